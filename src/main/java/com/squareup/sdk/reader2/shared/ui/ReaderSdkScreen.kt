package com.squareup.sdk.reader2.shared.ui

import android.graphics.Bitmap
import com.squareup.pinpad.dialog.PinPadDialogScreen
import com.squareup.sdk.reader2.firstparty.payment.InternalAlternatePaymentMethod
import com.squareup.sdk.reader2.payment.InputMethod
import com.squareup.ui.model.resources.TextModel
import com.squareup.workflow1.ui.Screen
import java.util.Locale
import shadow.com.squareup.Card

/**
 * Every screen this SDK renders is one of these subclasses, so a `when` over the sealed type must
 * handle all of them. Because they are data classes holding lambdas, equality of two instances
 * depends on those lambdas, which compare by reference unless the same function objects are
 * reused.
 */
sealed class ReaderSdkScreen : Screen {
  /**
   * Only the status screens may leave this null. Every other subclass overrides it as non-null, so
   * a caller that sees null knows it has a StatusScreen.
   */
  abstract val onCancel: (() -> Unit)?
  abstract val alternateMethods: List<InternalAlternatePaymentMethod>

  /**
   * Selection screens display a list of items for the buyer to choose from,
   * using buttons.
   *
   * @property title The header.
   * @property options A list of options to display, shown as buttons.
   * @property amount The formatted amount to charge.
   * @property onSelected A callback invoked by clicking any option button.
   */
  data class SelectionScreen(
    val title: TextModel<CharSequence>,
    val options: List<TextModel<CharSequence>>,
    val amount: String,
    val onSelected: (Int) -> Unit,
    override val onCancel: () -> Unit,
    override val alternateMethods: List<InternalAlternatePaymentMethod>
  ) : ReaderSdkScreen()

  /**
   * Screen for entering a PIN.
   */
  data class PinEntryScreen(
    val pinDialogScreen: PinPadDialogScreen,
    override val onCancel: () -> Unit,
    override val alternateMethods: List<InternalAlternatePaymentMethod>
  ) : ReaderSdkScreen()

  /**
   * The two subclasses each declare their own nested SellerScreenInfo and BuyerScreenInfo. These
   * share names but are unrelated types, so references outside them must be qualified by the
   * owning screen.
   */
  sealed class StatusScreen : ReaderSdkScreen() {
    // Both subclasses declare this as non-null, so null is possible only through the base type.
    abstract val title: TextModel<CharSequence>?
    abstract val subtitle: TextModel<CharSequence>
    // This and onRetry both default to null in both subclasses. Nothing here forces a label
    // whenever a retry callback is set, or the other way round.
    abstract val retryLabel: TextModel<CharSequence>?
    abstract val glyph: Glyph
    // Like the amount on the other screens, this is an already formatted string and is shown
    // without further formatting.
    abstract val amount: String
    // This is required even though title and retryLabel are optional.
    abstract val breakdown: TextModel<CharSequence>
    // When this is null, no retry action is offered. Seller and buyer retry buttons carry their
    // own onClick in ActionButton.TextButton, separate from this callback.
    abstract val onRetry: (() -> Unit)?
    abstract val inputMethod: InputMethod?

    enum class Glyph {
      ERROR,
      CHIP_CARD,
      APPROVED,
      LOADING,
      SWIPE_CARD,
      SWIPE_CARD_SWIPING,
      TAP_CARD
    }

    // NoButton is used instead of a nullable button, so renderers branch on the sealed type rather
    // than on null.
    sealed class ActionButton {
      /**
       * RetryableSellerScreenInfo.primaryButtonOption and HasModal.primaryActionOption accept only
       * this subtype, so those places can never be given NoButton.
       */
      data class TextButton(
        val text: TextModel<CharSequence>,
        val onClick: () -> Unit
      ) : ActionButton()

      /**
       * As an object this is a single instance, so equality and `is` checks agree.
       */
      object NoButton : ActionButton()
    }

    // This covers three cases: a labelled exit, a back affordance, or none. The EMoney seller and
    // buyer infos default to NoButton.
    sealed class ExitButton {
      /**
       * The text defaults to TextModel.empty, so two default-built instances are equal.
       */
      data class TextButton(val text: TextModel<CharSequence> = TextModel.empty) : ExitButton()
      object BackButton : ExitButton()
      object NoButton : ExitButton()
    }

