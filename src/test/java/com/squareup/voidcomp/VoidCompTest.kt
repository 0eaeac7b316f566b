package com.squareup.voidcomp

import com.squareup.cogs.Cogs
import com.squareup.openorders.OpenOrdersSettings
import com.squareup.settings.server.Features
import com.squareup.shared.catalog.Catalog
import com.squareup.shared.catalog.models.CatalogDiscount
import com.squareup.shared.catalog.models.CatalogVoidReason
import com.squareup.tickets.OpenTicketsSettings
import io.reactivex.Single
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class VoidCompTest {
  private val catalog = object : Catalog.Local {
    override fun readCompDiscounts() =
      listOf(CatalogDiscount("staff", "Staff meal", 2), CatalogDiscount("sorry", "Apology", 1))

    override fun readVoidReasons() = listOf(CatalogVoidReason("Wrong order"))
  }
  private val cogs = object : Cogs {
    override fun <T> asSingle(task: (Catalog.Local) -> T): Single<T> = Single.fromCallable { task(catalog) }
  }

  @Test fun settingsAnswerFromFeaturesSellerSettingsAndLoadedCaches() = runBlocking {
    val features = object : Features {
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
    assertFalse(settings.isCompEnabled())

    VoidCompPreloaderService(settings, compDiscounts, voidReasons).preload()

    assertTrue(settings.isCompEnabled())
    assertTrue(settings.isVoidEnabled())
    assertEquals(listOf("Apology", "Staff meal"), compDiscounts.getReasons())
    assertEquals("staff", compDiscounts.getCompDiscountWithId("staff")?.id)
    assertEquals(listOf("Wrong order"), voidReasons.getReasons())
  }

  private object OrderModeOff : OpenOrdersSettings {
    override val isOrderModeEnabled = MutableStateFlow(false)
    override val isSplitOpenOrdersAllowed = false
    override val isMoveOrderInCartAllowed = false
    override val isTransferOrderInCartAllowed = false
    override val isOpenTicketsSupported = false
    override val canUseFloorPlans = MutableStateFlow(false)
  }
}
