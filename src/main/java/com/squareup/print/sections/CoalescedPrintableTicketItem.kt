package com.squareup.print.sections

import com.squareup.order.destination.OrderDestination
import com.squareup.order.destination.combineDestinations
import com.squareup.print.MergedPrintableOrderItem
import com.squareup.print.PrintableOrderItem
import com.squareup.protos.client.IdPair
import com.squareup.util.BigDecimals
import com.squareup.util.Objects
import com.squareup.util.Strings
import java.math.BigDecimal

/**
 * Ticket printing coalesces tickets by merging similar tickets when they are printed, so that
 * printed tickets aren't so cluttered. This class helps us coalesce [PrintableOrderItem] by
 * conforming to the criteria for what makes a printed ticket identical:
 *
 * 1) Name
 * 2) Variation name
 * 3) Modifiers
 * 4) Dining option
 * 5) Kitchen name and variation kitchen name
 * 6) Destination type
 * 7) Course id
 * 8) Applied discounts
 * 9) Notes
 *
 * Unit-priced items are never coalesced.
 */
class CoalescedPrintableTicketItem(val item: PrintableOrderItem) {
  /**
   * Parsed once so that merged quantities can be summed; toBigDecimal throws if the string is not
   * a number.
   */
  var quantity: BigDecimal = item.quantityAsString.toBigDecimal()
  var destination: OrderDestination? = item.destination
  // IDs of the original items merged into this one.
  var coalescedIds : List<IdPair> = listOfNotNull(item.idPair)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CoalescedPrintableTicketItem) return false

    // A unit-priced item equals only itself, so it always keeps its own map entry.
    val coalescesByQuantity = !item.isUnitPriced && !other.item.isUnitPriced
    return (coalescesByQuantity
        && Objects.equal(item.itemName, other.item.itemName)
        && Objects.equal(item.selectedVariationDisplayName, other.item.selectedVariationDisplayName)
        && Objects.equal(item.selectedModifiers, other.item.selectedModifiers)
        && Objects.equal(item.selectedDiningOption, other.item.selectedDiningOption)
        && Objects.equal(item.kitchenName, other.item.kitchenName)
        && Objects.equal(item.selectedVariationKitchenName, other.item.selectedVariationKitchenName)
        && Objects.equal(item.destination?.destinationType, other.item.destination?.destinationType)
        && Objects.equal(item.courseId, other.item.courseId)
        && Objects.equal(item.appliedItemScopedDiscounts, other.item.appliedItemScopedDiscounts)
        && !Strings.hasTextDifference(item.notes, other.item.notes))
  }

  override fun hashCode(): Int {
    // Null fields hash as 0. Unit pricing is left out, which is allowed because unequal items may
    // share a hash.
    return Objects.hashCode(
        item.itemName ?: 0,
        item.selectedVariationDisplayName ?: 0,
        item.selectedModifiers,
        item.selectedDiningOption ?: 0,
        item.kitchenName ?: 0,
        item.selectedVariationKitchenName ?: 0,
        item.courseId ?: 0,
        item.appliedItemScopedDiscounts,
        item.destination?.destinationType ?: 0,
        item.notes ?: 0)
  }

  companion object {
    /**
     * Coalesces together exact print ticket items so long as they can be coalesced into identical
     * tickets for printing.
     */
    @JvmStatic fun coalesce(items: List<PrintableOrderItem>): List<PrintableOrderItem> {
      // Linked so that the output keeps the order in which each group first appeared.
      val coalesced = LinkedHashMap<CoalescedPrintableTicketItem, CoalescedPrintableTicketItem>()

      items.forEach { item ->
        val convert = CoalescedPrintableTicketItem(item)
        // The new wrapper absorbs the running totals. The map keeps the first key but stores this
        // wrapper, so the value describes the latest item.
        coalesced[convert]?.let { existing ->
          convert.quantity += existing.quantity
          convert.destination = combineItemDestinations(convert, existing)
          // IDs end up newest first, e.g. items A, B, C give [C, B, A].
          convert.coalescedIds += existing.coalescedIds
        }
        coalesced[convert] = convert
      }
      // A total equal to the item's own quantity, ignoring scale (2.0 equals 2), returns the item
      // unchanged. Otherwise, e.g. 1 + 2 = 3, a merged item is built.
      return coalesced.values.map { coalescedItem ->
        if (BigDecimals.equalsIgnoringScale(
                coalescedItem.item.quantityAsString.toBigDecimal(), coalescedItem.quantity)) {
          coalescedItem.item
        } else {
          MergedPrintableOrderItem(
              coalescedIds = coalescedItem.coalescedIds,
              item = coalescedItem.item,
              quantity = coalescedItem.quantity,
              destination = coalescedItem.destination
          )
        }
      }
    }

    private fun combineItemDestinations(
      firstItem: CoalescedPrintableTicketItem,
      secondItem: CoalescedPrintableTicketItem
    ): OrderDestination? =
        combineDestinations(firstItem.destination, secondItem.destination)
  }
}
