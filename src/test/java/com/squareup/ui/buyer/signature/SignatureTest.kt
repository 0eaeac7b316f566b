/*
 * Checks how the card agreement text is chosen, then runs RealBillSignatureWorkflow with its
 * signature screen replaced by the TestChild from the receipt tests. The workflow renders on
 * Dispatchers.Unconfined, so each emit from the Emitter runs its action immediately, and the next
 * read of renderings sees the result. The test then checks that the tip, the signature and the
 * submission reached the transaction, the payment and the outputs.
 */
package com.squareup.ui.buyer.signature

import com.squareup.Pan
import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.checkout.CartItem
import com.squareup.checkoutflow.core.signature.SignatureOutput
import com.squareup.checkoutflow.core.signature.SignatureProps
import com.squareup.checkoutflow.core.signature.SignatureWorkflow
import com.squareup.checkoutflow.datamodels.CheckoutScreenRendering
import com.squareup.payment.PaymentTestParts
import com.squareup.payment.PaymentTestParts.Companion.unused
import com.squareup.payment.PaymentTestParts.Companion.usd
import com.squareup.payment.RealBillPayment
import com.squareup.payment.TipDeterminerFactory
import com.squareup.payment.tender.RealCardTender
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.ui.buyer.receipt.Emitter
import com.squareup.ui.buyer.receipt.TestChild
import com.squareup.util.AndroidRes
import com.squareup.workflow1.renderWorkflowIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shadow.com.squareup.Card

@RunWith(RobolectricTestRunner::class)
class SignatureTest {
  private val app = RuntimeEnvironment.getApplication()
  private val res = AndroidRes(app.resources)
  /**
   * A Visa card swiped on an R4 reader, with the cardholder name in "SURNAME/GIVEN" form.
   */
  private val card = Card.Builder().brand(Card.Brand.VISA).name("LEE/ANN").pan(Pan.fromUnmaskedDigits("4111111111111111"))
      .inputType(Card.InputType.R4).build()

  @Test fun theDisclaimerIsPickedByCardholderNameAndAuthorizationNumberAndABlankNamePicksTheOneWithout() {
    // Builds the agreement for a Visa ending in 1111 with the given name and authorization code,
    // and turns it into plain text.
    val agreement = { name: String?, auth: String? ->
      AgreementBuilder().cardAgreement(name, Card.Brand.VISA, "1111", auth, null, res).toString()
    }

    // A "SURNAME/GIVEN" name appears as "GIVEN SURNAME" in the opening, and the authorization code
    // adds an "Authorization" line.
    assertTrue(agreement("LEE/ANN", "A1").let { it.startsWith("I, ANN LEE, agree") && "Visa ending in 1111" in it && "Authorization A1" in it })
    // A name without a slash is used as it is, and a null authorization code leaves the
    // Authorization line out.
    assertTrue(agreement("Ann Lee", null).let { it.startsWith("I, Ann Lee, agree") && "Authorization" !in it })
    // A blank name picks the text without the "I, …" opening, while the authorization code still
    // appears.
    assertTrue(agreement("  ", "A1").let { !it.startsWith("I,") && "A1" in it })
  }

  @Suppress("UNCHECKED_CAST")
  @Test fun tipAndSignatureGoIntoTheSaleAndSubmittingIsOutput() {
    val parts = PaymentTestParts()
    val payment = parts.transaction.run {
      order.pushItem(CartItem.Builder().variablePrice(usd(1_000)).build())
      startSingleTenderBillPaymentWithoutCardSurcharge() as RealBillPayment
    }
    // The card tender covers the full usd(1_000) and carries authorization code "A1".
    payment.addTender(RealCardTender(card, usd(1_000), null).apply { authorizationCode = "A1" })
    val workflow = RealBillSignatureWorkflow(
        object : TestChild<SignatureProps, SignatureOutput, CheckoutScreenRendering>(::CheckoutScreenRendering), SignatureWorkflow {},
        parts.transaction, BuyerLocaleOverride(app), TipDeterminerFactory(parts.transaction),
        BillsAgreementBuilder(res, AgreementBuilder()),
        object : AccountStatusSettings by unused() {
          override val returnPolicy: String? = null
        }
    )
    val outputs = mutableListOf<BillSignatureOutput>()
    // Unconfined runs the render loop on the calling thread as each action is sent, so no looper
    // or yield is needed.
    val scope = CoroutineScope(Dispatchers.Unconfined)
    val renderings = renderWorkflowIn(workflow, scope, MutableStateFlow(Unit)) { outputs += it }
    // Read again on each call, because every emitted action leads to a new rendering with a new
    // Emitter.
    val screen = { renderings.value.rendering.screen as Emitter<SignatureProps, SignatureOutput> }

    // Before any tip, the amount due equals the cart total.
    assertEquals(usd(1_000), screen().props.amountDue)
    screen().emit(SignatureOutput.SetTip(usd(150), null))
    screen().emit(SignatureOutput.SetSignature("[[1,2],[3,4]]"))
    screen().emit(SignatureOutput.SubmitSignature)
    // Cancelling the scope stops the render loop; the effects checked below have already happened.
    scope.cancel()

    // SetTip writes the transaction's tip, SetSignature stores the vector string on the payment,
    // and SubmitSignature becomes the single SignatureSubmitted output.
    assertEquals(usd(150), parts.transaction.tip)
    assertEquals("[[1,2],[3,4]]", payment.vectorSignature)
    assertEquals(listOf(BillSignatureOutput.SignatureSubmitted), outputs)
  }
}
