/*
 * Tests the item editor's state against a real catalog kept in an in-memory SQLite database. It
 * covers reading an item into ItemData, category and modifier edits, the tax included in a price,
 * saving to and restoring from a bundle, and writing edits back to the catalog. The fixture stores
 * a drinks category, a tea item with two variations, a milk modifier list and two taxes. readTea
 * reads the tea through ReadItemDataCogsTask. loadedTea passes that data to
 * EditItemState.loadDataFromLibrary, which is what gives hasItemChanged, onSave and saving
 * something to work on. The parcel helper rebuilds a value through its creator to check that it
 * survives marshalling.
 */
package com.squareup.ui.items

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import com.squareup.api.items.CategoryId
import com.squareup.api.items.Item
import com.squareup.api.sync.ObjectId
import com.squareup.badbus.BadBus
import com.squareup.calc.constants.RoundingType
import com.squareup.cogs.RealCogs
import com.squareup.inventory.componentinventory.AutoSkuState
import com.squareup.payment.PaymentTestParts
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.shared.catalog.CatalogFeatureFlags
import com.squareup.shared.catalog.CogsMigrationFlags
import com.squareup.shared.catalog.Related
import com.squareup.shared.catalog.SqliteCatalogStore
import com.squareup.shared.catalog.data.models.CatalogModelCategory
import com.squareup.shared.catalog.models.CatalogItem
import com.squareup.shared.catalog.models.CatalogItemItemModifierListMembership
import com.squareup.shared.catalog.models.CatalogItemModifierList
import com.squareup.shared.catalog.models.CatalogItemModifierOption
import com.squareup.shared.catalog.models.CatalogItemVariation
import com.squareup.shared.catalog.models.CatalogTax
import com.squareup.shared.sql.SQLDatabase
import com.squareup.taxes.itemtax.models.TaxModelWrapper
import com.squareup.ui.photo.ItemPhoto
import com.squareup.util.Percentage
import com.squareup.util.allMethodsThrowUnsupportedOperation
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditItemStateTest {
  private val flags = CogsMigrationFlags(true)
  /**
   * SQLiteDatabase.create(null) makes a database that lives only in memory, so each test instance
   * starts empty; the category is written straight into the store before RealCogs wraps it.
   */
  private val database = SQLDatabase(SQLiteDatabase.create(null)).also {
    SqliteCatalogStore.create(it)
    SqliteCatalogStore.write(it, "drinks", CatalogModelCategory("drinks", "Drinks", 2))
  }
  private val cogs = RealCogs(database, flags)
  private val local = cogs.fileThreadCatalogLocal
  private val milk = CatalogItemModifierList("milk", "Milk")
  private val tea = CatalogItem.Builder(Item.Type.REGULAR)
    .setCategoryId("drinks", flags)
    .addCategories(listOf(CategoryId(ObjectId("drinks"), 4L)))
    .build()
  /**
   * The sparse ordinals 5 and 9 are read back as 0 and 1, with the order kept.
   */
  private val small = CatalogItemVariation.Builder(tea.id).setOrdinal(5).build()
  private val large = CatalogItemVariation.Builder(tea.id).setOrdinal(9).build()

  init {
    // VAT is 1,000 basis points, which is 10% and enabled; "old" is stored disabled.
    local.write(
      listOf(tea, small, large, milk, CatalogTax("vat", true, true, "VAT", Percentage.fromBasisPoints(1_000)), CatalogTax("old", false, false)),
      null
    )
  }

  /**
   * Runs the read on the catalog and blocks until it returns.
   */
  private fun readTea() = cogs.asSingle {
    ReadItemDataCogsTask.readItemDataFromCogs(it, tea.id, Item.Type.REGULAR)
  }.blockingGet()

  private fun modifiers() = Modifiers(
    tea.id, listOf(Related<CatalogItemModifierList, CatalogItemItemModifierListMembership>(milk, null, false)),
    mapOf(milk to listOf(CatalogItemModifierOption("oat", "milk", "Oat")))
  )

  /**
   * Writes the value, rewinds the parcel to zero and rebuilds the value through the given creator;
   * no class name is written, so the caller picks the type.
   */
  private fun <T : Parcelable> T.parcelled(creator: Parcelable.Creator<T>): T {
    val parcel = Parcel.obtain()
    writeToParcel(parcel, 0)
    parcel.setDataPosition(0)
    return creator.createFromParcel(parcel)
  }

  @Test fun theItemBeingEditedIsReadFromTheCatalog() {
    val data = readTea()
    assertEquals(listOf(small.id, large.id), data.variationBuilders.map { it.id })
    assertEquals(listOf(0, 1), data.variationBuilders.map { it.ordinal })
    // Only the enabled tax comes back; "old" is left out.
    assertEquals(listOf("vat"), data.allEnabledTaxes.map { it.id })
    assertEquals(setOf("drinks"), data.selectedCategoryIds)
    assertEquals(listOf("Drinks"), data.selectedCategoryNames)
    assertEquals("drinks", data.reportingCategoryId)
    assertEquals(data, data.parcelled(ItemData.CREATOR))

    // An unknown variation is not removed; removing the last one puts back an empty one.
    assertFalse(data.removeItemVariationById("unknown"))
    assertTrue(data.removeItemVariationById(small.id))
    assertTrue(data.removeItemVariationById(large.id))
    assertEquals(1, data.variationBuilders.size)
    // The variation put back has a fresh id, not the id of the last one removed.
    assertNotEquals(large.id, data.variationBuilders[0].id)

    val new = ItemData(Item.Type.REGULAR)
    new.addCategory("food", "Food", flags)
    new.addCategory("drinks", "Drinks", flags)
    // The first category added becomes the reporting category; a later one only joins the selected
    // set.
    assertEquals("food", new.reportingCategoryId)
    assertEquals(setOf("food", "drinks"), new.selectedCategoryIds)

    val modifiers = modifiers()
    modifiers.setApplied("milk", true)
    // The applied flag survives the parcel; the single newly enabled membership takes its id from
    // the item id and the list id joined by a slash.
    val enabled = modifiers.parcelled(Modifiers.CREATOR).newlyEnabledMemberships.single()
    assertEquals("${tea.id}/milk", enabled.id)
    assertTrue(enabled.isEnabled)
  }

  /**
   * The lambda executor runs each task at once on the calling thread, so no extra thread has to be
   * waited on.
   */
  private fun editItemState() = EditItemState(
    allMethodsThrowUnsupportedOperation(ImageUploader::class.java, "no image"),
    File("cache"), ItemPhoto.Factory(), BadBus(),
    EditItemConfiguration(true, RoundingType.BANKERS), { it.run() },
    PaymentTestParts().orderFactory
  )

  /** An editor that has loaded the tea, as the library hands it over. */
  private fun loadedTea(viewNeedsData: Boolean = false, taxes: Taxes = Taxes(tea.id)) =
    editItemState().also {
      it.loadDataFromLibrary(
        viewNeedsData, CatalogFeatureFlags(), readTea(), ItemOptionData(emptyList()), null, taxes,
        TaxModelWrapper(emptyList(), true, false), modifiers(), emptyList(), 1, AutoSkuState(false)
      )
    }

  @Test fun theEditorShowsTheTaxThatThePriceIncludes() {
    val state = loadedTea(taxes = Taxes(tea.id, setOf("vat")))
    // With 10% VAT included, 11.00 holds 1.00 of tax: 1,100 cents divided by 1.1 gives 1,000,
    // which leaves 100.
    assertEquals(Money(100L, CurrencyCode.USD), state.calculateIncludedTax(Money(1_100L, CurrencyCode.USD)))
  }

  @Test fun anItemLoadedAsTheViewAsksIsKeptInABundle() {
    val state = loadedTea(viewNeedsData = true)
    val bundle = Bundle()
    state.onSave(bundle)
    val restored = editItemState()
    restored.onLoad(bundle)
    assertEquals(state.itemData, restored.itemData)
  }

  @Test fun aCategoryAddedToTheEditedItemCountsAsAChange() {
    val state = loadedTea()
    state.itemData.addCategory("food", "Food", flags)
    assertTrue(state.hasItemChanged())
  }

  @Test fun editItemStateTellsChangesSavesThemAndKeepsThemInABundle() {
    val bundle = Bundle()
    val state = editItemState()
    // Before any load, nothing is saved.
    state.onSave(bundle)
    // Before any load, onSave leaves the bundle empty.
    assertTrue(bundle.isEmpty)

    val modifiers = modifiers()
    state.loadDataFromLibrary(
      false, CatalogFeatureFlags(), readTea(), ItemOptionData(emptyList()), null, Taxes(tea.id),
      TaxModelWrapper(emptyList(), true, false), modifiers, emptyList(), 1, AutoSkuState(false)
    )
    assertFalse(state.hasItemChanged())

    val price = Money(250L, CurrencyCode.USD)
    // Only the second variation, large, gets a new price, so it is the only modified variation
    // below.
    state.itemData.variationBuilders[1].setPrice(price)
    // This is the same Modifiers object the state was loaded with; enabling milk here is written
    // to the catalog at the end.
    modifiers.setApplied("milk", true)
    assertTrue(state.hasItemChanged())
    val variations = state.buildModifiedVariations()
    assertEquals(listOf(large.id), variations.modified.map { it.id })
    assertTrue(variations.priceChanged)

    state.onSave(bundle)
    // The bundle goes through a real parcel, so the restore works from marshalled data and not
    // from the same objects.
    val parcel = Parcel.obtain().apply { writeBundle(bundle); setDataPosition(0) }
    val restored = editItemState()
    restored.onLoad(parcel.readBundle(javaClass.classLoader))
    assertEquals(state.itemData, restored.itemData)
    // The restored state still reports a change, so the baseline it compares against also comes
    // through the bundle.
    assertTrue(restored.hasItemChanged())

    restored.saveToCatalogStoreWithoutSync(cogs, true)
    // Waiting on an empty catalog task and then idling the main looper lets queued catalog and
    // main-thread work run before the store is read.
    cogs.asSingle { }.blockingGet()
    shadowOf(Looper.getMainLooper()).idle()
    // Index 1 is the large variation, now carrying the saved price.
    assertEquals(price, CatalogItemVariation.Builder(local.findItemVariations(tea.id)[1]).price)
    assertEquals(listOf(milk), local.findEnabledItemModifiers(tea.id).keys.toList())
  }
}
