package com.squareup.print.printableitems.helper

import com.squareup.checkout.CartItem
import com.squareup.payment.Order
import com.squareup.payment.OrderSnapshot
import com.squareup.print.PrintableOrder
import com.squareup.print.PrintableOrderItem
import com.squareup.print.PrintablePaymentOrder
import com.squareup.print.payload.TicketPayload
import com.squareup.print.ticket.OrderPrintingEvent
import com.squareup.protos.client.Employee
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.bills.Cart

/**
 * Picks the items of an order to print and marks printed itemizations on orders.
 */
interface PrintableItemsHelper {
  /**
   * Returns the not-voided locked or unlocked items of [printableOrder], depending on
   * [includeOnlyLockedItems].
   */
  fun getPrintableItems(
    includeOnlyLockedItems: Boolean,
    isManualReprint: Boolean,
    printableOrder: PrintableOrder,
    printItemScopedDiscountsOnItems: Boolean,
    printAllDiscountsOnItems: Boolean,
    printNonDefaultSingleVariationName: Boolean
  ): List<PrintableOrderItem> {
    // The default ignores every flag except includeOnlyLockedItems.
    return if (includeOnlyLockedItems) {
      printableOrder.notVoidedLockedItems
    } else {
      printableOrder.notVoidedUnlockedItems
    }
  }

  /**
   * Does nothing by default.
   */
  fun markItemizationsAsPrinted(event: OrderPrintingEvent) {}

  /**
   * Does nothing by default.
   */
  fun markItemizationsAsPrinted(payloads: Collection<Collection<TicketPayload>>) {}

  /**
   * Does nothing by default.
   */
  fun markItemizationsAsPrinted(
    payloads: Collection<Collection<TicketPayload>>,
    printableOrder: PrintableOrder
  ) {
  }

  /**
   * Lets implementations adjust the voided items before they are printed. By default the items
   * are returned unchanged.
   */
  fun modifyVoidedItems(
    voidedItems: List<CartItem>,
    order: Order
  ): List<CartItem> {
    return voidedItems
  }

  /**
   * Returns false by default, so no fire ticket is printed for a course unless an implementation
   * overrides this.
   */
  public fun canPrintFireTicketForCourse(
    firedCourse: Cart.FeatureDetails.CoursingOptions.Course,
    order: Order
  ): Boolean {
    return false
  }

  companion object {
    /**
     * Marks the items on [payloads] as printed on the order of [printableOrder], or on [order]
     * when that one is a snapshot. Does nothing if neither order can be modified.
     */
    fun markItemizationsAsPrintedOnOrder(
      payloads: Collection<Collection<TicketPayload>>,
      printableOrder: PrintableOrder,
      order: Order
    ) {
      if (printableOrder !is PrintablePaymentOrder) return
      // A snapshot order is never modified: the printable order's own order is preferred, then the
      // passed order, and nothing is marked if both are snapshots.
      val orderToModify: Order = printableOrder.order.takeIf { it !is OrderSnapshot }
        ?: order.takeIf { it !is OrderSnapshot }
        ?: return

      // Employee details always come from the printable order's order, even when the fallback
      // order is the one being modified.
      markItemizationsFromPayloadsAsPrintedOnOrder(
        payloads,
        orderToModify,
        printableOrder.order.employeeToken,
        printableOrder.order.employeeFirstName,
        printableOrder.order.employeeLastName
      )
    }

    fun markItemizationsFromPayloadsAsPrintedOnOrder(
      payloads: Collection<Collection<TicketPayload>>,
      orderToModify: Order,
      employeeToken: String?,
      employeeFirstName: String?,
      employeeLastName: String?
    ) {
      // Collected into a set, so an item printed on several tickets is marked once; a section with
      // null itemIdPairs adds nothing.
      val itemIdsToMark: Set<IdPair> = payloads.asSequence()
        // Get each `List<TicketPayload>`, and flatten the outer-most list.
        .flatten()
        // Flatten out the inner list as well by grabbing `payload.items` from each `TicketPayload`.
        .flatMap { it.items }
        // For each `TicketItemBlockSection`, we grab the `allItems` section.
        .flatMap { it.allItems }
        // For each `TicketItemSection`, we flat map the `itemIdPairs`.
        .flatMap { it.itemIdPairs.orEmpty() }
        .toSet()

      markItemizationsAsPrintedOnOrder(
        orderToModify = orderToModify,
        idsToMark = itemIdsToMark,
        employeeToken,
        employeeFirstName,
        employeeLastName
      )
    }

    fun markOrderEventItemizationsAsPrintedOnOrder(
      orderPrintingEvent: OrderPrintingEvent,
      orderToModify: Order,
      employeeToken: String?,
      employeeFirstName: String?,
      employeeLastName: String?
    ) {
      // Null ticket info or fulfillments yields an empty set, and items without an idPair are
      // skipped, so nothing is marked.
      val itemIdsToMark: Set<IdPair> =
        orderPrintingEvent.orderTicketInfo?.fulfillments
          ?.flatMap { fulfillment -> fulfillment.items.mapNotNull { it.idPair } }
          ?.toSet()
          ?: emptySet()

      markItemizationsAsPrintedOnOrder(
        orderToModify = orderToModify,
        idsToMark = itemIdsToMark,
        employeeToken,
        employeeFirstName,
        employeeLastName
      )
    }

    /**
     * Adds a PrintedItemization to an Order for the item's index when the item's idPair is in
     * [idsToMark].
     *
     * @param idsToMark: the IdPairs that we should add a PrintedItemization to. Should
     * be the set of all IdPairs that were printed on a ticket during a print action.
     * @param orderToModify: the order to operate on.
     */
    @Suppress("DEPRECATION")
    fun markItemizationsAsPrintedOnOrder(
      orderToModify: Order,
      idsToMark: Set<IdPair>,
      employeeToken: String?,
      employeeFirstName: String?,
      employeeLastName: String?
    ) {
      val indexesToMark = arrayListOf<Int>()
      // Every item whose idPair matches is marked, so items sharing an idPair are all marked.
      orderToModify.items.forEachIndexed { index, item ->
        if (item.idPair in idsToMark) {
          indexesToMark.add(index)
        }
      }
      // Without a token no employee is attached, even if first or last name is given.
      val employeeProto =
        employeeToken?.let {
          Employee.Builder().first_name(employeeFirstName)
            .last_name(employeeLastName)
            .employee_token(it)
            .build()
        }

      indexesToMark.forEach {
        orderToModify.markItemizationAsPrinted(it, employeeProto)
      }
      // Invalidated once after all marks, and only when at least one item was marked.
      if (indexesToMark.isNotEmpty()) {
        orderToModify.invalidate()
      }
    }
  }
}
