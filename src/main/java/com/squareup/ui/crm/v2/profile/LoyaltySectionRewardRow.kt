/*
 * Describes one loyalty reward row for display; its remove and redeem callbacks each take the row
 * itself as argument.
 */
package com.squareup.ui.crm.v2.profile

import com.squareup.loyalty.LoyaltyRewardTier

data class LoyaltySectionRewardRow(
  val loyaltyRewardTier: LoyaltyRewardTier,
  val title: String,
  val formattedPoints: String,
  val appliedCouponTokens: List<String>,
  val enabled: Boolean,
  val onRewardRowRemoved: (LoyaltySectionRewardRow) -> Unit,
  val onRewardRowRedeemed: (LoyaltySectionRewardRow) -> Unit
)
