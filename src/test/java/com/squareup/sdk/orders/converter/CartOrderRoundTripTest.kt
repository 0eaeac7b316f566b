/*
 * Round-trips an Order proto through a bill Cart and back to check that line items, modifiers and
 * totals survive. It also checks which data is reported lost. The analytics fake keeps AppEvents,
 * every feature flag reports off, and the catalog and customer transformations return the cart
 * unchanged. The second test passes the original order back in, so line items can be matched to
 * it.
 */
package com.squareup.sdk.orders.converter

import com.squareup.analytics.Analytics
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.eventstream.v2.AppEvent
import com.squareup.orders.model.Order
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.bills.FeeLineItem
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.connect.v2.common.Money
import com.squareup.sdk.orders.api.models.OrderFactoryImpl
import com.squareup.sdk.orders.converter.analytics.OrderConverterLostDataEvent
import com.squareup.sdk.orders.converter.catalog.CatalogTransformations
import com.squareup.sdk.orders.converter.customer.CustomerTransformations
import com.squareup.settings.server.Features
import com.squareup.time.RealCurrentTime
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class CartOrderRoundTripTest {
  private val events = mutableListOf<AppEvent>()
  private val analytics = object : Analytics {
    override fun logEvent(event: EventStreamEvent) = Unit
    override fun logEvent(event: AppEvent) { events += event }
  }
  private val features = object : Features {
    override fun isEnabled(feature: Features.Feature) = false
    override fun latest(feature: Features.Feature) = MutableStateFlow(false)
  }
  /**
   * One object implements both transformation interfaces and is passed for each at construction.
   */
  private val unused = object : CatalogTransformations, CustomerTransformations {
    override suspend fun minimallyPopulateCatalogObjects(cart: Cart, populateAllItemizationVariationsAndModifiers: Boolean) = cart
    override suspend fun populateCustomerInfo(cart: Cart) = cart
  }
  private val orderToCart = OrderToCartConverterViaOrderProto(unused, unused)
  private val cartToOrder = CartToOrderConverterViaBillProto(OrderFactoryImpl(RealCurrentTime()), analytics, features)

  private fun usd(cents: Long) = Money.Builder().amount(cents).currency(CurrencyCode.USD).build()

  /**
   * Two coffees at 350 with an oat-milk modifier totalling 100, plus a bagel at 275: 2 × 350 + 100
   * + 275 = 1075, matching total_money.
   */
  private val order = Order.Builder()
    .line_items(listOf(
      Order.LineItem.Builder().uid("coffee").name("Coffee").variation_name("Large").quantity("2")
        .catalog_item_id("item-coffee").catalog_object_id("var-large").catalog_version(3L)
        .base_price_money(usd(350)).note("hot")
        .modifiers(listOf(
          Order.LineItem.Modifier.Builder().uid("oat").name("Oat milk").catalog_object_id("mod-oat")
            .catalog_modifier_list_id("milks").quantity("1").base_price_money(usd(50)).total_price_money(usd(100))
            .build()))
        .build(),
      Order.LineItem.Builder().uid("bagel").name("Bagel").quantity("1").catalog_object_id("var-bagel")
        .base_price_money(usd(275)).build()))
    .total_money(usd(1075))
    .build()

  @Test fun twoItemsAndAModifierSurviveTheConversionBothWays() {
    val cart = orderToCart.convert(order)
    // Each order line item becomes one cart itemization.
    assertEquals(2, cart.line_items!!.itemization.size)

    // No previous order is passed, so the result comes from the cart alone.
    val result = cartToOrder.convert(cart, null)
    val back = result.order.toProto()

    // The line items must come back equal, including their uids and the modifier.
    assertEquals(order.line_items, back.line_items)
    assertEquals(usd(1075), back.total_money)
    assertEquals(usd(1075), back.net_amounts.total_money)
    assertEquals(emptyList<BillToOrderLostData>(), result.billToOrderLostData)
    // billToOrderLostData is empty, yet exactly one OrderConverterLostDataEvent is expected among
    // the logged events.
    assertEquals(1, events.filterIsInstance<OrderConverterLostDataEvent>().size)
  }

  @Test fun feesAreLostAndAnItemOfAnotherVariationGetsANewUid() {
    // Points the coffee itemization at variation "var-small" and adds an empty fee, leaving the
    // bagel untouched.
    val cart = orderToCart.convert(order).let { cart ->
      val changed = cart.line_items!!.itemization.first().let { coffee ->
        coffee.newBuilder().write_only_backing_details(
          coffee.write_only_backing_details!!.newBuilder().item_variation(
            com.squareup.api.items.ItemVariation.Builder().catalog_object_reference(
              com.squareup.api.items.MerchantCatalogObjectReference.Builder().catalog_object_token("var-small").build()
            ).build()
          ).build()
        ).build()
      }
      cart.newBuilder().line_items(
        cart.line_items!!.newBuilder()
          .itemization(listOf(changed) + cart.line_items!!.itemization.drop(1))
          .fee(listOf(FeeLineItem.Builder().build()))
          .build()
      ).build()
    }

    // Converting against the original order, the bagel keeps its uid, but the coffee now has a
    // different variation and gets a new one.
    val result = cartToOrder.convert(cart, order)
    val uids = result.order.toProto().line_items.map { it.uid }

    assertNotEquals("coffee", uids[0])
    assertEquals("bagel", uids[1])
    // The fee has no counterpart in the order and is reported lost at path "line_items.fee".
    assertEquals(listOf("line_items.fee"), result.billToOrderLostData.map { it.path.toString() })
  }
}
