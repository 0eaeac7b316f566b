/*
 * Turns each order hub analytics call into one or more events handed to the injected Analytics
 * sink. Calls that have an Order go through logCommonOrderFlowEvent, which reads the ids, state,
 * payment status, fulfillments and tenders from the order. Calls without one go through
 * logCommonFulfillmentInfo, which fills the same event type with empty strings and default enum
 * values. Extra data travels as small holder classes with snake_case property names, passed to the
 * event along with the injected Gson. Print-service calls usually log two events in a row, a
 * private EventStreamEvent subclass first and then a common fulfillment info event, and offline
 * flags are read from the ConnectivityMonitor at the moment of each call.
 */
package com.squareup.orderhub.analytics

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.squareup.analytics.Analytics
import com.squareup.analytics.event.ClickEvent
import com.squareup.analytics.event.v1.ActionEvent
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetState
import com.squareup.dagger.LoggedInScope
import com.squareup.eventstream.v1.EventStream.Name
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.gson.SimpleGson
import com.squareup.orderhub.analytics.CardEventAction.CardDipped
import com.squareup.orderhub.analytics.CardEventAction.CardSwiped
import com.squareup.orderhub.analytics.OrderHubActionName.BULK_MERGE_CONVERSION_ERROR
import com.squareup.orderhub.analytics.OrderHubActionName.ORDER_HUB_NEW_ORDER_NOTIFICATION_VIEW_LATER
import com.squareup.orderhub.analytics.OrderHubActionName.ORDER_HUB_NEW_ORDER_NOTIFICATION_VIEW_NOW
import com.squareup.orderhub.analytics.OrderHubAnalyticsError.IsApiError
import com.squareup.orderhub.analytics.OrderHubAnalyticsError.IsEmpty
import com.squareup.orderhub.analytics.OrderHubAnalyticsError.IsErrorLoading
import com.squareup.orderhub.analytics.OrderManagerCatalog.NonOrderFeaturesEvent.BaseFilterEvent
import com.squareup.orderhub.analytics.OrderManagerCatalog.NonOrderFeaturesEvent.SortByPreferencePresentedEvent
import com.squareup.orderhub.analytics.OrderManagerCatalog.NonOrderFeaturesEvent.SortByPreferencesAppliedEvent
import com.squareup.orderhub.analytics.OrderManagerCatalog.NonOrderFeaturesEvent.SortByPreferencesAppliedEvent.SortByPreferencesAppliedExtraData
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.AcceptedOrderEventNameValue
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.ActionOnOrderFailedEventNameValue
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.ActivityLogParseError
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.AdjustedFulfillmentTimeFail
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.AdjustedFulfillmentTimeSuccess
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.AutoPrintedFulfillmentTicket
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.AutoPrintedOrderTicket
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.BulkActionActionsButtonClicked
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.BulkActionCloseModal
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.BulkActionDeselectedAllOrders
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.BulkActionFailed
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.BulkActionFailedMergeDestinationOrder
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.BulkActionFailedMergeSourceIntoDestination
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.BulkActionOptionSelection
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.BulkActionSelectedAllOrders
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.BulkActionSuccess
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.BulkActionSuccessfullyMergedDestinationOrder
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.BulkActionSuccessfullyMergedSourceIntoDestination
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.BulkActionsButtonClick
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.BulkActionsDoneButtonTapped
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.BulkMoveNewCheckTapped
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.BulkMoveViewAllChecksTapped
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.BuyShippingLabelsEventNameValue
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.BuyerArrivedAlertViewLater
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.BuyerArrivedAlertViewNow
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.CanceledOrderEventNameValue
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.CardSwipedOrInserted
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.CommonFulfillmentInfoEvent
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.CompletedOrderEventNameValue
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.ContinuedToRefund
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.ConversationMedium
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.CustomerEdited
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.EditCustomer
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.EventNameValue
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.FlaggedFulfillmentAsPrinted
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.FlaggedOrderAsPrinted
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.InfoViewSelectedName
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.ManuallyPrintedTicket
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.MarkOrderAsDeliveredEventNameValue
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.MarkOrderAsInProgressEventNameValue
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.MarkOrderAsPickedUpEventNameValue
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.MarkOrderAsReadyEventNameValue
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.MarkOrderAsShippedEventNameValue
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.NewOrderPushNotification
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.OrderListUpdated
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.OrderSyncedWithDevice
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.PaginationPageSizeIncreased
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.PrintEventDispatched
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.PrintServiceAutoPrintersFound
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.PrintServicePollingStarted
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.PrintServicePollingStopped
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.PrintedTicketFailed
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.PrintedTicketSucceeded
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.PrinterServiceFetchError
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.PrinterServiceFetchSucceeded
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.PrinterServiceParseError
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.ProcessedPrintEvents
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.SearchReturnedNull
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.SelectedCourierStatus
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.SelectedDeepLink
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.SelectedOrderDetail
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.SelectedQuickAction
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.SelectedRelatedOrderDetail
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.SellerClosesOrderDetailView
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.SkipInitialSync
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.SkipPrintEvent
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.SkippedAutoPrintTicket
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.SkippedInitialAutoPrint
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.SkippedRefund
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.TabSelectedName
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.TabbedOMAllPrimaryFilterSelected
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.TabbedOMFilterSaved
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.TabbedOMPrimaryFilterSelected
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.TabbedOMSortButtonTapped
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.TabbedOMSortSaved
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.TabbedOMTapEvent
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.TapOnResetFilter
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.TapOnSearchResult
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.TapSortOptionForMoveBulkAction
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.TappedShippingAddress
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.TappedUpdateAddress
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.TipSettled
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.UpdateRecipientAddress
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.ViewedCustomer
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.ViewedOpenTabTransactionDetail
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.ViewedTransactionDetail
import com.squareup.orderhub.analytics.PackingSlipsAnalytics.PrintSlipFromMarkAsFlowEvent
import com.squareup.orderhub.analytics.PackingSlipsAnalytics.PrintSlipFromOrderDetailsEvent
import com.squareup.orderhub.push.OrderHubPushNotificationAutoMigratedFromAlertsEvent
import com.squareup.orderhub.push.PushNotificationReceived
import com.squareup.ordermanagerdata.FulfillmentEvent.FulfillmentEventType
import com.squareup.ordermanagerdata.FulfillmentEvent.FulfillmentEventType.BUYER_ARRIVED
import com.squareup.print.PrintablePayload
import com.squareup.print.PrinterStation
import com.squareup.protos.ordersactivity.ActivityLogEvent
import com.squareup.protos.ordersprinting.OrderPrintingEvent
import com.squareup.sdk.orders.api.models.Action
import com.squareup.sdk.orders.api.models.Action.Type.ACCEPT
import com.squareup.sdk.orders.api.models.Action.Type.BUY_SHIPPING_LABEL
import com.squareup.sdk.orders.api.models.Action.Type.CANCEL
import com.squareup.sdk.orders.api.models.Action.Type.CANCEL_WITH_AUTHORIZED_PAYMENT
import com.squareup.sdk.orders.api.models.Action.Type.COMPLETE
import com.squareup.sdk.orders.api.models.Action.Type.MARK_DELIVERED
import com.squareup.sdk.orders.api.models.Action.Type.MARK_IN_PROGRESS
import com.squareup.sdk.orders.api.models.Action.Type.MARK_PICKED_UP
import com.squareup.sdk.orders.api.models.Action.Type.MARK_READY
import com.squareup.sdk.orders.api.models.Action.Type.MARK_SHIPPED
import com.squareup.sdk.orders.api.models.Action.Type.UNKNOWN
import com.squareup.sdk.orders.api.models.Order
import com.squareup.sdk.orders.api.utils.OrderPaymentStatus
import com.squareup.sdk.orders.api.utils.paymentStatus
import com.squareup.ui.orderhub.ordersort.OrderSort
import java.util.Locale
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Bound as the OrderHubAnalytics implementation for the logged-in scope. It keeps no mutable state
 * of its own, so calls can come in any order and each one stands alone; the locale is only read
 * for sort events and the connectivity monitor only for offline flags.
 */
