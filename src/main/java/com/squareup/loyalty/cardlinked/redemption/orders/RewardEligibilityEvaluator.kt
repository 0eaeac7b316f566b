package com.squareup.loyalty.cardlinked.redemption.orders

import com.squareup.payment.Order as PaymentOrder
import com.squareup.sdk.orders.api.models.Order as SdkOrder
import com.squareup.sdk.orders.api.models.Reward

/**
 * This class provides the lower level api for checking if a reward is still valid and available at checkout.
 */
interface RewardEligibilityEvaluator {

  /**
   * Wrapper class for the different input types for initializing the [RewardEligibilityEvaluator]
   */
  sealed interface Input {
    /**
     * Orders input for [RewardEligibilityEvaluator]
     */
    data class Orders(val sdkOrder: SdkOrder) : Input

    /**
     * Bills input for [RewardEligibilityEvaluator]
     */
    data class Bills(val paymentOrder: PaymentOrder) : Input
  }

  /**
   * Wrapper class for the result of checking the eligibility of a Reward.
   */
  sealed interface RewardEligibilityResult {
    /**
     * isEligible false is still a completed check. Only the RewardEligibilityError types report a
     * failed check.
     */
    data class RewardEligibilitySuccess(
      val reward: Reward,
      val isEligible: Boolean
    ) : RewardEligibilityResult

    /**
     * Every error type carries a description, so callers can log any failure and can use the
     * subtype to tell pricing rule, pricing engine and other failures apart.
     */
    sealed interface RewardEligibilityError : RewardEligibilityResult {
      val errorDescription: String

      /**
       * Error concerning the attached pricing rules.
       */
      data class AttachedPricingRulesError(override val errorDescription: String) :
        RewardEligibilityError

      /**
       * Error from the pricing engine.
       */
      data class PricingEngineError(override val errorDescription: String) : RewardEligibilityError

      /**
       * Unknown issues not defined as above.
       */
      data class OtherError(override val errorDescription: String) :
        RewardEligibilityError

    }
  }

  /**
   * Factory interface for creating the appropriate implementation of [RewardEligibilityEvaluator]
   */
  interface Factory {
    /**
     * The Input subtype selects the implementation: Orders wraps an SDK order and Bills wraps a
     * payment order.
     */
    fun create(input: Input): RewardEligibilityEvaluator
  }

  /**
   * This method provides the lower level api for checking if a reward is still valid and available at checkout.
   */
  suspend fun evaluateRewardEligibility(reward: Reward): RewardEligibilityResult
}
