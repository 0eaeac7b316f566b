/*
 * Declares the analytics interface Order Hub code calls to record events: order actions and
 * alerts, printing and printer sync, order merges, bulk actions, list filters, sorts and search,
 * customer conversations, tips and push notifications. Most methods take an Order, or an order's
 * server and client ids, as context, and a few take typed values such as OrderHubActionName,
 * FulfillmentInfo or StopReasons. Several parameters carry default values; defaults declared on an
 * interface method apply to every implementation, and Kotlin does not let an override redeclare
 * them, so changing one here changes it for all callers.
 */
package com.squareup.orderhub.analytics

import com.squareup.ordermanagerdata.FulfillmentEvent
import com.squareup.print.PrintablePayload
import com.squareup.print.PrinterStation
import com.squareup.print.ticket.OrderPrintingEvent
import com.squareup.protos.ordersactivity.ActivityLogEvent
import com.squareup.sdk.orders.api.models.Action
import com.squareup.sdk.orders.api.models.Order
import com.squareup.sdk.orders.api.utils.OrderPaymentStatus
import com.squareup.ui.orderhub.ordersort.OrderSort

/**
 * Logs analytics events for Order Hub.
 */
interface OrderHubAnalytics {

  /**
   * Only logEvent takes an OrderHubActionName; fulfillmentId defaults to null, so a caller can log
   * an action against the order ids alone without naming a fulfillment.
   */
  fun logEvent(
    orderServerId: String,
    orderClientId: String,
    actionName: OrderHubActionName,
    fulfillmentId: String? = null
  )

  /**
   * The alert decision carries the fulfillment event type and the whole order, while
   * logNewOrderNotificationDecision below records the same viewNow choice with no order at all.
   */
  fun logFulfillmentEventAlertDecision(
    viewNow: Boolean,
    fulfillmentEventType: FulfillmentEvent.FulfillmentEventType,
    order: Order
  )

  fun logNewOrderNotificationDecision(viewNow: Boolean)

  fun logPrintEventFetchError(errorType: PrintEventFetchErrorType)

  fun logPrintEventFetchSuccess()

  fun logSkipPrintEvent(orderPrintingEvent: OrderPrintingEvent)

  /**
   * The parameter is written fully qualified because the imported name OrderPrintingEvent already
   * means com.squareup.print.ticket.OrderPrintingEvent, which logSkipPrintEvent and
   * logPrintEventDispatched take; this one is the proto type from
   * com.squareup.protos.ordersprinting.
   */
  fun logPrintEventParseError(
    originalEvent: com.squareup.protos.ordersprinting.OrderPrintingEvent
  )

  /**
   * The map keys each PrinterStation to the list of PrintablePayload values for that station, so
   * one dispatched event can span several stations.
   */
  fun logPrintEventDispatched(
    orderPrintingEvent: OrderPrintingEvent,
    printerStationWithPrintablePayloads: Map<PrinterStation, List<PrintablePayload>>
  )

  fun logPrintEventsFetchStarted()

  fun logAutoEnabledPrinterStations(stations: List<PrinterStation>)

  fun logSkippedPrinterFetch(
    useServerDrivenPrinting: Boolean,
    hasAutoPrintStationsForOnlineOrders: Boolean
  )

  fun logPrinterSyncStarted()

  fun logPrinterSyncStopped(stopReasons: StopReasons)

  fun logManualPrintingEvent(order: Order)

  fun logAutoPrintedOrderEvent(order: Order)

  fun logAutoPrintedFulfillmentEvent(
    order: Order,
    fulfillmentIds: Set<String>
  )

  fun logOrderMarkedAsPrinted(order: Order)

  /**
   * fulfillmentIds defaults to an empty set here, while logAutoPrintedFulfillmentEvent requires
   * it; a call with only the order therefore passes no fulfillment ids.
   */
  fun logFulfillmentMarkedAsPrinted(
    order: Order,
    fulfillmentIds: Set<String> = emptySet()
  )

  fun logContinuedToRefund(order: Order)

  fun logSkippedAutomaticPrinting(order: Order)

