package com.squareup.analytics

/** The register's named actions, such as printing a kind of paper; [value] is the logged name. */
enum class RegisterActionName(val value: String) {
  CARD_ON_FILE_ADD_CARD_POST_TRANSACTION("Card on File: Add Card Post Transaction"),
  CARD_ON_FILE_REMOVE_CARD("Card on File: Remove Card"),
  CASH_MANAGEMENT_DRAWER_CLOSED_FROM_STARTED("Cash Management: Drawer Closed From Started"),
  CASH_MANAGEMENT_DRAWER_OPENED("Cash Management: Drawer Opened"),
  PRINT_STUB_PAPER("Print: Stub Paper"),
  PRINT_TICKET_PAPER("Print: Ticket Paper"),
}
