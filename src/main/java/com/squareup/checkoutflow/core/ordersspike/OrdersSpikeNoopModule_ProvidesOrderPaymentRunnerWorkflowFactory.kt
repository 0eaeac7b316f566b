/*
 * Supplies an OrderPaymentRunnerWorkflow to dependency injection by asking the wrapped
 * OrdersSpikeNoopModule for it on every get() call. create builds the factory, and get() routes
 * through the static provider so both paths share one null check.
 */
package com.squareup.checkoutflow.core.ordersspike

import dagger.internal.Factory
import dagger.internal.Preconditions

public class OrdersSpikeNoopModule_ProvidesOrderPaymentRunnerWorkflowFactory(
  private val module: OrdersSpikeNoopModule,
) : Factory<OrderPaymentRunnerWorkflow> {
  override fun get(): OrderPaymentRunnerWorkflow = providesOrderPaymentRunnerWorkflow(module)

  public companion object {
    @JvmStatic
    public fun create(module: OrdersSpikeNoopModule):
        OrdersSpikeNoopModule_ProvidesOrderPaymentRunnerWorkflowFactory =
        OrdersSpikeNoopModule_ProvidesOrderPaymentRunnerWorkflowFactory(module)

    // A null from the module raises NullPointerException with the message below, so callers never
    // receive null.
    @JvmStatic
    public fun providesOrderPaymentRunnerWorkflow(module: OrdersSpikeNoopModule):
        OrderPaymentRunnerWorkflow =
        Preconditions.checkNotNull(
            module.providesOrderPaymentRunnerWorkflow(),
            "Cannot return null from a non-@Nullable @Provides method"
        )
  }
}
