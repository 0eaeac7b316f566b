/*
 * Produces an updated custom surcharge by copying existingSurcharge's proto and replacing its
 * fees, quantity and pricing-engine state. updatedSurcharge is the only public entry point, and
 * the zero Money it receives is passed down as the price for every fee built from taxes.
 */
package com.squareup.servicecharge.workflow

import com.squareup.checkout.Surcharge
import com.squareup.checkout.Tax
import com.squareup.protos.client.bills.FeeLineItem
import com.squareup.protos.client.bills.SurchargeLineItem
import com.squareup.protos.common.Money
import com.squareup.transactioncartchangeevents.OrderEntryEvents
import java.math.BigDecimal

data class SurchargeUpdateProps(
  val existingSurcharge: Surcharge.CustomSurcharge?,
  val taxes: List<Tax>,
  val blocklistedTaxIds: List<String>,
  val manuallyAppliedTaxIds: Set<String>,
  val changeSource: OrderEntryEvents.ChangeSource,
  val quantity: BigDecimal
) {
  /**
   * This is a getter, so a new PricingEngineState is built from blocklistedTaxIds on each read.
   */
  private val pricingEngineState get() =
    SurchargeLineItem.PricingEngineState.Builder()
      .blocklisted_tax_ids(blocklistedTaxIds)
      .build()

  fun updatedSurcharge(zero: Money): Surcharge.CustomSurcharge {
    return Surcharge.CustomSurcharge(updatedSurchargeSurchargeLineItem(this, zero))
  }

  private fun updatedSurchargeFeeLineItems(
    props: SurchargeUpdateProps,
    surchargePrice: Money
  ): List<FeeLineItem> {
    return props.taxes.map {
      val feeLineItem = it.buildFeeLineItem(
          surchargePrice,
          surchargePrice,
          surchargePrice
      )
      // Taxes whose IDs are in manuallyAppliedTaxIds get application_method MANUAL, and the others
      // keep whatever buildFeeLineItem set.
      if (props.manuallyAppliedTaxIds.contains(it.id)) {
        feeLineItem
            .newBuilder()
            .apply { application_method = FeeLineItem.ApplicationMethod.MANUAL }
            .build()
      } else {
        feeLineItem
      }
    }
  }

  private fun updatedSurchargeSurchargeLineItem(
    props: SurchargeUpdateProps,
    surchargePrice: Money
  ): SurchargeLineItem {
    // existingSurcharge must be non-null, or the !! throws. toPlainString avoids exponent form, so
    // a quantity of 1E+2 is stored as 100 rather than 1E+2.
    return props.existingSurcharge!!.surchargeProto.newBuilder()
        .fee(updatedSurchargeFeeLineItems(props, surchargePrice))
        .quantity(props.quantity.toPlainString())
        .pricing_engine_state(pricingEngineState)
        .build()
  }
}
