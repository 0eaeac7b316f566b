/*
 * Runs RealBillReceiptWorkflow with its receipt and SMS-marketing children replaced by TestChild
 * workflows. Their renderings are Emitter values that carry the props each child received and a
 * callback that emits that child's output. The run helper renders the workflow inside a blocking
 * coroutine and hands each new body-layer rendering to the test's act, which plays the buyer by
 * emitting outputs, until the workflow produces its first output. The settings objects read the
 * mutable fields skipSelection, smsMarketing and optInState at call time, so each test sets them
 * before running. printed collects whatever the workflow passes to the paper receipt sender.
 */
package com.squareup.ui.buyer.receipt

import com.squareup.CountryCode
import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.checkout.CartItem
import com.squareup.checkoutflow.analytics.CheckoutInformationEventLogger
import com.squareup.checkoutflow.datamodels.CheckoutScreenRendering
import com.squareup.checkoutflow.receipt.PaperReceiptSender
import com.squareup.checkoutflow.receipt.PrintedReceiptData
import com.squareup.checkoutflow.receipt.ReceiptProps
import com.squareup.checkoutflow.receipt.ReceiptProps.EmailReceiptDefaults.ObfuscatedEmailReceiptDefault
import com.squareup.checkoutflow.receipt.ReceiptProps.SmsReceiptDefaults.ValidSmsReceiptDefault
import com.squareup.checkoutflow.receipt.ReceiptResult
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection.DeclineReceipt
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelectionMade
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelectionMade.SmsMarketingResult
import com.squareup.checkoutflow.receipt.ReceiptWorkflow
import com.squareup.checkoutflow.receipt.YieldToFlowWorker
import com.squareup.container.PosLayering
import com.squareup.customers.marketing.CustomersMarketingSettings
import com.squareup.customers.marketing.EmailMarketingIncentive
import com.squareup.customers.marketing.EmailMarketingIncentiveResolver
import com.squareup.customers.marketing.EmailMarketingOptInConfig.DefaultImplicitOptIn
import com.squareup.customers.marketing.EmailMarketingReceiptOptInState
import com.squareup.customers.smsmarketing.SmsMarketingOutput
import com.squareup.customers.smsmarketing.SmsMarketingProps
import com.squareup.customers.smsmarketing.SmsMarketingRendering
import com.squareup.customers.smsmarketing.SmsMarketingWorkflow
import com.squareup.ordernotifications.OrderNotificationsEnabledSetting
import com.squareup.payment.Obfuscated
import com.squareup.payment.Payment
import com.squareup.payment.PaymentReceipt
import com.squareup.payment.PaymentTestParts
import com.squareup.payment.PaymentTestParts.Companion.unused
import com.squareup.payment.PaymentTestParts.Companion.usd
import com.squareup.payment.tender.RealCashTender
import com.squareup.protos.client.rolodex.Contact
import com.squareup.protos.client.rolodex.CustomerProfile
import com.squareup.protos.client.tickets.Ticket
import com.squareup.tickets.OpenTicket
import com.squareup.tutorialv2.TutorialCore
import com.squareup.ui.buyer.BillPaymentTypeInfo
import com.squareup.ui.buyer.addcard.CustomersShowAddCardConfiguration
import com.squareup.ui.buyer.receiptlegacy.BuyerFlowReceiptManager
import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.model.resources.PhraseModel
import com.squareup.util.AndroidClock
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.renderWorkflowIn
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Exposes a child's props together with a function that emits that child's output; implementing
 * LayerRendering lets it sit in a layer of the parent's screen.
 */
class Emitter<P, O>(val props: P, val emit: (O) -> Unit) : LayerRendering

/**
 * A stateless child whose rendering is wrap applied to an Emitter. The parent therefore receives
 * its expected rendering type R, while the test reaches the props and the output through the
 * Emitter inside it.
 */
open class TestChild<P, O, R>(private val wrap: (LayerRendering) -> R) : StatelessWorkflow<P, O, R>() {
  /**
   * Each emit sends an action that sets the output, so the parent receives it as this child's
   * output.
   */
  override fun render(renderProps: P, context: RenderContext<P, O>): R =
    wrap(Emitter<P, O>(renderProps) { output -> context.actionSink.send(action("emit") { setOutput(output) }) })
}

