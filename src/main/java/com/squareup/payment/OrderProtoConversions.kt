package com.squareup.payment

import com.squareup.calc.constants.RoundingType
import com.squareup.checkout.CartItem
import com.squareup.checkout.Tax
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.bills.Itemization
import com.squareup.shared.catalog.data.models.CatalogModelCategoryFactory
import com.squareup.util.Res
import java.math.BigDecimal

/** Makes payment orders from the bills carts that the server and open tickets keep. */
object OrderProtoConversions {
  /**
   * The order that [cart] holds, with [allAvailableTaxes] to apply; its voided items too when
   * [readVoidedItems], and its items locked (not to be changed) when [lockConfiguration].
   */
  @Suppress("LongParameterList", "UNUSED_PARAMETER")
  fun makeOrderFromCartProto(
    cart: Cart,
    roundingType: RoundingType,
    res: Res,
    readVoidedItems: Boolean,
    lockConfiguration: Boolean,
    userId: String,
    allAvailableTaxes: Map<String, Tax>,
    categoryFactory: CatalogModelCategoryFactory,
    orderFactory: OrderFactory
  ): Order {
    val lineItems = cart.line_items
    val currencyCode = checkNotNull(cart.amounts?.total_money?.currency_code) { "The cart has no currency" }
    val order = orderFactory.forPayment(userId, currencyCode, roundingType).availableTaxes(allAvailableTaxes).build()
    lineItems?.itemization.orEmpty().forEach { order.pushItem(it.toCartItem(false, lockConfiguration)) }
    if (readVoidedItems) lineItems?.void_itemization.orEmpty().forEach { order.pushItem(it.toCartItem(true, lockConfiguration)) }
    return order
  }

  private fun Itemization.toCartItem(isVoided: Boolean, lockConfiguration: Boolean) = CartItem.Builder()
      .idPair(itemization_id_pair)
      .itemName(read_only_display_details?.name)
      .quantity(quantity?.let(::BigDecimal) ?: BigDecimal.ONE)
      .notes(custom_note)
      .variablePrice(read_only_display_details?.item_variation_price_money)
      .backingDetails(write_only_backing_details)
      .featureDetails(feature_details, emptyList())
      .isVoided(isVoided)
      .lockConfiguration(lockConfiguration)
      .build()
}
