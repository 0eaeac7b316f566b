/*
 * Collapses a list of order ticket items in one pass. Each incoming item is merged into the first
 * already-collected entry it can combine with, or appended when none matches. The output therefore
 * keeps first-appearance order, and each merged entry keeps the first item's fields apart from
 * quantity and seating.
 */
package com.squareup.print.ticket.printpayloadsprovider.itemsplitter

import com.squareup.order.destination.combineDestinations
import com.squareup.print.ticket.util.OrderHubTicketItem
import com.squareup.print.ticket.util.isUnitPriced
import com.squareup.print.ticket.util.quantityAsInt
import com.squareup.util.Strings

/**
 * Combines identical order ticket items into one item, summing their quantities.
 */
object ItemCombiner {

  fun combineIdenticalItems(orderHubTicketItems: List<OrderHubTicketItem>): List<OrderHubTicketItem> {
    val combinedItems = mutableListOf<OrderHubTicketItem>()

    val iterator = orderHubTicketItems.listIterator()
    while (iterator.hasNext()) {
      val item = iterator.next()

      // The search runs over merged entries, so any number of matching items fold into one. When
      // nothing matches, indexOfFirst gives -1 and getOrNull(-1) gives null, which selects the
      // append branch.
      val index = combinedItems.indexOfFirst { it.canCombineWith(item) }
      val currentItem = combinedItems.getOrNull(index)

      if (currentItem != null) {
        // Quantities are added as integers and stored back as text, e.g. "2" and "3" become "5".
        // Seating is merged with combineDestinations.
        val updatedItem = currentItem.copy(
          itemTicketInfo = currentItem.itemTicketInfo.copy(
            quantity = (currentItem.itemTicketInfo.quantityAsInt() + item.itemTicketInfo.quantityAsInt()).toString(),
            seating = combineDestinations(currentItem.itemTicketInfo.seating, item.itemTicketInfo.seating)
          )
        )
        combinedItems[index] = updatedItem
      } else {
        combinedItems.add(item)
      }
    }

    return combinedItems
  }

  /**
   * Unit-priced items never combine. Otherwise every listed field must be equal and the notes must
   * show no text difference. Seating is compared only by destination type, because the full
   * seating is merged instead.
   */
  private fun OrderHubTicketItem.canCombineWith(other: OrderHubTicketItem) =
    !itemTicketInfo.isUnitPriced && !other.itemTicketInfo.isUnitPriced &&
      fulfillmentId == other.fulfillmentId &&
      itemTicketInfo.orderTicketType == other.itemTicketInfo.orderTicketType &&
      itemTicketInfo.name == other.itemTicketInfo.name &&
      itemTicketInfo.modifiers == other.itemTicketInfo.modifiers &&
      itemTicketInfo.modifiersAdded == other.itemTicketInfo.modifiersAdded &&
      itemTicketInfo.modifiersRemoved == other.itemTicketInfo.modifiersRemoved &&
      itemTicketInfo.variation == other.itemTicketInfo.variation &&
      itemTicketInfo.variationAdded == other.itemTicketInfo.variationAdded &&
      itemTicketInfo.variationRemoved == other.itemTicketInfo.variationRemoved &&
      itemTicketInfo.seating?.destination?.type == other.itemTicketInfo.seating?.destination?.type &&
      itemTicketInfo.courseId == other.itemTicketInfo.courseId &&
      itemTicketInfo.categoryId == other.itemTicketInfo.categoryId &&
      itemTicketInfo.diningOption == other.itemTicketInfo.diningOption &&
      itemTicketInfo.catalogItemId == other.itemTicketInfo.catalogItemId &&
      !Strings.hasTextDifference(itemTicketInfo.note, other.itemTicketInfo.note)
}
