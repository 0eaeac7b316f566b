/*
 * Covers the receipt flow at two levels. The first two tests apply receipt update actions to a
 * ReceiptState through a WorkflowAction Updater and compare the resulting screen state. The third
 * builds real ReceiptInputLayoutRunner views in a Robolectric activity for an email and an SMS
 * screen state. It types into them and checks what the screen's callbacks receive. The update and
 * show helpers hold the setup the tests share.
 */
package com.squareup.checkoutflow.receipt

import android.app.Activity
import android.os.Looper
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.squareup.checkoutflow.receipt.receiptinput.ReceiptInputLayoutRunner
import com.squareup.checkoutflow.receipt.receiptinput.ReceiptInputScreen
import com.squareup.checkoutflow.receipt.receiptinput.ReceiptInputScreen.ScreenState
import com.squareup.checkoutflow.receipt.receiptinput.ReceiptInputScreen.ScreenState.EmailInput.OptInState.SingleOptInCheckbox
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptState
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptState.ReceiptScreenState.InputState.EmailInput
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptState.ReceiptScreenState.InputState.EmailInput.OptInCheckedStatus.DoubleOptInCheckedStatus
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptState.ReceiptScreenState.InputState.EmailInput.OptInCheckedStatus.SingleOptInCheckedStatus
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptState.ReceiptScreenState.InputState.SmsInput
import com.squareup.merchantimages.MerchantImagePicasso
import com.squareup.merchantimages.WorkflowMerchantImage
import com.squareup.sdk.reader.api.R
import com.squareup.text.LocaleTextModel
import com.squareup.text.PhoneNumberScrubber
import com.squareup.tutorialv2.TutorialCore
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar.BuyerNohoActionBarRendering
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar.BuyerNohoActionBarRendering.BuyerNohoActionBarLeftGlyphButton
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar.BuyerNohoActionBarRendering.BuyerNohoActionBarLeftUpButton
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar.BuyerNohoActionBarRendering.BuyerNohoActionBarRightUpButton
import com.squareup.ui.model.resources.FixedText
import com.squareup.util.allMethodsThrowUnsupportedOperation
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.ui.ViewEnvironment
import io.reactivex.Observable
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shadow.com.squareup.picasso3.Picasso

@RunWith(RobolectricTestRunner::class)
class ReceiptInputTest {
  @Test fun theUpdatesMoveTheReceiptState() {
    val email = EmailInput(SingleOptInCheckedStatus(true))
    // EmailInputCheckedUpdate marks the email input checked, and EmailInputResetUpdate on the next
    // line clears it again.
    assertEquals(email.copy(inputChecked = true), update(email) { EmailInputCheckedUpdate(email)(it) })
    assertEquals(email, update(email.copy(inputChecked = true)) { EmailInputResetUpdate(email.copy(inputChecked = true))(it) })
    // EmailOptInCheckedUpdate replaces the single opt-in status with the given value.
    assertEquals(EmailInput(SingleOptInCheckedStatus(false)), update(email) { EmailOptInCheckedUpdate(email, false)(it) })
    val double = DoubleOptInCheckedStatus(firstOptInIsChecked = true, secondOptInIsChecked = false)
    // SecondOptInUpdate keeps the first box (true), sets the second, and replaces the status of
    // the empty EmailInput with the result.
    assertEquals(EmailInput(double.copy(secondOptInIsChecked = true)), update(email) { SecondOptInUpdate(double, true, EmailInput())(it) })
    // SmsInputEnabledUpdate turns the SMS input's flag from false to true.
    assertEquals(SmsInput(true), update(SmsInput(false)) { SmsInputEnabledUpdate(SmsInput(false))(it) })
  }

  @Test fun noPriorOptInStatusCountsAsUnchecked() {
    // A null prior status is treated as both boxes unchecked, so only the box being updated ends
    // up true.
    assertEquals(EmailInput(DoubleOptInCheckedStatus(true, false)), update(EmailInput()) { FirstOptInUpdate(true, null, EmailInput())(it) })
    assertEquals(EmailInput(DoubleOptInCheckedStatus(false, true)), update(EmailInput()) { SecondOptInUpdate(null, true, EmailInput())(it) })
  }

