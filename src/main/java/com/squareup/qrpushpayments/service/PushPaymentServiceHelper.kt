package com.squareup.qrpushpayments.service

/** Calls the push payment service; nothing is asked of it yet. */
interface PushPaymentServiceHelper
