package com.squareup.loyalty

import android.os.Parcelable
import com.squareup.coupon.AttachedPricingRule.PricingRuleReference
import com.squareup.server.account.status.RewardTier
import kotlinx.parcelize.Parcelize

/**
 * @param name human readable name for this reward tier
 * @param points number of points needed to reach this tier
 * @param token unique identifier for this tier
 * @param couponDefinitionToken the token for the coupon definition associated with this tier
 * @param pricingRuleReference reference to the catalog pricing rule of this tier
 */
@Parcelize
data class LoyaltyRewardTier(
  val name: String,
  val points: Long,
  val token: String,
  @Deprecated("Not to be used in Orders Only mode. Use Pricing Rule fields instead")
  val couponDefinitionToken: String,
  val pricingRuleReference: PricingRuleReference
) : Parcelable {

  companion object {

    /**
     * Public entry point for converting a server tier. It returns null instead of throwing when
     * the tier is incomplete, so callers must drop or handle nulls.
     */
    fun RewardTier.toLoyaltyRewardTier(): LoyaltyRewardTier? {
      return toModel()
    }

    /** Returns null when any required field of the server tier is missing or empty. */
    private fun RewardTier.toModel(): LoyaltyRewardTier? {
      val name = this.name
      val pointsNeeded = this.points
      val backendToken = this.token
      val backendCouponDefinitionToken = this.coupon_definition_token
      val backendPricingRuleReference = this.pricing_rule_reference
      val pricingRuleToken = backendPricingRuleReference?.object_id
      val pricingRuleVersion = backendPricingRuleReference?.catalog_version

      // Empty strings are rejected just like missing ones.
      if (name.isNullOrEmpty()) return null
      if (pointsNeeded == null) return null
      if (backendToken.isNullOrEmpty()) return null
      if (backendCouponDefinitionToken.isNullOrEmpty()) return null
      // A missing reference makes both values null through the safe calls, so it is rejected here
      // too. A token without a catalog version is also rejected.
      if (pricingRuleToken.isNullOrEmpty() || pricingRuleVersion == null) return null

      return LoyaltyRewardTier(
        name,
        pointsNeeded,
        backendToken,
        backendCouponDefinitionToken,
        PricingRuleReference(
          pricingRuleToken,
          pricingRuleVersion
        )
      )
    }
  }
}
