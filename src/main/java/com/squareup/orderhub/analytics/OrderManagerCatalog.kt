package com.squareup.orderhub.analytics

import androidx.annotation.VisibleForTesting
import com.squareup.sdk.orders.api.utils.OrderPaymentStatus

/**
 * Only the string values matter outside this file. The constant names can change freely, but
 * editing a value changes the event name itself.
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
private const val ACTION = "Action"
private const val TAP = "Tap"
private const val SORT = "Sort"
private const val VIEW = "View"
/**
 * Public, unlike most constants here, so code outside this file may depend on the exact text.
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
/**
 * This has the same text as SKIP_PRINTING_FOR_EVENT, so the two are indistinguishable when
 * compared by value.
 */
const val TICKET_PRINT_JOB_SKIPPED = "Ticket Print Job Skipped"
/**
 * Public only so tests can assert on the exact text. Production code elsewhere should treat these
 * as private.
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
 * This shares its text with PRINT_SERVICE_FETCH_SKIPPED, so a skipped initial sync and any other
 * skipped fetch carry the same name.
 */
@VisibleForTesting const val PRINT_SERVICE_SKIP_INITIAL_SYNC = "Print Service Fetch Skipped"
@VisibleForTesting const val PRINT_SERVICE_CURSOR_UPDATED = "Print Service Cursor Updated"
@VisibleForTesting const val PRINT_SERVICE_CURSOR_RESET = "Print Service Cursor Reset"
@VisibleForTesting const val PRINT_SERVICE_FETCH_SKIPPED = "Print Service Fetch Skipped"
private const val SKIPPED_AUTO_PRINT_TICKET_VALUE = "Skipped Auto Print Ticket"
private const val SKIPPED_INITIAL_AUTO_PRINT_VALUE =
  "Skipped Auto Print Ticket Due to Initial Attempt"
@VisibleForTesting const val PROCESSED_PRINT_EVENTS = "Processed Print Events"
@VisibleForTesting const val SKIP_PRINTING_FOR_EVENT = "Ticket Print Job Skipped"

/**
 * Each case is spelled out, so the output stays fixed even if a constant is renamed; for example,
 * PARTIALLY_PAID always yields "PARTIALLY_PAID". The when has no else branch, so a new
 * OrderPaymentStatus value will not compile until it is mapped here.
 */
internal fun OrderPaymentStatus.toPaymentStatusString(): String = when (this) {
  OrderPaymentStatus.AUTHORIZED -> "AUTHORIZED"
  OrderPaymentStatus.PAID -> "PAID"
  OrderPaymentStatus.PARTIALLY_PAID -> "PARTIALLY_PAID"
  OrderPaymentStatus.UNPAID -> "UNPAID"
  OrderPaymentStatus.UNKNOWN -> "UNKNOWN"
  OrderPaymentStatus.VOIDED -> "VOIDED"
}