@RunWith(RobolectricTestRunner::class)
class RealBillReceiptWorkflowTest {
  private val parts = PaymentTestParts()
  /**
   * The item, the open ticket "Table 4" and a customer with both an email and a phone number are
   * set before the payment starts. The receipt props and the ticket name in the output are then
   * checked against these values.
   */
  private val transaction = parts.transaction.apply {
    order.pushItem(CartItem.Builder().variablePrice(usd(1_000)).build())
    setTicket(OpenTicket.createTicket(Ticket(), "Table 4"))
    setCustomer(Contact(profile = CustomerProfile(email_address = "ann@example.com", phone_number = "5550100")), null, null)
  }
  private val payment = transaction.startSingleTenderBillPaymentWithoutCardSurcharge().apply {
    addTender(RealCashTender(usd(1_000), usd(2_000), null))
  }
  private val receipt = parts.tenderReceipt(Obfuscated("email-1", "a***@example.com"), null)
  private var skipSelection = false
  private var smsMarketing = false
  /**
   * Starts with no opt-in checkbox; only the opt-in test changes it.
   */
  private var optInState: EmailMarketingReceiptOptInState = EmailMarketingReceiptOptInState.NoOptInCheckbox
  private val printed = mutableListOf<PrintedReceiptData?>()
  /**
   * The anonymous settings objects read this class's fields each time they are called, so
   * assignments a test makes before run() take effect.
   */
  private val workflow = RealBillReceiptWorkflow(
      object : TestChild<ReceiptProps, ReceiptResult, CheckoutScreenRendering>(::CheckoutScreenRendering), ReceiptWorkflow {},
      object : BuyerFlowReceiptManager {
        override fun shouldReceiptScreenSkipSelection() = skipSelection
        override fun shouldAutoPrintReceipt() = false
      },
      object : CustomersMarketingSettings by unused() {
        override fun emailMarketingIncentive() = EmailMarketingIncentive.NoIncentive
        override fun emailMarketingReceiptOptInState() = optInState
        override fun isSmsMarketingOptInProgramEnabled() = smsMarketing
      },
      BuyerLocaleOverride(RuntimeEnvironment.getApplication()), parts.features,
      object : CustomersShowAddCardConfiguration {
        override fun shouldShowAddCard(receipt: PaymentReceipt, payment: Payment) = false
      },
      BillPaymentTypeInfo(), unused(), unused(),
      object : OrderNotificationsEnabledSetting {
        override val isEnabled = false
      },
      object : TestChild<SmsMarketingProps, SmsMarketingOutput, SmsMarketingRendering>({ SmsMarketingRendering(it, null) }), SmsMarketingWorkflow {},
      YieldToFlowWorker(), object : TutorialCore by unused() {
        override fun post(name: String) = Unit
      },
      CheckoutInformationEventLogger(unused(), AndroidClock()),
      object : EmailMarketingIncentiveResolver {
        override fun resolve(emailMarketingIncentive: EmailMarketingIncentive) = PhraseModel(FixedText(""))
      },
      object : PaperReceiptSender {
        override fun maybeAutoPrintReceipt(printedReceiptData: PrintedReceiptData?) {
          // Records every auto-print request, null included, so the skip test can assert exactly
          // one request with no data.
          printed += printedReceiptData
        }
      }
  )
  private val props = BillReceiptProps(receipt, payment, CountryCode.US, "Table 4", true, "Cafe", true, false, true)

  /**
   * Returns the workflow's first batch of outputs. act runs once per distinct body rendering,
   * compared by identity, so a rerender that reuses the same rendering is not acted on twice.
   * yield gives the runtime a turn to process emitted actions, and withTimeout fails the test if
   * no output arrives within five seconds.
   */
  private fun run(act: (LayerRendering) -> Unit = {}): List<ReceiptResult> = runBlocking {
    val outputs = mutableListOf<ReceiptResult>()
    val scope = CoroutineScope(coroutineContext)
    val renderings = renderWorkflowIn(workflow, scope, MutableStateFlow(props)) { outputs += it }
    var acted: LayerRendering? = null
    withTimeout(5_000) {
      while (outputs.isEmpty()) {
        // Only the BODY layer is acted on; while that layer is missing, the loop simply waits
        // another turn.
        renderings.value.rendering[PosLayering.BODY]?.takeIf { it !== acted }?.let {
          acted = it
          act(it)
        }
        yield()
      }
    }
    // Cancels the render loop that renderWorkflowIn launched in this scope; runBlocking waits for
    // its children, so without this it would not return.
    coroutineContext.cancelChildren()
    outputs
  }

  @Suppress("UNCHECKED_CAST")
  @Test fun theReceiptGetsTheCardholdersEmailAndTheCustomersPhoneThenSmsMarketing() {
    smsMarketing = true
    var receiptProps: ReceiptProps? = null
    // The receipt child is shown first: its props are recorded and the buyer declines a receipt.
    // Any other rendering is the SMS marketing child, and accepting there completes the flow.
    val outputs = run { layer ->
      (layer as Emitter<Any, Any>).props.let { shown ->
        if (shown is ReceiptProps) {
          receiptProps = shown
          layer.emit(ReceiptSelectionMade(DeclineReceipt, SmsMarketingResult.NO_SMS_MARKETING, false, null))
        } else {
          layer.emit(SmsMarketingOutput.SmsMarketingAccepted)
        }
      }
    }

    assertEquals(ObfuscatedEmailReceiptDefault("a***@example.com", "email-1"), receiptProps!!.emailReceiptDefaults)
    assertEquals(ValidSmsReceiptDefault("5550100"), receiptProps!!.smsReceiptDefaults)
    // The final output takes SMS_MARKETING_ACCEPTED from the SMS child instead of the
    // NO_SMS_MARKETING that the receipt child sent, and "Table 4" in place of the null the child
    // emitted.
    assertEquals(listOf(ReceiptSelectionMade(DeclineReceipt, SmsMarketingResult.SMS_MARKETING_ACCEPTED, false, "Table 4")), outputs)
  }

  @Test fun skippingTheSelectionAutoPrintsAndDeclinesWithoutAReceiptThatSendsItself() {
    skipSelection = true

    // act does nothing here, so the output must come without any buyer input.
    val outputs = run()

    // Exactly one auto-print request with null data is recorded, even though
    // shouldAutoPrintReceipt returns false.
    assertEquals(listOf<PrintedReceiptData?>(null), printed)
    assertEquals(listOf(ReceiptSelectionMade(DeclineReceipt, SmsMarketingResult.NO_SMS_MARKETING, false, "Table 4")), outputs)
  }

  @Test fun anOptInWithoutTermsOfServiceShowsNoCheckbox() {
    optInState = EmailMarketingReceiptOptInState.SingleOptInCheckbox(null)

    // A single opt-in checkbox with null terms of service yields DefaultImplicitOptIn rather than
    // a checkbox.
    assertEquals(DefaultImplicitOptIn, workflow.getEmailMarketingOptInConfig(Locale.US))
  }
}