    /**
     * Status screen with a glyph, a title and a subtitle.
     *
     * @property inputMethod The method of payment, if any.
     */
    data class GenericStatusScreen(
      override val title: TextModel<CharSequence>,
      override val subtitle: TextModel<CharSequence>,
      override val retryLabel: TextModel<CharSequence>? = null,
      override val glyph: Glyph,
      override val amount: String,
      override val breakdown: TextModel<CharSequence>,
      override val onCancel: (() -> Unit)?,
      override val onRetry: (() -> Unit)? = null,
      override val alternateMethods: List<InternalAlternatePaymentMethod>,
      override val inputMethod: InputMethod? = null,
      val sellerScreenInfo: SellerScreenInfo = SellerScreenInfo.GenericSellerScreenInfo,
      val buyerScreenInfo: BuyerScreenInfo = BuyerScreenInfo.GenericBuyerScreenInfo
    ) : StatusScreen() {

      /**
       * What to display on the seller screen.
       */
      sealed class SellerScreenInfo {
        // Default seller info.
        object GenericSellerScreenInfo : SellerScreenInfo()

        /**
         * Seller screen info for a displayed status.
         *
         * @property sellerBodyText Text to display for the body.
         * @property statusText The current status being displayed.
         * @property actionButton The button to be used to trigger the action, if any.
         */
        data class StatusSellerScreenInfo(
          val sellerBodyText: TextModel<CharSequence>,
          val statusText: TextModel<CharSequence>,
          val actionButton: ActionButton
        ) : SellerScreenInfo()

        /**
         * Seller screen info for an error that can be retried.
         *
         * @property sellerBodyText Text to display for the body.
         * @property primaryButtonOption The primary button, used for actions like "Retry".
         * @property secondaryButtonOption The secondary button, if any.
         * @property modal The modal to display, or [ActionModal.NoModal].
         */
        data class RetryableSellerScreenInfo(
          val sellerBodyText: TextModel<CharSequence> = TextModel.empty,
          val primaryButtonOption: ActionButton.TextButton,
          val secondaryButtonOption: ActionButton,
          val modal: ActionModal
        ) : SellerScreenInfo()
      }

      /**
       * What to display on the buyer screen.
       */
      sealed class BuyerScreenInfo {
        // Default buyer info.
        object GenericBuyerScreenInfo : BuyerScreenInfo()

        /**
         * Unlike RetryableBuyerScreenInfo, this carries no button, so the buyer has nothing to
         * press.
         */
        data class StatusBuyerScreenInfo(
          val title: TextModel<CharSequence>,
          val subtitle: TextModel<CharSequence>
        ) : BuyerScreenInfo()

        /**
         * The retryButton has its own onClick, so the buyer-side retry runs whatever that lambda
         * does, independently of the screen's onRetry.
         */
        data class RetryableBuyerScreenInfo(
          val title: TextModel<CharSequence>,
          val subtitle: TextModel<CharSequence>,
          val retryButton: ActionButton.TextButton
        ) : BuyerScreenInfo()
      }

      /**
       * NoModal stands in for the absence of a dialog instead of null. RetryableSellerScreenInfo
       * has no default for modal, so every caller must choose one explicitly.
       */
      sealed class ActionModal {
        /**
         * The secondary action defaults to NoButton, so a one-button modal needs only the primary
         * action.
         */
        data class HasModal(
          val title: TextModel<CharSequence>,
          val bodyText: TextModel<CharSequence>,
          val primaryActionOption: ActionButton.TextButton,
          val secondaryActionOption: ActionButton = ActionButton.NoButton
        ) : ActionModal()

        object NoModal : ActionModal()
      }
    }

