/*
 * Models the clicks and dismissals on messaging modals as one sealed hierarchy in which every
 * action carries a fixed event name and a map of extra properties. Actions with no payload are
 * data objects that inherit the empty map from the base class. Data classes override it with a map
 * built from their constructor fields, using the companion's key constants. A caller can read
 * actionName and properties from any subtype without checking which one it has.
 */
package com.squareup.messages.cdp.clicks

import com.squareup.messages.model.DisplayNameSummary

sealed class MessageModalAction(val actionName: String) {
  /**
   * The base getter returns an empty map, so a subtype only needs to override this when it has
   * fields to report.
   */
  open val properties: Map<String, Any?>
    get() = emptyMap()

  data object IdvVerifyIdentity : MessageModalAction(actionName = "IDV Modal Verify Identity")

  data class IdvDismiss(
    val isVerifyIdentityButtonPresent: Boolean,
  ) : MessageModalAction(actionName = "IDV Modal Dismiss") {
    // Built once when the object is constructed, so the map always matches this instance's field
    // value.
    override val properties: Map<String, Any?> = mapOf(
      KEY_IS_VERIFY_IDENTITY_BUTTON_PRESENT to isVerifyIdentityButtonPresent,
    )
  }

  data object ConfirmAddOnRemovalRemove : MessageModalAction(
    actionName = "Confirm Add-On Removal Confirm",
  )

  data object DismissAddOnRemovalDismiss : MessageModalAction(
    actionName = "Confirm Add-On Removal Dismiss",
  )

  data object ConfirmConsentConfirm : MessageModalAction(
    actionName = "Confirm Consent Modal Confirm",
  )

  data object ConfirmConsentDismiss : MessageModalAction(
    actionName = "Confirm Consent Modal Dismiss",
  )

  data object LooksLikeMarketingRequestConsent : MessageModalAction(
    actionName = "Looks Like Marketing Modal Request Consent",
  )

  data object LooksLikeMarketingDismiss : MessageModalAction(
    actionName = "Looks Like Marketing Modal Dismiss",
  )

  data class NewCustomerModalSave(
    val maybeFirstName: String? = null,
    val maybeLastName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
  ) : MessageModalAction(
    actionName = "New Customer Modal Save",
  ) {
    /**
     * Null fields stay in the map as keys with null values rather than being left out; for
     * example, NewCustomerModalSave() gives four keys, each mapped to null.
     */
    override val properties: Map<String, Any?> = mapOf(
      KEY_MAYBE_FIRST_NAME to maybeFirstName,
      KEY_MAYBE_LAST_NAME to maybeLastName,
      KEY_FIRST_NAME to firstName,
      KEY_LAST_NAME to lastName,
    )

    /**
     * Takes the two maybe-name fields from a MaybeHasDisplayName; if that argument is null, both
     * become null while firstName and lastName pass through unchanged.
     */
    constructor(
      maybeDisplayName: DisplayNameSummary.MaybeHasDisplayName?,
      firstName: String?,
      lastName: String?,
    ) : this(
      maybeDisplayName?.maybeFirstName,
      maybeDisplayName?.maybeLastName,
      firstName,
      lastName,
    )
  }

  data object NewCustomerModalDismiss : MessageModalAction(
    actionName = "New Customer Modal Dismiss",
  )

  data class RequestConsentFeedback(
    val utteranceId: Long,
  ) : MessageModalAction(
    actionName = "Request Consent Feedback",
  ) {
    override val properties: Map<String, Any?> = mapOf(
      KEY_UTTERANCE_ID to utteranceId,
    )
  }

  data object SendCheckoutLinkSend : MessageModalAction(
    actionName = "Checkout Link Modal Send",
  )

  data object SendCheckoutLinkDismiss : MessageModalAction(
    actionName = "Checkout Link Modal Dismiss",
  )

  data object SendCouponSend : MessageModalAction(
    actionName = "Send Coupon Modal Send Coupon",
  )

  data object SendCouponDismiss : MessageModalAction(
    actionName = "Send Coupon Modal Dismiss",
  )

  data object ReviewSetupModalClear : MessageModalAction(
    actionName = "Review Setup Modal Clear",
  )

  data object ReviewSetupModalDone : MessageModalAction(
    actionName = "Review Setup Modal Done",
  )

  data object ReviewSetupModalDismiss : MessageModalAction(
    actionName = "Review Setup Modal Dismiss",
  )

  data object ReviewSetupModalPreviewLink : MessageModalAction(
    actionName = "Review Setup Modal Preview Link",
  )

  data object ReviewSetupModalBusinessPrediction : MessageModalAction(
    actionName = "Review Setup Modal Business Prediction",
  )

  /**
   * These strings are the property names that appear in each map, so changing one renames that
   * property for every subtype that uses it.
   */
  companion object {
    const val KEY_IS_VERIFY_IDENTITY_BUTTON_PRESENT = "is_verify_identity_button_present"
    const val KEY_MAYBE_FIRST_NAME = "maybe_first_name"
    const val KEY_MAYBE_LAST_NAME = "maybe_last_name"
    const val KEY_FIRST_NAME = "first_name"
    const val KEY_LAST_NAME = "last_name"
    const val KEY_UTTERANCE_ID = "utterance_id"
  }
}
