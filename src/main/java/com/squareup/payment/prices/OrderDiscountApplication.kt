package com.squareup.payment.prices

import com.squareup.calc.Adjuster
import com.squareup.checkout.Cart
import com.squareup.checkout.CartItem
import com.squareup.checkout.Discount
import com.squareup.checkout.Discounts
import com.squareup.checkout.util.ItemizationEvents
import com.squareup.payment.ApplyAutomaticDiscountsResult
import com.squareup.payment.Order
import com.squareup.payment.transform.GreedyItemBasedCouponMatcher
import com.squareup.shared.cart.models.ClientServerIds
import com.squareup.shared.catalog.models.CatalogDiscount
import com.squareup.util.BigDecimals
import com.squareup.util.Preconditions
import java.math.BigDecimal

const val PRICING_TEMP_ID_PREFIX = "#pricing_temp_id"

fun Order.applyDiscountResultHelper(
  cartBuilder: Cart.Builder,
  discountResult: DiscountResult,
  adjuster: Adjuster<*, *>
): ApplyAutomaticDiscountsResult {
  val catalogDiscounts = discountResult.catalogDiscounts
  val blocks = discountResult.blocks
  val wholeBlocks = discountResult.wholeBlocks

  val resultsBuilder = ApplyAutomaticDiscountsResult.Builder()
  val discountsToRemove = discountResult.cartDiscountsToRemove
  discountsToRemove.forEach { discount -> pricingEngineRemoveDiscountFromAllItems(discount.id) }

  var itemIndex = 0

  val listIterator = cartBuilder.itemsListIterator()
  while (listIterator.hasNext()) {
    var currentItem = listIterator.next()

    val idPair = currentItem.idPair
    val itemizationKey = ClientServerIds(idPair.client_id, idPair.server_id)

    val desiredDiscounts = HashMap<String, Discount.Scope>()

    wholeBlocks
      .filter { block -> !block.exclusions.contains(itemizationKey) }
      .forEach { block ->
        val catalogId = block.discountDetail.catalogId
        desiredDiscounts[catalogId] = Discount.Scope.ITEMIZATION
      }

    // Items without blocks still lose any pricing-rule discount that is not among the whole-cart
    // ones.
    if (!blocks.containsKey(itemizationKey)) {
      listIterator.set(
        currentItem.applyDiscountDelta(
          desiredDiscounts = desiredDiscounts,
          catalogDiscounts = catalogDiscounts,
          resultsBuilder = resultsBuilder
        )
      )
      continue
    }

    val itemizationBlocks = blocks[itemizationKey]
    // A key that is present must map to at least one block; an empty list is rejected.
    if (itemizationBlocks.isNullOrEmpty()) {
      throw IllegalStateException("blocks cannot be empty if present for an itemization")
    }

    val final = itemizationBlocks.last()
    // The last block ends at offset plus quantity; if that falls short of the item's quantity,
    // units are left over that get only the whole-cart discounts. For example, quantity 5 with a
    // final block at offset 2 of quantity 2 leaves 1 unit.
    val constrainedByQuantity = final.quantity + final.offset < currentItem.quantity()

    var index = 0
    while (index < itemizationBlocks.size) {
      val block = itemizationBlocks[index]
      // Each block works on a copy, so its per-quantity discounts never leak into later blocks or
      // the leftover units.
      val desiredDiscountsPerQuantity = HashMap(desiredDiscounts)

      block.discountDetails.forEach { detail ->
        val catalogId = detail.catalogId
        // This overrides the whole-cart ITEMIZATION scope when the same catalog id appears in
        // both.
        desiredDiscountsPerQuantity[catalogId] = Discount.Scope.ITEMIZATION_PER_QUANTITY
      }

      // A block covering fewer units than the item splits it. For example, quantity 5 and block
      // quantity 2 give portions of 2 and 3, and the 3 carries on to the next block.
      if (currentItem.quantity() > block.quantity) {
        val splitQuantity = block.quantity
        val splitIds = splitItemInPlace(
          currentItem,
          splitQuantity,
          ticketId,
          itemIndex
        )
        // Each split uses two temporary ids, index and index + 1, so advancing by 2 keeps them
        // unique across the cart.
        itemIndex += 2

        val first = splitIds.first
        val second = splitIds.second

        val updatedItem = first.applyDiscountDelta(
          desiredDiscounts = desiredDiscountsPerQuantity,
          catalogDiscounts = catalogDiscounts,
          resultsBuilder = resultsBuilder
        )
        resultsBuilder.incrementSplit()
        resultsBuilder.addReplacement(itemizationKey.clientId, updatedItem)
        listIterator.set(updatedItem)
        listIterator.add(second)

        cartBuilder.rememberDeletedItem(splitIds.parent, null)

        listIterator.previous()   // Step back over the remaining portion so it becomes the current item
        // The remaining portion must be the last element returned so that a later set() replaces
        // it rather than the discounted first portion.
        currentItem = listIterator.next()
      } else {
        listIterator.set(
          currentItem.applyDiscountDelta(
            desiredDiscounts = desiredDiscountsPerQuantity,
            catalogDiscounts = catalogDiscounts,
            resultsBuilder = resultsBuilder
          )
        )
      }
      index++
    }
    // once we're done splitting the item we can apply the whole group discounts to the item
    if (constrainedByQuantity) {
      val updatedItem = currentItem.applyDiscountDelta(
        desiredDiscounts = desiredDiscounts,
        catalogDiscounts = catalogDiscounts,
        resultsBuilder = resultsBuilder
      )
      listIterator.set(updatedItem)
      resultsBuilder.addReplacement(itemizationKey.clientId, updatedItem)
    }
  }

  reapplyDiscountsThatCanBeAppliedToOnlyOneItem(cartBuilder)

  // Recalculate the adjustments now that the discounts have changed
  adjuster.calculate()

  return resultsBuilder.build()
}

