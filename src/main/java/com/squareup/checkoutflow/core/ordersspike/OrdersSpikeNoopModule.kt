package com.squareup.checkoutflow.core.ordersspike

import com.squareup.checkoutflow.core.orderpaymentui.OrderPaymentViewBuilder
import dagger.Module
import dagger.Provides

/** Runs orders payments; only its type is used here. */
interface OrderPaymentRunnerWorkflow

/** The orders payment runner where there is none: it runs nothing and shows nothing. */
@Module
object OrdersSpikeNoopModule {
  @Provides
  fun providesOrderPaymentRunnerWorkflow(): OrderPaymentRunnerWorkflow = object : OrderPaymentRunnerWorkflow {}

  @Provides
  fun providesOrderPaymentViewFactory(): OrderPaymentViewBuilder = object : OrderPaymentViewBuilder {}
}
