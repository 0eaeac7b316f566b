/*
 * Declares the analytics surface the checkout flow reports through: fallback and offline mode
 * changes, unexpected states, tip, receipt, tender and payment steps, seller-journey taps, views
 * and actions, settings, and card-on-file use. It also covers request and response pairs for
 * checkout, complete-checkout, cancel and refund calls, plus offline and store-and-forward order
 * syncing. Every method returns Unit, so callers fire events and get nothing back, and payloads
 * are largely passed as preformatted Strings. Several parameters default to null, and because only
 * the interface can declare those defaults, implementations receive null whenever a caller omits
 * them.
 */
package com.squareup.checkoutflow.analytics

import com.squareup.analytics.RegisterActionName
import com.squareup.analytics.RegisterSelectName
import com.squareup.analytics.RegisterTapName
import com.squareup.analytics.RegisterViewName
import com.squareup.checkoutflow.datamodels.offline.OfflinePaymentRequestData
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.protos.client.bills.CardTender

public interface CheckoutAnalytics {
  public fun logExitFallbackMode()

  public fun logEnterFallbackMode()

  /**
   * logUnexpectedState, logUnexpectedValue and logUnexpectedTimeDuration share the same tag and
   * message shape, so a caller picks the kind of anomaly by which method it calls rather than by
   * an argument.
   */
  public fun logUnexpectedState(
    tag: String,
    message: String,
  )

  public fun logUnexpectedValue(
    tag: String,
    message: String,
  )

  public fun logUnexpectedTimeDuration(
    tag: String,
    message: String,
  )

  public fun logCheckoutComplete(isBills: Boolean)
  /**
   * Both orderId and hasCancelableOrder are taken, so a null orderId and the cancelable flag are
   * separate facts the caller must supply; createOrderMode is a free-form String.
   */
  public fun checkoutCanceled(
    isSplitTender: Boolean,
    orderId: String?,
    createOrderMode: String,
    hasCancelableOrder: Boolean,
    isBills: Boolean,
  )

  public fun cancelConfirmationSelection(selection: String)

  /**
   * tenderType and checkoutId are nullable, so this status can be reported before either is known;
   * the action and chosen API come from types nested in CheckoutEvent.CheckoutStatus.
   */
  public fun logSellerJourneyCheckoutStatus(
    checkoutActionEvent: CheckoutEvent.CheckoutStatus.CheckoutActionEvent,
    tenderType: String?,
    chosenApi: CheckoutEvent.CheckoutStatus.ChosenApi,
    checkoutId: String?,
  )

  public fun logCancelCheckoutRequest(
    request: String,
    isPreAuth: Boolean,
  )

  /**
   * Pairs with logCancelCheckoutRequest through isPreAuth; statusCode is a String and errors is
   * nullable.
   */
  public fun logCancelCheckoutResponse(
    response: String,
    statusCode: String,
    errors: String?,
    isPreAuth: Boolean,
  )

  public fun logTipScreenNotShown(
    isPreAuthTip: Boolean,
    reason: String,
  )

  public fun logTipOptionsShown(
    isPreAuthTip: Boolean,
    options: String,
  )

  public fun logTipSelection(
    tipSelection: String,
    tipAmount: String,
  )

  public fun logReceiptOptionsShown(options: String)
  public fun logReceiptSelection(
    paymentId: String,
    type: String,
  )

  public fun logPaymentComplete(
    paymentId: String,
    amount: Long,
    total: Long,
  )

  public fun logTenderSelected(
    isMaybeBills: Boolean,
    tenderSelection: String,
  )

  public fun logPaymentStarted(
    isBills: Boolean,
    tender: String,
  )

  public fun logSellerJourneySelect(registerSelectName: RegisterSelectName)

  /**
   * This overload and the next one differ only in taking a typed RegisterTapName or a raw String
   * name; both default the amounts to null.
   */
  public fun logSellerJourneyTap(
    registerTapName: RegisterTapName,
    tenderedAmount: String? = null,
    tipAmount: String? = null,
  )

  public fun logSellerJourneyTap(
    name: String,
    tenderedAmount: String? = null,
    tipAmount: String? = null,
  )

  public fun logSellerJourneyView(registerViewName: RegisterViewName)

  public fun logSellerJourneyView(name: String)

  /**
   * All three extras default to null; numSplits is a Long here, while logSplitTenderStarted takes
   * its split count as an Int.
   */
  public fun logSellerJourneyAction(
    registerActionName: RegisterActionName,
    transactionAmount: Long? = null,
    paymentToken: String? = null,
    numSplits: Long? = null,
  )

