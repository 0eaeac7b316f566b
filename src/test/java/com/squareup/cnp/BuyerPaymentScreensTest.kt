/*
 * Renders buyer payment screens in a Robolectric activity through their layout runners and drives
 * them with BehaviorSubjects of screens. The StatusLayoutRunner tests check glyphs, the primary
 * button and the hiding of blank messages across state changes. The ManualCardEntryLayoutRunner
 * test types a card into the editor, checks when charging is enabled and reads the fee hint that
 * CnpFeesMessageHelper builds from the stubbed account fees. Every feature flag follows feeFlags,
 * so turning it off changes the hint.
 */
package com.squareup.cnp

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.squareup.CountryCode
import com.squareup.checkoutflow.core.manualcardentry.ManualCardEntryLayoutRunner
import com.squareup.checkoutflow.core.manualcardentry.ManualCardEntryScreen
import com.squareup.checkoutflow.core.paymentengineui.StatusLayoutRunner
import com.squareup.checkoutflow.core.paymentengineui.StatusScreen
import com.squareup.checkoutflow.core.paymentengineui.StatusScreen.StatusScreenState.Error
import com.squareup.checkoutflow.core.paymentengineui.StatusScreen.StatusScreenState.Error.ErrorStateAction.HasErrorStateAction
import com.squareup.checkoutflow.core.paymentengineui.StatusScreen.StatusScreenState.Error.ErrorStateAction.NoErrorStateAction
import com.squareup.checkoutflow.core.paymentengineui.StatusScreen.StatusScreenState.Error.UpGlyphAction.NoUpGlyphAction
import com.squareup.glyph.GlyphTypeface.Glyph
import com.squareup.glyph.SquareGlyphView
import com.squareup.marin.widgets.MarinSpinnerGlyph
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.server.account.status.ProcessingFee
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.settings.server.PaymentSettings
import com.squareup.text.Formatter
import com.squareup.text.RateFormatter
import com.squareup.ui.model.resources.FixedText
import com.squareup.util.AndroidRes
import com.squareup.util.allMethodsThrowUnsupportedOperation
import com.squareup.workflow.pos.BasePosViewBuilder
import com.squareup.workflow1.ui.ViewEnvironment
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shadow.com.squareup.Card

@RunWith(RobolectricTestRunner::class)
class BuyerPaymentScreensTest {
  private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
  /**
   * Returned by isEnabled for every feature.
   */
  private var feeFlags = true
  private val features = object : Features by allMethodsThrowUnsupportedOperation(Features::class.java, null) {
    override fun isEnabled(feature: Features.Feature) = feeFlags
  }
  /**
   * Account stub: a card-present fee of 260 basis points plus 10 cents, a card-not-present fee of
   * 350 basis points plus 15 cents, and no card-on-file fee. Every other member goes to the
   * allMethodsThrowUnsupportedOperation delegate.
   */
  private val settings = object : AccountStatusSettings by allMethodsThrowUnsupportedOperation(AccountStatusSettings::class.java, null) {
    override val paymentSettings = object : PaymentSettings {
      override val cpFee = ProcessingFee(discount_basis_points = 260, interchange_cents = 10)
      override val cnpFee = ProcessingFee(discount_basis_points = 350, interchange_cents = 15)
      override val cofFee = null
      override val collectCnpPostalCode = false
    }
    override val merchantLocationSettings = object : AccountStatusSettings.MerchantLocationSettings {
      override val businessName = "Cafe"
      override val subunitName = "Main Street"
      override val countryCodeOrNull = CountryCode.US
      override val currency = CurrencyCode.USD
    }
  }
  /**
   * Money is formatted as its amount followed by ¢, so 15 cents prints as 15¢.
   */
  private val cnpFees = CnpFeesMessageHelper(
      activity.application, features, RateFormatter(object : Formatter<Money> {
        override fun format(value: Money?) = "${value!!.amount}¢"
      }), settings, LinkSpanDataHelper(), AndroidRes(activity.resources)
  )

