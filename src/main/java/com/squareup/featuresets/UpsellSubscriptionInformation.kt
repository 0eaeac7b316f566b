/*
 * Parcelable data holding an upsell's pricing plan group name and the card rates of two plans.
 */
package com.squareup.featuresets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpsellSubscriptionInformation(
  val pricingPlanGroupName: String?,
  val sposPlanRates: PricingPlanRates,
  val paygPlanRates: PricingPlanRates
) : Parcelable {
  /**
   * Each field is nullable, so an unknown name or rate stays null.
   */
  @Parcelize
  data class PricingPlanRates(
    val planName: String?,
    val cardBasisPoints: Int?,
    val cardInterchange: Int?
  ) : Parcelable
}