@ContributesBinding(LoggedInScope::class)
class RealOrderHubAnalytics @Inject constructor(
  private val analytics: Analytics,
  private val locale: Locale,
  @SimpleGson private val gson: Gson,
  private val connectivityMonitor: ConnectivityMonitor
) : OrderHubAnalytics {

  /**
   * Action event that carries nothing but the action name, for decisions that are logged without
   * any order ids.
   */
  class GenericActionEvent(actionName: OrderHubActionName) : ActionEvent(actionName)

  /**
   * Action event tied to one order by server and client id; fulfillment_id defaults to null so
   * callers without a fulfillment can leave it out.
   */
  class OrderEventWithId(
    val order_id: String,
    val order_client_id: String,
    actionName: OrderHubActionName,
    val fulfillment_id: String? = null
  ) : ActionEvent(actionName)

  /**
   * Offline flag kept as the strings "True" or "False" rather than a Boolean, defaulting to
   * "False"; callers fill it either from isOfflineLogString or from the caller-supplied flag in
   * logBulkActionButtonClicked.
   */
  class IsOffline(val is_offline: String = "False")

  /**
   * Extra data for a bulk action modal choice; reason falls back to an empty string when no option
   * text is given.
   */
  class BulkActionSelectedReason(
    val is_offline: String = "False",
    val reason: String = ""
  )

  /**
   * batch_id has no default, so every bulk success event must name the batch it belongs to.
   */
  class BulkActionSuccessExtraData(
    val is_offline: String = "False",
    val batch_id: String
  )

  /**
   * meta_data defaults to the string "False", while error_reason and batch_id must always be
   * supplied.
   */
  class BulkActionFailedExtraData(
    val is_offline: String = "False",
    val error_reason: String,
    val batch_id: String,
    val meta_data: String = "False"
  )

  /**
   * The SerializedName annotation makes Gson write the customer id under the key
   * "recipient.customer_id" instead of the property name; customer id and order source are
   * nullable because both come straight from optional order fields.
   */
  class ConversationExtraData(
    @SerializedName("recipient.customer_id") val recipient_customer_id: String?,
    val order_source: String?,
    val has_email: Boolean,
    val has_phone: Boolean
  )

  /**
   * All four state flags default to "False"; getTabSelectedExtraData is the only builder shown and
   * always sets exactly one of them to "True".
   */
  class TabSelectedExtraData(
    val is_empty: String = "False",
    val is_error_loading: String = "False",
    val is_api_error: String = "False",
    val is_offline: String = "False",
    val tab_name: String,
    val info_view_name: String
  )

  /**
   * page_size stays an Int, unlike most other values here, which are turned into strings before
   * logging.
   */
  class PaginationAndTabAndInfoViewNameExtraData(val page_size: Int)
  /**
   * Tab and info view names shared by the reset, filter and sort tap events.
   */
  class TabAndInfoViewNameExtraData(val tab_name: String, val info_view_name: String)
  /**
   * Just the tab name, shared by the all-primary-filter, deselect-all and actions-button events.
   */
  class LogTabNameExtraData(val tab_name: String)

  /**
   * filters_selected is a Set, so a filter chosen twice is logged once, with iteration order set
   * by the caller's Set.
   */
  class SavedFilterExtraData(
    val filters_selected: Set<String>,
    val tab_name: String,
    val info_view_name: String
  )

  /**
   * Filled from the filter id and tab name in logPrimaryFilterSelected.
   */
  class PrimaryFilterSelected(val primary_filter: String, val tab_name: String)

  /**
   * Names the workflow in which a search came back with no result.
   */
  class NullSearchResultExtraData(val workflow: String)

  /**
   * ordinal is a string; logTapOnSearchResult converts the Int position, so position 3 is logged
   * as "3".
   */
  class TappedSearchResultExtraData(
    val search_selection: String,
    val ordinal: String,
    val workflow: String
  )

  /**
   * tip_amount is logged as the caller's string without any parsing or formatting.
   */
  class TipSettledExtraData(
    val is_custom: Boolean,
    val is_quick: Boolean,
    val tip_amount: String
  )

  /**
   * count is the stringified order count, so selecting 12 orders logs "12".
   */
  class SelectAllOrdersBulkAction(
    val tab_name: String,
    val count: String
  )

  /**
   * Extra data for a single source merged into a destination; the source ids go in the event's own
   * order id fields.
   */
  class SuccessfullyMergedSourceIntoDestinationExtraData(
    val is_offline: String,
    val destination_order_id: String,
    val destination_order_client_id: String
  )

  /**
   * Extra data for the destination side of a successful merge, listing every source and each uid
   * collision that was resolved.
   */
  class SuccessfullyMergedDestinationExtraData(
    val is_offline: String,
    val source_order_ids: List<String>,
    val source_order_client_ids: List<String>,
    val uid_collisions: List<ResolvedCollisionExtraData>
  )

  /**
   * One resolved uid collision; name is filled from ResolvedCollisionData.typeString.
   */
  class ResolvedCollisionExtraData(
    val order_id: String,
    val order_client_id: String,
    val old_uid: String,
    val new_uid: String,
    val name: String
  )

  /**
   * Same shape as the successful source-into-destination data plus the error text.
   */
  class FailedMergeSourceIntoDestinationExtraData(
    val is_offline: String,
    val destination_order_id: String,
    val destination_order_client_id: String,
    val error_reason: String
  )

  /**
   * is_partial_fail is derived in logFailedMergeDestinationOrder from whether any source
   * succeeded, and it sits next to separate lists of succeeded and failed sources.
   */
  class FailedMergeDestinationExtraData(
    val is_offline: String,
    val is_partial_fail: String,
    val successful_source_order_ids: List<String>,
    val successful_source_order_client_ids: List<String>,
    val failed_source_order_ids: List<String>,
    val failed_source_order_client_ids: List<String>,
    val error_reason: String,
    val uid_collisions: List<ResolvedCollisionExtraData>
  )

  /**
   * The three conversation taps share logEs2ConversationEvent and differ only in the
   * ConversationMedium used as the event name; this one passes ConversationMenu.
   */
  override fun logConversationTapMessageBuyerEvent(
    order: Order,
    hasEmail: Boolean,
    hasPhone: Boolean
  ) {
    logEs2ConversationEvent(
        order, hasEmail, hasPhone, ConversationMedium.ConversationMenu
    )
  }

  /**
   * Same path as the message-buyer tap with ConversationSMS as the event name.
   */
  override fun logConversationTapPhoneNumberEvent(
    order: Order,
    hasEmail: Boolean,
    hasPhone: Boolean
  ) {
    logEs2ConversationEvent(
        order, hasEmail, hasPhone, ConversationMedium.ConversationSMS
    )
  }

  /**
   * Same path as the message-buyer tap with ConversationEmail as the event name.
   */
  override fun logConversationTapEmailEvent(
    order: Order,
    hasEmail: Boolean,
    hasPhone: Boolean
  ) {
    logEs2ConversationEvent(
        order, hasEmail, hasPhone, ConversationMedium.ConversationEmail
    )
  }

  /**
   * Packing slip events bypass the common order event and go straight to the sink with a single
   * flag.
   */
  override fun logPrintSlipFromMarkAsFlowEvent(printedFromShipItems: Boolean) {
    val appEvent = PrintSlipFromMarkAsFlowEvent(printedFromShipItems)
    analytics.logEvent(appEvent)
  }

  /**
   * Logs the slip count as given, with no order details attached.
   */
  override fun logPrintSlipFromOrderDetailsEvent(numberOfSlips: Int) {
    val appEvent = PrintSlipFromOrderDetailsEvent(numberOfSlips)
    analytics.logEvent(appEvent)
  }

  /**
   * Sends an ActionEvent with the ids exactly as passed; a null fulfillmentId is kept as null in
   * the event.
   */
  override fun logEvent(
    orderServerId: String,
    orderClientId: String,
    actionName: OrderHubActionName,
    fulfillmentId: String?
  ) {
    analytics.logEvent(OrderEventWithId(
        order_id = orderServerId,
        order_client_id = orderClientId,
        actionName = actionName,
        fulfillment_id = fulfillmentId
    ))
  }

  /**
   * Logs one event per order, so an empty list logs nothing and a list of three orders logs three
   * separate events.
   */
  override fun logSkippedAutomaticPrintingInitialAttempt(orders: List<Order>) {
    orders.forEach { order ->
      analytics.logCommonOrderFlowEvent(
          eventNameValue = SkippedInitialAutoPrint,
          order = order
      )
    }
  }

  /**
   * Uses the default fulfillment set, so every fulfillment of the order that has a uid is
   * included.
   */
  override fun logSkippedAutomaticPrinting(order: Order) {
    analytics.logCommonOrderFlowEvent(
        eventNameValue = SkippedAutoPrintTicket,
        order = order
    )
  }

  /**
   * Whole-order variant; compare logFulfillmentMarkedAsPrinted, which narrows the fulfillments.
   */
  override fun logOrderMarkedAsPrinted(order: Order) {
    analytics.logCommonOrderFlowEvent(
        eventNameValue = FlaggedOrderAsPrinted,
        order = order
    )
  }

  /**
   * Only fulfillments whose uid is in fulfillmentIds end up in the event; ids that match no
   * fulfillment are ignored, and an empty set gives an event with an empty fulfillment list.
   */
  override fun logFulfillmentMarkedAsPrinted(
    order: Order,
    fulfillmentIds: Set<String>
  ) {
    analytics.logCommonOrderFlowEvent(
        eventNameValue = FlaggedFulfillmentAsPrinted,
        order = order,
        fulfillmentIdsToInclude = fulfillmentIds
    )
  }

  /**
   * Whole-order auto print, with every fulfillment that has a uid.
   */
  override fun logAutoPrintedOrderEvent(order: Order) {
    analytics.logCommonOrderFlowEvent(
        eventNameValue = AutoPrintedOrderTicket,
        order = order
    )
  }

  /**
   * Same narrowing as logFulfillmentMarkedAsPrinted: for an order with fulfillments "a" and "b"
   * and ids {"b"}, only "b" is described.
   */
  override fun logAutoPrintedFulfillmentEvent(
    order: Order,
    fulfillmentIds: Set<String>
  ) {
    analytics.logCommonOrderFlowEvent(
        eventNameValue = AutoPrintedFulfillmentTicket,
        order = order,
        fulfillmentIdsToInclude = fulfillmentIds
    )
  }

  /**
   * A manual print is logged with the full default fulfillment set.
   */
  override fun logManualPrintingEvent(order: Order) {
    analytics.logCommonOrderFlowEvent(
        eventNameValue = ManuallyPrintedTicket,
        order = order
    )
  }

  /**
   * Positional call: the event name comes first and the order second, as in the helper's parameter
   * order.
   */
  override fun logFailedPrint(order: Order) {
    analytics.logCommonOrderFlowEvent(PrintedTicketFailed, order)
  }

  /**
   * Counterpart of logFailedPrint, sending the success event name for the same order data.
   */
  override fun logSuccessPrint(order: Order) {
    analytics.logCommonOrderFlowEvent(PrintedTicketSucceeded, order)
  }

  /**
   * The Boolean only chooses the action name; no order data is attached to either event.
   */
  override fun logNewOrderNotificationDecision(viewNow: Boolean) {
    if (viewNow) {
      analytics.logEvent(GenericActionEvent(ORDER_HUB_NEW_ORDER_NOTIFICATION_VIEW_NOW))
    } else {
      analytics.logEvent(GenericActionEvent(ORDER_HUB_NEW_ORDER_NOTIFICATION_VIEW_LATER))
    }
  }

  /**
   * Only the server id is known here, so client id, state, payment status and lists take the
   * helper's empty defaults.
   */
  override fun logPushNotificationOrderViewNow(orderServerId: String) {
    analytics.logCommonFulfillmentInfo(
        eventNameValue = NewOrderPushNotification,
        orderServerId = orderServerId
    )
  }

  /**
   * There is no Order object on this path, so the caller passes state, payment status and info
   * lists, and the event is built directly rather than through the helper; the client id and extra
   * data are left out, so the event's own defaults apply to them.
   */
  override fun logPushNotificationReceived(
    orderServerId: String,
    orderState: Order.State,
    orderPaymentStatus: OrderPaymentStatus,
    fulfillmentInfo: List<FulfillmentInfo>,
    paymentInfoList: List<PaymentInfo>
  ) {
    analytics.logEvent(
        CommonFulfillmentInfoEvent(
            eventNameValue = PushNotificationReceived,
            orderServerId = orderServerId,
            orderState = orderState,
            orderPaymentStatus = orderPaymentStatus,
            fulfillmentInfo = fulfillmentInfo,
            paymentInfoList = paymentInfoList,
            gson = gson
        )
    )
  }

  /**
   * Logs the migration flag on its own through its dedicated event class.
   */
  override fun logOrderHubPushNotificationAutoMigratedFromAlertsEvent(enabled: Boolean) {
    val appEvent = OrderHubPushNotificationAutoMigratedFromAlertsEvent(enabled)
    analytics.logEvent(appEvent)
  }

  /**
   * Only BUYER_ARRIVED alerts are logged; any other fulfillment event type falls into the empty
   * else branch and produces no event.
   */
  override fun logFulfillmentEventAlertDecision(
    viewNow: Boolean,
    fulfillmentEventType: FulfillmentEventType,
    order: Order
  ) {
    when (fulfillmentEventType) {
      // viewNow picks between the view-now and view-later event names for the same order.
      BUYER_ARRIVED -> viewNow.let {
        if (it) {
          analytics.logCommonOrderFlowEvent(BuyerArrivedAlertViewNow, order)
        } else {
          analytics.logCommonOrderFlowEvent(BuyerArrivedAlertViewLater, order)
        }
      }
      else -> { // Note: do nothing for other fulfillment event type
      }
    }
  }

  /**
   * A failed order action is logged with the order's full default fulfillment set.
   */
  override fun logActionOnOrderFailed(order: Order) {
    analytics.logCommonOrderFlowEvent(ActionOnOrderFailedEventNameValue, order)
  }

  /**
   * Public entry point that adds nothing but the delegation, so the fulfillment set is always
   * chosen by the caller.
   */
  override fun logAction(
    actionType: Action.Type,
    order: Order,
    fulfillmentIdsSet: Set<String>
  ) {
    logOrderStateChangeActionEs2(actionType, order, fulfillmentIdsSet)
  }

  /**
   * Maps an order action type to its event name and logs it with only the given fulfillments. With
   * no else branch the when must cover every Action.Type value, so a new enum value will not
   * compile here until it is mapped. For example, MARK_READY with ids {"f1"} logs the ready event
   * describing only fulfillment f1.
   */
  private fun logOrderStateChangeActionEs2(
    actionType: Action.Type,
    order: Order,
    fulfillmentIds: Set<String>
  ) {
    val eventNameValue = when (actionType) {
      MARK_DELIVERED -> MarkOrderAsDeliveredEventNameValue
      MARK_PICKED_UP -> MarkOrderAsPickedUpEventNameValue
      MARK_READY -> MarkOrderAsReadyEventNameValue
      MARK_SHIPPED -> MarkOrderAsShippedEventNameValue
      MARK_IN_PROGRESS -> MarkOrderAsInProgressEventNameValue
      // Both cancel variants are reported under the same canceled-order event, so the two cannot
      // be told apart in the logged data.
      CANCEL_WITH_AUTHORIZED_PAYMENT, CANCEL -> CanceledOrderEventNameValue
      COMPLETE -> CompletedOrderEventNameValue
      BUY_SHIPPING_LABEL -> BuyShippingLabelsEventNameValue
      ACCEPT -> AcceptedOrderEventNameValue
      // UNKNOWN maps to null, which the check below turns into no event at all.
      UNKNOWN -> null
    }
    if (eventNameValue != null) {
      analytics.logCommonOrderFlowEvent(eventNameValue, order, fulfillmentIds)
    }
  }

  /**
   * The presented event is a shared value, so every tap logs the same instance.
   */
  override fun logSortTapped() {
    val nonOrderFeaturesEvent = SortByPreferencePresentedEvent
    analytics.logEvent(nonOrderFeaturesEvent)
  }

  /**
   * Logged as a ClickEvent with a fixed description string, outside the order hub event catalog.
   */
  override fun logOrderTimingManagementTapped() {
    val appEventWithHardCodedString = ClickEvent(
        "Order Manager: FulfillmentPrefs: Order Timing Opened"
    )
    analytics.logEvent(appEventWithHardCodedString)
  }

  /**
   * Same pattern as the opened event, with a different fixed string.
   */
  override fun logOrderTimingManagementDisplayed() {
    val appEventWithHardCodedString = ClickEvent(
        "Order Manager: FulfillmentPrefs: Order Timing Displayed"
    )
    analytics.logEvent(appEventWithHardCodedString)
  }

  /**
   * Pairs the sort's analytics description with the injected locale, so a device on Locale.US logs
   * country "US" and language "en".
   */
  override fun logSortSelected(orderSort: OrderSort) {
    val sortByPreferencesAppliedExtraData = SortByPreferencesAppliedExtraData(
        orderSort.analyticsDescription(), locale.country, locale.language
    )
    analytics.logSortByPreferencesAppliedEvent(sortByPreferencesAppliedExtraData)
  }

  /**
   * Logs the tapped order with all of its uid-bearing fulfillments.
   */
  override fun logQuickActionSelected(order: Order) {
    analytics.logCommonOrderFlowEvent(SelectedQuickAction, order)
  }

  override fun logSkippedRefund(order: Order) {
    analytics.logCommonOrderFlowEvent(SkippedRefund, order)
  }

  override fun logSelectedRelatedOrderDetail(order: Order) {
    analytics.logCommonOrderFlowEvent(SelectedRelatedOrderDetail, order)
  }

  override fun logSelectedCourierStatus(order: Order) {
    analytics.logCommonOrderFlowEvent(SelectedCourierStatus, order)
  }

  /**
   * Opening the order detail view logs the order with its default fulfillment set.
   */
  override fun logSelectedOrderDetail(order: Order) {
    analytics.logCommonOrderFlowEvent(SelectedOrderDetail, order)
  }

  override fun logSelectedDeepLink(order: Order) {
    analytics.logCommonOrderFlowEvent(SelectedDeepLink, order)
  }

  override fun logViewedOpenTabTransactionDetail(order: Order) {
    analytics.logCommonOrderFlowEvent(ViewedOpenTabTransactionDetail, order)
  }

  /**
   * Same common order event path as the open tab variant above, with a different event name.
   */
  override fun logViewedTransactionDetail(order: Order) {
    analytics.logCommonOrderFlowEvent(ViewedTransactionDetail, order)
  }

  override fun logContinuedToRefund(order: Order) {
    analytics.logCommonOrderFlowEvent(ContinuedToRefund, order)
  }

  override fun logUpdateRecipientAddress(order: Order) {
    analytics.logCommonOrderFlowEvent(UpdateRecipientAddress, order)
  }

  override fun logShippingAddressTapped(order: Order) {
    analytics.logCommonOrderFlowEvent(TappedShippingAddress, order)
  }

  override fun logUpdateAddressTapped(order: Order) {
    analytics.logCommonOrderFlowEvent(TappedUpdateAddress, order)
  }

  /**
   * Fail and success for fulfillment time changes share a shape and differ only in event name.
   */
  override fun logAdjustedFulfillmentTimeFail(order: Order) {
    analytics.logCommonOrderFlowEvent(AdjustedFulfillmentTimeFail, order)
  }

  override fun logAdjustedFulfillmentTimeSuccess(order: Order) {
    analytics.logCommonOrderFlowEvent(AdjustedFulfillmentTimeSuccess, order)
  }

  /**
   * The customer events below all carry the order and no extra data.
   */
  override fun logCustomerEdited(order: Order) {
    analytics.logCommonOrderFlowEvent(CustomerEdited, order)
  }

  override fun logViewedCustomer(order: Order) {
    analytics.logCommonOrderFlowEvent(ViewedCustomer, order)
  }

  override fun logEditCustomer(order: Order) {
    analytics.logCommonOrderFlowEvent(EditCustomer, order)
  }

  /**
   * The tab name becomes part of the event name value rather than extra data, and no order fields
   * are filled.
   */
  override fun logTabSelected(hardCodedTabName: String) {
    analytics.logCommonFulfillmentInfo(
        eventNameValue = TabSelectedName(hardCodedTabName)
    )
  }

  /**
   * Same pattern as logTabSelected, with the info view name wrapped into the event name.
   */
  override fun logInfoViewSelected(hardCodedInfoViewName: String) {
    analytics.logCommonFulfillmentInfo(
        eventNameValue = InfoViewSelectedName(hardCodedInfoViewName)
    )
  }

  /**
   * Reports a list refresh that ended in an error state; the error kind becomes a set of string
   * flags built by getTabSelectedExtraData.
   */
  override fun logOrderListUpdatedWithErrorState(
    tabName: String,
    infoViewName: String,
    analyticsError: OrderHubAnalyticsError
  ) {
    analytics.logCommonFulfillmentInfo(
        eventNameValue = OrderListUpdated,
        extraData = getTabSelectedExtraData(tabName, infoViewName, analyticsError)
    )
  }

  /**
   * Here the raw tab name string itself is the extra data, while the error-state variant above
   * sends a structured object under the same event name.
   */
  override fun logOrderListUpdated(tabName: String) {
    analytics.logCommonFulfillmentInfo(
        eventNameValue = OrderListUpdated,
        extraData = tabName
    )
  }

  /**
   * A new PaginationPageSizeIncreased value is made on each call, and the page size travels in
   * extra data.
   */
  override fun logOrderListPaginationPageSizeIncreased(pageSize: Int) {
    analytics.logCommonFulfillmentInfo(
        eventNameValue = PaginationPageSizeIncreased(),
        extraData = PaginationAndTabAndInfoViewNameExtraData(pageSize)
    )
  }

  /**
   * Filter events are built by BaseFilterEvent.create from three caller strings and sent without
   * order data.
   */
  override fun logFilterSelection(
    eventValue: String,
    featureDetails: String,
    extraData: String
  ) {
    analytics.logEvent(BaseFilterEvent.create(eventValue, featureDetails, extraData))
  }

  /**
   * The when covers both CardEventAction values; a dip is logged as "Card Inserted" and a swipe as
   * "Card Swiped".
   */
  override fun logCardReaderEvent(eventAction: CardEventAction) {
    val cardEventName = when (eventAction) {
      CardDipped -> "Card Inserted"
      CardSwiped -> "Card Swiped"
    }
    analytics.logCommonFulfillmentInfo(
        eventNameValue = CardSwipedOrInserted(cardEventName)
    )
  }

  /**
   * Reset-filter taps carry only the tab and info view names.
   */
  override fun logTapOnResetFilter(
    tabName: String,
    infoViewName: String
  ) {
    analytics.logCommonFulfillmentInfo(
        eventNameValue = TapOnResetFilter,
        extraData = TabAndInfoViewNameExtraData(tabName, infoViewName)
    )
  }

  /**
   * The filter button tap reuses the generic tap event name with the fixed label "Filter".
   */
  override fun logTapOnFilterButton(
    tabName: String,
    infoViewName: String
  ) {
    analytics.logCommonFulfillmentInfo(
        eventNameValue = TabbedOMTapEvent("Filter"),
        extraData = TabAndInfoViewNameExtraData(tabName, infoViewName)
    )
  }

  /**
   * The set of selected filters is logged together with where the save happened.
   */
  override fun logTabbedOMFilterSaved(
    tabName: String,
    infoViewName: String,
    filtersSelected: Set<String>
  ) {
    analytics.logCommonFulfillmentInfo(
        eventNameValue = TabbedOMFilterSaved,
        extraData = SavedFilterExtraData(filtersSelected, tabName, infoViewName)
    )
  }

  /**
   * Logs the chosen primary filter id together with its tab.
   */
  override fun logPrimaryFilterSelected(
    filterId: String,
    tabName: String
  ) {
    analytics.logCommonFulfillmentInfo(
        eventNameValue = TabbedOMPrimaryFilterSelected,
        extraData = PrimaryFilterSelected(filterId, tabName)
    )
  }

  /**
   * Selecting all primary filters logs just the tab name.
   */
  override fun logAllPrimaryFilterSelected(tabName: String) {
    analytics.logCommonFulfillmentInfo(
        eventNameValue = TabbedOMAllPrimaryFilterSelected,
        extraData = LogTabNameExtraData(tabName)
    )
  }

  /**
   * Sort button taps carry the same tab and info view data as filter taps.
   */
  override fun logTabbedOMSortButtonTapped(
    tabName: String,
    infoViewName: String
  ) {
    analytics.logCommonFulfillmentInfo(
        eventNameValue = TabbedOMSortButtonTapped,
        extraData = TabAndInfoViewNameExtraData(tabName, infoViewName)
    )
  }

  /**
   * The chosen sort is folded into the event name, so sortValue "Newest" yields "Save Sort:
   * Newest".
   */
  override fun logTabbedOMSortSaved(
    tabName: String,
    infoViewName: String,
    sortValue: String
  ) {
    analytics.logCommonFulfillmentInfo(
        eventNameValue = TabbedOMSortSaved("Save Sort: $sortValue"),
        extraData = TabAndInfoViewNameExtraData(tabName, infoViewName)
    )
  }

  /**
   * Names only the workflow; the search text itself is not logged.
   */
  override fun logSearchReturnedNull(workflow: String) {
    analytics.logCommonFulfillmentInfo(
        eventNameValue = SearchReturnedNull,
        extraData = NullSearchResultExtraData(workflow)
    )
  }

  /**
   * Closing the detail view logs the full order like the other order flow events.
   */
  override fun logOrderDetailsClosedButtonClicked(order: Order) {
    analytics.logCommonOrderFlowEvent(SellerClosesOrderDetailView, order)
  }

  /**
   * The Int ordinal is turned into a string before it is stored in extra data.
   */
  override fun logTapOnSearchResult(
    selection: String,
    ordinal: Int,
    workflow: String
  ) {
    analytics.logCommonFulfillmentInfo(
        eventNameValue = TapOnSearchResult,
        extraData = TappedSearchResultExtraData(selection, ordinal.toString(), workflow)
    )
  }

  /**
   * The whole list of synced orders is wrapped in one OrdersSyncedEvent instead of one event per
   * order.
   */
  override fun logOrderListUpdatedIncrementalSync(events: List<OrderSyncedToDevice>) {
    analytics.logCommonFulfillmentInfo(
        eventNameValue = OrderSyncedWithDevice,
        extraData = OrdersSyncedEvent(events)
    )
  }

  /**
   * With a null order only the tip data is logged with empty ids; with an order the same event
   * name and tip data are logged alongside the order's full details.
   */
  override fun logTipSettled(
    order: Order?,
    tipAmount: String,
    isCustom: Boolean,
    isQuick: Boolean
  ) {
    if (order == null) {
      analytics.logCommonFulfillmentInfo(
          eventNameValue = TipSettled,
          extraData = TipSettledExtraData(isCustom, isQuick, tipAmount)
      )
    } else {
      analytics.logCommonOrderFlowEvent(
          eventNameValue = TipSettled,
          order = order,
          extraData = TipSettledExtraData(isCustom, isQuick, tipAmount)
      )
    }
  }

  /**
   * Unlike the other bulk events, the offline flag comes from the caller's Boolean, converted to
   * "True" or "False", not from the connectivity monitor.
   */
  override fun logBulkActionButtonClicked(
    actionName: String,
    isOffline: Boolean
  ) {
    val offline = if (isOffline) "True" else "False"
    analytics.logCommonFulfillmentInfo(
        eventNameValue = BulkActionsButtonClick(actionName),
        extraData = IsOffline(is_offline = offline)
    )
  }

  /**
   * The offline flag is read when this method runs, so it reflects connectivity at logging time
   * rather than when the bulk action began.
   */
  override fun logBulkActionSuccessEvent(
    actionName: String,
    batchId: String,
    orderServerId: String,
    orderClientId: String
  ) {
    analytics.logCommonFulfillmentInfo(
        eventNameValue = BulkActionSuccess(actionName),
        orderServerId = orderServerId,
        orderClientId = orderClientId,
        extraData = BulkActionSuccessExtraData(
            is_offline = connectivityMonitor.isOfflineLogString, batch_id = batchId
        )
    )
  }

  /**
   * Carries error text, batch id and metadata as given, with the offline flag read from the
   * monitor at logging time.
   */
  override fun logBulkActionFailedEvent(
    actionName: String,
    errorReason: String,
    batchId: String,
    metaData: String,
    orderServerId: String,
    orderClientId: String
  ) {
    analytics.logCommonFulfillmentInfo(
        eventNameValue = BulkActionFailed(actionName),
        orderServerId = orderServerId,
        orderClientId = orderClientId,
        extraData = BulkActionFailedExtraData(
            is_offline = connectivityMonitor.isOfflineLogString,
            error_reason = errorReason,
            batch_id = batchId,
            meta_data = metaData
        )
    )
  }

  /**
   * Closing the modal logs only the action name.
   */
  override fun logBulkActionsCloseModalEvent(actionName: String) {
    analytics.logCommonFulfillmentInfo(
        eventNameValue = BulkActionCloseModal(actionName)
    )
  }

  /**
   * The offline flag is read before the event is built, alongside the option the user picked.
   */
  override fun logBulkActionModalOptionSelection(
    actionName: String,
    selectedOption: String
  ) {
    val extraData = BulkActionSelectedReason(
        is_offline = connectivityMonitor.isOfflineLogString, reason = selectedOption
    )
    analytics.logCommonFulfillmentInfo(
        eventNameValue = BulkActionOptionSelection(actionName),
        extraData = extraData
    )
  }

  /**
   * A done tap carries no extra data at all.
   */
  override fun logBulkActionDoneButtonClicked() {
    analytics.logCommonFulfillmentInfo(
        eventNameValue = BulkActionsDoneButtonTapped
    )
  }

  /**
   * The selected sort option goes into the event name and the current offline state into extra
   * data.
   */
  override fun logBulkActionMoveSortOptionSelectedEvent(sortOptionSelected: String) {
    analytics.logCommonFulfillmentInfo(
        eventNameValue = TapSortOptionForMoveBulkAction(
            sortOptionSelected
        ),
        extraData = IsOffline(connectivityMonitor.isOfflineLogString)
    )
  }

  /**
   * Logs two events for one parse failure; when the printing event has no order_id, the fixed text
   * "Unable to parse orderId" is sent as the server id, and the raw printing event is attached as
   * extra data.
   */
  override fun logPrintEventParseError(originalEvent: OrderPrintingEvent) {
    analytics.logEvent(Es1PrintEventParseError(originalEvent))
    analytics.logCommonFulfillmentInfo(
        eventNameValue = PrinterServiceParseError,
        orderServerId = originalEvent.order_id ?: "Unable to parse orderId",
        extraData = originalEvent
    )
  }

  /**
   * Start of polling produces an ES1 event followed by the common polling-started event.
   */
  override fun logPrinterSyncStarted() {
    analytics.logEvent(Es1PrintPollingStarted)
    analytics.logCommonFulfillmentInfo(
        eventNameValue = PrintServicePollingStarted
    )
  }

  /**
   * The same StopReasons value goes into both the ES1 event and the common event's extra data.
   */
  override fun logPrinterSyncStopped(stopReasons: StopReasons) {
    analytics.logEvent(Es1PrintPollingStopped(stopReasons))
    analytics.logCommonFulfillmentInfo(
        eventNameValue = PrintServicePollingStopped,
        extraData = stopReasons
    )
  }

  /**
   * An empty station list is sent to logNoAutoEnabledPrinterStations; otherwise the station ids,
   * in list order, are logged in both events.
   */
  override fun logAutoEnabledPrinterStations(stations: List<PrinterStation>) {
    if (stations.isNotEmpty()) {
      val printerIds = stations.map { it.id }
      analytics.logEvent(
          Es1PrintersFound(
              printer_ids = printerIds
          )
      )
      analytics.logCommonFulfillmentInfo(
          eventNameValue = PrintServiceAutoPrintersFound,
          extraData = printerIds
      )
    } else {
      logNoAutoEnabledPrinterStations()
    }
  }

  /**
   * The next cursor is kept only in the ES1 event; the common event carries no data.
   */
  override fun logSkipInitialSync(nextCursor: String) {
    analytics.logEvent(Es1PrintSkipInitialSync(nextCursor))
    analytics.logCommonFulfillmentInfo(
        eventNameValue = SkipInitialSync
    )
  }

  /**
   * The skipped printing event is attached whole to both events.
   */
  override fun logSkipPrintEvent(orderPrintingEvent: com.squareup.print.ticket.OrderPrintingEvent) {
    analytics.logEvent(Es1SkipPrintingForEvent(orderPrintingEvent))
    analytics.logCommonFulfillmentInfo(
        eventNameValue = SkipPrintEvent,
        extraData = orderPrintingEvent
    )
  }

  /**
   * Each print event is reduced to its id, order id and ticket type name, which is null when the
   * ticket info or its type is missing; the same reduced list goes to the ES1 event and, wrapped
   * in listOf, to the common event's extra data.
   */
  override fun logProcessedPrintEvents(printEvents: List<com.squareup.print.ticket.OrderPrintingEvent>) {
    val printEventsProcessed =
      printEvents.map { printEvent ->
        PrintEventsProcessed(
            printEvent.id,
            printEvent.orderId,
            printEvent.orderTicketInfo?.type?.name
        )
      }
    analytics.logEvent(Es1PrintEventsFetchSuccess(print_events = printEventsProcessed))
    analytics.logCommonFulfillmentInfo(
        eventNameValue = ProcessedPrintEvents,
        extraData = listOf(printEventsProcessed)
    )
  }

  /**
   * Printer ids are taken from the map keys while the payloads are ignored, so the id order
   * follows the map's iteration order; the order id goes in both events.
   */
  override fun logPrintEventDispatched(
    orderPrintingEvent: com.squareup.print.ticket.OrderPrintingEvent,
    printerStationWithPrintablePayloads: Map<PrinterStation, List<PrintablePayload>>
  ) {
    val printerIds = printerStationWithPrintablePayloads.map { (printerStation, _) -> printerStation.id }
    val orderId = orderPrintingEvent.orderId
    analytics.logEvent(Es1PrintDispatched(
        orderId = orderId,
        printerIds = printerIds
    ))
    analytics.logCommonFulfillmentInfo(
        eventNameValue = PrintEventDispatched,
        orderServerId = orderId,
        extraData = listOf(printerIds)
    )
  }

  /**
   * The order id of the activity log event becomes the common event's server id, and the whole
   * event is attached as extra data.
   */
  override fun logActivityLogParseError(originalEvent: ActivityLogEvent) {
    analytics.logEvent(Es1ActivityLogParseError(originalEvent))
    analytics.logCommonFulfillmentInfo(
        eventNameValue = ActivityLogParseError,
        orderServerId = originalEvent.order_id,
        extraData = originalEvent
    )
  }

  /**
   * Cursor changes are logged only as ES1 events, with no matching common event.
   */
  override fun printServiceCursorReset() {
    analytics.logEvent(Es1PrintSyncCursorReset)
  }

  /**
   * Same single ES1 event pattern as the cursor reset.
   */
  override fun printServiceCursorUpdated() {
    analytics.logEvent(Es1PrintSyncCursorUpdated)
  }

  /**
   * Both flags are logged only in the ES1 event.
   */
  override fun logSkippedPrinterFetch(
    useServerDrivenPrinting: Boolean,
    hasAutoPrintStationsForOnlineOrders: Boolean
  ) {
    analytics.logEvent(
        Es1PrintSyncSkipped(
            useServerDrivenPrinting, hasAutoPrintStationsForOnlineOrders
        )
    )
  }

  /**
   * The common event sent here uses the same polling-started name as logPrinterSyncStarted.
   */
  override fun logPrintEventsFetchStarted() {
    analytics.logEvent(Es1PrintEventFetchStarted)
    analytics.logCommonFulfillmentInfo(
        eventNameValue = PrintServicePollingStarted
    )
  }

  /**
   * Fetch success is logged as an ES1 event followed by a common event with no extra data.
   */
  override fun logPrintEventFetchSuccess() {
    analytics.logEvent(Es1PrintEventFetchSuccess)
    analytics.logCommonFulfillmentInfo(
        eventNameValue = PrinterServiceFetchSucceeded
    )
  }

  /**
   * The error type goes into both the ES1 event and the common event's extra data.
   */
  override fun logPrintEventFetchError(errorType: PrintEventFetchErrorType) {
    analytics.logEvent(Es1PrintEventFetchError(errorType))
    analytics.logCommonFulfillmentInfo(
        eventNameValue = PrinterServiceFetchError,
        extraData = errorType
    )
  }

  /**
   * Logs the tab name with the actions button click.
   */
  override fun logBulkActionActionsButtonClicked(logTabName: String) {
    analytics.logCommonFulfillmentInfo(
        eventNameValue = BulkActionActionsButtonClicked,
        extraData = LogTabNameExtraData(tab_name = logTabName)
    )
  }

  /**
   * Reached only from logAutoEnabledPrinterStations with an empty list; it sends the same
   * printers-found common event name but with no extra data, so an empty result shows up as a
   * missing printer list.
   */
  private fun logNoAutoEnabledPrinterStations() {
    analytics.logEvent(Es1NoPrintersFound)
    analytics.logCommonFulfillmentInfo(
        eventNameValue = PrintServiceAutoPrintersFound
    )
  }

  /**
   * Expression body: returns whatever Analytics.logEvent returns, after building a plain ACTION
   * event with a fixed name.
   */
  override fun logOMSidebarOpened() = analytics.logEvent(
      EventStreamEvent(
          Name.ACTION,
          "Information Architecture Sidebar Opened"
      )
  )

  /**
   * Same expression-body pattern as the sidebar-opened event.
   */
  override fun logOMSidebarClosed() = analytics.logEvent(
      EventStreamEvent(
          Name.ACTION,
          "Information Architecture Sidebar Closed"
      )
  )

  /**
   * Same pattern, logged when a view is picked from the sidebar.
   */
  override fun logOMSidebarViewSelected() = analytics.logEvent(
      EventStreamEvent(
          Name.ACTION,
          "Information Architecture View Selected From Sidebar"
      )
  )

  /**
   * The order count is stringified in SelectAllOrdersBulkAction, so 0 is logged as "0".
   */
  override fun logBulkSelectAll(
    logTabName: String,
    orderCount: Int
  ) {
    analytics.logCommonFulfillmentInfo(
        eventNameValue = BulkActionSelectedAllOrders,
        extraData = SelectAllOrdersBulkAction(logTabName, orderCount.toString())
    )
  }

  /**
   * Deselect-all logs only the tab name.
   */
  override fun logBulkDeselectAll(logTabName: String) {
    analytics.logCommonFulfillmentInfo(
        eventNameValue = BulkActionDeselectedAllOrders,
        extraData = LogTabNameExtraData(tab_name = logTabName)
    )
  }

  /**
   * No extra data; all event fields take the helper's defaults.
   */
  override fun logBulkMoveViewAllChecksTapped() {
    analytics.logCommonFulfillmentInfo(BulkMoveViewAllChecksTapped)
  }

  /**
   * Same default-only pattern as the view-all-checks tap.
   */
  override fun logBulkMoveNewCheckTapped() {
    analytics.logCommonFulfillmentInfo(BulkMoveNewCheckTapped)
  }

  /**
   * Keyed on the source order, whose ids fill the event's own id fields, while the destination ids
   * go into extra data.
   */
  override fun logSuccessfullyMergedSourceIntoDestination(
    sourceOrderId: String,
    sourceOrderClientId: String,
    destinationOrderId: String,
    destinationOrderClientId: String
  ) {
    analytics.logCommonFulfillmentInfo(
        eventNameValue = BulkActionSuccessfullyMergedSourceIntoDestination,
        orderServerId = sourceOrderId,
        orderClientId = sourceOrderClientId,
        extraData = SuccessfullyMergedSourceIntoDestinationExtraData(
            is_offline = connectivityMonitor.isOfflineLogString,
            destination_order_id = destinationOrderId,
            destination_order_client_id = destinationOrderClientId
        )
    )
  }

  /**
   * Keyed on the destination order, with all sources listed in extra data; each resolved collision
   * is copied into the logging shape.
   */
  override fun logSuccessfullyMergedDestinationOrder(
    sourceOrderIds: List<String>,
    sourceOrderClientIds: List<String>,
    destinationOrderId: String,
    destinationOrderClientId: String,
    resolvedCollisionDataList: List<ResolvedCollisionData>
  ) {
    analytics.logCommonFulfillmentInfo(
        eventNameValue = BulkActionSuccessfullyMergedDestinationOrder,
        orderServerId = destinationOrderId,
        orderClientId = destinationOrderClientId,
        extraData = SuccessfullyMergedDestinationExtraData(
            is_offline = connectivityMonitor.isOfflineLogString,
            source_order_ids = sourceOrderIds,
            source_order_client_ids = sourceOrderClientIds,
            uid_collisions = resolvedCollisionDataList.map {
              // Field-by-field copy, with the collision's typeString logged as name.
              ResolvedCollisionExtraData(
                  order_id = it.orderId,
                  order_client_id = it.orderClientId,
                  old_uid = it.oldUid,
                  new_uid = it.newUid,
                  name = it.typeString
              )
            }
        )
    )
  }

  /**
   * Mirror of the successful source-into-destination event with the error text added.
   */
  override fun logFailedMergeSourceIntoDestination(
    sourceOrderId: String,
    sourceOrderClientId: String,
    destinationOrderId: String,
    destinationOrderClientId: String,
    error: String
  ) {
    analytics.logCommonFulfillmentInfo(
        eventNameValue = BulkActionFailedMergeSourceIntoDestination,
        orderServerId = sourceOrderId,
        orderClientId = sourceOrderClientId,
        extraData = FailedMergeSourceIntoDestinationExtraData(
            is_offline = connectivityMonitor.isOfflineLogString,
            destination_order_id = destinationOrderId,
            destination_order_client_id = destinationOrderClientId,
            error_reason = error
        )
    )
  }

  /**
   * Keyed on the destination order. is_partial_fail is "True" whenever at least one source merged,
   * so two succeeded and one failed source give "True", while no succeeded sources give "False".
   */
  override fun logFailedMergeDestinationOrder(
    successfulSourceOrderIds: List<String>,
    successfulSourceOrderClientIds: List<String>,
    failedSourceIds: List<String>,
    failedSourceClientIds: List<String>,
    destinationOrderId: String,
    destinationOrderClientId: String,
    error: String,
    resolvedCollisionDataList: List<ResolvedCollisionData>
  ) {
    analytics.logCommonFulfillmentInfo(
        eventNameValue = BulkActionFailedMergeDestinationOrder,
        orderServerId = destinationOrderId,
        orderClientId = destinationOrderClientId,
        extraData = FailedMergeDestinationExtraData(
            is_offline = connectivityMonitor.isOfflineLogString,
            is_partial_fail = if (successfulSourceOrderIds.isNotEmpty()) "True" else "False",
            successful_source_order_ids = successfulSourceOrderIds,
            successful_source_order_client_ids = successfulSourceOrderClientIds,
            failed_source_order_ids = failedSourceIds,
            failed_source_order_client_ids = failedSourceClientIds,
            error_reason = error,
            uid_collisions = resolvedCollisionDataList.map {
              // Same collision copy as in logSuccessfullyMergedDestinationOrder.
              ResolvedCollisionExtraData(
                  order_id = it.orderId,
                  order_client_id = it.orderClientId,
                  old_uid = it.oldUid,
                  new_uid = it.newUid,
                  name = it.typeString
              )
            }
        )
    )
  }

  /**
   * The lost data items are joined with joinToString's default ", " separator, so ["a", "b"] is
   * logged as "a, b" and an empty list as an empty string.
   */
  override fun logMergePaymentOrderToOrderConversionLostData(
    destinationOrderId: String,
    destinationOrderClientId: String,
    billToOrderLostData: List<String>
  ) {
    analytics.logEvent(
        BulkMergeError(
            order_id = destinationOrderId,
            order_client_id = destinationOrderClientId,
            actionName = BULK_MERGE_CONVERSION_ERROR,
            order_conversion_lost_data = billToOrderLostData.joinToString()
        )
    )
  }

  /**
   * The when has no else branch, so it must cover every OrderHubAnalyticsError value; each branch
   * sets exactly one flag to "True" and the other three to "False".
   */
  private fun getTabSelectedExtraData(
    tabName: String,
    infoViewName: String,
    analyticsError: OrderHubAnalyticsError
  ): TabSelectedExtraData {
    return when (analyticsError) {
      // Offline: only is_offline is "True".
      OrderHubAnalyticsError.IsOffline -> TabSelectedExtraData(
          is_empty = "False",
          tab_name = tabName,
          info_view_name = infoViewName,
          is_offline = "True",
          is_error_loading = "False",
          is_api_error = "False"
      )
      // Empty list: only is_empty is "True".
      IsEmpty -> TabSelectedExtraData(
          is_empty = "True",
          tab_name = tabName,
          info_view_name = infoViewName,
          is_offline = "False",
          is_error_loading = "False",
          is_api_error = "False"
      )
      // API error: only is_api_error is "True".
      IsApiError -> TabSelectedExtraData(
          is_empty = "False",
          tab_name = tabName,
          info_view_name = infoViewName,
          is_offline = "False",
          is_error_loading = "False",
          is_api_error = "True"
      )
      // Loading error: only is_error_loading is "True".
      IsErrorLoading -> TabSelectedExtraData(
          is_empty = "False",
          tab_name = tabName,
          info_view_name = infoViewName,
          is_offline = "False",
          is_error_loading = "True",
          is_api_error = "False"
      )
    }
  }

  /**
   * Private extension so the sort event is always created with the injected Gson before it is
   * logged.
   */
  private fun Analytics.logSortByPreferencesAppliedEvent(
    extraData: SortByPreferencesAppliedExtraData
  ) {
    val event = SortByPreferencesAppliedEvent.create(gson, extraData)
    logEvent(event)
  }

  /**
   * A null order state becomes DO_NOT_USE, the same value logCommonFulfillmentInfo uses when no
   * order is present.
   */
  private fun Order.State?.orDefault(): Order.State {
    return this ?: Order.State.DO_NOT_USE
  }

  // By default every fulfillment of the order that has a uid is included.
  private fun Analytics.logCommonOrderFlowEvent(
    eventNameValue: EventNameValue,
    order: Order,
    fulfillmentIdsToInclude: Set<String> = order.fulfillments.mapNotNull { it.uid }.toSet(),
    extraData: Any? = null
  ) {
    // Missing server or client ids are sent as empty strings, and each tender becomes a
    // PaymentInfo in tender order.
    logEvent(
        CommonFulfillmentInfoEvent(
            eventNameValue = eventNameValue,
            orderServerId = order.serverId ?: "",
            orderClientId = order.clientId ?: "",
            orderState = order.state.orDefault(),
            orderPaymentStatus = order.paymentStatus,
            fulfillmentInfo = order.fulfillmentInfoList(fulfillmentIdsToInclude),
            paymentInfoList = order.tenders.map {
              PaymentInfo.create(it)
            },
            gson = gson,
            extraData = extraData
        )
    )
  }

  /**
   * Shared by the three conversation taps; the order's customer id and source name are nullable
   * and are logged as null when absent.
   */
  private fun logEs2ConversationEvent(
    order: Order,
    hasEmail: Boolean,
    hasPhone: Boolean,
    conversationType: ConversationMedium
  ) {
    analytics.logCommonOrderFlowEvent(
        eventNameValue = conversationType,
        order = order,
        extraData = ConversationExtraData(
            recipient_customer_id = order.customerId,
            has_email = hasEmail,
            has_phone = hasPhone,
            order_source = order.source?.name
        )
    )
  }

  /**
   * Keeps the order's fulfillment order and includes only fulfillments whose uid is in the set; a
   * fulfillment with no uid can never match, since the set holds only non-null strings.
   */
  private fun Order.fulfillmentInfoList(
    fulfillmentIds: Set<String> = fulfillments.mapNotNull { it.uid }.toSet()
  ): List<FulfillmentInfo> {
    return fulfillments
        .asSequence()
        .filter { fulfillment -> fulfillment.uid in fulfillmentIds }
        .map { fulfillment -> FulfillmentInfo.create(fulfillment, lineItems) }
        .toList()
  }

  // "True" whenever the device is not connected to the internet.
  private val ConnectivityMonitor.isOfflineLogString: String
    get() {
      // Reads the current internet state; anything other than CONNECTED counts as offline, so an
      // unknown state is logged as "True".
      val isOnline = internetState().value == InternetState.CONNECTED
      return if (isOnline) "False" else "True"
    }

  /**
   * Builds the common event with no order; every field except the event name has a default, and
   * the arguments are passed by position, so their order must match the CommonFulfillmentInfoEvent
   * constructor.
   */
  private fun Analytics.logCommonFulfillmentInfo(
    eventNameValue: EventNameValue,
    orderServerId: String = "",
    orderClientId: String = "",
    orderState: Order.State = Order.State.DO_NOT_USE,
    orderPaymentStatus: OrderPaymentStatus = OrderPaymentStatus.UNKNOWN,
    fulfillmentInfo: List<FulfillmentInfo> = emptyList(),
    paymentInfoList: List<PaymentInfo> = emptyList(),
    gsonToUse: Gson = gson,
    extraData: Any? = null
  ) {
    logEvent(
        CommonFulfillmentInfoEvent(
            eventNameValue,
            orderServerId,
            orderClientId,
            orderState,
            orderPaymentStatus,
            fulfillmentInfo,
            paymentInfoList,
            gsonToUse,
            extraData
        )
    )
  }

  /**
   * ES1 event for a dispatched print job, carrying the order id and the target printer ids.
   */
  private class Es1PrintDispatched(
    val orderId: String,
    val printerIds: List<String>
  ) : EventStreamEvent(Name.ACTION, "Sent Ticket Print Job")

  /**
   * Carries the whole skipped printing event.
   */
  private class Es1SkipPrintingForEvent(
    val printEvent: com.squareup.print.ticket.OrderPrintingEvent
  ) : EventStreamEvent(Name.ACTION, "Ticket Print Job Skipped")

  /**
   * Carries the protobuf printing event that failed to parse.
   */
  private class Es1PrintEventParseError(
    val printEvent: OrderPrintingEvent
  ) : EventStreamEvent(Name.ACTION, "Couldn't Prepare Ticket Print Job")

  /**
   * Carries the activity log event that failed to parse.
   */
  private class Es1ActivityLogParseError(
    val activityLogEvent: ActivityLogEvent
  ) : EventStreamEvent(Name.ACTION, "Activity Log Parse Error")

  /**
   * Data class carrying the two flags that decided the fetch was skipped.
   */
  private data class Es1PrintSyncSkipped(
    val use_server_driven_printing: Boolean,
    val has_auto_printS_stations_for_online_orders: Boolean
  ) : EventStreamEvent(Name.ACTION, "Print Service Fetch Skipped")

  /**
   * Holds the reduced print events built in logProcessedPrintEvents.
   */
  private class Es1PrintEventsFetchSuccess(
    val print_events: List<PrintEventsProcessed>
  ) : EventStreamEvent(Name.ACTION, "Processed Print Events")

  /**
   * Singleton object, so every fetch start logs the same instance.
   */
  private object Es1PrintEventFetchStarted :
      EventStreamEvent(Name.ACTION, "Print Service Fetch Started")

  /**
   * Singleton logged on each fetch success.
   */
  private object Es1PrintEventFetchSuccess :
      EventStreamEvent(Name.ACTION, "Print Service Fetch Succeeded")

  /**
   * Singleton, with no data about the cursor itself.
   */
  private object Es1PrintSyncCursorUpdated :
      EventStreamEvent(Name.ACTION, "Print Service Cursor Updated")

  /**
   * Singleton logged on each cursor reset.
   */
  private object Es1PrintSyncCursorReset :
      EventStreamEvent(Name.ACTION, "Print Service Cursor Reset")

  /**
   * Carries the next cursor passed to logSkipInitialSync.
   */
  private data class Es1PrintSkipInitialSync(val nextCursor: String) :
      EventStreamEvent(Name.ACTION, "Print Service Fetch Skipped")

  /**
   * Carries the reasons polling stopped.
   */
  private data class Es1PrintPollingStopped(val stopReasons: StopReasons) :
      EventStreamEvent(Name.ACTION, "Print Service Polling Stopped")

  /**
   * Carries the fetch error type under the key error_type.
   */
  private data class Es1PrintEventFetchError(val error_type: PrintEventFetchErrorType) :
      EventStreamEvent(Name.ACTION, "Print Service Fetch Failed")

  /**
   * Sent only when at least one auto-print station exists.
   */
  private data class Es1PrintersFound(val printer_ids: List<String>) :
      EventStreamEvent(Name.ACTION, "Printers Found")

  /**
   * Singleton logged when printer sync starts.
   */
  private object Es1PrintPollingStarted :
      EventStreamEvent(Name.ACTION, "Print Service Polling Started")

  /**
   * Singleton logged when the station list is empty.
   */
  private object Es1NoPrintersFound :
      EventStreamEvent(Name.ACTION, "No Printers Found")

  /**
   * Action event for data lost while converting merged orders, with the lost items already joined
   * into one string.
   */
  private class BulkMergeError(
    val order_id: String,
    val order_client_id: String,
    actionName: OrderHubActionName,
    val order_conversion_lost_data: String
  ) : ActionEvent(actionName)
}
