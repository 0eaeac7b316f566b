/*
 * Exercises three parts of the activity history code under Robolectric. The first test fills an
 * in-memory catalog with dining options, loads them through the dining option cache, and checks
 * their order, the default and how the next option is chosen. The second builds a cart item and
 * checks its itemization subtitle text. The third checks how a card's input type maps to the entry
 * method of an instrument search.
 */
package com.squareup.activity

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import com.squareup.activity.ui.createBillHistoryItemizationSubtitle
import com.squareup.api.items.ItemVariation
import com.squareup.badbus.BadEventSink
import com.squareup.checkout.CartItem
import com.squareup.checkout.OrderModifier
import com.squareup.checkout.OrderVariation
import com.squareup.cogs.RealCogs
import com.squareup.money.LocaleMoneyFormatter
import com.squareup.openorders.OpenOrdersSettings
import com.squareup.payment.CardConverter
import com.squareup.protos.client.bills.CardData
import com.squareup.protos.client.bills.CardTender.Card.EntryMethod
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.quantity.PerUnitFormatter
import com.squareup.settings.server.Features
import com.squareup.shared.catalog.CogsMigrationFlags
import com.squareup.shared.catalog.SqliteCatalogStore
import com.squareup.shared.catalog.models.CatalogDiningOption
import com.squareup.shared.sql.SQLDatabase
import com.squareup.ui.main.DiningOptionCache_Factory
import com.squareup.util.AndroidRes
import com.squareup.util.allMethodsThrowUnsupportedOperation
import java.math.BigDecimal
import java.util.Locale
import java.util.TreeMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shadow.com.squareup.Card

@RunWith(RobolectricTestRunner::class)
class DiningHistoryInstrumentTest {
  @Test fun diningOptionsComeFromTheCatalogInOrderTheFirstIsTheDefaultAndNextWrapsRound() {
    // SQLiteDatabase.create(null) gives an in-memory database, so each run starts from an empty
    // catalog. The options are written with third arguments 2, 1 and 3, out of their expected
    // order, so the assertions show sorting rather than insertion order.
    val database = SQLDatabase(SQLiteDatabase.create(null)).also {
      SqliteCatalogStore.create(it)
      SqliteCatalogStore.write(it, "togo", CatalogDiningOption("togo", "To go", 2, null, null))
      SqliteCatalogStore.write(it, "here", CatalogDiningOption("here", "For here", 1, null, null))
      SqliteCatalogStore.write(it, "bar", CatalogDiningOption("bar", "At the bar", 3, null, null))
    }
    // Collects every event the cache posts to the event sink; the last assertion expects exactly
    // one.
    val posted = mutableListOf<Any>()
    val cache = DiningOptionCache_Factory.newInstance(
      { RealCogs(database, CogsMigrationFlags(false)) },
      object : BadEventSink { override fun post(event: Any) { posted += event } },
      allMethodsThrowUnsupportedOperation(Features::class.java, null),
      object : OpenOrdersSettings by allMethodsThrowUnsupportedOperation(OpenOrdersSettings::class.java, null) {
        override val isOrderModeEnabled: StateFlow<Boolean> = MutableStateFlow(false)
      }
    )
    var loaded = false
    // The result arrives through the callback rather than on return, so the loop advances
    // Robolectric's main looper in 10 ms steps until the flag flips. Without the loop, the
    // assertions would read a cache that has not finished loading.
    cache.loadAndPost { loaded = true }
    while (!loaded) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))

    val options = cache.diningOptions
    // Sorted by the third constructor argument: For here (1), To go (2), At the bar (3). The first
    // in that order is also the default.
    assertEquals(listOf("For here", "To go", "At the bar"), options.map { it.getName() })
    assertEquals("For here", cache.defaultDiningOption.getName())
    assertEquals("To go", cache.chooseNextDiningOption(options[0]).getName())
    // Asking for the option after the last one wraps round to the first.
    assertEquals("For here", cache.chooseNextDiningOption(options[2]).getName())
    assertEquals(1, posted.size)
  }

  @Test fun aHistoryItemsSubtitleJoinsUnitPriceAndQuantityVariationSkuPricedModifiersAndNote() {
    // Amounts are in cents, so usd(500) is $5.00.
    fun usd(cents: Long) = Money(cents, CurrencyCode.USD)
    val sand = CartItem.Builder()
      .itemName("Sand")
      .selectedVariation(
        OrderVariation(ItemVariation.Builder().sku("SAND-9").build(), "Fine", usd(500), true, 1, "lb")
      )
      .quantity(BigDecimal("0.5"))
      .selectedModifiers(TreeMap(mapOf(0 to TreeMap(mapOf(0 to OrderModifier("Bucket", usd(300)), 1 to OrderModifier("Scoop", usd(0)))))))
      .notes("Dry")
      .build()
    val formatter = PerUnitFormatter(LocaleMoneyFormatter { Locale.US })

    // Traced: quantity 0.5 in unit lb at $5.00 gives the leading group, then the variation name
    // and SKU, then each modifier in map order. Bucket carries its $3.00 per-unit price, Scoop at
    // zero shows no price, and the note ends the line.
    assertEquals(
      "(0.5 lb @ \$5.00/lb), Fine, SAND-9, Bucket (\$3.00/lb), Scoop, Dry",
      createBillHistoryItemizationSubtitle(AndroidRes(RuntimeEnvironment.getApplication().resources), formatter, sand)
    )
  }

  @Test fun aKeyedCardSearchesAsKeyedAndAReadOneAsSwiped() {
    val converter = ActivitySearchInstrumentConverter(object : CardConverter {
      override fun getCardData(card: Card) = CardData.Builder().reader_type(CardData.ReaderType.R6).build()
    })

    // MANUAL input searches as KEYED and R6 input as SWIPED. The swiped search also carries card
    // data from the converter, whose R6 reader type comes from the stub.
    val keyed = converter.instrumentSearchForCard(Card.Builder().inputType(Card.InputType.MANUAL).build())
    val swiped = converter.instrumentSearchForCard(Card.Builder().inputType(Card.InputType.R6).build())
    assertEquals(EntryMethod.KEYED, keyed.entry_method)
    assertEquals(EntryMethod.SWIPED, swiped.entry_method)
    assertEquals(CardData.ReaderType.R6, swiped.payment_instrument!!.card_data!!.reader_type)
  }
}
