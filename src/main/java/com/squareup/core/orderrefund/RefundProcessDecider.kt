package com.squareup.core.orderrefund

/** Decides how a refund is processed; nothing is asked of it yet. */
interface RefundProcessDecider
