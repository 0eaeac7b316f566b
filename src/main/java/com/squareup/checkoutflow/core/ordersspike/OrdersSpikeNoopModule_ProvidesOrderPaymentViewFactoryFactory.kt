/*
 * Hands OrdersSpikeNoopModule's OrderPaymentViewBuilder to dependency injection: every get() call
 * asks the module again, and this class caches nothing. create builds the factory, and both get()
 * and direct callers go through the static provider and its null check.
 */
package com.squareup.checkoutflow.core.ordersspike

import com.squareup.checkoutflow.core.orderpaymentui.OrderPaymentViewBuilder
import dagger.internal.Factory
import dagger.internal.Preconditions

public class OrdersSpikeNoopModule_ProvidesOrderPaymentViewFactoryFactory(
  private val module: OrdersSpikeNoopModule,
) : Factory<OrderPaymentViewBuilder> {
  override fun get(): OrderPaymentViewBuilder = providesOrderPaymentViewFactory(module)

  public companion object {
    @JvmStatic
    public fun create(module: OrdersSpikeNoopModule):
        OrdersSpikeNoopModule_ProvidesOrderPaymentViewFactoryFactory =
        OrdersSpikeNoopModule_ProvidesOrderPaymentViewFactoryFactory(module)

    // A null from the module is not returned; it raises NullPointerException carrying the message
    // below.
    @JvmStatic
    public fun providesOrderPaymentViewFactory(module: OrdersSpikeNoopModule):
        OrderPaymentViewBuilder =
        Preconditions.checkNotNull(
            module.providesOrderPaymentViewFactory(),
            "Cannot return null from a non-@Nullable @Provides method"
        )
  }
}
