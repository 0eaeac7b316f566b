/*
 * Sends checkout-flow analytics to two sinks: the `Analytics` event stream and the
 * `CheckoutFlowDebugLogger`. Many methods log the same occurrence twice. A `CheckoutEvent` is
 * wrapped by `SettingsEvent`, `SellerJourneyEvent` or `MigrationEvent.getEvent` and sent only when
 * `LOG_CXF_EVENTS_TO_ES2` is enabled; a flat `EventStreamEvent` subclass declared at the bottom is
 * then sent regardless of the flag. Seller-journey and migration wrappers take the current
 * checkout id from `CheckoutIdStore` at call time, so events carry whatever checkout is active
 * when the method runs. Tap events also read `InputTracker` to attach touch timing, and many
 * remaining methods only forward their arguments to the debug logger.
 */
package com.squareup.checkoutflow.analytics

import android.os.SystemClock
import android.view.MotionEvent
import com.google.gson.annotations.SerializedName
import com.squareup.analytics.Analytics
import com.squareup.analytics.RegisterActionName
import com.squareup.analytics.RegisterSelectName
import com.squareup.analytics.RegisterTapName
import com.squareup.analytics.RegisterViewName
import com.squareup.analytics.event.v1.CardOnFileActionEvent
import com.squareup.checkoutflow.datamodels.offline.OfflinePaymentRequestData
import com.squareup.common.houseaccounts.analytics.HouseAccountIdStore
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.protos.client.bills.CardTender
import com.squareup.settings.server.Features
import javax.inject.Inject
import papa.DeliveredInput
import papa.InputTracker
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Implementation of [CheckoutAnalytics] that logs analytics events via
 * [Analytics.logEvent].
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class)
internal class RealCheckoutAnalytics @Inject constructor(
  val analytics: Analytics,
  val features: Features,
  val checkoutIdStore: CheckoutIdStore,
  val houseAccountIdStore: HouseAccountIdStore,
  val debugLogger: CheckoutFlowDebugLogger
) : CheckoutAnalytics {

  /**
   * The flag-gated wrapped event carries all six arguments. The unconditional
   * `CardOnFileActionEvent` always uses `CARD_ON_FILE_ADD_CARD_POST_TRANSACTION` and passes only
   * contact token, tender token and entry method, so `instrumentToken`, `isSplitTender` and
   * `isSignOnPaperReceipt` reach only the flag-gated stream.
   */
  override fun logCardOnFileAction(
    contactToken: String,
    instrumentToken: String?,
    tenderToken: String?,
    entryMethod: CardTender.Card.EntryMethod?,
    isSplitTender: Boolean?,
    isSignOnPaperReceipt: Boolean?
  ) {
    if (features.isEnabled(Features.Feature.LOG_CXF_EVENTS_TO_ES2)) {
      analytics.logEvent(
          SettingsEvent.getEvent(
              CheckoutEvent.CardOnFileAction(
                  contactToken,
                  instrumentToken,
                  tenderToken,
                  entryMethod,
                  isSplitTender,
                  isSignOnPaperReceipt
              )
          )
      )
    }

    analytics.logEvent(
        CardOnFileActionEvent(
            RegisterActionName.CARD_ON_FILE_ADD_CARD_POST_TRANSACTION,
            contactToken,
            tenderToken,
            entryMethod
        )
    )
  }

  /**
   * No unconditional event exists here, so with the flag off nothing is logged. The name is
   * prefixed, e.g. `"Enabled"` becomes `"Signature Settings: Enabled"`.
   */
  override fun logSignatureReceiptSettingsAction(
    name: String,
    value: String?
  ) {
    if (features.isEnabled(Features.Feature.LOG_CXF_EVENTS_TO_ES2)) {
      analytics.logEvent(
          SettingsEvent.getEvent(
              CheckoutEvent.SignatureReceiptSettingsAction(
                  name = "Signature Settings: $name",
                  value = value
              )
          )
      )
    }
  }

  /**
   * This method and those below up to `logCheckoutComplete` only forward to the debug logger and
   * emit no `Analytics` event.
   */
  override fun logSplitTenderStarted(
    isBills: Boolean,
    numberOfSplits: Int,
    typeOfSplit: String
  ) {
    debugLogger.logSplitTenderStarted(isBills, numberOfSplits, typeOfSplit)
  }

  override fun logTenderSelected(
    isMaybeBills: Boolean,
    tenderSelection: String
  ) {
    debugLogger.logTenderSelected(isMaybeBills, tenderSelection)
  }

  override fun logPaymentStarted(
    isBills: Boolean,
    tender: String
  ) {
    debugLogger.logPaymentStarted(isBills, tender)
  }

  override fun logPaymentStep(
    stepName: String,
    paymentId: String?
  ) {
    debugLogger.logPaymentStep(stepName, paymentId)
  }

  override fun logPaymentComplete(
    paymentId: String,
    amount: Long,
    total: Long
  ) {
    debugLogger.logPaymentComplete(paymentId, amount, total)
  }

  override fun logCheckoutComplete(isBills: Boolean) {
    debugLogger.logCheckoutComplete(isBills)
  }

  override fun logSettingsTap(registerTapName: RegisterTapName) {
    // Settings taps are not logged.
  }

  /**
   * The wrapped action is named by the enum's `name`, while `GenericAction` takes its event name
   * from `registerActionName.value`, so the two streams can label the same action differently.
   */
  override fun logSettingsAction(
    registerActionName: RegisterActionName,
    toggle: Boolean?,
    detail: String?
  ) {
    if (features.isEnabled(Features.Feature.LOG_CXF_EVENTS_TO_ES2)) {
      analytics.logEvent(
          SettingsEvent.getEvent(
              CheckoutEvent.Action(
                  name = registerActionName.name,
                  toggle = toggle,
                  detail = detail
              )
          )
      )
    }
    analytics.logEvent(
        GenericAction(
            registerActionName = registerActionName,
            toggle = toggle,
            detail = detail
        )
    )
  }

  /**
   * Both events use the enum's `name`; neither carries a checkout id.
   */
  override fun logSettingsView(registerViewName: RegisterViewName) {
    if (features.isEnabled(Features.Feature.LOG_CXF_EVENTS_TO_ES2)) {
      analytics.logEvent(
          SettingsEvent.getEvent(
              CheckoutEvent.View(name = registerViewName.name)
          )
      )
    }
    analytics.logEvent(GenericView(name = registerViewName.name))
  }

  /**
   * Delegates to the string overload, so the enum's `name` is what both streams and the debug
   * logger see.
   */
  override fun logSellerJourneyView(registerViewName: RegisterViewName) {
    logSellerJourneyView(registerViewName.name)
  }

  /**
   * The flag-gated event is tied to the checkout id current at call time; the debug logger records
   * the screen transition before the legacy `GenericView`, which has no checkout id.
   */
  override fun logSellerJourneyView(name: String) {
    if (features.isEnabled(Features.Feature.LOG_CXF_EVENTS_TO_ES2)) {
      analytics.logEvent(
          SellerJourneyEvent.getEvent(CheckoutEvent.View(name = name), checkoutIdStore.getCheckoutId())
      )
    }
    debugLogger.logScreenTransition(name)
    analytics.logEvent(GenericView(name = name))
  }

  /**
   * The legacy `GenericAction` gets the same amount, token and split count but no checkout id, and
   * its event name comes from `registerActionName.value` rather than `name`.
   */
  override fun logSellerJourneyAction(
    registerActionName: RegisterActionName,
    transactionAmount: Long?,
    paymentToken: String?,
    numSplits: Long?
  ) {
    if (features.isEnabled(Features.Feature.LOG_CXF_EVENTS_TO_ES2)) {
      analytics.logEvent(
          SellerJourneyEvent.getEvent(
              CheckoutEvent.Action(
                  name = registerActionName.name,
                  transactionAmount = transactionAmount,
                  paymentToken = paymentToken,
                  numSplits = numSplits
              ),
              checkoutIdStore.getCheckoutId()
          )
      )
    }
    analytics.logEvent(
        GenericAction(
            registerActionName = registerActionName,
            transactionAmount = transactionAmount,
            paymentToken = paymentToken,
            numSplits = numSplits
        )
    )
  }

  /**
   * The snake_case arguments pass unchanged into both events; the legacy event always uses the
   * fixed action `CUSTOMER_CHECKOUT_ENTER`.
   */
  override fun logBuyerCheckoutEntry(
    is_default_to_customer_checkout_enabled: Boolean,
    is_skip_cart_screen_enabled: Boolean,
    cart_items: String
  ) {
    if (features.isEnabled(Features.Feature.LOG_CXF_EVENTS_TO_ES2)) {
      analytics.logEvent(
          SellerJourneyEvent.getEvent(
              CheckoutEvent.BuyerCheckoutEntry(
                  is_default_to_customer_checkout_enabled = is_default_to_customer_checkout_enabled,
                  is_skip_cart_screen_enabled = is_skip_cart_screen_enabled,
                  cart_items = cart_items
              ),
              checkoutIdStore.getCheckoutId()
          )
      )
    }
    analytics.logEvent(
      GenericAction(
          registerActionName = RegisterActionName.CUSTOMER_CHECKOUT_ENTER,
          is_default_to_customer_checkout_enabled = is_default_to_customer_checkout_enabled,
          is_skip_cart_screen_enabled = is_skip_cart_screen_enabled,
          cart_items = cart_items
      )
    )
  }

  /**
   * Resolves the tap name through `getName()` and delegates, so both streams and the debug logger
   * share the string path below.
   */
  override fun logSellerJourneyTap(
    registerTapName: RegisterTapName,
    tenderedAmount: String?,
    tipAmount: String?
  ) {
    val name = registerTapName.getName()
    logSellerJourneyTap(name, tenderedAmount, tipAmount)
  }

  /**
   * Flag-gated only; `eventValueName` is stored as the event's `tenderType`.
   */
  override fun logSellerJourneyAccuracy(
    eventValueName: String,
    paymentAccuracyName: String,
    billClientId: String?,
    billRemoteId: String?
  ) {
    if (features.isEnabled(Features.Feature.LOG_CXF_EVENTS_TO_ES2)) {
      analytics.logEvent(
          SellerJourneyEvent.getEvent(
              CheckoutEvent.PaymentAccuracy(
                  tenderType = eventValueName,
                  paymentAccuracyName = paymentAccuracyName,
                  billClientId = billClientId,
                  billRemoteId = billRemoteId
              ),
              checkoutIdStore.getCheckoutId()
          )
      )
    }
  }

  /**
   * The `checkoutId` argument goes into the event body, while the wrapper uses the store's current
   * id; the two are independent and need not match. The legacy `CheckoutStatus` is sent regardless
   * of the flag.
   */
  override fun logSellerJourneyCheckoutStatus(
    checkoutActionEvent: CheckoutEvent.CheckoutStatus.CheckoutActionEvent,
    tenderType: String?,
    chosenApi: CheckoutEvent.CheckoutStatus.ChosenApi,
    checkoutId: String?
  ) {
    if (features.isEnabled(Features.Feature.LOG_CXF_EVENTS_TO_ES2)) {
      analytics.logEvent(
          SellerJourneyEvent.getEvent(
              CheckoutEvent.CheckoutStatus(
                  checkoutActionEvent, tenderType, chosenApi, checkoutId = checkoutId
              ), checkoutIdStore.getCheckoutId()
          )
      )
    }
    analytics.logEvent(
        CheckoutStatus(
            checkoutActionEvent, tenderType, chosenApi, checkoutId = checkoutId
        )
    )
  }

  /**
   * Flag-gated only; with the flag off the cancellation is not logged anywhere.
   */
  override fun logSellerJourneyCanceledPayment(
    name: String
  ) {
    if (features.isEnabled(Features.Feature.LOG_CXF_EVENTS_TO_ES2)) {
      analytics.logEvent(
          SellerJourneyEvent.getEvent(
              CheckoutEvent.CanceledPayment(
                  name
              ), checkoutIdStore.getCheckoutId()
          )
      )
    }
  }

  override fun logSellerJourneySelect(registerSelectName: RegisterSelectName) {
    // Read once so the wrapped `Select`, its wrapper and `GenericSelect` all carry the same id
    // even if the store changes mid-call.
    val checkoutId = checkoutIdStore.getCheckoutId()
    if (features.isEnabled(Features.Feature.LOG_CXF_EVENTS_TO_ES2)) {
      analytics.logEvent(
          SellerJourneyEvent.getEvent(
              CheckoutEvent.Select(registerSelectName.name, checkoutId),
              checkoutId
          )
      )
    }
    analytics.logEvent(GenericSelect(registerSelectName, checkoutId))
  }

  /**
   * Wrapped as a migration event rather than a seller-journey event; the orders-fallback event is
   * sent regardless of the flag.
   */
  override fun logFallingBackToBills(
    fallbackReason: String
  ) {
    if (features.isEnabled(Features.Feature.LOG_CXF_EVENTS_TO_ES2)) {
      analytics.logEvent(
          MigrationEvent.getEvent(
              CheckoutEvent.FallingBackToBills(
                  fallbackReason = fallbackReason
              ), checkoutIdStore.getCheckoutId()
          )
      )
    }
    analytics.logEvent(
        OrdersFallbackAnalytics.OrdersFallbackEligibleCheckoutToBillsEvent(
            fallbackReason = fallbackReason
        )
    )
  }

  /**
   * Same pattern as `logFallingBackToBills`, with a payload-free event object on each stream.
   */
  override fun logEnterFallbackMode() {
    if (features.isEnabled(Features.Feature.LOG_CXF_EVENTS_TO_ES2)) {
      analytics.logEvent(
          MigrationEvent.getEvent(
              CheckoutEvent.EnterFallbackMode, checkoutIdStore.getCheckoutId()
          )
      )
    }
    analytics.logEvent(
        OrdersFallbackAnalytics.OrdersEnterFallbackModeEvent
    )
  }

  /**
   * Mirror of `logEnterFallbackMode` for leaving fallback mode.
   */
  override fun logExitFallbackMode() {
    if (features.isEnabled(Features.Feature.LOG_CXF_EVENTS_TO_ES2)) {
      analytics.logEvent(
          MigrationEvent.getEvent(
              CheckoutEvent.ExitFallbackMode, checkoutIdStore.getCheckoutId()
          )
      )
    }
    analytics.logEvent(
        OrdersFallbackAnalytics.OrdersExitFallbackModeEvent
    )
  }

  /**
   * The wrapped `Tap` can carry tip amount, house account id and touch timing; the legacy
   * `GenericTap` carries only name, checkout id and tendered amount. The debug logger records the
   * tap between the two.
   */
  override fun logSellerJourneyTap(
    name: String,
    tenderedAmount: String?,
    tipAmount: String?
  ) {
    // Captured once so the tap body and its wrapper share one id.
    val checkoutId = checkoutIdStore.getCheckoutId()
    if (features.isEnabled(Features.Feature.LOG_CXF_EVENTS_TO_ES2)) {
    analytics.logEvent(
        SellerJourneyEvent.getEvent(
            getTap(
                name = name,
                eventId = checkoutId,
                tenderedAmount = tenderedAmount,
                tipAmount = tipAmount,
                houseAccountId = houseAccountIdStore.accountId
            ),
            checkoutId
        )
    )
    }
    debugLogger.logScreenTap(name)
    analytics.logEvent(
        GenericTap(
            name = name,
            eventId = checkoutId,
            tenderedAmount = tenderedAmount
        )
    )
  }

  /**
   * Not gated by `LOG_CXF_EVENTS_TO_ES2`: the offline-mode seller-journey events here and below
   * are always sent, and no legacy flat event accompanies them.
   */
  override fun exitOfflineMode() {
    analytics.logEvent(
      SellerJourneyEvent.getEvent(
          CheckoutEvent.OfflineCheckoutEvent(
              name = RegisterActionName.OFFLINE_MODE_EXITED.value
          ),
          checkoutIdStore.getCheckoutId()))
    debugLogger.exitOfflineMode()
  }

  override fun enterOfflineMode() {
    // Entering offline mode is sent as a `CheckoutEvent.Action`, whereas exiting uses
    // `OfflineCheckoutEvent`; both are named by the enum's `value`.
    analytics.logEvent(
      SellerJourneyEvent.getEvent(
          CheckoutEvent.Action(name = RegisterActionName.OFFLINE_MODE_ENTERED.value),
      checkoutIdStore.getCheckoutId()))
    debugLogger.enterOfflineMode()
  }

  /**
   * Always logged, but unlike enter and exit it has no debug-logger call.
   */
  override fun enableOfflineModeMidCheckoutflow() {
    analytics.logEvent(
      SellerJourneyEvent.getEvent(
          CheckoutEvent.Action(name = RegisterActionName.OFFLINE_MODE_ENABLED.value),
      checkoutIdStore.getCheckoutId()))
  }

  /**
   * The tip and receipt methods below only forward to the debug logger.
   */
  override fun logTipScreenNotShown(
    isPreAuthTip: Boolean,
    reason: String
  ) {
    debugLogger.logTipScreenNotShown(isPreAuthTip, reason)
  }

  override fun logTipOptionsShown(
    isPreAuthTip: Boolean,
    options: String
  ) {
    debugLogger.logTipOptionsShown(isPreAuthTip, options)
  }

  override fun logTipSelection(
    tipSelection: String,
    tipAmount: String
  ) {
    debugLogger.logTipSelection(tipSelection, tipAmount)
  }

  override fun logReceiptOptionsShown(options: String) {
    debugLogger.logReceiptOptionsShown(options)
  }

  override fun logReceiptSelection(
    paymentId: String,
    type: String
  ) {
    debugLogger.logReceiptSelection(paymentId, type)
  }

  override fun logVoidDanglingAuthorization(
    paymentId: String?,
    amount: Long?,
    total: Long
  ) {
    debugLogger.logVoidDanglingAuthorization(paymentId, amount, total)
  }

  /**
   * The caller supplies the stream event ready-made; it is logged only when non-null, while the
   * debug-logger record is always written.
   */
  override fun paymentCanceled(
    paymentId: String?,
    createOrderMode: String,
    orderId: String?,
    orderIdempotencyKey: String?,
    canceledAfterApproved: Boolean,
    isSplitPayment: Boolean,
    event: EventStreamEvent?
  ) {
    if (event != null) {
      analytics.logEvent(event)
    }
    debugLogger.paymentCanceled(
        paymentId, createOrderMode, orderId, orderIdempotencyKey, canceledAfterApproved, isSplitPayment
    )
  }

  /**
   * The cancellation, request/response and refund methods below only forward to the debug logger;
   * none emits an `Analytics` event.
   */
  override fun checkoutCanceled(
    isSplitTender: Boolean,
    orderId: String?,
    createOrderMode: String,
    hasCancelableOrder: Boolean,
    isBills: Boolean
  ) {
    debugLogger.checkoutCanceled(isSplitTender, orderId, createOrderMode, hasCancelableOrder, isBills)
  }

  override fun cancelConfirmationSelection(selection: String) {
    debugLogger.cancelConfirmationSelection(selection)
  }

  override fun logCheckoutRequest(
    request: String,
    clientId: String
  ) {
    debugLogger.logCheckoutRequest(request, clientId)
  }

  override fun logCheckoutResponse(
    response: String?,
    statusCode: String,
    errors: String?,
    clientId: String,
    serverId: String?
  ) {
    debugLogger.logCheckoutResponse(response, statusCode, errors, clientId, serverId)
  }

  override fun logCompleteCheckoutRequest(
    request: String,
    clientId: String
  ) {
    debugLogger.logCompleteCheckoutRequest(request, clientId)
  }

  override fun logCompleteCheckoutResponse(
    response: String?,
    statusCode: String,
    errors: String?,
    clientId: String,
    serverId: String?
  ) {
    debugLogger.logCompleteCheckoutResponse(response, statusCode, errors, clientId, serverId)
  }

  override fun logCancelCheckoutRequest(request: String, isPreAuth: Boolean) {
    debugLogger.logCancelCheckoutRequest(request, isPreAuth)
  }

  override fun logCancelCheckoutResponse(
    response: String,
    statusCode: String,
    errors: String?,
    isPreAuth: Boolean
  ) {
    debugLogger.logCancelCheckoutResponse(response, statusCode, errors, isPreAuth)
  }

  override fun logIssueRefundsRequest(request: String) {
    debugLogger.logIssueRefundsRequest(request)
  }

  override fun logIssueRefundsResponse(
    response: String,
    statusCode: String,
    errors: String?
  ) {
    debugLogger.logIssueRefundsResponse(response, statusCode, errors)
  }

  /**
   * The encryption payload goes only to the debug logger.
   */
  override fun logOfflineOrderStored(
    ordersEncryptionPayload: OfflinePaymentRequestData.OfflineOrderEncryptionPayload,
    clientOrderId: String
  ) {
    debugLogger.logOfflineOrderStored(ordersEncryptionPayload, clientOrderId)
  }

  override fun logStoreAndForwardOrderEnqueued(
    clientOrderId: String,
    serverOrderId: String?,
    storeAndForwardOrder: String
  ) {
    debugLogger.logStoreAndForwardOrderEnqueued(clientOrderId, serverOrderId, storeAndForwardOrder)
  }

  /**
   * The seller-journey event records only the forwarding with client and server order ids;
   * `result` and `successfulUniqueKeys` reach only the debug logger.
   */
  override fun logStoreAndForwardOrderProcessed(
    clientOrderId: String,
    serverOrderId: String?,
    result: String,
    successfulUniqueKeys: List<String>
  ) {
    analytics.logEvent(
      SellerJourneyEvent.getEvent(
          CheckoutEvent.OfflineCheckoutEvent(
              RegisterActionName.OFFLINE_MODE_ORDER_FORWARDED.value,
              clientOrderId,
              serverOrderId
          ),
          checkoutIdStore.getCheckoutId())
    )
    debugLogger.logStoreAndForwardOrderProcessed(clientOrderId, serverOrderId, result, successfulUniqueKeys)
  }

  /**
   * Failures produce no `Analytics` event; `clientOrderId` may be null here, unlike the other
   * store-and-forward methods.
   */
  override fun logStoreAndForwardOrderFailed(
    clientOrderId: String?,
    serverOrderId: String?,
    result: String,
    reason: String
  ) {
    debugLogger.logStoreAndForwardOrderFailed(clientOrderId, serverOrderId, result, reason)
  }

  /**
   * Debug-logger only, like store-and-forward failures.
   */
  override fun logSyncOfflineOrderFailed(
    clientOrderId: String,
    serverOrderId: String?,
    result: String,
    reason: String
  ) {
    debugLogger.logSyncOfflineOrderFailed(clientOrderId, serverOrderId, result, reason)
  }

  /**
   * Always logged under `OFFLINE_MODE_ORDER_PROCESSED`; `result` goes only to the debug logger.
   */
  override fun logOfflineOrderSynced(
    clientOrderId: String,
    serverOrderId: String?,
    result: String
  ) {
    analytics.logEvent(
      SellerJourneyEvent.getEvent(
          CheckoutEvent.OfflineCheckoutEvent(
              RegisterActionName.OFFLINE_MODE_ORDER_PROCESSED.value,
              clientOrderId,
              serverOrderId
          ),
          checkoutIdStore.getCheckoutId()
      )
    )
    debugLogger.logOfflineOrderSynced(clientOrderId, serverOrderId, result)
  }

  /**
   * The three unexpected-state methods forward tag and message unchanged.
   */
  override fun logUnexpectedState(
    tag: String,
    message: String
  ) {
    debugLogger.logUnexpectedState(tag, message)
  }

  override fun logUnexpectedValue(
    tag: String,
    message: String
  ) {
    debugLogger.logUnexpectedValue(tag, message)
  }

  override fun logUnexpectedTimeDuration(
    tag: String,
    message: String
  ) {
    debugLogger.logUnexpectedTimeDuration(tag, message)
  }

  override fun logOfflinePaymentsStatus(message: String) {
    // Forwards to the debug logger's singular-named `logOfflinePaymentStatus`.
    debugLogger.logOfflinePaymentStatus(message)
  }

  /**
   * Builds the wrapped tap with timing when `InputTracker` exposes the motion event that triggered
   * the current click. Without one, the returned `Tap` is built from `name` alone, and the other
   * arguments are not used.
   */
  private fun getTap(
    name: String,
    eventId: String? = null,
    tenderedAmount: String? = null,
    tipAmount: String? = null,
    houseAccountId: String? = null
  ): CheckoutEvent.Tap {
    val deliveredMotionEvent: DeliveredInput<MotionEvent>? = InputTracker.motionEventTriggeringClick
    val event = deliveredMotionEvent?.event
    return if (event != null) {
      // `uptimeMillis` shares the time base of `MotionEvent.eventTime` and `downTime`, so the
      // subtractions below are meaningful.
      val nowMillis = SystemClock.uptimeMillis()
      // Time between the click's motion event and now.
      val pushStart = nowMillis - event.eventTime
      // Example: with `downTime` 1000, `eventTime` 1080 and now 1130, `clickOccurred` is 1130,
      // `transporterDelay` is 50 and `userInteraction` is 80 (down event to the triggering event).
      CheckoutEvent.Tap(
          name = name,
          eventId = eventId,
          tenderedAmount = tenderedAmount,
          tipAmount = tipAmount,
          clickOccurred = nowMillis,
          transporterDelay = pushStart,
          userInteraction = event.eventTime - event.downTime,
          houseAccountId = houseAccountId
      )
    } else {
      CheckoutEvent.Tap(name = name)
    }
  }

  /**
   * Legacy flat tap event whose snake_case fields become payload keys when serialized; they are
   * never read in Kotlin, hence the unused suppressions.
   */
  class GenericTap(
    name: String,
    eventId: String? = null,
    tenderedAmount: String? = null
  ) : EventStreamEvent(EventStream.Name.TAP, name) {
    @Suppress("unused") val event_id: String? = eventId
    @Suppress("unused") val tendered_amount: String? = tenderedAmount
  }

  /**
   * Legacy view event; its only content is the name passed to the base class.
   */
  class GenericView(
    name: String
  ): EventStreamEvent(EventStream.Name.VIEW, name)

  /**
   * Legacy flat action named by `registerActionName.value`. Three fields are declared directly as
   * constructor properties; the rest are copied from camelCase parameters into snake_case fields,
   * including the underscore-prefixed `_payment_token`. A caller that leaves a parameter unset
   * gets a null field.
   */
  class GenericAction(
    registerActionName: RegisterActionName,
    transactionAmount: Long? = null,
    paymentToken: String? = null,
    toggle: Boolean? = null,
    detail: String? = null,
    numSplits: Long? = null,
    val is_default_to_customer_checkout_enabled: Boolean? = null,
    val is_skip_cart_screen_enabled: Boolean? = null,
    val cart_items: String? = null
  ) : EventStreamEvent(EventStream.Name.ACTION, registerActionName.value) {
    val _payment_token: String? = paymentToken
    val transaction_amount: Long? = transactionAmount
    /**
     * Serialized under the key `"value"` rather than the property name.
     */
    @SerializedName("value") val toggle_value: Boolean? = toggle
    val detail: String? = detail
    val num_splits: Long? = numSplits
  }

  /**
   * Legacy select event named by the enum's `name`; unlike the other flat events, its id field
   * keeps the camelCase name `eventId`.
   */
  class GenericSelect(
    registerSelectName: RegisterSelectName,
    @Suppress("unused") val eventId: String? = null
  ) : EventStreamEvent(EventStream.Name.SELECT, registerSelectName.name)
}
