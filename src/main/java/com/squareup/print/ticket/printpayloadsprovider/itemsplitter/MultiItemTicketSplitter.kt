/*
 * Turns one station's items into multi-item tickets. Identical items are coalesced first when the
 * settings enable it. The result is a single ticket, or one ticket per dining option when course
 * management is usable and this is not a manual reprint.
 */
package com.squareup.print.ticket.printpayloadsprovider.itemsplitter

import com.squareup.cdx.printjobtype.OrderTicketPrintSettings
import com.squareup.coursemanagementsettings.CourseManagementSettings
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.print.ticket.printpayloadsprovider.TicketItems
import com.squareup.print.ticket.util.OrderHubTicketItem
import javax.inject.Inject

@SingleIn(LoggedInScope::class)
class MultiItemTicketSplitter @Inject constructor(
  private val courseManagementSettings: CourseManagementSettings
) {
  /**
   * Splits the given list of [OrderHubTicketItem]s into tickets.
   */
  fun splitItemsIntoTickets(
    printSettings: OrderTicketPrintSettings,
    orderHubTicketItems: List<OrderHubTicketItem>,
    isManualReprint: Boolean
  ): List<TicketItems.MultiTicketItems> {
    val items = if (!printSettings.coalesceItemsV2) {
      orderHubTicketItems
    } else {
      ItemCombiner.combineIdenticalItems(orderHubTicketItems)
    }

    // Here every item goes on one ticket, so an empty item list still yields one ticket with no
    // items.
    return if (!courseManagementSettings.canUseCourseManagement || isManualReprint) {
      listOf(TicketItems.MultiTicketItems(items))
    } else {
      // groupBy keeps the order in which dining options first appear, e.g. options A, B, A give
      // two tickets, [A, A] then [B].
      items.groupBy { it.itemTicketInfo.diningOption }
        .values
        .map { TicketItems.MultiTicketItems(it) }
    }
  }
}
