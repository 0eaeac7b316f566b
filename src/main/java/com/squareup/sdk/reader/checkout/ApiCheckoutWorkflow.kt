/*
 * Runs one card payment for a checkout as a small state machine. It waits for a card, either
 * swiped on the readers or typed in on the manual card entry screen. It then charges that card
 * through the payments service and shows the result on the status screen. WaitingForCard leads to
 * Paying, and Paying ends in Paid or Declined. Declined goes back to WaitingForCard on retry. Paid
 * ends the workflow with the payment id after the auto-return timeout, and every cancel or back
 * ends it with Canceled.
 */
package com.squareup.sdk.reader.checkout

import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.SwipeEvent
import com.squareup.checkoutflow.core.manualcardentry.ManualCardEntryOutput
import com.squareup.checkoutflow.core.manualcardentry.ManualCardEntryProps
import com.squareup.checkoutflow.core.manualcardentry.RealManualCardEntryWorkflow
import com.squareup.checkoutflow.core.paymentengineui.StatusScreen
import com.squareup.checkoutflow.core.paymentengineui.StatusScreen.StatusScreenState
import com.squareup.checkoutflow.core.paymentengineui.StatusScreen.StatusScreenState.Error.ErrorStateAction.HasErrorStateAction
import com.squareup.checkoutflow.core.paymentengineui.StatusScreen.StatusScreenState.Error.ErrorStateAction.NoErrorStateAction
import com.squareup.checkoutflow.core.paymentengineui.StatusScreen.StatusScreenState.Error.UpGlyphAction.HasUpGlyphAction
import com.squareup.container.PosLayering
import com.squareup.container.toPosLayer
import com.squareup.glyph.GlyphTypeface.Glyph
import com.squareup.protos.common.Money
import com.squareup.protos.connect.v2.Payment
import com.squareup.receiving.SuccessOrFailure
import com.squareup.sdk.reader.api.R
import com.squareup.sdk.reader2.payment.CurrencyCode
import com.squareup.sdk.reader2.payment.InputMethod
import com.squareup.sdk.reader2.payment.PaymentParameters
import com.squareup.sdk.reader2.services.payment.CreatePaymentParameters
import com.squareup.sdk.reader2.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.reader2.services.payment.PaymentsService
import com.squareup.sdk.reader2.services.payment.toPayment
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.text.Formatter
import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.model.resources.ResourceString
import com.squareup.user.MerchantCountryCodeProvider
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import shadow.com.squareup.Card

/**
 * A checkout that the Reader SDK's caller started (the CHARGE intent): its [amount] and [note];
 * with [delayCapture] the card is authorized, not charged; [manualCardEntry] lets a card be typed
 * in; the buyer sees the approval for [autoReturnTimeoutMs] before the checkout ends.
 */
data class ApiCheckoutProps(
  val amount: Money,
  val note: String?,
  val delayCapture: Boolean,
  val manualCardEntry: Boolean,
  val autoReturnTimeoutMs: Long
)

/**
 * How the checkout ended, emitted as the workflow's output; Paid carries the result that the
 * runner hands on.
 */
sealed class ApiCheckoutOutput {
  data class Paid(val result: CheckoutResult) : ApiCheckoutOutput()

  /** The buyer canceled the checkout. */
  object Canceled : ApiCheckoutOutput()
}

/**
 * The workflow's states: WaitingForCard, Paying, Paid and Declined. Paid and Declined are left
 * only by the auto-return timer, a retry or a cancel.
 */
sealed class ApiCheckoutState {
  object WaitingForCard : ApiCheckoutState()

  /** [card] is being charged, once per [idempotencyKey]. */
  class Paying(val card: Card, val idempotencyKey: String) : ApiCheckoutState()

  /**
   * Held until the auto-return timer fires, so the approval stays on screen for that time.
   */
  data class Paid(val paymentId: String) : ApiCheckoutState()

  object Declined : ApiCheckoutState()
}

/**
 * Takes a card payment for a checkout: a card swiped on the readers while the checkout waits for
 * one, or typed in on the manual card entry screen, is charged through the payments server; the
 * status screen shows the payment processing, then approved or declined (with a retry, which waits
 * for a card again).
 */
