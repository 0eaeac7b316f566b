/*
 * Checks three things about orders built from PaymentTestParts' order factory with combos on.
 * First, an order carries the shared settings. Second, a custom amount item gets its variation and
 * taxes. Third, applying a discount result to a cart builder splits items and places discounts.
 * The shared order holds one item of quantity 5 at 100 cents, and the adjuster only counts how
 * often calculate runs.
 */
package com.squareup.payment.prices

import com.squareup.calc.Adjuster
import com.squareup.calc.order.Item
import com.squareup.calc.order.Surcharge
import com.squareup.checkout.CartItem
import com.squareup.checkout.DiningOption
import com.squareup.checkout.Discount
import com.squareup.checkout.OrderVariation
import com.squareup.checkout.Tax
import com.squareup.payment.CustomAmountItemBuilder
import com.squareup.payment.OrderTaxRule
import com.squareup.payment.PaymentTestParts
import com.squareup.payment.PaymentTestParts.Companion.usd
import com.squareup.payment.RealOrder
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.bills.DefaultEmployeeAttributionResolver
import com.squareup.protos.client.bills.Itemization
import com.squareup.protos.common.CurrencyCode.USD
import com.squareup.shared.cart.models.ClientServerIds
import com.squareup.shared.cart.models.DiscountDetail
import com.squareup.shared.cart.models.MonetaryAmount
import com.squareup.shared.catalog.models.CatalogDiscount
import com.squareup.shared.catalogFacade.models.DiscountFacade
import com.squareup.shared.pricing.engine.rules.ApplicationBlock
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class OrdersAndDiscountsTest {
  private val parts = PaymentTestParts(combos = true)
  /**
   * Counts calls to the adjuster's calculate, so a test can see how often a discount pass
   * recalculates.
   */
  private var calculations = 0
  private val adjuster = object : Adjuster<Item, Surcharge> {
    override fun calculate() {
      calculations++
    }
  }
  /**
   * This discount has neither a percentage nor an amount; only its id two-off matters, because
   * that id links it to the catalog discount in result.
   */
  private val twoOff = object : DiscountFacade {
    override fun getId() = "two-off"
    override fun getPercentage(): String? = null
    override fun getAmount(): MonetaryAmount? = null
  }
  private val order = (parts.orderFactory.builder().currencyCode(USD).build() as RealOrder).apply {
    pushItem(CartItem.Builder().idPair(IdPair(null, "item-1")).quantity(BigDecimal(5)).variablePrice(usd(100)).build())
  }

  /**
   * Builds a discount result that holds the catalog discount two-off and the given blocks for
   * item-1, which is the id the order's item was pushed with.
   */
  private fun result(blocks: List<ApplicationBlock>) = DiscountResult(
      mapOf("two-off" to CatalogDiscount("two-off", "Two off", 0)), mapOf(ClientServerIds("item-1", null) to blocks),
      emptyList(), emptySet()
  )

  @Test fun ordersCarryTheAdjusterConfigAndComboFlag() {
    assertSame(parts.adjusterConfig, order.adjusterConfig)
    // Combos are on because the parts were made with combos = true, which turns on
    // ENABLE_CALCULATE_COMBOS.
    assertTrue(order.isComboEnabled)
  }

  @Test fun aCustomAmountItemGetsTheCustomVariationAndItsTaxes() {
    val item = CustomAmountItemBuilder(object : DefaultEmployeeAttributionResolver {
      override fun resolveEmployeeAttribution(employeeAttribution: Itemization.EmployeeAttribution?) = employeeAttribution
    }).buildCustomAmountItem(
        usd(700), mapOf("vat" to Tax("vat"), "city" to Tax("city")), listOf(OrderTaxRule(setOf("city"), setOf("to-go"))),
        emptyMap(), DiningOption.of("to-go", "To go"), null
    )

    assertSame(OrderVariation.CUSTOM_ITEM_VARIATION, item.selectedVariation)
    assertEquals(listOf(OrderVariation.CUSTOM_ITEM_VARIATION.itemVariation), item.backingDetails.available_options!!.item_variation)
    // The rule tied to the to-go dining option leaves out the city tax, so of the two taxes only
    // vat applies.
    assertEquals(setOf("vat"), item.appliedTaxes.keys)
  }

  @Test fun aPerQuantityBlockSplitsTheItemAndDiscountsItsPortion() {
    val cart = order.cart.buildUpon()
    // The block starts at 0 and covers 2 of the 5 units, so the item splits into a discounted part
    // of 2 and a rest of 3.
    val applied = order.applyDiscountResultHelper(
        cart, result(listOf(ApplicationBlock(BigDecimal.ZERO, BigDecimal(2), listOf(DiscountDetail("rule", twoOff))))), adjuster
    )

    val (discounted, rest) = cart.build().items
    assertEquals(BigDecimal(2), discounted.quantity)
    assertEquals(Discount.Scope.ITEMIZATION_PER_QUANTITY, discounted.appliedDiscounts.getValue("two-off").scope)
    assertEquals(BigDecimal(3), rest.quantity)
    assertTrue(rest.appliedDiscounts.isEmpty())
    // The original item of 5 moves to the deleted items with a single SPLIT event.
    assertEquals(Itemization.Event.EventType.SPLIT, cart.build().deletedItems.single().events.single().event_type)
    assertEquals(1, applied.splits)
    // calculate ran exactly once during the pass.
    assertEquals(1, calculations)
  }

  @Test fun aOneItemCouponGoesToTheDearestFixedPriceItem() {
    val coupon = Discount("coupon", "Coupon", Discount.Scope.ITEMIZATION, true)
    val fixedPrice = { id: String, cents: Long ->
      CartItem.Builder().idPair(IdPair(null, id)).quantity(BigDecimal.ONE)
        .selectedVariation(OrderVariation(null, "Regular", usd(cents)))
    }
    val teaAndCake = (parts.orderFactory.builder().currencyCode(USD).build() as RealOrder).apply {
      pushItem(fixedPrice("tea", 300).appliedDiscounts(mapOf("coupon" to coupon)).build())
      pushItem(fixedPrice("cake", 500).build())
    }
    val cart = teaAndCake.cart.buildUpon()
    teaAndCake.applyDiscountResultHelper(cart, DiscountResult(emptyMap(), emptyMap(), emptyList(), emptySet()), adjuster)

    // With an empty result, the coupon moves from tea at 300 cents to cake at 500, the dearer
    // fixed-price item.
    assertEquals(listOf(emptySet(), setOf("coupon")), cart.build().items.map { it.appliedDiscounts.keys })
  }

  @Test fun anEmptyBlockListThrows() {
    // A result that lists item-1 with no blocks at all is rejected with IllegalStateException.
    assertThrows(IllegalStateException::class.java) {
      order.applyDiscountResultHelper(order.cart.buildUpon(), result(emptyList()), adjuster)
    }
  }
}
