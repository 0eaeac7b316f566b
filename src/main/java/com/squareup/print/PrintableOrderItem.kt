package com.squareup.print

import com.squareup.checkout.CartItem
import com.squareup.checkout.DiningOption
import com.squareup.checkout.Discount
import com.squareup.order.destination.OrderDestination
import com.squareup.protos.client.IdPair
import com.squareup.util.Res
import java.math.BigDecimal

/** An item of an order as its kitchen ticket prints it. */
interface PrintableOrderItem {
  /** The itemization this item is; null for one not saved yet. */
  val idPair: IdPair?

  /** The itemizations that this item prints for: its own, or all those merged into it. */
  val idPairs: List<IdPair> get() = listOfNotNull(idPair)
  val itemName: String?
  val quantityAsString: String

  /** Sold by a unit of measure, [quantityAsString] of [unitAbbreviation]. */
  val isUnitPriced: Boolean
  val unitAbbreviation: String
  val selectedVariationDisplayName: String?
  val selectedVariationKitchenName: String?
  val kitchenName: String?
  val selectedModifiers: List<String>
  val selectedDiningOption: DiningOption?
  val destination: OrderDestination?
  val courseId: String?
  val categoryId: String?
  val isUncategorized: Boolean get() = categoryId.isNullOrBlank()
  val appliedItemScopedDiscounts: List<String>
  val notes: String?
}

/** An item of a cart, with its modifiers named by [res]. */
class PrintableCartItem(private val item: CartItem, private val res: Res) : PrintableOrderItem {
  override val idPair get() = item.idPair
  override val itemName: String? get() = item.itemName
  override val quantityAsString: String get() = item.quantity.stripTrailingZeros().toPlainString()
  override val isUnitPriced get() = item.selectedVariation?.isUnitPriced == true
  override val unitAbbreviation get() = item.selectedVariation?.unitAbbreviation.orEmpty()
  override val selectedVariationDisplayName get() =
    item.selectedVariation?.displayName?.takeIf { it.isNotBlank() && it != item.itemName }
  override val selectedVariationKitchenName: String? get() = null
  override val kitchenName: String? get() = null
  override val selectedModifiers get() = item.selectedModifiers.values.flatMap { it.values }.map { it.getDisplayName(res) }
  override val selectedDiningOption: DiningOption? get() = item.selectedDiningOption
  override val destination: OrderDestination? get() = item.destination
  override val courseId: String? get() = item.courseId
  override val categoryId: String? get() = item.categoryId
  override val appliedItemScopedDiscounts: List<String>
    get() = item.appliedDiscounts.values.filter { it.scope != Discount.Scope.CART }.map { it.id }
  override val notes: String? get() = item.notes

  override fun equals(other: Any?) = other is PrintableCartItem && other.item == item

  override fun hashCode() = item.hashCode()
}

/** Like items printed as one: [item] in the sum of their [quantity], for all of [coalescedIds]. */
class MergedPrintableOrderItem(
  private val coalescedIds: List<IdPair>,
  private val item: PrintableOrderItem,
  private val quantity: BigDecimal,
  override val destination: OrderDestination?
) : PrintableOrderItem by item {
  override val idPairs: List<IdPair> get() = coalescedIds
  override val quantityAsString: String get() = quantity.stripTrailingZeros().toPlainString()
}
