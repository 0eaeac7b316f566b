/*
 * Models a closed set of actions, each with a fixed label in actionName and a map in properties.
 * Most cases are singletons with no properties, while the two data classes build their properties
 * once at construction from their own fields, keyed by the companion constants.
 */
package com.squareup.messages.cdp.clicks

import com.squareup.util.mapOfNotNullValues

sealed class MessagesPlusAction(
  val actionName: String
) {

  /**
   * The open getter returns an empty map, so callers can read properties on any case without a
   * type check.
   */
  open val properties: Map<String, Any>
    get() = emptyMap()

  data object ManageSubscription : MessagesPlusAction(actionName = "Manage Subscription")

  data object Resubscribe : MessagesPlusAction(actionName = "Resubscribe")

  data object UpdatePayment : MessagesPlusAction(actionName = "Update Payment")

  data object VerificationFailedBanner :
    MessagesPlusAction(actionName = "Verification Failed Banner")

  data object BannerStartVerification :
    MessagesPlusAction(actionName = "Banner Start Verification")

  data object CbdLearnMore : MessagesPlusAction(actionName = "CBD Learn More")

  data class Subscribe(val isFreeTrialEligible: Boolean) :
    MessagesPlusAction(actionName = "Messages Plus Subscribe") {
    // The Boolean is stored as "true" or "false", so the map's value is a String.
    override val properties = mapOfNotNullValues(
      KEY_FREE_TRIAL_ELIGIBLE to isFreeTrialEligible.toString()
    )
  }

  data class RestrictionsBannerAction(val type: RestrictionsBannerActionType) :
    MessagesPlusAction(actionName = "Messages Plus Restrictions Banner Action") {
    override val properties = mapOfNotNullValues(
      KEY_ACTION_TYPE_NAME to type.analyticsName
    )

    enum class RestrictionsBannerActionType(
      val analyticsName: String
    ) {
      Understand(analyticsName = "understand"),
      LearnMore(analyticsName = "learn_more")
    }
  }

  companion object {
    const val KEY_ACTION_TYPE_NAME = "action_type_name"
    const val KEY_FREE_TRIAL_ELIGIBLE = "free_trial_eligible"
  }
}
