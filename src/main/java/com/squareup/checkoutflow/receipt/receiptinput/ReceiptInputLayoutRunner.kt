/*
 * Shows a receipt-delivery input screen (email or SMS) on an inflated buyer layout and redraws it
 * for each ReceiptInputScreen it receives. Binding registers the layout and a coordinator, which
 * builds one runner per view through Factory. The runner looks up its child views once, at
 * construction. Each showRendering call then re-points the input field, the buttons, the back
 * handler and the checkbox listeners at the callbacks of that rendering's screen state, so user
 * actions always go to the newest state. Listeners added in init post a tutorial event when the
 * view is attached and stop image loading and hide the keyboard on detach.
 */
package com.squareup.checkoutflow.receipt.receiptinput

import android.content.Context
import android.text.InputType
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.squareup.checkoutflow.receipt.receiptinput.ReceiptInputScreen.ScreenState
import com.squareup.checkoutflow.receipt.receiptinput.ReceiptInputScreen.ScreenState.EmailInput
import com.squareup.checkoutflow.receipt.receiptinput.ReceiptInputScreen.ScreenState.EmailInput.OptInState
import com.squareup.checkoutflow.receipt.receiptinput.ReceiptInputScreen.ScreenState.EmailInput.OptInState.DoubleOptInCheckbox
import com.squareup.checkoutflow.receipt.receiptinput.ReceiptInputScreen.ScreenState.EmailInput.OptInState.SingleOptInCheckbox
import com.squareup.checkoutflow.receipt.receiptinput.ReceiptInputScreen.ScreenState.SmsInput
import com.squareup.debounce.onClickDebounced
import com.squareup.merchantimages.MerchantImageConfiguration
import com.squareup.merchantimages.MerchantImagePicasso
import com.squareup.merchantimages.WorkflowMerchantImage
import com.squareup.noho.NohoButton
import com.squareup.noho.NohoEditText
import com.squareup.sdk.reader.api.R
import com.squareup.text.PhoneNumberScrubber
import com.squareup.text.ScrubbingTextWatcher
import com.squareup.tutorialv2.TutorialCore
import com.squareup.ui.buyer.BuyerSpots
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar.BuyerNohoActionBarRendering.BuyerNohoActionBarRightUpButton.Showing
import com.squareup.ui.buyer.loadAfterMeasure
import com.squareup.util.Views
import com.squareup.workflow.pos.BasePosViewBuilder
import com.squareup.workflow.pos.InflaterDelegate
import com.squareup.workflow.pos.ScreenHint
import com.squareup.workflow.pos.ScreenViewRunnerCoordinator
import com.squareup.workflow.pos.legacy.LayeringUtils
import com.squareup.workflow.pos.ui.setBackHandler
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The child views are fixed for the runner's lifetime, and only their contents and listeners
 * change between renderings.
 */
