/*
 * Creates PricingOptions by setting its two flags and its tax source on a new proto builder, or by
 * wrapping an existing proto. Either way the result is a PricingOptionsAdapter, and the class is
 * bound as PricingOptionsFactory within LoggedInScope.
 */
package com.squareup.sdk.orders.api.models

import com.squareup.dagger.LoggedInScope
import com.squareup.orders.model.Order.PricingOptions as ProtoPricingOptions
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * A factory that creates instances of [PricingOptions].
 */

@ContributesBinding(LoggedInScope::class)
class PricingOptionsFactoryImpl @Inject constructor() : PricingOptionsFactory {
   /**
    * Creates an implementation of the [PricingOptions].
    */
   override fun createPricingOptions(
      autoApplyDiscounts: Boolean,
      autoApplyTaxes: Boolean,
      automaticTaxSource: PricingOptions.AutomaticTaxSource
   ) : PricingOptions {
      // All three arguments are non-null, so every field is set explicitly; the tax source goes in
      // as its protoEnum.
      val pricingOptions = ProtoPricingOptions.Builder()
         .auto_apply_discounts(autoApplyDiscounts)
         .auto_apply_taxes(autoApplyTaxes)
         .automatic_tax_source(automaticTaxSource.protoEnum)
         .build()

      return PricingOptionsAdapter(pricingOptions)
   }

   /**
    * Creates an implementation from the backing protobuf [ProtoPricingOptions].
    */
   override fun createFromProto(proto: ProtoPricingOptions): PricingOptionsAdapter {
      return PricingOptionsAdapter(proto)
   }
}
