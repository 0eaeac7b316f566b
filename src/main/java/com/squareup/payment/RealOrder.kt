package com.squareup.payment

import com.squareup.calc.AdjusterConfig
import com.squareup.calc.constants.RoundingType
import com.squareup.checkout.CartItem
import com.squareup.checkout.Discount
import com.squareup.checkout.ReturnCart
import com.squareup.checkout.SubtotalType
import com.squareup.checkout.Tax
import com.squareup.money.MoneyBuilder
import com.squareup.money.MoneyMath
import com.squareup.protos.client.Employee
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.bills.Itemization
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.shared.pricing.engine.search.SearchBuilder
import com.squareup.taxes.taxengine.PreloadedTaxObjects
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import java.util.UUID

/** The price of one unit of [this]: a keyed variable price before the variation's. */
internal val CartItem.basePrice: Money? get() = variablePrice ?: selectedVariation?.price

/** What [this] comes to before its discounts and taxes: its unit price, modifiers included, times its quantity. */
internal fun CartItem.total(currency: CurrencyCode): Money = MoneyMath.multiplyByItemQuantity(
  selectedModifiers.values.flatMap { it.values }.mapNotNull { it.basePriceTimesModifierQuantityOrNull }
    .fold(basePrice ?: MoneyBuilder.of(0, currency)) { sum, price -> MoneyMath.sum(sum, price) },
  quantity
)

private val Tax.rate: BigDecimal get() = percentage?.value ?: BigDecimal.ZERO

/**
 * The order of a sale: its items in cart order, in one currency, with the taxes and tax rules that
 * it may apply. Each item comes to its [total], less its applied discounts (valued as the pricing
 * engine values them), plus its additive taxes on what remains; an inclusive tax is part of what
 * remains. Taxes are rounded per item as [roundingType] says.
 */
class RealOrder private constructor(builder: Builder) : Order {
  private val identifier = builder.identifier
  private val createdAt = builder.createdAt
  private val itemList = builder.items.toMutableList()
  private val printedItemIndices = mutableSetOf<Int>()

  /** The pricing adjuster's settings that the order is worked out with. */
  val adjusterConfig: AdjusterConfig? = builder.adjusterConfig

  /** Whether the order groups items into combos. */
  val isComboEnabled: Boolean = builder.isComboEnabled

  override val userId: String? = builder.userId
  override val currencyCode: CurrencyCode = checkNotNull(builder.currencyCode) { "An order needs a currency" }
  override val roundingType: RoundingType? = builder.roundingType
  override val availableTaxes: Map<String, Tax> = builder.availableTaxes
  override val availableTaxRules: List<OrderTaxRule> = builder.availableTaxRules
  override val ticketId: String? = builder.ticketId
  private val roundingMode = if (roundingType == RoundingType.TRUNCATE) RoundingMode.DOWN else RoundingMode.HALF_EVEN

  /** The cart-scope discounts and one-item coupons that the items carry. */
  override val addedCouponsAndCartScopeDiscounts: Map<String, Discount>
    get() = itemList.flatMap { it.appliedDiscounts.values }
        .filter { it.scope == Discount.Scope.CART || it.canOnlyBeAppliedToOneItem() }.associateBy { it.id }
  override val preloadedTaxObjects: PreloadedTaxObjects? = null
  override val useAutoGratuityV2: Boolean = false
  override val displayName: String? = builder.displayName
  override val orderDetails: Cart.FeatureDetails.OrderDetails? = null
  override val customerSummary: Cart.FeatureDetails.BuyerInfo? = null
  override val employeeToken: String? = null
  override val employeeFirstName: String? = null
  override val employeeLastName: String? = null
  override val returnCart: ReturnCart? = null

  /** Each discount of the items (negative), then each tax, with what it comes to over all items. */
  override val orderAdjustments: List<OrderAdjustment>
    get() {
      val amounts = itemAmounts()
      return amounts.flatMap { it.discounts.entries }.groupBy { it.key.id }.values.map { applied ->
        OrderAdjustment(applied[0].key.name, SubtotalType.DISCOUNT, money(-applied.sumOf { it.value }))
      } + taxTotals(amounts).map { (tax, _, applied) ->
        OrderAdjustment(tax.name, if (tax.isInclusive) SubtotalType.INCLUSIVE_TAX else SubtotalType.TAX, money(applied), tax.percentage)
      }
    }