  fun logSkippedAutomaticPrintingInitialAttempt(orders: List<Order>)

  fun logMergePaymentOrderToOrderConversionLostData(
    destinationOrderId: String,
    destinationOrderClientId: String,
    billToOrderLostData: List<String>
  )

  /**
   * Successful and failed source orders arrive as separate lists of server ids and client ids,
   * with one destination order, the error text and the collision data list also taken by
   * logSuccessfullyMergedDestinationOrder.
   */
  fun logFailedMergeDestinationOrder(
    successfulSourceOrderIds: List<String>,
    successfulSourceOrderClientIds: List<String>,
    failedSourceIds: List<String>,
    failedSourceClientIds: List<String>,
    destinationOrderId: String,
    destinationOrderClientId: String,
    error: String,
    resolvedCollisionDataList: List<ResolvedCollisionData>
  )

  fun logFailedMergeSourceIntoDestination(
    sourceOrderId: String,
    sourceOrderClientId: String,
    destinationOrderId: String,
    destinationOrderClientId: String,
    error: String
  )

  fun logSuccessfullyMergedSourceIntoDestination(
    sourceOrderId: String,
    sourceOrderClientId: String,
    destinationOrderId: String,
    destinationOrderClientId: String
  )

  fun logSuccessfullyMergedDestinationOrder(
    sourceOrderIds: List<String>,
    sourceOrderClientIds: List<String>,
    destinationOrderId: String,
    destinationOrderClientId: String,
    resolvedCollisionDataList: List<ResolvedCollisionData>
  )

  fun logActivityLogParseError(originalEvent: ActivityLogEvent)

  fun logOrderListUpdated(tabName: String)

  fun logOrderListUpdatedIncrementalSync(events: List<OrderSyncedToDevice>)

  fun logOrderTimingManagementDisplayed()

  fun logOrderTimingManagementTapped()

  fun logFilterSelection(
    eventValue: String,
    featureDetails: String,
    extraData: String
  )

  fun logBulkActionButtonClicked(
    actionName: String,
    isOffline: Boolean
  )

  fun logBulkActionsCloseModalEvent(actionName: String)

  fun logBulkActionModalOptionSelection(
    actionName: String,
    selectedOption: String
  )

  fun logBulkActionSuccessEvent(
    actionName: String,
    batchId: String,
    orderServerId: String,
    orderClientId: String
  )

  fun logBulkActionFailedEvent(
    actionName: String,
    errorReason: String,
    batchId: String,
    metaData: String,
    orderServerId: String,
    orderClientId: String
  )

  fun logBulkActionActionsButtonClicked(logTabName: String)

  fun logBulkActionDoneButtonClicked()

  fun logBulkSelectAll(
    logTabName: String,
    orderCount: Int
  )

  fun logBulkDeselectAll(logTabName: String)

  fun logBulkActionMoveSortOptionSelectedEvent(sortOptionSelected: String)

  fun logOrderListPaginationPageSizeIncreased(pageSize: Int)

  fun logOrderListUpdatedWithErrorState(
    tabName: String,
    infoViewName: String,
    analyticsError: OrderHubAnalyticsError
  )

  fun logCustomerEdited(order: Order)

  fun logEditCustomer(order: Order)

  fun logQuickActionSelected(order: Order)

  fun logTabSelected(hardCodedTabName: String)

  fun logAllPrimaryFilterSelected(tabName: String)

  fun logTabbedOMFilterSaved(
    tabName: String,
    infoViewName: String,
    filtersSelected: Set<String>
  )

  /**
   * Called when a search returns no results.
   */
  fun logSearchReturnedNull(workflow: String)

  /**
   * when a user taps on a search result
   */
  fun logTapOnSearchResult(
    selection: String = "",
    ordinal: Int,
    workflow: String
  )

  fun logOMSidebarOpened()
  fun logOMSidebarClosed()
  fun logOMSidebarViewSelected()
  fun logInfoViewSelected(hardCodedInfoViewName: String)

  fun logTabbedOMSortButtonTapped(
    tabName: String,
    infoViewName: String
  )