    /**
     * Status screen that also has EMoney specific information.
     *
     * @property brand The card brand, if known.
     */
    data class EmoneyStatusScreen(
      val sellerScreenInfo: SellerScreenInfo,
      val buyerScreenInfo: BuyerScreenInfo,
      val brand: com.squareup.sdk.reader2.payment.Card.Brand?,
      override val title: TextModel<CharSequence>,
      override val subtitle: TextModel<CharSequence>,
      override val retryLabel: TextModel<CharSequence>? = null,
      override val glyph: Glyph,
      override val amount: String,
      override val breakdown: TextModel<CharSequence>,
      override val onCancel: (() -> Unit)?,
      override val onRetry: (() -> Unit)? = null,
      override val alternateMethods: List<InternalAlternatePaymentMethod> = emptyList(),
      override val inputMethod: InputMethod? = InputMethod.EMONEY
    ) : StatusScreen() {

      /**
       * What to display on the seller screen.
       */
      sealed class SellerScreenInfo {
        /**
         * Seller screen info for an error that can be retried.
         *
         * @property sellerBodyText Text to display for the body.
         * @property sellerButtonText What the button should say.
         */
        data class RetryableSellerScreenInfo(
          val sellerBodyText: TextModel<CharSequence> = TextModel.empty,
          val sellerButtonText: TextModel<CharSequence> = TextModel.empty
        ) : SellerScreenInfo()

        /**
         * Seller screen info for an unknown state error.
         *
         * @property exitButton The exit button, if any.
         * @property sellerDialogInfo Info for the seller modal, if there is one.
         * @property sellerButtonText What the button should say.
         */
        data class UnknownSellerScreenInfo(
          val exitButton: ExitButton = ExitButton.NoButton,
          val sellerDialogInfo: SellerDialogInfo? = null,
          val sellerButtonText: TextModel<CharSequence> = TextModel.empty
        ) : SellerScreenInfo()

        /**
         * The info needed to display a dialog to the seller.
         */
        data class SellerDialogInfo(
          val dialogTitle: TextModel<CharSequence> = TextModel.empty,
          val dialogBody: TextModel<CharSequence> = TextModel.empty,
          val dialogButtonText: TextModel<CharSequence> = TextModel.empty
        )

        /**
         * Seller screen info for a glyph only screen.
         */
        data class GlyphSellerScreenInfo(
          val exitButton: ExitButton = ExitButton.NoButton,
          val sellerScreenTitle: TextModel<CharSequence> = TextModel.empty
        ) : SellerScreenInfo()

        /**
         * Seller screen info for a fatal error.
         *
         * @property sellerBodyText Text to display for the body.
         * @property sellerButtonText What the button should say.
         */
        data class FatalSellerScreenInfo(
          val sellerBodyText: TextModel<CharSequence> = TextModel.empty,
          val sellerButtonText: TextModel<CharSequence> = TextModel.empty
        ) : SellerScreenInfo()
      }

      /**
       * What to display on the buyer screen.
       */
      sealed class BuyerScreenInfo {
        /**
         * @property buyerHeaderTitle Current information on transaction state
         * @property buyerHeaderSubtitle Additional information on transaction state.
         * @property buyerTitle The title of the error.
         * @property buyerSubtitle The body text of the screen.
         */
        data class RetryableBuyerScreenInfo(
          val buyerHeaderTitle: TextModel<CharSequence> = TextModel.empty,
          val buyerHeaderSubtitle: TextModel<CharSequence> = TextModel.empty,
          val buyerTitle: TextModel<CharSequence> = TextModel.empty,
          val buyerSubtitle: TextModel<CharSequence> = TextModel.empty,
          val buyerButtonText: TextModel<CharSequence> = TextModel.empty
        ) : BuyerScreenInfo()

        /**
         * See [SellerScreenInfo.FatalSellerScreenInfo]
         */
        data class FatalBuyerScreenInfo(
          val buyerHeaderTitle: TextModel<CharSequence> = TextModel.empty,
          val buyerTitle: TextModel<CharSequence> = TextModel.empty,
          val buyerSubtitle: TextModel<CharSequence> = TextModel.empty,
          val buyerButtonText: TextModel<CharSequence> = TextModel.empty
        ) : BuyerScreenInfo()

        /**
         * See [SellerScreenInfo.GlyphSellerScreenInfo]
         */
        data class GlyphBuyerScreenInfo(
          val buyerHeaderTitle: TextModel<CharSequence> = TextModel.empty,
          val buyerHeaderSubtitle: TextModel<CharSequence> = TextModel.empty
        ) : BuyerScreenInfo()

        /**
         * Buyer screen info with a call to action.
         */
        data class CtaBuyerScreenInfo(
          val exitButton: ExitButton = ExitButton.NoButton,
          val buyerTitle: TextModel<CharSequence> = TextModel.empty,
          val buyerSubtitle: TextModel<CharSequence> = TextModel.empty,
          val buyerCallToActionTitle: TextModel<CharSequence> = TextModel.empty,
          val buyerCallToActionSubtitle: TextModel<CharSequence> = TextModel.empty,
        ) : BuyerScreenInfo()

        /**
         * See [SellerScreenInfo.UnknownSellerScreenInfo]
         */
        data class UnknownBuyerScreenInfo(
          val buyerHeaderTitle: TextModel<CharSequence> = TextModel.empty,
          val buyerHeaderSubtitle: TextModel<CharSequence> = TextModel.empty,
          val buyerTitle: TextModel<CharSequence> = TextModel.empty,
          val buyerSubtitle: TextModel<CharSequence> = TextModel.empty
        ) : BuyerScreenInfo()
      }
    }
  }

  /**
   * Screen for entering card details manually.
   */
  data class ManualEntryScreen(
    val onResult: (Card, Boolean) -> Unit,
    val amount: String,
    val breakdown: TextModel<CharSequence>,
    val locale: Locale,
    override val onCancel: () -> Unit,
    override val alternateMethods: List<InternalAlternatePaymentMethod>,
  ) : ReaderSdkScreen()

  /**
   * onManualEntryFlow may be null, which means no manual entry action is available. onRestartNfc
   * is always required.
   */
  data class DeveloperScreen(
    /**
     * When invoked, the manual entry flow begins. This is optional.
     */
    val onManualEntryFlow: (() -> Unit)?,
    override val onCancel: () -> Unit,
    override val alternateMethods: List<InternalAlternatePaymentMethod>,
    val onRestartNfc: () -> Unit
  ) : ReaderSdkScreen()

  /**
   * @property expiresAt The time when the QR code will no longer be valid.
   *
   * @property countDownTimer A pre-formatted TextModel which contains the countdown timer.
   */
  data class ScanQrScreen(
    val title: TextModel<CharSequence>,
    val image: Bitmap,
    val amount: String,
    val breakdown: TextModel<CharSequence>,
    val expiresAt: Long,
    val countDownTimer: TextModel<CharSequence>,
    override val onCancel: () -> Unit,
    override val alternateMethods: List<InternalAlternatePaymentMethod> = emptyList()
  ) : ReaderSdkScreen()
}