  override val items: List<CartItem> get() = itemList.toList()

  override val cart get() = com.squareup.checkout.Cart(currencyCode, items, emptyList())

  override val amountDue: Money get() = money(itemAmounts().sumOf { it.due })

  private fun money(cents: Long) = Money(cents, currencyCode)

  private fun itemAmounts() = itemList.filter { !it.isVoided }.map { ItemAmounts(it) }

  /** Each tax of [amounts], first met first, with what it applied to and what it came to over them. */
  private fun taxTotals(amounts: List<ItemAmounts>) = amounts
      .flatMap { item -> item.taxes.map { (tax, applied) -> Triple(tax, item.afterDiscounts, applied) } }
      .groupBy { it.first.id }.values
      .map { same -> Triple(same[0].first, same.sumOf { it.second }, same.sumOf { it.third }) }

  /** What [item] comes to, in cents: its total, less what each discount takes off it, and each tax on what remains. */
  private inner class ItemAmounts(item: CartItem) {
    val discounts = LinkedHashMap<Discount, Long>()
    val afterDiscounts: Long = item.appliedDiscounts.values.fold(item.total(currencyCode).amount ?: 0L) { left, discount ->
      left - SearchBuilder.discountValue(discount, left).also { discounts[discount] = it }
    }

    /** An additive tax is its rate of [afterDiscounts]; inclusive ones are the part of it that their rates make up. */
    val taxes: Map<Tax, Long> = item.appliedTaxes.orEmpty().values.let { taxes ->
      val included = taxes.filter { it.isInclusive }.sumOf { it.rate }
      taxes.associateWith { tax ->
        BigDecimal.valueOf(afterDiscounts).multiply(tax.rate)
            .divide(BigDecimal.valueOf(100) + if (tax.isInclusive) included else BigDecimal.ZERO, 0, roundingMode).toLong()
      }
    }

    val due: Long = afterDiscounts + taxes.filterKeys { !it.isInclusive }.values.sum()
  }

  override val cartProtoForAppointment: Cart
    get() = getCartProto(amountDue, null, null, false, true, false)

  override fun orderIdentifierOrNull(): String? = identifier

  override fun orderIdentifier(): String = identifier

  override fun timestampAsDate(): Date = createdAt

  override fun hasReturn(): Boolean = returnCart != null

  override fun pushItem(item: CartItem) {
    itemList += item
  }

  override fun getInclusiveTaxesForItem(item: CartItem): Money? =
    ItemAmounts(item).taxes.filterKeys { it.isInclusive }.values.takeIf { it.isNotEmpty() }?.let { money(it.sum()) }

  override fun markItemizationAsPrinted(index: Int, employee: Employee?) {
    printedItemIndices += index
  }

  /** Whether the item at [index] was printed on a kitchen ticket. */
  fun isItemizationPrinted(index: Int) = index in printedItemIndices

  /** Nothing is kept worked out: the amounts are worked out each time they are read. */
  override fun invalidate() = Unit

  override fun snapshot(): OrderSnapshot = Snapshot(buildUpon().build())

  override fun coalesce(): Boolean {
    val newIndex = IntArray(itemList.size)
    val merged = itemList.foldIndexed(mutableListOf<CartItem>()) { index, kept, item ->
      val same = kept.indexOfFirst { it.isLike(item) }
      newIndex[index] = if (same < 0 || item.isVoided) kept.size else same
      if (same < 0 || item.isVoided) kept += item
      else kept[same] = kept[same].buildUpon().quantity(kept[same].quantity + item.quantity).build()
      kept
    }
    if (merged.size == itemList.size) return false
    itemList.clear()
    itemList += merged
    val printed = printedItemIndices.mapNotNull { newIndex.getOrNull(it) }
    printedItemIndices.clear()
    printedItemIndices += printed
    return true
  }

  private fun CartItem.isLike(other: CartItem) = !isVoided && selectedVariation != null &&
      selectedVariation === other.selectedVariation && variablePrice == other.variablePrice &&
      notes == other.notes && selectedModifiers == other.selectedModifiers && appliedDiscounts == other.appliedDiscounts

