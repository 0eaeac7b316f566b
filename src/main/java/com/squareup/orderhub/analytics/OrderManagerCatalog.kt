/*
 * Defines the order manager's analytics vocabulary: the event names, the type labels that classify
 * them, and the AppEvent subclasses that carry them under the "order_manager" catalog. An
 * EventNameValue pairs a name with a type. CommonFulfillmentInfoEvent takes one, together with an
 * order's ids, state, payment status, fulfillments and payments, and turns all of it into strings
 * when it is built, writing lists and extra data as JSON with the supplied Gson. The non-order
 * events take fixed or caller-supplied strings instead and carry no order data.
 */
package com.squareup.orderhub.analytics

import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.squareup.eventstream.v2.AppEvent
import com.squareup.sdk.orders.api.models.Order
import com.squareup.sdk.orders.api.utils.OrderPaymentStatus

/**
 * These are the texts sent as the event value; the private ones are reachable only through the
 * EventNameValue objects and classes below.
 */
private const val ORDER_LIST_UPDATED = "Order List Updated"
private const val ADJUSTED_FULFILLMENT_TIME_SUCCESS_VALUE = "Adjusted Fulfillment Time Success"
private const val ADJUSTED_FULFILLMENT_TIME_FAIL_VALUE = "Adjusted Fulfillment Time Fail"
private const val DEBUG = "Debug"
private const val SEARCH_RETURNED_NULL = "Search - Null"
private const val TAPPED_SEARCH_RESULT = "Search - Result Selected"
private const val SAVE_FILTER = "Save Filter"
private const val SELECT_ALL_PRIMARY_FILTER = "Select All Primary Filter"
private const val SELECT_PRIMARY_FILTER = "Select Primary Filter"
private const val RESET_FILTER = "Reset Filter"
private const val SELLER_CLOSES_ORDER_DETAIL_VIEW = "Seller closes Order Details view"
private const val MARK_ORDER_AS_IN_PROGRESS_VALUE = "Marked Order In Progress"
private const val MARK_ORDER_AS_READY_VALUE = "Marked Order As Ready"
private const val MARK_ORDER_AS_DELIVERED_VALUE = "Marked Order As Delivered"
private const val MARK_ORDER_AS_PICKED_UP_VALUE = "Marked Order As Picked Up"
private const val MARK_ORDER_AS_SHIPPED_VALUE = "Marked Order As Shipped"
private const val PAGINATION_PAGE_SIZE_INCREASED_VALUE = "Pagination Page Size Increased"
private const val SELECTED_QUICK_ACTION_VALUE = "Selected Quick Action"
private const val SELECTED_ORDER_DETAIL_VALUE = "Selected Order Detail"
private const val UPDATE_RECIPIENT_ADDRESS_VALUE = "Update Recipient Address"
private const val SELECTED_RELATED_ORDER_DETAIL_VALUE = "Selected Related Order Detail"
private const val SELECTED_COURIER_STATUS_VALUE = "Selected Courier Status"
private const val TAPPED_UPDATE_ADDRESS_VALUE = "Tapped Update Address"
private const val VIEWED_TRANSACTION_DETAIL_VALUE = "Viewed Transaction Detail"
private const val VIEWED_OPEN_TAB_TRANSACTION_DETAIL_VALUE = "Viewed Open Tab Transaction Detail"
private const val BUY_SHIPPING_LABELS_VALUE = "Buy Shipping Labels"
private const val TAPPED_SHIPPING_ADDRESS_VALUE = "Tapped Shipping Address"
private const val AUTO_PRINTED_TICKET_VALUE = "Automatically Printed Ticket"
private const val MANUALLY_PRINTED_TICKET_VALUE = "Manually Printed Ticket"
private const val FLAGGED_ORDER_AS_PRINTED_VALUE = "Flagged Order as Printed"
private const val FLAGGED_FULFILLMENT_AS_PRINTED_VALUE = "Flagged Fulfillment as Printed"
private const val PRINTED_TICKET_SUCCEEDED_VALUE = "Printed Ticket Succeeded"
private const val PRINTED_TICKET_FAILED_VALUE = "Printed Ticket Failed"
private const val ACTION_ON_ORDER_FAILED_VALUE = "Action On Order Failed"
private const val NEW_ORDER_PUSH_NOTIFICATION_VIEW_NOW_VALUE = "New Order Push Notification - View Now"
private const val BUYER_ARRIVED_ALERT_VIEW_NOW_VALUE = "Buyer Arrived Alert - View Now"
private const val BUYER_ARRIVED_ALERT_VIEW_LATER_VALUE = "Buyer Arrived Alert - View Later"
/**
 * ACTION, TAP, SORT and VIEW, together with DEBUG and CARD_READER, fill the type half of an
 * EventNameValue; ACTION is used whenever no type is given.
 */