class ReceiptInputLayoutRunner(
  private val view: View,
  private val phoneNumberScrubber: PhoneNumberScrubber,
  internal val merchantImagePicasso: MerchantImagePicasso,
  tutorialCore: TutorialCore
) : ScreenViewRunner<ReceiptInputScreen> {

  private val context: Context = view.context
  /**
   * Holds the last image requested. A load starts only when a rendering's image differs from it,
   * so re-rendering with the same image does not fetch or darken it again.
   */
  private var currentMerchantImage: WorkflowMerchantImage? = null
  private val buyerActionBar: BuyerNohoActionBar = Views.findById(view, R.id.buyer_action_bar)
  internal val inputField: NohoEditText = Views.findById(view, R.id.input_field)
  private val singleOptInView: View = Views.findById(view, R.id.single_opt_in_view)
  private val singleOptInIncentive: TextView = Views.findById(view, R.id.single_opt_in_incentive)
  private val singleOptInCheckbox: CheckBox = Views.findById(view, R.id.single_opt_in_checkbox)
  private val singleOptInTermsOfService: TextView =
    Views.findById(view, R.id.single_opt_in_terms_of_service)
  private val singleOptInPrivacyPolicy: TextView =
    Views.findById(view, R.id.single_opt_in_privacy_policy)
  private val doubleOptInView: View = Views.findById(view, R.id.double_opt_in_view)
  private val doubleOptInIncentive: TextView = Views.findById(view, R.id.double_opt_in_incentive)
  private val doubleOptInFirstTermsOfService: TextView =
    Views.findById(view, R.id.double_opt_in_first_terms_of_service)
  private val doubleOptInFirstCheckbox: CheckBox =
    Views.findById(view, R.id.double_opt_in_first_checkbox)
  private val doubleOptInSecondTermsOfService: TextView =
    Views.findById(view, R.id.double_opt_in_second_terms_of_service)
  private val doubleOptInSecondCheckbox: CheckBox =
    Views.findById(view, R.id.double_opt_in_second_checkbox)
  private val doubleOptInPrivacyPolicy: TextView =
    Views.findById(view, R.id.double_opt_in_privacy_policy)
  private val sendButton: NohoButton = Views.findById(view, R.id.confirm_button)
  private val topDisclaimerText: TextView = Views.findById(view, R.id.top_disclaimer_text)
  private val bottomDisclaimerText: TextView = Views.findById(view, R.id.bottom_disclaimer_text)
  internal val merchantImage: ImageView = view.findViewById(R.id.merchant_image)
  private val receiptContent: View = view.findViewById(R.id.receipt_content)
  /**
   * Scrubs SMS input through phoneNumberScrubber. It is kept as a single instance so that
   * showRendering can remove the exact watcher it added before.
   */
  private val smsTextWatcher = object : ScrubbingTextWatcher(phoneNumberScrubber, inputField) {}

  init {
    // Report the screen to the tutorial once the view is attached.
    if (ViewCompat.isAttachedToWindow(view)) {
      tutorialCore.post("Shown ReceiptInputScreen")
    } else {
      view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
          tutorialCore.post("Shown ReceiptInputScreen")
          // The listener removes itself, so the tutorial event is posted once per attach-listener
          // registration.
          view.removeOnAttachStateChangeListener(this)
        }

        override fun onViewDetachedFromWindow(v: View) {
        }
      })
    }

    // Once detached, stop pending image loads and close the keyboard.
    if (!ViewCompat.isAttachedToWindow(view)) {
      merchantImagePicasso.cancelRequest(merchantImage)
      Views.hideSoftKeyboard(view)
    } else {
      view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
        }

        override fun onViewDetachedFromWindow(v: View) {
          // The listener is dropped on the first detach, so this cleanup runs once for the runner.
          view.removeOnAttachStateChangeListener(this)
          merchantImagePicasso.cancelRequest(merchantImage)
          Views.hideSoftKeyboard(view)
        }
      })
    }
  }

  override fun showRendering(
    rendering: ReceiptInputScreen,
    viewEnvironment: ViewEnvironment
  ) {
    val context = context
    // Removing before conditionally re-adding keeps at most one watcher on the field across
    // renderings, and leaves none for email input. Removing a watcher that is not attached does
    // nothing.
    inputField.removeTextChangedListener(smsTextWatcher)
    if (rendering.screenState is SmsInput) {
      inputField.addTextChangedListener(smsTextWatcher)
    }

    if (rendering.merchantImage != currentMerchantImage) {
      currentMerchantImage = rendering.merchantImage

      // The image is loaded darkened. The block then switches the content and action bar to
      // translucent and transparent backgrounds so the image shows behind them.
      merchantImage.loadAfterMeasure(
          merchantImagePicasso.load(
              rendering.merchantImage,
              MerchantImageConfiguration.Darkened
          )
      ) {
        receiptContent.setBackgroundResource(R.color.buyer_flow_merchant_background_translucent)
        buyerActionBar.setBackgroundResource(R.color.marin_transparent)
        buyerActionBar.setButtonBackground(R.color.marin_transparent)
      }
    }

    val screenState = rendering.screenState
    // The back handler is replaced each time, so back goes to the current state's
    // onExitInputClicked, not to a stale one.
    view.setBackHandler { screenState.onExitInputClicked(Unit) }
    buyerActionBar.updateRendering(rendering.actionBarRendering)
    val isEmailInput = screenState is EmailInput
    // For email, sending happens through the action bar's right button, and sendButton is hidden
    // further down. For SMS, the reverse holds.
    if (isEmailInput) {
      val rightUpButton = rendering.actionBarRendering.rightUpButton

      if (rightUpButton is Showing) {
        buyerActionBar.setUpRightButton(rightUpButton.text) {
          rendering.screenState.onSendClicked(inputField.text.toString().trim())
        }
      }
    }

    inputField.setHint(screenState.inputHint.evaluate(context))
    // The when is used as a value, so it must cover every ScreenState case. A new state type will
    // not compile until it gets a branch here.
    val inputType = when (screenState) {
      is EmailInput -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
      is SmsInput -> InputType.TYPE_CLASS_PHONE
    }
    // setRawInputType changes only the keyboard type, not how the existing text is displayed.
    inputField.setRawInputType(inputType)

    Views.setVisibleOrGone(sendButton, !isEmailInput)
    sendButton.text = rendering.sendButtonText.evaluate(context)
    // The click handler is re-bound on every rendering so it calls the latest screenState. The
    // same trimming as the action-bar button applies.
    sendButton.onClickDebounced {
      rendering.screenState.onSendClicked(inputField.text.toString().trim())
    }

    // Only email input can carry opt-in state. SMS input, or email with a null optInState, hides
    // both checkbox groups.
    val optInState: OptInState? = (screenState as? EmailInput)?.optInState
    // showOptInState returns Unit, which is not null, so the elvis branch runs only when
    // optInState is null.
    optInState?.let {
      showOptInState(it)
    } ?: hideOptInState()

    val disclaimer = rendering.privacyNoticeDisclaimer?.evaluate(context)
    // With email marketing on, the digital receipt disclaimer goes to the bottom and the top view
    // is hidden. Otherwise a non-blank privacy notice takes the bottom slot and pushes the
    // receipt disclaimer to the top; without one the top is hidden.
    when {
      screenState.isEmailMarketingEnabled() -> {
        Views.setGone(topDisclaimerText)
        Views.setTextAndVisibility(bottomDisclaimerText, rendering.digitalReceiptDisclaimer.evaluate(context))
      }
      // Null, empty and whitespace-only notices all count as absent. For example, with marketing
      // off, a notice of "  " takes the else branch, and the top text is hidden.
      !disclaimer.isNullOrBlank() -> {
        Views.setTextAndVisibility(topDisclaimerText, rendering.digitalReceiptDisclaimer.evaluate(context))
        Views.setTextAndVisibility(bottomDisclaimerText, disclaimer)
      }
      else -> {
        Views.setGone(topDisclaimerText)
        Views.setTextAndVisibility(bottomDisclaimerText, rendering.digitalReceiptDisclaimer.evaluate(context))
      }
    }
  }

  /**
   * The when covers the two OptInState types handled here. Each branch shows its own group and
   * hides the other.
   */
  private fun showOptInState(optInState: OptInState) {
    when (optInState) {
      is SingleOptInCheckbox -> showSingleOptInCheckbox(optInState)
      is DoubleOptInCheckbox -> showDoubleOptInCheckbox(optInState)
    }
  }

  /**
   * The double group is hidden first, so only one opt-in layout is ever visible. The
   * checked-change listener is replaced on each call, so toggles reach this rendering's
   * optInState.
   */
  private fun showSingleOptInCheckbox(optInState: SingleOptInCheckbox) {
    Views.setGone(doubleOptInView)
    Views.setVisible(singleOptInView)
    singleOptInIncentive.text = optInState.incentive.evaluate(context)
    singleOptInTermsOfService.text = optInState.termsOfService
    singleOptInPrivacyPolicy.text = optInState.privacyPolicy.evaluate(context)
    singleOptInCheckbox.isChecked = optInState.isChecked
    singleOptInCheckbox.setOnCheckedChangeListener { _, isChecked ->
      optInState.onCheckboxClicked(isChecked)
    }
  }

  /**
   * Mirrors the single-checkbox case with two independent checkboxes. Each one reports through its
   * own callback on the current optInState.
   */
  private fun showDoubleOptInCheckbox(optInState: DoubleOptInCheckbox) {
    Views.setGone(singleOptInView)
    Views.setVisible(doubleOptInView)
    doubleOptInIncentive.text = optInState.incentive.evaluate(context)
    doubleOptInFirstTermsOfService.text = optInState.firstCheckboxTermsOfService
    doubleOptInSecondTermsOfService.text = optInState.secondCheckboxTermsOfService
    doubleOptInPrivacyPolicy.text = optInState.privacyPolicy.evaluate(context)
    doubleOptInFirstCheckbox.isChecked = optInState.firstCheckboxIsChecked
    doubleOptInFirstCheckbox.setOnCheckedChangeListener { _, isChecked ->
      optInState.onFirstCheckboxClicked(isChecked)
    }
    doubleOptInSecondCheckbox.isChecked = optInState.secondCheckboxIsChecked
    doubleOptInSecondCheckbox.setOnCheckedChangeListener { _, isChecked ->
      optInState.onSecondCheckboxClicked(isChecked)
    }
  }

  /**
   * Listeners are cleared along with hiding, so the gone checkboxes no longer call back into an
   * earlier rendering's opt-in state.
   */
  private fun hideOptInState() {
    Views.setGone(singleOptInView)
    singleOptInCheckbox.setOnCheckedChangeListener(null)
    Views.setGone(doubleOptInView)
    doubleOptInFirstCheckbox.setOnCheckedChangeListener(null)
    doubleOptInSecondCheckbox.setOnCheckedChangeListener(null)
  }

  /**
   * Email marketing counts as enabled exactly when the input is email and an opt-in state is
   * present. The disclaimer placement in showRendering depends on this.
   */
  private fun ScreenState.isEmailMarketingEnabled() = this is EmailInput && this.optInState != null

  /**
   * Holds the injected dependencies so that the binding can build a fresh runner for each inflated
   * view with only the view as input.
   */
  class Factory @Inject constructor(
    private val phoneNumberScrubber: PhoneNumberScrubber,
    private val merchantImagePicasso: MerchantImagePicasso,
    private val tutorialCore: TutorialCore
  ) {
    fun create(view: View): ReceiptInputLayoutRunner {
      return ReceiptInputLayoutRunner(view, phoneNumberScrubber, merchantImagePicasso, tutorialCore)
    }
  }

  /**
   * Registers ReceiptInputScreen under its screen key with the buyer_input_view layout, shown in
   * the BUYER_RIGHT spot as part of the buyer flow. The screen stream and a lambda that creates a
   * runner through the factory are handed to ScreenViewRunnerCoordinator.
   */
  class Binding(factory: Factory) :
    BasePosViewBuilder.LayoutBinding<ReceiptInputScreen> by BasePosViewBuilder.RealLayoutBinding<ReceiptInputScreen>(
        LayeringUtils.screenKey(ReceiptInputScreen::class),
        R.layout.buyer_input_view,
        ScreenHint(spot = BuyerSpots.BUYER_RIGHT, isInBuyerFlow = true),
        InflaterDelegate.Real,
        { screens: Observable<ReceiptInputScreen>, viewEnvironment: ViewEnvironment ->
          ScreenViewRunnerCoordinator(screens, { view: View -> factory.create(view) }, viewEnvironment)
        }
    )
}