  @Test fun theInputScreenTakesAnEmailWithItsOptInOrAScrubbedPhoneNumberAndSendsTrimmedText() {
    val sent = mutableListOf<String>()
    val optedIn = mutableListOf<Boolean>()
    val email = ScreenState.EmailInput(FixedText("Email"), { sent += it }, {}, SingleOptInCheckbox(
        LocaleTextModel(Locale.US, FixedText("Get offers")), "Terms", false,
        LocaleTextModel(Locale.US, FixedText("Privacy")), { optedIn += it }
    ))
    val view = show(email)
    val input = view.findViewById<EditText>(R.id.input_field)
    // Email screens use an email-address text field.
    assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, input.inputType)
    // The confirm button is hidden for email; sending goes through the action bar instead.
    assertEquals(View.GONE, view.findViewById<View>(R.id.confirm_button).visibility)
    assertEquals("Terms", view.findViewById<TextView>(R.id.single_opt_in_terms_of_service).text)
    // Ticking the opt-in checkbox reports true to the opt-in callback once.
    view.findViewById<CheckBox>(R.id.single_opt_in_checkbox).performClick()
    // The surrounding spaces are expected to be trimmed before the text is sent.
    input.setText("  ann@example.com ")
    (view.findViewById<ViewGroup>(R.id.buyer_action_bar).getChildAt(3)).performClick()

    val phone = show(ScreenState.SmsInput(FixedText("Phone"), { sent += it }, {}))
    phone.findViewById<EditText>(R.id.input_field).setText("4155550123")
    // For SMS the confirm button sends, and the scrubber formats the digits as a US number.
    phone.findViewById<View>(R.id.confirm_button).performClick()
    // Runs the work posted to the main looper so that both send callbacks have fired before the
    // asserts.
    shadowOf(Looper.getMainLooper()).idle()

    assertEquals(listOf(true), optedIn)
    // The email arrives trimmed, and 4155550123 arrives as (415) 555-0123.
    assertEquals(listOf("ann@example.com", "(415) 555-0123"), sent)
  }

  /**
   * Applies one update to a ReceiptState holding the given screen state, using the Updater of a
   * no-op action, and returns the screen state afterwards.
   */
  private fun update(
    state: ReceiptState.ReceiptScreenState,
    update: (WorkflowAction<ReceiptProps, ReceiptState, ReceiptResult>.Updater) -> Unit
  ) = WorkflowAction.noAction<ReceiptProps, ReceiptState, ReceiptResult>()
      .Updater(unusedProps(), ReceiptState(state)).also(update).state.screenState

  /**
   * Returns null as any props type; erasure leaves the cast unchecked, so it does not throw here.
   */
  @Suppress("UNCHECKED_CAST")
  private fun <P> unusedProps(): P = null as P

  /**
   * Sets up a fresh activity, wraps the screen state in a ReceiptInputScreen with a fixed action
   * bar, builds its view and makes that view the activity's content.
   */
  private fun show(screenState: ScreenState): View {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    // The factory gets a US phone scrubber, a Picasso-backed image loader and a tutorial stub that
    // accepts only post calls.
    val factory = ReceiptInputLayoutRunner.Factory(
        PhoneNumberScrubber { Locale.US },
        MerchantImagePicasso(Picasso(com.squareup.picasso3.Picasso.Builder(activity).build())),
        object : TutorialCore by allMethodsThrowUnsupportedOperation(TutorialCore::class.java, null) {
          override fun post(name: String) = Unit
        }
    )
    // The left up button shows "$5.00" and the right one shows "Send"; both click handlers do
    // nothing.
    val screen = ReceiptInputScreen(
        BuyerNohoActionBarRendering(
            BuyerNohoActionBarLeftUpButton.Showing(FixedText("$5.00")) {},
            BuyerNohoActionBarLeftGlyphButton.Hidden,
            BuyerNohoActionBarRightUpButton.Showing(FixedText("Send")) {}
        ),
        screenState, WorkflowMerchantImage(null), null, FixedText("Disclaimer"), FixedText("Send")
    )
    return ReceiptInputLayoutRunner.Binding(factory).buildView(activity, Observable.just(screen), ViewEnvironment.EMPTY)
        .also(activity::setContentView)
  }
}
