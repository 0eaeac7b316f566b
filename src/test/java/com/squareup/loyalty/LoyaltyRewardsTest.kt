/*
 * Tests how server reward tiers become LoyaltyRewardTier values, and when the see-all-tiers screen
 * shows a redeem action. The first test converts a fully built tier, then blanks one field at a
 * time to show that the conversion returns null. The second test inflates the real layout in a
 * Robolectric activity and attaches SeeAllRewardTiersCoordinator, using fakes that answer only the
 * calls it makes. It then lays out the list and reads each row's action visibility.
 */
package com.squareup.loyalty

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.squareup.coupon.AttachedPricingRule.PricingRuleReference
import com.squareup.coupon.CouponCartAdapter
import com.squareup.loyalty.LoyaltyRewardTier.Companion.toLoyaltyRewardTier
import com.squareup.protos.client.loyalty.GetLoyaltyStatusForContactResponse
import com.squareup.protos.client.loyalty.LoyaltyStatus
import com.squareup.recycler.RecyclerFactory
import com.squareup.sdk.reader.api.R
import com.squareup.server.account.status.RewardTier
import com.squareup.ui.crm.v2.profile.RewardRecyclerViewHelper
import com.squareup.ui.crm.v2.profile.SeeAllRewardTiersCoordinator
import com.squareup.ui.crm.v2.profile.SeeAllRewardTiersScreen
import com.squareup.util.Res
import com.squareup.util.allMethodsThrowUnsupportedOperation
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoyaltyRewardsTest {
  /**
   * The same builder is reused below. Each later line changes one field on it, so every other
   * field stays complete.
   */
  @Test fun anIncompleteTierIsNoRewardTier() {
    val complete = RewardTier.Builder().name("Free coffee").points(100).token("t1").coupon_definition_token("c1")
      .pricing_rule_reference(RewardTier.PricingRuleReference.Builder().object_id("rule").catalog_version(3).build())
    assertEquals(
      LoyaltyRewardTier("Free coffee", 100, "t1", "c1", PricingRuleReference("rule", 3)),
      complete.build().toLoyaltyRewardTier()
    )
    // An empty coupon definition token is already enough to give null; the token does not have to
    // be missing.
    assertNull(complete.coupon_definition_token("").build().toLoyaltyRewardTier())
    // The token is restored first, so the missing pricing rule reference is the only reason for
    // null here.
    assertNull(complete.coupon_definition_token("c1").pricing_rule_reference(null).build().toLoyaltyRewardTier())
  }

  @Test fun aRewardCanBeRedeemedWhenItsPointsAreSpendable() {
    // With 300 current points only the 100-point Coffee tier is affordable, so the 500-point Lunch
    // tier keeps its action hidden.
    assertEquals(listOf(View.VISIBLE, View.GONE), redeemButtons(canRedeem = true))
    // With redeeming off, no points are spendable.
    assertEquals(listOf(View.GONE, View.GONE), redeemButtons(canRedeem = false))
  }

  /**
   * Returns the visibility of each laid-out row's action text, in list order.
   */
  private fun redeemButtons(canRedeem: Boolean): List<Int> {
    val tiers = listOf(tier("Coffee", 100), tier("Lunch", 500))
    // Only these three settings are overridden; every other call goes to the delegate.
    val settings = object : LoyaltySettings by allMethodsThrowUnsupportedOperation<LoyaltySettings>() {
      override fun loyaltyRewardTiers() = tiers
      override fun canRedeemPoints() = canRedeem
      override fun pointsTerms() = PointsTerms("Star", "Stars")
    }
    val runner = object : SeeAllRewardTiersScreen.Runner by allMethodsThrowUnsupportedOperation<SeeAllRewardTiersScreen.Runner>() {
      // No coupon tokens are reported as added for any tier.
      override val couponCartAdapter = object : CouponCartAdapter by allMethodsThrowUnsupportedOperation<CouponCartAdapter>() {
        override fun getAllAddedCouponTokens(rewardTierCouponDefinitionToken: String) = emptyList<String>()
      }
      // A single status with 300 current points, which falls between the costs of the two tiers.
      override fun loyaltyStatus() = Observable.just(
        GetLoyaltyStatusForContactResponse.Builder()
          .loyalty_status(listOf(LoyaltyStatus.Builder().current_points(300).build())).build()
      )
    }
    val res = object : Res by allMethodsThrowUnsupportedOperation<Res>() {
      override fun getString(id: Int) = "All Rewards"
    }
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val view = LayoutInflater.from(activity).inflate(R.layout.crm_v2_see_all_reward_tiers, null)
    activity.setContentView(view)
    SeeAllRewardTiersCoordinator(
      runner, res, settings, RewardRecyclerViewHelper(settings, PointsTermsFormatter(settings), RecyclerFactory())
    ).attach(view)
    val list = view.findViewById<RecyclerView>(R.id.crm_see_all_loyalty_tiers_list)!!
    // The list is measured and laid out by hand so that the RecyclerView creates its row children.
    // The 2000-pixel height leaves room for both rows.
    list.measure(0, 0)
    list.layout(0, 0, 1000, 2000)
    return (0 until list.childCount).map {
      list.getChildAt(it).findViewById<View>(R.id.reward_row_action_text)!!.visibility
    }
  }

  /**
   * The tier name also serves as its token, so the two tiers get distinct tokens and coupon
   * definition tokens.
   */
  private fun tier(name: String, points: Long) =
    LoyaltyRewardTier(name, points, name, "def-$name", PricingRuleReference("rule-$name", 1))
}
