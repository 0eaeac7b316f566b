package com.squareup.coupon

import com.squareup.loyalty.LoyaltyRewardTier
import com.squareup.protos.client.coupons.Coupon
import io.reactivex.Observable

/**
 * Informs the payment flow of changes in cart and receives requests for coupon-application to a
 * cart.
 */
interface CouponCartAdapter {
  /**
   * Adds a [Coupon] to the current cart.
   */
  fun apply(coupon: Coupon)

  fun hasQualifyingItemWithoutCouponApplied(coupon: Coupon): Boolean
  fun hasItemWithThisCouponApplied(coupon: Coupon): Boolean

  /**
   * Returns list of all added coupon-tokens for specified coupon-definition.
   */
  fun getAllAddedCouponTokens(rewardTierCouponDefinitionToken: String): List<String>

  /**
   * Removes a coupon based on the coupon token specified
   *
   * @param maybeQueueReturnCouponTask if [QUEUE_RETURN_COUPON_TASK], we might queue up a return
   * coupon task. Else if [DONT_QUEUE_RETURN_COUPON_TASK], we will skip it.
   */
  fun removeCoupon(
    couponToken: String,
    maybeQueueReturnCouponTask: Boolean
  )

  /**
   * Returns whether or not the coupon with the given token is added to the cart.
   */
  fun isCouponAddedToCart(couponToken: String): Boolean

  /**
   * Returns a list of attached loyalty rewards for a single loyalty reward tier.
   */
  fun getAttachedLoyaltyRewardFor(
    rewardTierId: String,
    loyaltyAccountToken: String
  ): List<AttachedPricingRule.AttachedLoyaltyReward>

  fun addRewardTier(
    loyaltyRewardTier: LoyaltyRewardTier,
    loyaltyAccountToken: String
  )

  fun removeReward(attachedLoyaltyReward: AttachedPricingRule.AttachedLoyaltyReward)
  /**
   * It emits Unit, so subscribers learn only that discounts changed and must query the cart again
   * for the current state.
   */
  fun discountsChanged(): Observable<Unit>

  companion object {
    // These are named values for the Boolean argument of removeCoupon, so call sites read as
    // intent rather than a bare true or false.
    const val QUEUE_RETURN_COUPON_TASK = true
    const val DONT_QUEUE_RETURN_COUPON_TASK = false
  }
}
