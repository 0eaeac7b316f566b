/*
 * Wraps the order's pricing-options proto as an SDK model. The adapter keeps the proto and returns
 * that same instance from toProto. The factory builds options from the two auto-apply flags and a
 * tax source, or from a proto.
 */
package com.squareup.sdk.orders.api.models

import com.squareup.orders.model.Order.PricingOptions as ProtoPricingOptions
import com.squareup.sdk.orders.api.models.utils.OrdersSdkFactory
import com.squareup.sdk.orders.api.models.utils.OrdersSdkModel

/** Whether discounts and taxes are applied to an order on their own, and where taxes come from. */
interface PricingOptions : OrdersSdkModel<ProtoPricingOptions> {
  /**
   * Each constant carries its proto counterpart in protoEnum, so mapping an SDK value to the proto
   * is a field read.
   */
  enum class AutomaticTaxSource(val protoEnum: ProtoPricingOptions.AutomaticTaxSource) {
    DO_NOT_USE(ProtoPricingOptions.AutomaticTaxSource.DO_NOT_USE),
    CATALOG(ProtoPricingOptions.AutomaticTaxSource.CATALOG),
    TAX_RULES(ProtoPricingOptions.AutomaticTaxSource.TAX_RULES),
  }
}

class PricingOptionsAdapter(private val backingProto: ProtoPricingOptions) : PricingOptions {
  override fun toProto(): ProtoPricingOptions = backingProto
}

interface PricingOptionsFactory : OrdersSdkFactory<PricingOptions, ProtoPricingOptions> {
  fun createPricingOptions(
    autoApplyDiscounts: Boolean,
    autoApplyTaxes: Boolean,
    automaticTaxSource: PricingOptions.AutomaticTaxSource
  ): PricingOptions
}