  fun logTapOnFilterButton(
    tabName: String,
    infoViewName: String
  )

  /**
   * When a user taps on a reset filter button
   */
  fun logTapOnResetFilter(
    tabName: String,
    infoViewName: String
  )

  fun logPrimaryFilterSelected(
    filterId: String,
    tabName: String
  )

  fun logTabbedOMSortSaved(
    tabName: String,
    infoViewName: String,
    sortValue: String
  )

  /**
   * Because fulfillmentIdsSet is a Set, each fulfillment id appears at most once whatever the
   * caller collected.
   */
  fun logAction(
    actionType: Action.Type,
    order: Order,
    fulfillmentIdsSet: Set<String>
  )

  fun logActionOnOrderFailed(order: Order)

  fun logAdjustedFulfillmentTimeFail(order: Order)

  fun logAdjustedFulfillmentTimeSuccess(order: Order)

  fun logSuccessPrint(order: Order)

  fun logFailedPrint(order: Order)

  fun logSortTapped()
  fun logSortSelected(orderSort: OrderSort)

  fun logUpdateAddressTapped(order: Order)

  fun logSkippedRefund(order: Order)

  fun logUpdateRecipientAddress(order: Order)

  fun logBulkMoveViewAllChecksTapped()

  fun logBulkMoveNewCheckTapped()

  fun logPrintSlipFromOrderDetailsEvent(numberOfSlips: Int)

  fun logShippingAddressTapped(order: Order)

  /**
   * order is nullable here, unlike every other Order parameter in this interface, and the tip
   * amount arrives as a String rather than a number.
   */
  fun logTipSettled(
    order: Order?,
    tipAmount: String,
    isCustom: Boolean,
    isQuick: Boolean
  )

  fun logConversationTapPhoneNumberEvent(
    order: Order,
    hasEmail: Boolean,
    hasPhone: Boolean
  )

  fun logConversationTapEmailEvent(
    order: Order,
    hasEmail: Boolean,
    hasPhone: Boolean
  )

  fun logConversationTapMessageBuyerEvent(
    order: Order,
    hasEmail: Boolean,
    hasPhone: Boolean
  )

  fun logSelectedOrderDetail(order: Order)

  fun logSelectedCourierStatus(order: Order)

  fun logSelectedDeepLink(order: Order)

  fun logSelectedRelatedOrderDetail(order: Order)

  fun logViewedOpenTabTransactionDetail(order: Order)

  fun logViewedCustomer(order: Order)

  fun logViewedTransactionDetail(order: Order)

  /**
   * Only orderServerId is required; a call with just that id passes Order.State.DO_NOT_USE,
   * OrderPaymentStatus.UNKNOWN and two empty lists, and FulfillmentInfo.create can build the
   * fulfillmentInfo entries from an order's fulfillments and line items.
   */
  fun logPushNotificationReceived(
    orderServerId: String,
    orderState: Order.State = Order.State.DO_NOT_USE,
    orderPaymentStatus: OrderPaymentStatus = OrderPaymentStatus.UNKNOWN,
    fulfillmentInfo: List<FulfillmentInfo> = emptyList(),
    paymentInfoList: List<PaymentInfo> = emptyList()
  )

  fun logPushNotificationOrderViewNow(orderServerId: String)

  fun logOrderHubPushNotificationAutoMigratedFromAlertsEvent(enabled: Boolean)

  fun logCardReaderEvent(eventAction: CardEventAction)

  /**
   * printedFromShipItems defaults to true, so a call with no argument reports true; any other path
   * must pass false explicitly.
   */
  fun logPrintSlipFromMarkAsFlowEvent(printedFromShipItems: Boolean = true)

  fun printServiceCursorReset()
  fun printServiceCursorUpdated()

  fun logOrderDetailsClosedButtonClicked(order: Order)

  fun logProcessedPrintEvents(printEvents: List<OrderPrintingEvent>)

  /**
   * nextCursor is the only value passed here; the cursor-reset and cursor-updated calls above take
   * no arguments.
   */
  fun logSkipInitialSync(
    nextCursor: String
  )
}
