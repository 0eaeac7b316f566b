package com.squareup.core.orderrefund

/** The workflow where an order's refund is entered; nothing is asked of it yet. */
interface OrderRefundEntryWorkflow