internal class ApiCheckoutWorkflow @Inject constructor(
  private val manualCardEntryWorkflow: RealManualCardEntryWorkflow,
  private val cardreaderPayments: CardreaderPayments,
  private val createPaymentRequestFactory: CreatePaymentRequestFactory,
  private val paymentsService: PaymentsService,
  private val moneyFormatter: Formatter<Money>,
  private val settings: AccountStatusSettings,
  private val merchantCountryCode: MerchantCountryCodeProvider
) : StatefulWorkflow<ApiCheckoutProps, ApiCheckoutState, ApiCheckoutOutput, Map<PosLayering, LayerRendering>>() {
  /**
   * Built once per workflow instance and reused on every render while waiting for a card. Only
   * successful swipes pass through, so failed swipes never start a charge.
   */
  private val swipes: Worker<Card> = cardreaderPayments.swipes.asFlow()
    .filterIsInstance<SwipeEvent.SuccessfulSwipe>()
    .map { it.cardSwipeData.card }
    .asWorker()

  /**
   * Every checkout starts waiting for a card; the snapshot is ignored, since no state is ever
   * snapshotted.
   */
  override fun initialState(props: ApiCheckoutProps, snapshot: Snapshot?): ApiCheckoutState =
    ApiCheckoutState.WaitingForCard

  override fun snapshotState(state: ApiCheckoutState): Snapshot? = null

  override fun render(
    renderProps: ApiCheckoutProps,
    renderState: ApiCheckoutState,
    context: RenderContext<ApiCheckoutProps, ApiCheckoutState, ApiCheckoutOutput>
  ): Map<PosLayering, LayerRendering> {
    // One cancel handler shared by the X glyph and the Cancel buttons of both the swipe prompt and
    // the declined screen; each sends Canceled as output.
    val cancel = { context.actionSink.send(action("cancel") { setOutput(ApiCheckoutOutput.Canceled) }) }
    val screen: LayerRendering = when (renderState) {
      ApiCheckoutState.WaitingForCard -> {
        // The swipe worker runs only while in this state, so a swipe during Paying, Paid or
        // Declined is dropped rather than charged again.
        context.runningWorker(swipes, "swipes") { card -> charge(card) }
        if (renderProps.manualCardEntry) {
          // The manual card entry gets the amount, the merchant's country and whether the account
          // asks for a postal code on card-not-present payments.
          val props = ManualCardEntryProps(
            renderProps.amount,
            merchantCountryCode.countryCode,
            settings.paymentSettings.collectCnpPostalCode
          )
          // A typed card is charged exactly like a swiped one, and Back ends the checkout as
          // canceled.
          context.renderChild(manualCardEntryWorkflow, props) { output ->
            when (output) {
              is ManualCardEntryOutput.ChargeCard -> charge(output.card)
              ManualCardEntryOutput.Back -> action("back") { setOutput(ApiCheckoutOutput.Canceled) }
            }
          }
        } else {
          // The status screen's only form with buttons is its error's: a card glyph, X and Cancel.
          status(
            renderProps, ResourceString(R.string.preauth_prompt_swipe_only), null,
            StatusScreenState.Error(
              Glyph.CREDIT_CARD, HasUpGlyphAction(cancel), NoErrorStateAction,
              HasErrorStateAction(ResourceString(R.string.cancel), action = cancel)
            )
          )
        }
      }
      is ApiCheckoutState.Paying -> {
        // Keyed by the idempotency key, so re-renders in the same Paying state keep the one
        // request running. A new card gets a new key and starts a new request.
        context.runningWorker(
          Worker.from { pay(renderProps, renderState.card, renderState.idempotencyKey) }, renderState.idempotencyKey
        ) { result ->
          action("paid") {
            // Any failure, whatever its cause, is shown as declined; a success keeps only the id
            // of the payment that the response converts to.
            state = when (result) {
              is SuccessOrFailure.HandleSuccess -> ApiCheckoutState.Paid(result.response.toPayment().id)
              is SuccessOrFailure.ShowFailure -> ApiCheckoutState.Declined
            }
          }
        }
        // With delayed capture the card is only authorized, so the title says authorizing instead
        // of processing.
        val title = if (renderProps.delayCapture) R.string.buyer_authorizing else R.string.buyer_processing
        status(renderProps, ResourceString(title), null, StatusScreenState.Processing)
      }
      is ApiCheckoutState.Paid -> {
        // With autoReturnTimeoutMs of 3000, the approved screen shows for three seconds, then Paid
        // is emitted with the payment id as the transaction id.
        context.runningWorker(Worker.timer(renderProps.autoReturnTimeoutMs), "autoReturn") {
          action("autoReturn") { setOutput(ApiCheckoutOutput.Paid(CheckoutResult(renderState.paymentId))) }
        }
        status(renderProps, ResourceString(R.string.buyer_approved), null, StatusScreenState.Processed)
      }
      // The declined screen offers Retry and Cancel, and its X glyph also cancels.
      ApiCheckoutState.Declined -> status(
        renderProps, ResourceString(R.string.buyer_auth_declined_title),
        ResourceString(R.string.buyer_auth_declined_message),
        StatusScreenState.Error(
          Glyph.CIRCLE_WARNING, HasUpGlyphAction(cancel),
          HasErrorStateAction(ResourceString(R.string.checkout_common_action_retry)) {
            // Retry returns to waiting for a card, so the next card gets a fresh idempotency key
            // and a new payment request.
            context.actionSink.send(action("retry") { state = ApiCheckoutState.WaitingForCard })
          },
          HasErrorStateAction(ResourceString(R.string.cancel), action = cancel)
        )
      )
    }
    // Every state renders one screen, always in the body layer.
    return screen.toPosLayer(PosLayering.BODY)
  }

  /**
   * A fresh random key per card means two charges of the same card are separate requests. A
   * re-render of one charge reuses its key.
   */
  private fun charge(card: Card) = action("charge") {
    state = ApiCheckoutState.Paying(card, UUID.randomUUID().toString())
  }

  /**
   * Every status screen shows the formatted amount and, when present, the note above the
   * state-specific title, message and buttons.
   */
  private fun status(
    props: ApiCheckoutProps,
    glyphTitle: ResourceString,
    glyphMessage: ResourceString?,
    state: StatusScreenState
  ) = StatusScreen(
    FixedText(moneyFormatter.format(props.amount)), props.note?.let(::FixedText), glyphTitle, glyphMessage, state
  )

  /**
   * Creates the payment of [card] for the amount: completed at once, or only authorized when the
   * capture is delayed.
   */
  private suspend fun pay(props: ApiCheckoutProps, card: Card, idempotencyKey: String): SuccessOrFailure<Payment> {
    // The amount keeps its smallest-unit value. The currency is matched by enum name, and valueOf
    // throws when the SDK's CurrencyCode has no such name.
    val amount = com.squareup.sdk.reader2.payment.Money(props.amount.amount, CurrencyCode.valueOf(props.amount.currency_code.name))
    // Capture is automatic unless delayed. The card data is the PAN bytes followed by the expiry:
    // year "2027" and month "3" give "=2703".
    val parameters = CreatePaymentParameters(
      PaymentParameters(amount, idempotencyKey, autocomplete = !props.delayCapture, note = props.note),
      CreatePaymentParameters.SourceDataParameters(
        if (card.isManual) InputMethod.MANUAL_ENTRY else InputMethod.SWIPE, card.cardData()
      )
    )
    // Suspends until the payments service answers, wrapped as success or failure for the Paying
    // state's worker.
    return paymentsService.createPayment(createPaymentRequestFactory.createPaymentRequest(parameters))
      .awaitSuccessOrFailure()
  }

  /** The card's number, then "=" and its expiry as YYMM, as a magstripe's track 2 lays them out. */
  private fun Card.cardData(): ByteArray =
    pan.createByteArray() + "=${expirationYear.orEmpty().takeLast(2)}${expirationMonth.orEmpty().padStart(2, '0')}".toByteArray()
}
