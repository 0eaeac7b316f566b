/*
 * Declares the keys of the loyalty screens of a profile, each a child of the key it is given.
 * @CardScreen marks the keys shown as cards. ExpiringPointsScreen also defines the data its runner
 * streams: loading and error states come from the factories, and loaded data from the constructor.
 */
package com.squareup.ui.crm.v2.profile

import com.squareup.container.layer.CardScreen
import com.squareup.coupon.CouponCartAdapter
import com.squareup.loyalty.LoyaltyRewardTier
import com.squareup.protos.client.loyalty.GetExpiringPointsStatusResponse
import com.squareup.protos.client.loyalty.GetLoyaltyStatusForContactResponse
import com.squareup.ui.crm.flow.InCrmScope
import com.squareup.ui.main.RegisterTreeKey
import io.reactivex.Observable

/**
 * Its runner both opens and closes the screen.
 */
@CardScreen
class AllCouponsAndRewardsScreen(parent: RegisterTreeKey) : InCrmScope(parent) {
  interface Component
  interface Runner {
    fun showAllCouponsAndRewardsScreen()
    fun closeAllCouponsAndRewardsScreen()
  }
}

/**
 * The runner checks canViewExpiringPoints before offering the screen, then streams its data.
 */
@CardScreen
class ExpiringPointsScreen(parent: RegisterTreeKey) : InCrmScope(parent) {
  interface Component
  interface Runner {
    fun viewExpiringPoints()
    fun canViewExpiringPoints(): Boolean
    fun closeExpiringPointsScreen()
    fun expiringPointsScreenData(): Observable<ScreenData>
  }

  /** The deadlines of the points that expire, with the text to show above them. */
  data class ScreenData(
    val deadlines: List<GetExpiringPointsStatusResponse.Deadline>,
    val message: String,
    val isLoading: Boolean,
    val errorMessage: String?
  ) {
    companion object {
      /**
       * In the loading state there are no deadlines, the message is empty, isLoading is true and
       * there is no error.
       */
      @JvmStatic fun forLoading() = ScreenData(emptyList(), "", true, null)

      /**
       * In the error state nothing is loading and only the error text is set; loaded data has a
       * null errorMessage.
       */
      @JvmStatic fun forError(errorMessage: String) = ScreenData(emptyList(), "", false, errorMessage)
    }
  }
}

class LoyaltySectionBottomDialogScreen(parent: RegisterTreeKey) : InCrmScope(parent) {
  interface Component
  interface Runner {
    fun showLoyaltySectionDropDown()
    fun dismissLoyaltySectionDropDown()
    fun showDeleteLoyaltyAccount()
    fun showSendLoyaltyStatusScreen()
    fun showUpdateLoyaltyPhoneScreen()
  }
}

/**
 * Both interfaces are empty here, so they only mark the types.
 */
@CardScreen
class ManageCouponsAndRewardsScreen(parent: RegisterTreeKey) : InCrmScope(parent) {
  interface Component
  interface Runner
}

/** Every reward tier of the program, the ones within the customer's points enabled. */
@CardScreen
class SeeAllRewardTiersScreen(parent: RegisterTreeKey) : InCrmScope(parent) {
  interface Component
  interface Runner {
    /**
     * Nullable, so this screen too must handle a runner that has no coupon adapter.
     */
    val couponCartAdapter: CouponCartAdapter?
    fun loyaltyStatus(): Observable<GetLoyaltyStatusForContactResponse>
    fun seeAllRewardTiersClicked()
    fun cancelSeeAllRewardTiersScreen()
    /**
     * A click on a tier and an unredeem action both receive the tier itself.
     */
    fun rewardTierClicked(tier: LoyaltyRewardTier)
    fun unredeemRewardTier(tier: LoyaltyRewardTier)
  }
}
