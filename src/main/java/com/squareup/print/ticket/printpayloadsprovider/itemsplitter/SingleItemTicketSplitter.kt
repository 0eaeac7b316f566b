/*
 * Produces one ticket per unit of each item. Counted items are split into copies with quantity
 * "1", while unit-priced items stay whole. Each ticket records its position and the total ticket
 * count.
 */
package com.squareup.print.ticket.printpayloadsprovider.itemsplitter

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.print.ticket.printpayloadsprovider.TicketItems
import com.squareup.print.ticket.util.OrderHubTicketItem
import com.squareup.print.ticket.util.isUnitPriced
import com.squareup.print.ticket.util.quantityAsInt
import javax.inject.Inject

@SingleIn(LoggedInScope::class)
class SingleItemTicketSplitter @Inject constructor() {

  /**
   * Splits the given list of [OrderHubTicketItem]s into tickets, where each ticket has one item.
   */
  fun splitItemsIntoTickets(
    orderHubTicketItems: List<OrderHubTicketItem>
  ): List<TicketItems.SingleItemOnTicket> {
    // Each ticket gets its zero-based index and the total after splitting, e.g. quantities 2 and 1
    // give three tickets with indexes 0, 1 and 2, all with size 3.
    val splitItems = breakNonUnitPricedItemIntoSingleQuantityItems(orderHubTicketItems)
    val size = splitItems.size
    return splitItems.mapIndexed { index, item ->
      TicketItems.SingleItemOnTicket(item, index, size)
    }
  }

  private fun breakNonUnitPricedItemIntoSingleQuantityItems(
    orderHubTicketItems: List<OrderHubTicketItem>
  ): List<OrderHubTicketItem> =
    orderHubTicketItems.flatMap {
      // A unit-priced item stays as one ticket with its original quantity.
      if (it.itemTicketInfo.isUnitPriced) {
        listOf(it)
      } else {
        // Quantity 3 gives three copies with quantity "1"; quantity 0 gives no tickets for that
        // item.
        List(it.itemTicketInfo.quantityAsInt()) { _ ->
          it.copy(itemTicketInfo = it.itemTicketInfo.copy(quantity = "1"))
        }
      }
    }
}
