/*
 * Either a loading state or loaded loyalty status with flags for write access and point
 * redemption.
 */
package com.squareup.ui.crm.v2.profile

import com.squareup.loyalty.LoyaltyStatusResponse

sealed class LoyaltySectionViewData {
  object Loading : LoyaltySectionViewData()
  data class ViewData(
    val loyaltyStatusResponse: LoyaltyStatusResponse,

    val writeEnabled: Boolean,

    val canRedeemPoints: Boolean,
  ) : LoyaltySectionViewData()
}
