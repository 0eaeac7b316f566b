/*
 * Assembles the void/comp settings from their generated Dagger factories, using real Cogs over an
 * in-memory SQLite catalog. Before VoidCompPreloaderService runs, the settings already report
 * void/comp as allowed but comp as not enabled. The preloader fills both caches, after which comp
 * and void are enabled and the cached reasons can be read.
 */
package com.squareup.voidcomp

import android.database.sqlite.SQLiteDatabase
import com.squareup.cogs.RealCogs
import com.squareup.openorders.OpenOrdersSettings
import com.squareup.settings.server.Features
import com.squareup.shared.catalog.CogsMigrationFlags
import com.squareup.shared.catalog.SqliteCatalogStore
import com.squareup.shared.catalog.models.CatalogDiscount
import com.squareup.shared.catalog.models.CatalogVoidReason
import com.squareup.shared.sql.SQLDatabase
import com.squareup.tickets.OpenTicketsSettings
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VoidCompTest {
  /**
   * A null path gives an in-memory database. The catalog tables are created before two discounts
   * and one void reason are written into them.
   */
  private val database = SQLDatabase(SQLiteDatabase.create(null)).also {
    SqliteCatalogStore.create(it)
    SqliteCatalogStore.write(it, "staff", CatalogDiscount("staff", "Staff meal", 2))
    SqliteCatalogStore.write(it, "sorry", CatalogDiscount("sorry", "Apology", 1))
    SqliteCatalogStore.write(it, "wrong", CatalogVoidReason("Wrong order"))
  }
  private val cogs = RealCogs(database, CogsMigrationFlags(false))

  @Test fun settingsAnswerFromFeaturesSellerSettingsAndLoadedCaches() = runBlocking {
    val features = object : Features {
      // Only VOID_COMP is on, and latest wraps that fixed answer in a state flow.
      override fun isEnabled(feature: Features.Feature) = feature == Features.Feature.VOID_COMP
      override fun latest(feature: Features.Feature): StateFlow<Boolean> = MutableStateFlow(isEnabled(feature))
    }
    val allowed = DefaultVoidCompAllowed_Factory.create(
      Provider { features },
      Provider { object : OpenTicketsSettings { override fun isOpenTicketsEnabled() = true } },
      Provider { OrderModeOff },
      Provider { false },
    ).get()
    val compDiscounts = CompDiscountsCache_Factory.create(Provider { cogs }).get()
    val voidReasons = VoidReasonsCache_Factory.create(Provider { cogs }).get()
    val settings = RealVoidCompSettings_Factory.create(
      Provider { compDiscounts }, Provider { voidReasons }, Provider { allowed }
    ).get()
    assertTrue(settings.isAllowed())
    // The comp discount cache is still empty here, so comp reports disabled.
    assertFalse(settings.isCompEnabled())

    VoidCompPreloaderService(settings, compDiscounts, voidReasons).preload()

    assertTrue(settings.isCompEnabled())
    assertTrue(settings.isVoidEnabled())
    // The reasons come back in name order, not in the order they were written, since "staff" was
    // written first.
    assertEquals(listOf("Apology", "Staff meal"), compDiscounts.getReasons())
    assertEquals("staff", compDiscounts.getCompDiscountWithId("staff")?.id)
    assertEquals(listOf("Wrong order"), voidReasons.getReasons())
  }

  /**
   * Turns every open-orders capability off, including order mode.
   */
  private object OrderModeOff : OpenOrdersSettings {
    override val isOrderModeEnabled = MutableStateFlow(false)
    override val isSplitOpenOrdersAllowed = false
    override val isMoveOrderInCartAllowed = false
    override val isTransferOrderInCartAllowed = false
    override val isOpenTicketsSupported = false
    override val canUseFloorPlans = MutableStateFlow(false)
  }
}