private const val ACTION = "Action"
private const val TAP = "Tap"
private const val SORT = "Sort"
private const val VIEW = "View"
/**
 * This is public, unlike most names here, so code outside this file can use the exact text.
 */
const val AUTO_ONLINE_ORDER_PRINTERS_FOUND = "Printers Found"
const val NO_PRINTERS_FOUND = "No Printers Found"
private const val CONTINUED_TO_REFUND_VALUE = "Continued To Refund"
private const val SKIPPED_REFUND_VALUE = "Skipped Refund"
private const val ORDER_SYNCED_WITH_DEVICE = "Order synced with Device"
const val COULD_NOT_PARSE_ACTIVITY_LOG = "Activity Log Parse Error"
private const val VIEWED_CUSTOMER_VALUE = "Viewed Customer"
private const val CUSTOMER_EDITED_VALUE = "Customer Edited"
private const val EDIT_CUSTOMER_VALUE = "Edit Customer"
private const val CARD_READER = "Card Reader"
private const val COMPLETED_ORDER_VALUE = "Completed Order"
private const val CANCELED_ORDER_VALUE = "Canceled Order"
private const val ACCEPTED_ORDER_VALUE = "Accepted Order"
private const val SETTLE_TIP = "Settle Tip"
private const val BULK_MOVE_VIEW_ALL_CHECKS = "View All Checks in Bulk Move"
private const val BULK_MOVE_NEW_CHECK_TAPPED = "Selected New Check in Bulk Move"
private const val MESSAGE_BUYER_FROM_MENU = "Order Hub: Message Buyer From Menu"
private const val MESSAGE_BUYER_FROM_PHONE = "Order Hub: Message Buyer From Contact"
private const val MESSAGE_BUYER_FROM_EMAIL = "Order Hub: Message Buyer From Email"
const val TICKET_PRINT_JOB_SUCCEEDED = "Ticket Print Job Succeeded"
const val TICKET_PRINT_JOB_SKIPPED = "Ticket Print Job Skipped"
/**
 * These are public and marked for tests, so assertions can compare against the exact text sent.
 */
@VisibleForTesting const val IA_SIDEBAR_OPENED = "Information Architecture Sidebar Opened"
@VisibleForTesting const val IA_SIDEBAR_CLOSED = "Information Architecture Sidebar Closed"
@VisibleForTesting const val IA_SIDEBAR_VIEW_SELECTED =
  "Information Architecture View Selected From Sidebar"

// Auto print events
@VisibleForTesting const val COULD_NOT_PREPARE_TICKET_PRINT_JOB = "Couldn't Prepare Ticket Print Job"
@VisibleForTesting const val SENT_TICKET_PRINT_JOB = "Sent Ticket Print Job"
@VisibleForTesting const val PREPARING_TICKET_PRINT_JOB = "Preparing Ticket Print Job"
@VisibleForTesting const val PRINT_SERVICE_POLLING_STARTED = "Print Service Polling Started"
@VisibleForTesting const val PRINT_SERVICE_POLLING_STOPPED = "Print Service Polling Stopped"
@VisibleForTesting const val PRINT_SERVICE_FETCH_STARTED = "Print Service Fetch Started"
@VisibleForTesting const val PRINT_SERVICE_FETCH_SUCCESS = "Print Service Fetch Succeeded"
@VisibleForTesting const val PRINT_SERVICE_FETCH_FAILED = "Print Service Fetch Failed"
/**
 * This holds the same text as PRINT_SERVICE_FETCH_SKIPPED, so the two can't be told apart by value
 * once sent.
 */
@VisibleForTesting const val PRINT_SERVICE_SKIP_INITIAL_SYNC = "Print Service Fetch Skipped"
@VisibleForTesting const val PRINT_SERVICE_CURSOR_UPDATED = "Print Service Cursor Updated"
@VisibleForTesting const val PRINT_SERVICE_CURSOR_RESET = "Print Service Cursor Reset"
@VisibleForTesting const val PRINT_SERVICE_FETCH_SKIPPED = "Print Service Fetch Skipped"
/**
 * This is private, so it is sent only through SkippedAutoPrintTicket.
 */