  /**
   * Logs a start in checkout
   *
   * @param is_default_to_customer_checkout_enabled whether checkout defaults to customer checkout
   * @param is_skip_cart_screen_enabled whether cart screen is skipped
   * @param cart_items the cart items
   */
  public fun logBuyerCheckoutEntry(
    is_default_to_customer_checkout_enabled: Boolean,
    is_skip_cart_screen_enabled: Boolean,
    cart_items: String,
  )

  public fun logSellerJourneyCanceledPayment(name: String)

  /**
   * billClientId and billRemoteId default to null, so callers with no bill identifiers can still
   * report accuracy.
   */
  public fun logSellerJourneyAccuracy(
    eventValueName: String,
    paymentAccuracyName: String,
    billClientId: String? = null,
    billRemoteId: String? = null,
  )

  public fun logSignatureReceiptSettingsAction(
    name: String,
    value: String? = null,
  )

  public fun logSettingsTap(registerTapName: RegisterTapName)

  public fun logSettingsView(registerViewName: RegisterViewName)

  public fun logSettingsAction(
    registerActionName: RegisterActionName,
    toggle: Boolean? = null,
    detail: String? = null,
  )

  /**
   * Only contactToken is required; the other five fields default to null, so callers fill in only
   * what they know at the point of the action.
   */
  public fun logCardOnFileAction(
    contactToken: String,
    instrumentToken: String? = null,
    tenderToken: String? = null,
    entryMethod: CardTender.Card.EntryMethod? = null,
    isSplitTender: Boolean? = null,
    isSignOnPaperReceipt: Boolean? = null,
  )

  public fun logPaymentStep(
    stepName: String,
    paymentId: String?,
  )

  /**
   * paymentId and amount are nullable, but total is always required.
   */
  public fun logVoidDanglingAuthorization(
    paymentId: String?,
    amount: Long?,
    total: Long,
  )

  public fun logFallingBackToBills(fallbackReason: String)

  /**
   * event is a nullable EventStreamEvent, so callers may attach an event they already built or
   * pass null.
   */
  public fun paymentCanceled(
    paymentId: String?,
    createOrderMode: String,
    orderId: String?,
    orderIdempotencyKey: String?,
    canceledAfterApproved: Boolean,
    isSplitPayment: Boolean,
    event: EventStreamEvent?,
  )

  public fun enableOfflineModeMidCheckoutflow()

  public fun enterOfflineMode()
  public fun exitOfflineMode()

  public fun logSplitTenderStarted(
    isBills: Boolean,
    numberOfSplits: Int,
    typeOfSplit: String,
  )

  /**
   * In this pair and the checkout pair below, the response and serverId are nullable while
   * clientId is required in both calls, so clientId is the value that ties a request to its
   * response.
   */
  public fun logCompleteCheckoutRequest(
    request: String,
    clientId: String,
  )

  public fun logCompleteCheckoutResponse(
    response: String?,
    statusCode: String,
    errors: String?,
    clientId: String,
    serverId: String?,
  )

  public fun logCheckoutRequest(
    request: String,
    clientId: String,
  )

  public fun logCheckoutResponse(
    response: String?,
    statusCode: String,
    errors: String?,
    clientId: String,
    serverId: String?,
  )

  public fun logIssueRefundsRequest(request: String)

  public fun logIssueRefundsResponse(
    response: String,
    statusCode: String,
    errors: String?,
  )

  public fun logOfflineOrderSynced(
    clientOrderId: String,
    serverOrderId: String?,
    result: String,
  )

  /**
   * Takes the structured encryption payload object rather than a String, unlike the other offline
   * logging calls.
   */
  public fun logOfflineOrderStored(
    ordersEncryptionPayload: OfflinePaymentRequestData.OfflineOrderEncryptionPayload,
    clientOrderId: String,
  )

  public fun logOfflinePaymentsStatus(message: String)

  public fun logSyncOfflineOrderFailed(
    clientOrderId: String,
    serverOrderId: String?,
    result: String,
    reason: String,
  )

  public fun logStoreAndForwardOrderEnqueued(
    clientOrderId: String,
    serverOrderId: String?,
    storeAndForwardOrder: String,
  )

  /**
   * successfulUniqueKeys is a List, so a single processed order can report several keys at once.
   */
  public fun logStoreAndForwardOrderProcessed(
    clientOrderId: String,
    serverOrderId: String?,
    result: String,
    successfulUniqueKeys: List<String>,
  )

  /**
   * clientOrderId is nullable here, unlike in the enqueued and processed calls above, so a failure
   * can be logged without a client order id.
   */
  public fun logStoreAndForwardOrderFailed(
    clientOrderId: String?,
    serverOrderId: String?,
    result: String,
    reason: String,
  )
}
