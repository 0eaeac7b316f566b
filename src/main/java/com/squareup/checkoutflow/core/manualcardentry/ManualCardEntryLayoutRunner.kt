/*
 * Drives the manual card entry screen: an action bar with a back arrow, a card editor, a charge
 * button, a PAN warning, helper text and an optional upsell banner. On each showRendering it sets
 * the back handler and re-initializes the card editor with the rendering's country, postal-code
 * flag and hint. It then refreshes the action bar, helper text, charge listener and banner. The
 * card editor's validation callback and updateChargeButton toggle the PAN warning and keep the
 * charge button enabled only while the editor yields a card. The constructor hides the soft
 * keyboard, either now or when the view later detaches.
 */
package com.squareup.checkoutflow.core.manualcardentry

import android.view.View
import androidx.core.view.ViewCompat
import com.squareup.checkoutflow.core.upsellbanner.UpsellBannerRendering
import com.squareup.container.spot.Spots
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.glyph.GlyphTypeface
import com.squareup.marin.widgets.ActionBarView
import com.squareup.marin.widgets.MarinActionBar
import com.squareup.register.widgets.card.CardEditor
import com.squareup.register.widgets.card.CardEditor.ValidationResult.CLEARED
import com.squareup.register.widgets.card.CardEditor.ValidationResult.ILLEGAL_IIN
import com.squareup.register.widgets.card.CardEditor.ValidationResult.OK
import com.squareup.register.widgets.card.CardPanValidationStrategy
import com.squareup.util.Views
import com.squareup.widgets.MessageView
import com.squareup.workflow.pos.BasePosViewBuilder
import com.squareup.workflow.pos.InflaterDelegate
import com.squareup.workflow.pos.ScreenHint
import com.squareup.workflow.pos.ScreenViewRunnerCoordinator
import com.squareup.workflow.pos.legacy.LayeringUtils
import com.squareup.workflow.pos.ui.setBackHandler
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.WorkflowViewStub
import com.squareup.workflow1.ui.environmentOrNull