private const val SKIPPED_AUTO_PRINT_TICKET_VALUE = "Skipped Auto Print Ticket"
private const val SKIPPED_INITIAL_AUTO_PRINT_VALUE =
  "Skipped Auto Print Ticket Due to Initial Attempt"
@VisibleForTesting const val PROCESSED_PRINT_EVENTS = "Processed Print Events"
/**
 * This holds the same text as TICKET_PRINT_JOB_SKIPPED; SkipPrintEvent sends it with the Debug
 * type.
 */
@VisibleForTesting const val SKIP_PRINTING_FOR_EVENT = "Ticket Print Job Skipped"

/**
 * Maps each payment status to a fixed upper-case string, so the value sent does not follow any
 * later renaming of the Kotlin constants. The when has no else branch, so a new status constant
 * stops compilation until it is mapped here.
 */
internal fun OrderPaymentStatus.toPaymentStatusString(): String = when (this) {
  OrderPaymentStatus.AUTHORIZED -> "AUTHORIZED"
  OrderPaymentStatus.PAID -> "PAID"
  OrderPaymentStatus.PARTIALLY_PAID -> "PARTIALLY_PAID"
  OrderPaymentStatus.UNPAID -> "UNPAID"
  OrderPaymentStatus.UNKNOWN -> "UNKNOWN"
  OrderPaymentStatus.VOIDED -> "VOIDED"
}

/**
 * Every event class in this file passes this catalog name to AppEvent.
 */
private const val ORDER_MANAGER_CATALOG = "order_manager"

/**
 * The order manager's Eventstream v2 events: each order flow event names one step ([EventNameValue])
 * and carries the order's ids, state, payment status, fulfillments and payments.
 */
object OrderManagerCatalog {
  /**
   * Each object here is one shared instance with a fixed name, while the classes further down take
   * their name from the caller.
   */
  object OrderFlowEvent {
    /** The name of an order flow event and the kind of step it records (action, tap, sort ...). */
    abstract class EventNameValue(val value: String, val type: String = ACTION)

