/*
 * Defines the closed set of sections a library list can show, as a sealed Parcelable hierarchy so
 * that a section can be carried in a Bundle or saved state. Fixed sections are singleton objects.
 * Sections that carry data, such as a placeholders type or a category, are data classes and are
 * compared by their fields.
 */
package com.squareup.checkout.v2.librarylist

import android.os.Parcelable
import com.squareup.checkout.v2.data.common.model.BackingId
import com.squareup.checkout.v2.data.libraryitems.placeholders.PlaceholdersType
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class LibraryListSectionType : Parcelable {
  @Parcelize
  object TopLevelItemSuggestions : LibraryListSectionType() {
    /**
     * Returns the bare class name, such as TopLevelItemSuggestions, instead of the default name
     * plus hash code; each object below does the same.
     */
    override fun toString(): String = javaClass.simpleName
  }

  /**
   * Leaving out the argument gives CHECKOUT placeholders.
   */
  @Parcelize
  data class TopLevelPlaceholders(
    val placeholdersType: PlaceholdersType = PlaceholdersType.CHECKOUT
  ) : LibraryListSectionType()

  @Parcelize
  object AllCategories : LibraryListSectionType() {
    override fun toString(): String = javaClass.simpleName
  }

  @Parcelize
  object AllItems : LibraryListSectionType() {
    override fun toString(): String = javaClass.simpleName
  }

  @Parcelize
  data class ItemsInCategory(val categoryId: BackingId, val categoryName: String) :
      LibraryListSectionType()

  @Parcelize
  object AllDiscounts : LibraryListSectionType() {
    override fun toString(): String = javaClass.simpleName
  }

  @Parcelize
  object AllServiceCharges : LibraryListSectionType() {
    override fun toString(): String = javaClass.simpleName
  }

  @Parcelize
  object AllGiftCards : LibraryListSectionType() {
    override fun toString(): String = javaClass.simpleName
  }

  @Parcelize
  object AllPackages : LibraryListSectionType() {
    override fun toString(): String = javaClass.simpleName
  }

  @Parcelize
  object AllServices : LibraryListSectionType() {
    override fun toString(): String = javaClass.simpleName
  }
}
