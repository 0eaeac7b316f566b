/*
 * Checks that converting an order to a cart, with the full-population flag set, attaches catalog
 * data read from a real SQLite catalog store. The in-memory database is seeded with one item, its
 * two variations, two modifier lists and two item-to-list memberships. It is then wrapped by
 * RealCogs and CatalogLookups behind RealCatalogTransformations, which the order-to-cart converter
 * calls. Customer data passes through unchanged, so only the catalog step shapes the result.
 */
package com.squareup.sdk.orders.converter.catalog

import android.database.sqlite.SQLiteDatabase
import com.squareup.cogs.RealCogs
import com.squareup.orders.model.Order
import com.squareup.protos.client.bills.Cart
import com.squareup.sdk.orders.converter.OrderToCartConverterViaOrderProto
import com.squareup.sdk.orders.converter.customer.CustomerTransformations
import com.squareup.shared.catalog.CogsMigrationFlags
import com.squareup.shared.catalog.SqliteCatalogStore
import com.squareup.shared.catalog.models.CatalogItem
import com.squareup.shared.catalog.models.CatalogItemItemModifierListMembership
import com.squareup.shared.catalog.models.CatalogItemModifierList
import com.squareup.shared.catalog.models.CatalogItemModifierOption
import com.squareup.shared.catalog.models.CatalogItemVariation
import com.squareup.shared.sql.SQLDatabase
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RealCatalogTransformationsTest {
  /**
   * SQLiteDatabase.create(null) opens an in-memory database, so each test instance starts from
   * this seed alone, and the store is created before anything is written to it.
   */
  private val database = SQLDatabase(SQLiteDatabase.create(null)).also {
    SqliteCatalogStore.create(it)
    SqliteCatalogStore.write(it, "item-coffee", CatalogItem("item-coffee", "Coffee"))
    SqliteCatalogStore.write(it, "var-large", CatalogItemVariation("var-large", "item-coffee", "Large", null, null, true))
    SqliteCatalogStore.write(it, "var-small", CatalogItemVariation("var-small", "item-coffee", "Small", null, null, true))
    SqliteCatalogStore.write(it, "milks", CatalogItemModifierList())
    SqliteCatalogStore.write(it, "syrups", CatalogItemModifierList())
    SqliteCatalogStore.write(it, "mod-oat", CatalogItemModifierOption("mod-oat", "milks"))
    SqliteCatalogStore.write(it, "mod-soy", CatalogItemModifierOption("mod-soy", "milks"))
    SqliteCatalogStore.write(it, "mod-vanilla", CatalogItemModifierOption("mod-vanilla", "syrups"))
    // The flag is true for milks and false for syrups, and only milks appears among the available
    // options below, so this flag decides which lists are kept.
    SqliteCatalogStore.write(it, "coffee-milks", CatalogItemItemModifierListMembership("item-coffee", "milks", true))
    SqliteCatalogStore.write(it, "coffee-syrups", CatalogItemItemModifierListMembership("item-coffee", "syrups", false))
  }
  private val cogs = RealCogs(database, CogsMigrationFlags(false))
  private val customers = object : CustomerTransformations {
    override suspend fun populateCustomerInfo(cart: Cart) = cart
  }
  private val orderToCart = OrderToCartConverterViaOrderProto(
    RealCatalogTransformations(CatalogLookups(Lazy { cogs })), customers
  )

  @Test fun anItemOfTheCatalogGetsItsVariationsAndEnabledModifierLists() = runBlocking {
    // The bagel line names an item that is not in the seed, so it shows what the converter does
    // with a catalog miss.
    val order = Order.Builder().line_items(listOf(
      Order.LineItem.Builder().uid("coffee").quantity("1").catalog_item_id("item-coffee").catalog_object_id("var-large").build(),
      Order.LineItem.Builder().uid("bagel").quantity("1").catalog_item_id("item-bagel").build()
    )).build()

    // Destructuring relies on the cart keeping both itemizations in order. The true argument is
    // what separates this call from the plain convert used for comparison below.
    val (coffee, bagel) = orderToCart.convertAsync(order, true).line_items!!.itemization
    val backing = coffee.write_only_backing_details!!

    assertEquals("item-coffee", backing.item!!.id)
    assertEquals("var-large", backing.item_variation!!.catalog_object_reference!!.catalog_object_token)
    val options = backing.available_options!!
    // Both of the coffee item's variations appear, large then small, even though the line itself
    // chose only the large one.
    assertEquals(listOf("var-large", "var-small"), options.item_variation.map { it.id })
    assertEquals(listOf(listOf("mod-oat", "mod-soy")), options.modifier_list.map { list -> list.modifier_option.map { it.id } })
    // The bagel, unknown to the catalog, must come out exactly as the plain convert produces it,
    // so the catalog step leaves unmatched lines as they were.
    assertEquals(orderToCart.convert(order).line_items!!.itemization[1], bagel)
  }
}
