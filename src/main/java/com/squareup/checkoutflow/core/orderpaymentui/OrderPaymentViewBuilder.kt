package com.squareup.checkoutflow.core.orderpaymentui

import com.squareup.workflow.pos.PosViewBuilder

/** Shows the screens of an orders payment. */
interface OrderPaymentViewBuilder : PosViewBuilder