  /**
   * Builds the runner's view for the screen stream and sets it as the activity's content, so
   * clicks and visibility behave as they do on screen.
   */
  private fun <S> show(binding: BasePosViewBuilder.LayoutBinding<S>, screens: BehaviorSubject<S>): View =
    binding.buildView(activity, screens, ViewEnvironment.EMPTY).also(activity::setContentView)

  @Test fun eachStatusShowsItsGlyphAndButtons() {
    var retries = 0
    // An error state with a warning glyph, no up-glyph action, a Retry primary action that counts
    // clicks, and no secondary action.
    val error = StatusScreen(FixedText("$5.00"), null, FixedText("Declined"), FixedText("Try another card"), Error(
        Glyph.CIRCLE_WARNING, NoUpGlyphAction, HasErrorStateAction(FixedText("Retry")) { retries++ }, NoErrorStateAction
    ))
    val screens = BehaviorSubject.createDefault(error)
    val view = show(StatusLayoutRunner, screens)
    val primary = view.findViewById<View>(R.id.payment_processing_primary_button)
    // The warning glyph is the glyph container's second child.
    assertEquals(Glyph.CIRCLE_WARNING, (view.findViewById<ViewGroup>(R.id.glyph_container).getChildAt(1) as SquareGlyphView).glyph)
    assertEquals(View.VISIBLE, primary.visibility)
    primary.performClick()
    // Clicks are handled through the main looper, so the looper is idled before the count is
    // checked.
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(1, retries)

    // Switching the same view to Processed with a blank message hides the primary button, and the
    // spinner in the first child stops being indeterminate.
    screens.onNext(error.copy(glyphMessage = FixedText(" "), state = StatusScreen.StatusScreenState.Processed))
    assertEquals(View.GONE, primary.visibility)
    assertFalse((view.findViewById<ViewGroup>(R.id.glyph_container).getChildAt(0) as MarinSpinnerGlyph).isIndeterminate)
  }

  @Test fun aBlankGlyphMessageIsHidden() {
    // A glyph message made only of spaces counts as blank.
    val screen = StatusScreen(FixedText("$5.00"), null, FixedText("Processing"), FixedText("  "), StatusScreen.StatusScreenState.Processing)
    assertEquals(View.GONE, show(StatusLayoutRunner, BehaviorSubject.createDefault(screen)).findViewById<View>(R.id.glyph_message).visibility)
  }

  @Test fun chargeIsEnabledOnlyWhileTheEditorHoldsACardAndTheHintShowsTheRate() {
    val charged = mutableListOf<Card?>()
    // The charge callback records the card the editor built.
    val screen = ManualCardEntryScreen(
        FixedText("$5.00"), FixedText("Card number"), CountryCode.US, false,
        cnpFees.manuallyEnteredCreditCardMessageData(), null, { charged += it }, {}, {}
    )
    val view = show(ManualCardEntryLayoutRunner, BehaviorSubject.createDefault(screen))
    val charge = view.findViewById<View>(R.id.pay_credit_card_tender_button)
    val fields = view.findViewById<ViewGroup>(R.id.manual_card_editor)
    // The editor's children are, in order, the number, the expiry and the security code.
    fun type(index: Int, text: String) = (fields.getChildAt(index) as EditText).setText(text)

    type(0, "4111111111111111")
    type(1, "1230")
    // The number and expiry alone do not enable charge.
    assertFalse(charge.isEnabled)
    type(2, "123")
    assertTrue(charge.isEnabled)
    charge.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    // A two-digit code makes the card incomplete again and disables charge.
    type(2, "12")
    assertFalse(charge.isEnabled)

    // Exactly one charge happened, carrying the full 16-digit number.
    assertEquals("4111111111111111".length, charged.single()!!.pan.length())
    val hint = view.findViewById<TextView>(R.id.pay_card_screen_helper_text).text.toString()
    // The card-not-present fee of 350 basis points (3.5%) plus 15 cents is shown as "3.5% + 15¢".
    assertTrue(hint, hint.contains("at a higher rate: 3.5% + 15¢"))
    feeFlags = false
    // With all features off, the message has no percentage rate.
    assertFalse(cnpFees.manuallyEnteredCreditCardMessageData().evaluate(activity).contains("%"))
  }
}
