package com.squareup.checkoutflow.core.selectpaymentmethod

import com.squareup.workflow.pos.PosViewBuilder

/** Builds the views of the screen where the seller picks how the buyer pays. */
interface SelectPaymentMethodViewBuilder : PosViewBuilder
