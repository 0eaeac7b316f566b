/*
 * Turns the list of sections on screen into one analytics element type. Only a list with exactly
 * one section is classified; an empty list or a list of several sections gives NotRestricted.
 */
@file:JvmName("LibraryListSectionTypeKt")

package com.squareup.checkout.v2.librarylist

import com.squareup.checkout.v2.analytics.LibraryListElementType
import com.squareup.checkout.v2.analytics.LibraryListElementType.ItemType
import com.squareup.checkout.v2.analytics.LibraryListElementType.LibraryType
import com.squareup.checkout.v2.analytics.LibraryListElementType.NotRestricted

fun List<LibraryListSectionType>.toAnalyticsLibraryListElementType(): LibraryListElementType =
  when {
    // For example, listOf(AllDiscounts) gives LibraryType.AllDiscounts, while listOf(AllItems,
    // AllDiscounts) gives NotRestricted.
    size == 1 -> {
      val sectionType = first()
      when {
        // Data-class sections are matched with is because their field values vary, while singleton
        // objects are matched with ==.
        sectionType is LibraryListSectionType.ItemsInCategory -> ItemType.Category
        sectionType == LibraryListSectionType.AllCategories -> LibraryType.AllCategories
        sectionType == LibraryListSectionType.AllDiscounts -> LibraryType.AllDiscounts
        sectionType == LibraryListSectionType.AllGiftCards -> LibraryType.AllGiftCards
        sectionType == LibraryListSectionType.AllServiceCharges -> LibraryType.AllServiceCharges
        sectionType == LibraryListSectionType.AllServices -> LibraryType.AllServices
        sectionType == LibraryListSectionType.AllPackages -> LibraryType.AllPackages
        sectionType == LibraryListSectionType.AllItems -> LibraryType.AllItems
        // Both top-level sections map to FullLibrary. With these ten branches, every shown
        // subclass is matched, so none of them reaches the throw.
        sectionType is LibraryListSectionType.TopLevelPlaceholders -> LibraryType.FullLibrary
        sectionType == LibraryListSectionType.TopLevelItemSuggestions -> LibraryType.FullLibrary
        else -> throw NoWhenBranchMatchedException()
      }
    }
    else -> NotRestricted
  }
