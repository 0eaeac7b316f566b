package com.squareup.checkoutflow.readersdkintegration

/** The tender that a Reader SDK checkout takes; only its type is used here. */
interface ReaderSdkTenderType

/** How an orders refund is made; only its type is used here. */
interface OrdersRefundType
