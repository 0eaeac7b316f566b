/*
 * Maps each register action constant to the exact string logged for it: CardOnFileActionEvent
 * passes an action's value unchanged as its ACTION event name.
 */
package com.squareup.analytics

/** The register's named actions, such as printing a kind of paper; [value] is the logged name. */
enum class RegisterActionName(val value: String) {
  /**
   * Every value reads as an area, a colon, then the action, so events from the same area sort
   * together by name.
   */
  CARD_ON_FILE_ADD_CARD_POST_TRANSACTION("Card on File: Add Card Post Transaction"),
  CARD_ON_FILE_REMOVE_CARD("Card on File: Remove Card"),
  CASH_MANAGEMENT_DRAWER_CLOSED_FROM_STARTED("Cash Management: Drawer Closed From Started"),
  CASH_MANAGEMENT_DRAWER_OPENED("Cash Management: Drawer Opened"),
  CUSTOMER_CHECKOUT_ENTER("Customer Checkout: Enter"),
  CUSTOMER_PROFILE_ADD_TO_SALE("Customer Profile: Add to Sale"),
  OFFLINE_MODE_ENABLED("Offline Mode: Enabled"),
  OFFLINE_MODE_ENTERED("Offline Mode: Entered"),
  OFFLINE_MODE_EXITED("Offline Mode: Exited"),
  OFFLINE_MODE_ORDER_FORWARDED("Offline Mode: Order Forwarded"),
  OFFLINE_MODE_ORDER_PROCESSED("Offline Mode: Order Processed"),
  PRINT_AUTH_SLIP_PAPER("Print: Auth Slip Paper"),
  PRINT_BILL_PAPER("Print: Bill Paper"),
  PRINT_LABEL_PAPER("Print: Label Paper"),
  PRINT_RECEIPT_PAPER("Print: Receipt Paper"),
  PRINT_STUB_PAPER("Print: Stub Paper"),
  PRINT_TICKET_PAPER("Print: Ticket Paper"),
  PRINT_TIMECARDS_SUMMARY("Print: Timecards Summary"),
  PRINT_VOID_TICKET_PAPER("Print: Void Ticket Paper"),
}