    /**
     * The second argument is the type; entries with only one argument, such as
     * AdjustedFulfillmentTimeSuccess, get ACTION.
     */
    object OrderListUpdated : EventNameValue(ORDER_LIST_UPDATED, VIEW)
    object AdjustedFulfillmentTimeSuccess : EventNameValue(ADJUSTED_FULFILLMENT_TIME_SUCCESS_VALUE)
    object AdjustedFulfillmentTimeFail : EventNameValue(ADJUSTED_FULFILLMENT_TIME_FAIL_VALUE)
    object SearchReturnedNull : EventNameValue(SEARCH_RETURNED_NULL, DEBUG)
    object TapOnSearchResult : EventNameValue(TAPPED_SEARCH_RESULT, TAP)
    object TabbedOMFilterSaved : EventNameValue(SAVE_FILTER, TAP)
    object TabbedOMAllPrimaryFilterSelected : EventNameValue(SELECT_ALL_PRIMARY_FILTER, TAP)
    object TabbedOMPrimaryFilterSelected : EventNameValue(SELECT_PRIMARY_FILTER, TAP)
    object TapOnResetFilter : EventNameValue(RESET_FILTER, TAP)
    object SellerClosesOrderDetailView : EventNameValue(SELLER_CLOSES_ORDER_DETAIL_VIEW, TAP)
    /**
     * The five Mark objects and the completed, canceled and accepted order objects below all take
     * the default ACTION type.
     */
    object MarkOrderAsInProgressEventNameValue : EventNameValue(MARK_ORDER_AS_IN_PROGRESS_VALUE)
    object MarkOrderAsReadyEventNameValue : EventNameValue(MARK_ORDER_AS_READY_VALUE)
    object MarkOrderAsDeliveredEventNameValue : EventNameValue(MARK_ORDER_AS_DELIVERED_VALUE)
    object MarkOrderAsPickedUpEventNameValue : EventNameValue(MARK_ORDER_AS_PICKED_UP_VALUE)
    object MarkOrderAsShippedEventNameValue : EventNameValue(MARK_ORDER_AS_SHIPPED_VALUE)
    object CompletedOrderEventNameValue : EventNameValue(COMPLETED_ORDER_VALUE)
    object CanceledOrderEventNameValue : EventNameValue(CANCELED_ORDER_VALUE)
    object AcceptedOrderEventNameValue : EventNameValue(ACCEPTED_ORDER_VALUE)
    object BuyShippingLabelsEventNameValue : EventNameValue(BUY_SHIPPING_LABELS_VALUE)
    object ActionOnOrderFailedEventNameValue : EventNameValue(ACTION_ON_ORDER_FAILED_VALUE)
    /**
     * This is a class rather than an object, so each use builds a new instance. Because equals
     * isn't overridden, two instances never compare equal.
     */
    class PaginationPageSizeIncreased : EventNameValue(PAGINATION_PAGE_SIZE_INCREASED_VALUE, DEBUG)
    object SelectedQuickAction : EventNameValue(SELECTED_QUICK_ACTION_VALUE, TAP)
    object SelectedOrderDetail : EventNameValue(SELECTED_ORDER_DETAIL_VALUE, TAP)
    object SelectedDeepLink : EventNameValue("Selected Deep Link", TAP)
    object UpdateRecipientAddress : EventNameValue(UPDATE_RECIPIENT_ADDRESS_VALUE)
    object SelectedRelatedOrderDetail : EventNameValue(SELECTED_RELATED_ORDER_DETAIL_VALUE, TAP)
    object SelectedCourierStatus : EventNameValue(SELECTED_COURIER_STATUS_VALUE, TAP)
    object TappedUpdateAddress : EventNameValue(TAPPED_UPDATE_ADDRESS_VALUE, TAP)
    object TappedShippingAddress : EventNameValue(TAPPED_SHIPPING_ADDRESS_VALUE, TAP)
    object ViewedTransactionDetail : EventNameValue(VIEWED_TRANSACTION_DETAIL_VALUE, VIEW)
    object ViewedOpenTabTransactionDetail : EventNameValue(VIEWED_OPEN_TAB_TRANSACTION_DETAIL_VALUE, VIEW)
    object ViewedCustomer : EventNameValue(VIEWED_CUSTOMER_VALUE, VIEW)
    object CustomerEdited : EventNameValue(CUSTOMER_EDITED_VALUE)
    object EditCustomer : EventNameValue(EDIT_CUSTOMER_VALUE, TAP)
    object ContinuedToRefund : EventNameValue(CONTINUED_TO_REFUND_VALUE)
    object SkippedRefund : EventNameValue(SKIPPED_REFUND_VALUE)
    object TipSettled : EventNameValue(SETTLE_TIP)
    /**
     * Both auto-print objects send the same value and type, so only the event's other fields tell
     * an order ticket from a fulfillment ticket.
     */
    object AutoPrintedOrderTicket : EventNameValue(AUTO_PRINTED_TICKET_VALUE)
    object AutoPrintedFulfillmentTicket : EventNameValue(AUTO_PRINTED_TICKET_VALUE)
    object ManuallyPrintedTicket : EventNameValue(MANUALLY_PRINTED_TICKET_VALUE)
    object FlaggedOrderAsPrinted : EventNameValue(FLAGGED_ORDER_AS_PRINTED_VALUE)
    object FlaggedFulfillmentAsPrinted : EventNameValue(FLAGGED_FULFILLMENT_AS_PRINTED_VALUE)
    object PrintedTicketSucceeded : EventNameValue(PRINTED_TICKET_SUCCEEDED_VALUE)
    object PrintedTicketFailed : EventNameValue(PRINTED_TICKET_FAILED_VALUE)
    object SkippedAutoPrintTicket : EventNameValue(SKIPPED_AUTO_PRINT_TICKET_VALUE)
    object SkippedInitialAutoPrint : EventNameValue(SKIPPED_INITIAL_AUTO_PRINT_VALUE)
    /**
     * The push notification and buyer-arrived alert responses are all typed Tap.
     */
    object NewOrderPushNotification : EventNameValue(NEW_ORDER_PUSH_NOTIFICATION_VIEW_NOW_VALUE, TAP)
    object BuyerArrivedAlertViewNow : EventNameValue(BUYER_ARRIVED_ALERT_VIEW_NOW_VALUE, TAP)
    object BuyerArrivedAlertViewLater : EventNameValue(BUYER_ARRIVED_ALERT_VIEW_LATER_VALUE, TAP)
    object OrderSyncedWithDevice : EventNameValue(ORDER_SYNCED_WITH_DEVICE, DEBUG)
    object ActivityLogParseError : EventNameValue(COULD_NOT_PARSE_ACTIVITY_LOG, DEBUG)
    object BulkMoveViewAllChecksTapped : EventNameValue(BULK_MOVE_VIEW_ALL_CHECKS, TAP)
    object BulkMoveNewCheckTapped : EventNameValue(BULK_MOVE_NEW_CHECK_TAPPED, TAP)
    object PrintServicePollingStarted : EventNameValue(PRINT_SERVICE_POLLING_STARTED, DEBUG)
    object PrintServicePollingStopped : EventNameValue(PRINT_SERVICE_POLLING_STOPPED, DEBUG)
    /**
     * The print service's fetch and parse outcomes are typed Debug. PrinterServiceParseError sends
     * the could-not-prepare-print-job text.
     */
    object PrinterServiceFetchSucceeded : EventNameValue(PRINT_SERVICE_FETCH_SUCCESS, DEBUG)
    object PrinterServiceFetchError : EventNameValue(PRINT_SERVICE_FETCH_FAILED, DEBUG)
    object PrinterServiceParseError : EventNameValue(COULD_NOT_PREPARE_TICKET_PRINT_JOB, DEBUG)
    object PrintServiceAutoPrintersFound : EventNameValue(AUTO_ONLINE_ORDER_PRINTERS_FOUND, DEBUG)
    object SkipInitialSync : EventNameValue(PRINT_SERVICE_SKIP_INITIAL_SYNC, DEBUG)
    object SkipPrintEvent : EventNameValue(SKIP_PRINTING_FOR_EVENT, DEBUG)
    object ProcessedPrintEvents : EventNameValue(PROCESSED_PRINT_EVENTS, DEBUG)
    object PrintEventDispatched : EventNameValue(SENT_TICKET_PRINT_JOB, DEBUG)
    /**
     * The value is "Sort" and the type is "Tap"; TabbedOMSortSaved, by contrast, has the type
     * "Sort".
     */
    object TabbedOMSortButtonTapped : EventNameValue(SORT, TAP)
    /**
     * The bulk objects send literal names: the button and selection events are typed Tap, and the
     * merge results take ACTION.
     */
    object BulkActionsDoneButtonTapped : EventNameValue("Bulk Actions Done", TAP)
    object BulkActionActionsButtonClicked : EventNameValue("Bulk Actions", TAP)
    object BulkActionSelectedAllOrders : EventNameValue("Bulk Action Select All", TAP)
    object BulkActionDeselectedAllOrders : EventNameValue("Bulk Action Deselect All", TAP)
    object BulkActionSuccessfullyMergedSourceIntoDestination : EventNameValue("Bulk Merge Source Merged")
    object BulkActionSuccessfullyMergedDestinationOrder : EventNameValue("Bulk Merge Destination Merged")
    object BulkActionFailedMergeSourceIntoDestination : EventNameValue("Bulk Merge Source Failed")
    object BulkActionFailedMergeDestinationOrder : EventNameValue("Bulk Merge Destination Failed")