class ManualCardEntryLayoutRunner(
  private val view: View
) : ScreenViewRunner<ManualCardEntryScreen> {
  private val actionBarView: ActionBarView =
      view.findViewById(com.squareup.sdk.reader.api.R.id.stable_action_bar)
  internal val cardEditor: CardEditor =
      view.findViewById(com.squareup.sdk.reader.api.R.id.manual_card_editor)
  private val chargeCardButton: View =
      view.findViewById(com.squareup.sdk.reader.api.R.id.pay_credit_card_tender_button)
  internal val panWarningMessage: MessageView =
      view.findViewById(com.squareup.sdk.reader.api.R.id.pay_card_screen_pan_warning)
  private val payCardHelperText: MessageView =
      view.findViewById(com.squareup.sdk.reader.api.R.id.pay_card_screen_helper_text)

  private val upsellBanner: WorkflowViewStub =
      view.findViewById(com.squareup.sdk.reader.api.R.id.upsell_payment_banner)

  // Hides the soft keyboard once, on the next detach, then stops listening.
  private class DetachListener : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) = Unit

    override fun onViewDetachedFromWindow(v: View) {
      v.removeOnAttachStateChangeListener(this)
      Views.hideSoftKeyboard(v)
    }
  }

  init {
    // A view not yet attached hides the keyboard right away; an attached one waits for its detach,
    // when DetachListener hides the keyboard and removes itself.
    if (!ViewCompat.isAttachedToWindow(view)) {
      Views.hideSoftKeyboard(view)
    } else {
      view.addOnAttachStateChangeListener(DetachListener())
    }
  }

  override fun showRendering(
    rendering: ManualCardEntryScreen,
    viewEnvironment: ViewEnvironment
  ) {
    view.setBackHandler { rendering.onBack() }
    setUpCardEditor(rendering)
    updateRendering(rendering)
  }

  private fun updateRendering(rendering: ManualCardEntryScreen) {
    actionBarView.presenter.setConfig(actionBarConfig(rendering))

    payCardHelperText.text = rendering.linkSpanData.evaluate(view.context)

    // The listener is replaced on every rendering, so a click reaches the newest onChargeClicked
    // with whatever card the editor holds at that moment.
    chargeCardButton.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(view: View) {
        rendering.onChargeClicked(cardEditor.getCard())
      }
    })

    // With banner data, the stub shows an UpsellBannerRendering whose dismiss callback hides the
    // stub; the !! requires the view to carry a ViewEnvironment or it throws. With null data the
    // stub is left as it was.
    rendering.upsellBannerData?.let {
      upsellBanner.show(UpsellBannerRendering(it) { upsellBanner.visibility = View.GONE }, view.environmentOrNull!!)
    }

    // Runs last, so the button state reflects the card editor as it stands after this rendering is
    // applied.
    updateChargeButton()
  }

  private fun actionBarConfig(rendering: ManualCardEntryScreen): MarinActionBar.Config =
      MarinActionBar.Config.Builder()
          .setUpButtonGlyphAndText(GlyphTypeface.Glyph.BACK_ARROW, rendering.title.evaluate(view.context).toString())
          .hidePrimaryButton()
          .setBackground(com.squareup.sdk.reader.api.R.drawable.noho_white_border_bottom_light_gray_1px)
          .showUpButton { rendering.onBack() }
          .build()

  private fun setUpCardEditor(
    rendering: ManualCardEntryScreen
  ) {
    setUpCardEditorListener(rendering)
    // The editor is configured from the rendering each time showRendering runs, after the card
    // listener is set; focus is then requested so input goes to the editor.
    cardEditor.init(rendering.countryCode, rendering.showPostalCode, CardPanValidationStrategy())
    cardEditor.apply {
      setCardInputHint(rendering.hint.evaluate(view.context))
      requestFocus()
    }
  }

  private fun setUpCardEditorListener(rendering: ManualCardEntryScreen) {
    cardEditor.setOnCardListener { validationResult, _, _ ->
      when (validationResult) {
        // OK and CLEARED both hide the PAN warning as INVISIBLE, keeping its space, and refresh
        // the charge button.
        OK -> {
          panWarningMessage.visibility = View.INVISIBLE
          updateChargeButton()
        }
        // An illegal IIN reports through onPanWarning, shows the warning and marks the editor
        // invalid with no message; unlike the other cases it does not refresh the charge button.
        ILLEGAL_IIN -> {
          rendering.onPanWarning()
          panWarningMessage.visibility = View.VISIBLE
          cardEditor.showInvalidInputError(null)
        }
        CLEARED -> {
          panWarningMessage.visibility = View.INVISIBLE
          updateChargeButton()
        }
        else -> updateChargeButton()
      }
    }
  }

  internal fun updateChargeButton() {
    // Enabled exactly when the editor's getCard() returns a card, and disabled whenever it returns
    // null.
    chargeCardButton.isEnabled = cardEditor.getCard() != null
  }

  /**
   * Binds this screen type's key to the manual_card_entry layout, placed with Spots.RIGHT, and
   * builds a runner for each inflated view through ScreenViewRunnerCoordinator.
   */
  companion object : BasePosViewBuilder.LayoutBinding<ManualCardEntryScreen> by
  BasePosViewBuilder.RealLayoutBinding<ManualCardEntryScreen>(
      LayeringUtils.screenKey(ManualCardEntryScreen::class),
      com.squareup.sdk.reader.api.R.layout.manual_card_entry,
      ScreenHint(spot = Spots.RIGHT),
      InflaterDelegate.Real,
      { screens, viewEnvironment ->
        ScreenViewRunnerCoordinator(screens, ::ManualCardEntryLayoutRunner, viewEnvironment)
      }
  )
}
