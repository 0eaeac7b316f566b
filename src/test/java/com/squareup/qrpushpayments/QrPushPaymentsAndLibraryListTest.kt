/*
 * Tests that LibraryItemsPages indexes loaded items as one flat list across its sections. It also
 * checks that the pages report more to load, and that an index past the loaded items throws.
 */
package com.squareup.qrpushpayments

import com.squareup.checkout.v2.data.common.model.BackingId
import com.squareup.checkout.v2.data.libraryitems.model.LibraryItem
import com.squareup.checkout.v2.librarylist.LibraryItemsPages
import com.squareup.checkout.v2.librarylist.LibraryItemsPages.Section
import com.squareup.checkout.v2.librarylist.LibraryListSectionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QrPushPaymentsAndLibraryListTest {
  private fun item(name: String) = LibraryItem(BackingId(name), name)

  /**
   * The third Section argument of the last section is 5 against its two loaded items, and
   * hasMoreToLoad is expected to be true for these pages.
   */
  private val pages = LibraryItemsPages(
      listOf(
          Section(LibraryListSectionType.AllCategories, listOf(item("Drinks")), 1),
          Section(LibraryListSectionType.AllDiscounts, emptyList(), 0),
          Section(LibraryListSectionType.AllItems, listOf(item("Tea"), item("Cake")), 5)
      )
  )

  @Test fun itemsAreIndexedAcrossSections() {
    // The empty discounts section adds nothing: Drinks is at 0, Tea at 1 and Cake at 2.
    assertEquals(listOf("Drinks", "Tea", "Cake"), pages[0..2].map { it.name })
    assertTrue(pages.hasMoreToLoad)
  }

  @Test fun itemsAfterAPartlyLoadedSectionAreIndexed() {
    val partly = LibraryItemsPages(
        listOf(
            Section(LibraryListSectionType.AllCategories, listOf(item("Drinks")), 4),
            Section(LibraryListSectionType.AllItems, listOf(item("Tea")), 1)
        )
    )
    // The first section's count is 4 but it holds one item, and Tea still sits at index 1.
    // Indexing follows the loaded items, not the count.
    assertEquals("Tea", partly[1].name)
  }

  @Test fun anIndexPastTheLoadedItemsThrows() {
    // Three items are loaded, so index 3 is the first out of range and raises
    // IllegalArgumentException.
    assertThrows(IllegalArgumentException::class.java) { pages[3] }
  }
}