    // Events whose name is given when they are logged.
    class TabSelectedName(name: String) : EventNameValue(name, TAP)
    /**
     * The caller's string becomes the whole event value unchanged, so any text, including an empty
     * one, is sent as given; only the type is fixed here.
     */
    class InfoViewSelectedName(name: String) : EventNameValue(name, TAP)
    /**
     * This is the only entry typed Card Reader.
     */
    class CardSwipedOrInserted(name: String) : EventNameValue(name, CARD_READER)
    class TabbedOMTapEvent(name: String) : EventNameValue(name, TAP)
    class TabbedOMSortSaved(name: String) : EventNameValue(name, SORT)
    /**
     * The sort option text itself becomes the event value, typed Sort.
     */
    class TapSortOptionForMoveBulkAction(sortOption: String) : EventNameValue(sortOption, SORT)
    /**
     * Wraps the action name, so "Move" gives the value "Bulk Action Move" with type Tap.
     */
    class BulkActionsButtonClick(actionName: String) : EventNameValue("Bulk Action $actionName", TAP)
    /**
     * "Move" gives "Bulk Action Move Success"; this and the Failed variant take the default ACTION
     * type.
     */
    class BulkActionSuccess(actionName: String) : EventNameValue("Bulk Action $actionName Success")
    class BulkActionFailed(actionName: String) : EventNameValue("Bulk Action $actionName Failed")
    /**
     * "Move" gives "Bulk Action Move Closed", typed Tap.
     */
    class BulkActionCloseModal(actionName: String) : EventNameValue("Bulk Action $actionName Closed", TAP)
    class BulkActionOptionSelection(actionName: String) :
      EventNameValue("Bulk Action $actionName Option Selected", TAP)

