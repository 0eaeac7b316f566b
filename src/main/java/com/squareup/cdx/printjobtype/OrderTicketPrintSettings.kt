package com.squareup.cdx.printjobtype

/**
 * What a printer station prints of in-person or online orders: whether it prints them at all, the
 * categories it leaves out ([disabledCategoryIds]; uncategorized items by
 * [printUncategorizedItems]), and how its tickets look.
 */
data class OrderTicketPrintSettings(
  val enabled: Boolean = false,
  val disabledCategoryIds: Set<String> = emptySet(),
  val printUncategorizedItems: Boolean = true,
  val orderTicketCustomization: OrderTicketCustomization = OrderTicketCustomization(),
  val compactTicket: Boolean = false,
  val singleItemPerTicket: Boolean = false,
  val printKitchenNames: Boolean = false,
  val coalesceItems: Boolean = false,
  val autoprintNewChits: Boolean = false,
  val autoprintCompletedChits: Boolean = false,
  val autoPrintNewOnlineOrders: Boolean = false
) : PrinterStationJobType {
  /** The print-kitchen-names toggle, as the ticket builders read it. */
  val useKitchenFacingNames: Boolean get() = printKitchenNames

  /** The coalesce-items toggle, as the ticket splitter reads it. */
  val coalesceItemsV2: Boolean get() = coalesceItems
}