/**
 * Splits the given [CartItem] into a portion of [splitQuantity] and the remaining portion, each
 * with a temporary client id, and returns them together with the original item marked with a
 * split event.
 */
private fun splitItemInPlace(
  item: CartItem,
  splitQuantity: BigDecimal,
  ticketId: String?,
  index: Int
): Order.SplitResult {
  Preconditions.checkState(BigDecimals.greaterThan(splitQuantity, 0L), "Cannot split zero quantity.")

  val itemQuantity = item.quantity

  // The split must leave a nonzero remainder, so it must be strictly less than the item's
  // quantity.
  Preconditions.checkState(BigDecimals.lessThan(splitQuantity, itemQuantity), "Cannot split more than item's quantity.")

  val firstId = "$PRICING_TEMP_ID_PREFIX$index"
  val secondId = "$PRICING_TEMP_ID_PREFIX${index + 1}"

  val firstPortion = Order.splitItem(item, splitQuantity)
    .buildUpon()
    .idPair(item.idPair.newBuilder().client_id(firstId).build())
    .build()

  val remainingPortion = Order.splitItem(item, item.quantity.subtract(splitQuantity))
    .buildUpon()
    .idPair(item.idPair.newBuilder().client_id(secondId).build())
    .build()

  val originalItem = ItemizationEvents.itemWithEvent(
    item,
    ItemizationEvents.parentSplitEvent(null, firstPortion, remainingPortion, ticketId)
  )

  return Order.SplitResult(originalItem!!, firstPortion!!, remainingPortion!!)
}

// Coupons and cart scoped discounts that can only be applied to a single item are matched greedily
// against the cart's items again; the order is invalidated if any of them was reapplied.
private fun Order.reapplyDiscountsThatCanBeAppliedToOnlyOneItem(cartBuilder: Cart.Builder) {
  var toInvalidate = false
  addedCouponsAndCartScopeDiscounts.values
    .forEach { discount ->
      if (discount.canOnlyBeAppliedToOneItem()) {
        GreedyItemBasedCouponMatcher.applyItemBasedCouponGreedily(discount, this, cartBuilder)
        // The order is invalidated once, however many discounts are reapplied.
        toInvalidate = true
      }
    }
  if (toInvalidate) {
    invalidate()
  }
}

/**
 * Take the desired discounts to be applied to the item, compute the difference between that list and what is currently applied. Apply the necessary discounts depending
 * on application scope and return the rebuilt CartItem, or the same item if nothing changed
 */
private fun CartItem.applyDiscountDelta(
  desiredDiscounts: Map<String, Discount.Scope>,
  catalogDiscounts: Map<String, CatalogDiscount>,
  resultsBuilder: ApplyAutomaticDiscountsResult.Builder
): CartItem {
  val builder = this.buildUpon()
  var mutated = false

  this.pricingRuleAppliedDiscounts
    .forEach { key ->
      if (!desiredDiscounts.keys.contains(key)) {
        resultsBuilder.incrementRemoved()
        builder.removeAppliedDiscount(key)
        mutated = true
      }
    }
  desiredDiscounts.keys.forEach { key ->
    if (!this.pricingRuleAppliedDiscounts.contains(key)) {
      resultsBuilder.incrementAdded()
      // Throws if the result's catalog discounts lack an id named by a block.
      val catalogDiscount = catalogDiscounts.getValue(key)
      val scope = desiredDiscounts[key]!!
      builder.addPricingEngineAppliedDiscount(
        Discounts.toAppliedDiscount(catalogDiscount, scope)
      )
      mutated = true
    }
  }

  return if (mutated) {
    builder.build()
  } else {
    // The same instance is returned when nothing was added or removed.
    this
  }
}