    /** How a seller messages the order's buyer. */
    sealed class ConversationMedium(value: String) : EventNameValue(value, TAP) {
      // Each medium is a singleton with a fixed value and the Tap type from ConversationMedium.
      // Because the class is sealed, a when over ConversationMedium needs no else branch.
      object ConversationMenu : ConversationMedium(MESSAGE_BUYER_FROM_MENU)
      object ConversationSMS : ConversationMedium(MESSAGE_BUYER_FROM_PHONE)
      object ConversationEmail : ConversationMedium(MESSAGE_BUYER_FROM_EMAIL)
    }

    /**
     * One step of the order flow, with the order's data: [fulfillmentInfo], [paymentInfoList] and
     * [extraData] are written as JSON by [gson].
     */
    class CommonFulfillmentInfoEvent(
      eventNameValue: EventNameValue,
      orderServerId: String,
      orderClientId: String = "",
      orderState: Order.State,
      orderPaymentStatus: OrderPaymentStatus,
      fulfillmentInfo: List<FulfillmentInfo>,
      paymentInfoList: List<PaymentInfo>,
      gson: Gson,
      extraData: Any? = null
    ) : AppEvent(ORDER_MANAGER_CATALOG) {
      /**
       * Every field is computed once in the constructor, so changing the passed lists afterwards
       * does not alter an event already built.
       */
      val order_manager_event_value: String = eventNameValue.value
      val order_manager_event_type: String = eventNameValue.type
      val order_manager_order_id: String = orderServerId
      /**
       * This defaults to an empty string when no client id is given, so the field is never null.
       */
      val order_manager_order_client_id: String = orderClientId
      /**
       * This is the enum constant name of the order state.
       */
      val order_manager_order_state: String = orderState.name
      /**
       * The value goes through toPaymentStatusString, so it is always one of the six fixed strings
       * above.
       */
      val order_manager_payment_status: String = orderPaymentStatus.toPaymentStatusString()
      /**
       * Gson writes the list as a JSON array, so an empty list becomes "[]" and one fulfillment
       * becomes a one-element array of its fields.
       */
      val order_manager_fulfillment_info: String = gson.toJson(fulfillmentInfo)
      val order_manager_payment_info: String = gson.toJson(paymentInfoList)
      /**
       * A null extraData leaves this field null rather than the text "null". Anything else, such
       * as a map holding count 3, becomes its Gson JSON form, here {"count":3}.
       */
      val order_manager_extra_data: String? = extraData?.let { gson.toJson(it) }
    }
  }

  /**
   * These events are not tied to one order: they carry a value and, for some, extra strings, with
   * no order ids, state or fulfillment data.
   */
  object NonOrderFeaturesEvent {
    /**
     * This is a single shared instance that sends only its fixed value.
     */
    object SortByPreferencePresentedEvent : AppEvent(ORDER_MANAGER_CATALOG) {
      val order_manager_event_value: String = "Sort By Preference Presented"
    }

    /**
     * The constructor is private, so only create can build one; create fixes the value and writes
     * the extra data as JSON.
     */
    class SortByPreferencesAppliedEvent private constructor(
      val order_manager_event_value: String,
      val order_manager_extra_data: String
    ) : AppEvent(ORDER_MANAGER_CATALOG) {
      /**
       * Gson writes this under its property names. For example, "Newest", "US" and "en" become
       * {"sort_description":"Newest","country":"US","language":"en"}.
       */
      data class SortByPreferencesAppliedExtraData(
        val sort_description: String,
        val country: String,
        val language: String
      )

      companion object {
        /**
         * The caller supplies the Gson instance, so its configuration decides the JSON text stored
         * in order_manager_extra_data.
         */
        fun create(gson: Gson, extraData: SortByPreferencesAppliedExtraData) =
          SortByPreferencesAppliedEvent("Sort By Preferences Applied", gson.toJson(extraData))
      }
    }

    /**
     * Unlike SortByPreferencesAppliedEvent, this takes all three strings as given. extraData is
     * not serialized here, so callers must already have prepared its text.
     */
    class BaseFilterEvent private constructor(
      val order_manager_event_value: String,
      val order_manager_feature_details: String,
      val order_manager_extra_data: String
    ) : AppEvent(ORDER_MANAGER_CATALOG) {
      companion object {
        /**
         * Passes the three arguments straight through, with no checks or defaults.
         */
        fun create(eventValue: String, featureDetails: String, extraData: String) =
          BaseFilterEvent(eventValue, featureDetails, extraData)
      }
    }
  }
}
