/*
 * Holds the immutable data and callbacks for a receipt-entry screen, a layer rendering. The nested
 * sealed state picks email or SMS input, and email may carry a one- or two-checkbox opt-in
 * section. The fields are plain vals, so a click shows on screen only once a new rendering is
 * built with the updated values.
 */
package com.squareup.checkoutflow.receipt.receiptinput

import com.squareup.merchantimages.WorkflowMerchantImage
import com.squareup.text.LocaleTextModel
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar
import com.squareup.ui.model.resources.TextModel
import com.squareup.workflow.pos.legacy.LayerRendering

/**
 * Only the privacy notice may be null. The digital receipt disclaimer and the send button text are
 * always present.
 */
data class ReceiptInputScreen(
  val actionBarRendering: BuyerNohoActionBar.BuyerNohoActionBarRendering,
  val screenState: ScreenState,
  val merchantImage: WorkflowMerchantImage,
  val privacyNoticeDisclaimer: TextModel<CharSequence>?,
  val digitalReceiptDisclaimer: TextModel<CharSequence>,
  val sendButtonText: TextModel<CharSequence>,
) : LayerRendering {

  /**
   * Being sealed, a `when` over this type covers exactly EmailInput and SmsInput.
   */
  sealed class ScreenState {
    abstract val inputHint: TextModel<CharSequence>
    abstract val onSendClicked: (String) -> Unit
    /**
     * The parameter type is Unit, so callers must pass Unit explicitly, as in
     * onExitInputClicked(Unit).
     */
    abstract val onExitInputClicked: (Unit) -> Unit

    /**
     * Only this variant has optInState, and it is nullable.
     */
    data class EmailInput(
      override val inputHint: TextModel<CharSequence>,
      override val onSendClicked: (String) -> Unit,
      override val onExitInputClicked: (Unit) -> Unit,
      val optInState: OptInState?
    ) : ScreenState() {

      /**
       * Each variant carries its own checked flags and its own privacy policy text.
       */
      sealed class OptInState {
        abstract val incentive: LocaleTextModel<CharSequence>

        /**
         * Opt-in with two separate checkboxes, each with its own terms of service text.
         */
        data class DoubleOptInCheckbox(
          override val incentive: LocaleTextModel<CharSequence>,
          val firstCheckboxTermsOfService: String,
          val firstCheckboxIsChecked: Boolean,
          val secondCheckboxTermsOfService: String,
          val secondCheckboxIsChecked: Boolean,
          val privacyPolicy: LocaleTextModel<CharSequence>,
          val onFirstCheckboxClicked: (Boolean) -> Unit,
          val onSecondCheckboxClicked: (Boolean) -> Unit
        ) : OptInState()

        /**
         * Opt-in with a single checkbox and its terms of service text.
         */
        data class SingleOptInCheckbox(
          override val incentive: LocaleTextModel<CharSequence>,
          val termsOfService: String,
          val isChecked: Boolean,
          val privacyPolicy: LocaleTextModel<CharSequence>,
          val onCheckboxClicked: (Boolean) -> Unit
        ) : OptInState()
      }
    }

    /**
     * This variant has no opt-in section, only the three shared members.
     */
    data class SmsInput(
      override val inputHint: TextModel<CharSequence>,
      override val onSendClicked: (String) -> Unit,
      override val onExitInputClicked: (Unit) -> Unit,
    ) : ScreenState()
  }
}