  override fun pricingEngineRemoveDiscountFromAllItems(discountId: String) {
    itemList.replaceAll { item ->
      if (discountId in item.pricingRuleAppliedDiscounts) item.buildUpon().removeAppliedDiscount(discountId).build() else item
    }
  }

  override fun getCartProto(
    amountDue: Money,
    tip: Money?,
    baseCart: Cart?,
    includeVoidedItems: Boolean,
    includeTaxes: Boolean,
    itemizedServerConversion: Boolean
  ): Cart {
    val (voided, kept) = itemList.partition { it.isVoided }
    val lineItems = (baseCart?.line_items?.newBuilder() ?: Cart.LineItems.Builder())
        .itemization(kept.map { it.toItemization() })
        .void_itemization(if (includeVoidedItems) voided.map { it.toItemization() } else emptyList())
        .apply {
          if (includeTaxes) {
            fee(
              taxTotals(itemAmounts()).map { (tax, appliedTo, applied) ->
                tax.buildFeeLineItem(money(appliedTo), money(if (tax.isInclusive) appliedTo else appliedTo + applied), money(applied))
              }
            )
          }
        }
        .build()
    return (baseCart?.newBuilder() ?: Cart.Builder())
        .line_items(lineItems)
        .amounts(Cart.Amounts.Builder().total_money(tip?.let { MoneyMath.sum(amountDue, it) } ?: amountDue).build())
        .build()
  }

  private fun CartItem.toItemization() = Itemization.Builder()
      .itemization_id_pair(idPair)
      .quantity(quantity.toPlainString())
      .custom_note(notes)
      .write_only_backing_details(backingDetails)
      .read_only_display_details(
          Itemization.DisplayDetails.Builder()
              .name(itemName)
              .variation_name(selectedVariation?.displayName)
              .item_variation_price_money(basePrice)
              .build()
      )
      .feature_details(featureDetails)
      .build()

  override fun buildUpon(): Builder = Builder().also {
    it.identifier = identifier
    it.createdAt = createdAt
    it.items = itemList.toList()
    it.ticketId = ticketId
    it.displayName = displayName
    it.userId(userId).currencyCode(currencyCode).availableTaxes(availableTaxes).availableTaxRules(availableTaxRules)
        .isComboEnabled(isComboEnabled)
    roundingType?.let(it::roundingType)
    adjusterConfig?.let(it::adjusterConfig)
  }

  /** An order frozen as it was when it was snapshot. */
  private class Snapshot(order: RealOrder) : OrderSnapshot, Order by order

  /** Builds a new order, or a changed copy of one. */
  class Builder : Order.Builder {
    internal var identifier: String = UUID.randomUUID().toString()
    internal var createdAt = Date()
    internal var items: List<CartItem> = emptyList()
    internal var ticketId: String? = null
    internal var displayName: String? = null
    internal var userId: String? = null
    internal var currencyCode: CurrencyCode? = null
    internal var roundingType: RoundingType? = null
    internal var availableTaxes: Map<String, Tax> = emptyMap()
    internal var availableTaxRules: List<OrderTaxRule> = emptyList()
    internal var adjusterConfig: AdjusterConfig? = null
    internal var isComboEnabled = false

    override fun userId(userId: String?) = apply { this.userId = userId }

    override fun adjusterConfig(adjusterConfig: AdjusterConfig) = apply { this.adjusterConfig = adjusterConfig }

    override fun isComboEnabled(isComboEnabled: Boolean) = apply { this.isComboEnabled = isComboEnabled }

    override fun currencyCode(currencyCode: CurrencyCode) = apply { this.currencyCode = currencyCode }

    override fun availableTaxes(availableTaxes: Map<String, Tax>) = apply { this.availableTaxes = availableTaxes }

    fun availableTaxRules(availableTaxRules: List<OrderTaxRule>) = apply { this.availableTaxRules = availableTaxRules }

    override fun roundingType(roundingType: RoundingType) = apply { this.roundingType = roundingType }

    /** The order's items, in cart order. */
    fun items(items: List<CartItem>) = apply { this.items = items }

    fun ticketId(ticketId: String?) = apply { this.ticketId = ticketId }

    fun displayName(displayName: String?) = apply { this.displayName = displayName }

    override fun build(): RealOrder = RealOrder(this)
  }
}
