/*
 * Turns each checkout step into a ledger message: nearly every public method builds a
 * space-separated key=value string and hands it, with an event name, to log, which adds the
 * CHECKOUT_FLOW tag and the checkout id read from CheckoutIdStore at that moment. Screen
 * transitions, taps and stored offline orders go instead to their own OrdersLedgerManager methods,
 * with no checkout id passed from here. The unexpected-state methods report to the ErrorHandler
 * first and then log the same text. Events are filed under whatever checkout id the store holds at
 * each call, so the id must be set before a checkout's first step is logged.
 */
package com.squareup.checkoutflow.analytics

import com.squareup.analytics.Analytics
import com.squareup.checkoutflow.analytics.ledger.OrdersLedgerManager
import com.squareup.checkoutflow.datamodels.offline.OfflinePaymentRequestData
import com.squareup.common.errorhandling.ErrorHandler
import com.squareup.settings.server.Features
import javax.inject.Inject

/**
 * Writes each step of a checkout to the orders ledger, under the checkout under way, so that a
 * checkout can be followed step by step; unexpected states also go to the [ErrorHandler].
 */
class CheckoutFlowDebugLogger @Inject constructor(
  val analytics: Analytics,
  private val checkoutIdStore: CheckoutIdStore,
  private val errorHandler: ErrorHandler,
  val features: Features,
  private val ordersLedgerManager: OrdersLedgerManager
) {
  /**
   * For example, logSplitTenderStarted(true, 3, "EVEN") logs "isBills=true numberOfSplits=3
   * typeOfSplit=EVEN" under SPLIT_TENDER_STARTED.
   */
  fun logSplitTenderStarted(isBills: Boolean, numberOfSplits: Int, typeOfSplit: String) =
    log("SPLIT_TENDER_STARTED", "isBills=$isBills numberOfSplits=$numberOfSplits typeOfSplit=$typeOfSplit")

  fun logTenderSelected(isMaybeBills: Boolean, tenderSelection: String) =
    log("TENDER_SELECTED", "isMaybeBills=$isMaybeBills tenderSelection=$tenderSelection")

  fun logPaymentStarted(isBills: Boolean, tender: String) =
    log("PAYMENT_STARTED", "isBills=$isBills tender=$tender")

  /**
   * A null paymentId is interpolated as the text "paymentId=null", so a step logged before any
   * payment exists still gets a line.
   */
  fun logPaymentStep(stepName: String, paymentId: String?) =
    log("PAYMENT_STEP", "stepName=$stepName paymentId=$paymentId")

  fun logPaymentComplete(paymentId: String, amount: Long, total: Long) =
    log("PAYMENT_COMPLETE", "paymentId=$paymentId amount=$amount total=$total")

  fun logCheckoutComplete(isBills: Boolean) = log("CHECKOUT_COMPLETE", "isBills=$isBills")

  /**
   * Skips log, so the event name, the CHECKOUT_FLOW tag and the checkout id are not passed from
   * here; the ledger manager decides what the entry carries.
   */
  fun logScreenTransition(name: String) = ordersLedgerManager.logShowScreen(name)

  fun logScreenTap(name: String) = ordersLedgerManager.logTap(name)

  /**
   * The message is empty; the event name alone records the mode change.
   */
  fun enterOfflineMode() = log("ENTER_OFFLINE_MODE", "")

  fun exitOfflineMode() = log("EXIT_OFFLINE_MODE", "")

  fun logTipScreenNotShown(isPreAuthTip: Boolean, reason: String) =
    log("TIP_SCREEN_NOT_SHOWN", "isPreAuthTip=$isPreAuthTip reason=$reason")

  fun logTipOptionsShown(isPreAuthTip: Boolean, options: String) =
    log("TIP_OPTIONS_SHOWN", "isPreAuthTip=$isPreAuthTip options=$options")

  fun logTipSelection(tipSelection: String, tipAmount: String) =
    log("TIP_SELECTION", "tipSelection=$tipSelection tipAmount=$tipAmount")

  fun logReceiptOptionsShown(options: String) = log("RECEIPT_OPTIONS_SHOWN", "options=$options")

  fun logReceiptSelection(paymentId: String, type: String) =
    log("RECEIPT_SELECTION", "paymentId=$paymentId type=$type")

  fun logVoidDanglingAuthorization(paymentId: String?, amount: Long?, total: Long) =
    log("VOID_DANGLING_AUTHORIZATION", "paymentId=$paymentId amount=$amount total=$total")

  /**
   * The pieces are joined with +, and each ends in a space so that the keys stay apart in the
   * final text.
   */
  fun paymentCanceled(
    paymentId: String?,
    createOrderMode: String,
    orderId: String?,
    orderIdempotencyKey: String?,
    canceledAfterApproved: Boolean,
    isSplitPayment: Boolean
  ) = log(
      "PAYMENT_CANCELED",
      "paymentId=$paymentId createOrderMode=$createOrderMode orderId=$orderId " +
          "orderIdempotencyKey=$orderIdempotencyKey canceledAfterApproved=$canceledAfterApproved " +
          "isSplitPayment=$isSplitPayment"
  )

  fun checkoutCanceled(
    isSplitTender: Boolean,
    orderId: String?,
    createOrderMode: String,
    hasCancelableOrder: Boolean,
    isBills: Boolean
  ) = log(
      "CHECKOUT_CANCELED",
      "isSplitTender=$isSplitTender orderId=$orderId createOrderMode=$createOrderMode " +
          "hasCancelableOrder=$hasCancelableOrder isBills=$isBills"
  )

  fun cancelConfirmationSelection(selection: String) =
    log("CANCEL_CONFIRMATION_SELECTION", "selection=$selection")

  fun logCheckoutRequest(request: String, clientId: String) =
    log("CHECKOUT_REQUEST", "clientId=$clientId request=$request")

  /**
   * The clientId and serverId go into the shared response format, unlike the cancel and refund
   * responses, which leave them out.
   */
  fun logCheckoutResponse(
    response: String?,
    statusCode: String,
    errors: String?,
    clientId: String,
    serverId: String?
  ) = log("CHECKOUT_RESPONSE", response(response, statusCode, errors, clientId, serverId))

  fun logCompleteCheckoutRequest(request: String, clientId: String) =
    log("COMPLETE_CHECKOUT_REQUEST", "clientId=$clientId request=$request")

  fun logCompleteCheckoutResponse(
    response: String?,
    statusCode: String,
    errors: String?,
    clientId: String,
    serverId: String?
  ) = log("COMPLETE_CHECKOUT_RESPONSE", response(response, statusCode, errors, clientId, serverId))

  fun logCancelCheckoutRequest(request: String, isPreAuth: Boolean) =
    log("CANCEL_CHECKOUT_REQUEST", "isPreAuth=$isPreAuth request=$request")

  /**
   * response is called without ids, so its defaults give "clientId=null serverId=null" after the
   * isPreAuth prefix.
   */
  fun logCancelCheckoutResponse(response: String, statusCode: String, errors: String?, isPreAuth: Boolean) =
    log("CANCEL_CHECKOUT_RESPONSE", "isPreAuth=$isPreAuth ${response(response, statusCode, errors)}")

  fun logIssueRefundsRequest(request: String) = log("ISSUE_REFUNDS_REQUEST", "request=$request")

  fun logIssueRefundsResponse(response: String, statusCode: String, errors: String?) =
    log("ISSUE_REFUNDS_RESPONSE", response(response, statusCode, errors))

  /**
   * Hands the encryption payload itself to the ledger's store-and-forward method rather than a
   * text message through log.
   */
  fun logOfflineOrderStored(
    ordersEncryptionPayload: OfflinePaymentRequestData.OfflineOrderEncryptionPayload,
    clientOrderId: String
  ) = ordersLedgerManager.logStoreAndForwardOrderStored(ordersEncryptionPayload, clientOrderId)

  fun logStoreAndForwardOrderEnqueued(clientOrderId: String, serverOrderId: String?, storeAndForwardOrder: String) =
    log("STORE_AND_FORWARD_ORDER_ENQUEUED", "${ids(clientOrderId, serverOrderId)} order=$storeAndForwardOrder")

  fun logStoreAndForwardOrderProcessed(
    clientOrderId: String,
    serverOrderId: String?,
    result: String,
    successfulUniqueKeys: List<String>
  ) = log(
      "STORE_AND_FORWARD_ORDER_PROCESSED",
      "${ids(clientOrderId, serverOrderId)} result=$result successfulUniqueKeys=$successfulUniqueKeys"
  )

  /**
   * Unlike the other store-and-forward calls, clientOrderId may be null here; ids then prints it
   * as "clientOrderId=null".
   */
  fun logStoreAndForwardOrderFailed(clientOrderId: String?, serverOrderId: String?, result: String, reason: String) =
    log("STORE_AND_FORWARD_ORDER_FAILED", "${ids(clientOrderId, serverOrderId)} result=$result reason=$reason")

  fun logSyncOfflineOrderFailed(clientOrderId: String, serverOrderId: String?, result: String, reason: String) =
    log("SYNC_OFFLINE_ORDER_FAILED", "${ids(clientOrderId, serverOrderId)} result=$result reason=$reason")

  fun logOfflineOrderSynced(clientOrderId: String, serverOrderId: String?, result: String) =
    log("OFFLINE_ORDER_SYNCED", "${ids(clientOrderId, serverOrderId)} result=$result")

  fun logOfflinePaymentStatus(message: String) = log("OFFLINE_PAYMENTS_STATUS", message)

  /**
   * The three unexpected methods differ only in the event name passed to unexpected.
   */
  fun logUnexpectedState(tag: String, message: String) = unexpected("UNEXPECTED_STATE", tag, message)

  fun logUnexpectedValue(tag: String, message: String) = unexpected("UNEXPECTED_VALUE", tag, message)

  fun logUnexpectedTimeDuration(tag: String, message: String) =
    unexpected("UNEXPECTED_TIME_DURATION", tag, message)

  /**
   * The error handler is called before the ledger, and both get the same "tag: message" text; for
   * example, tag "Tip" and message "no amount" give "Tip: no amount".
   */
  private fun unexpected(event: String, tag: String, message: String) {
    errorHandler.handleUnexpectedState("$tag: $message")
    log(event, "$tag: $message")
  }

  private fun ids(clientOrderId: String?, serverOrderId: String?) =
    "clientOrderId=$clientOrderId serverOrderId=$serverOrderId"

  /**
   * Keys always come in the order statusCode, clientId, serverId, errors, response; for example,
   * statusCode "200" with no errors gives "statusCode=200 clientId=null serverId=null errors=null
   * response=...".
   */
  private fun response(
    response: String?,
    statusCode: String,
    errors: String?,
    clientId: String? = null,
    serverId: String? = null
  ) = "statusCode=$statusCode clientId=$clientId serverId=$serverId errors=$errors response=$response"

  /**
   * The checkout id is read from the store at each call rather than kept, so events logged after
   * the store changes go under the new id.
   */
  private fun log(event: String, message: String) =
    ordersLedgerManager.logLedgerMessageEvent(checkoutIdStore.checkoutId, CHECKOUT_FLOW, event, message)

  private companion object {
    // Every message sent through log carries this tag, which keeps these entries apart from the
    // ones that reach the ledger by other paths.
    const val CHECKOUT_FLOW = "CHECKOUT_FLOW"
  }
}
