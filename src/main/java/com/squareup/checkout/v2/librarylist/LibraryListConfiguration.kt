/*
 * Describes how a library list is rendered as a parcelable, loggable value: which sections appear,
 * the search bar and query, the footer, spacers, row accessories and paging data. Callers compare
 * two configurations with isDifferentListThan to decide whether the list itself changed, and log
 * them through toLogString.
 */
package com.squareup.checkout.v2.librarylist

import android.os.Parcelable
import com.squareup.cartplatform.cartdata.model.DiscountsApplied
import com.squareup.cartplatform.cartdata.model.DiscountsApplied.NoDiscounts
import com.squareup.checkout.v2.librarylist.LibraryListFooter.ShowCreateDialogFooter
import com.squareup.checkout.v2.librarylist.LibraryListSearchBar.NoSearchBar
import com.squareup.container.Loggable
import com.squareup.util.Strings
import kotlinx.parcelize.Parcelize

/**
 * Default arguments are evaluated in order, so an omitted searchQuery copies the searchQuery of
 * the listSearchBar given before it.
 */
@Parcelize
data class LibraryListConfiguration(
  val sectionTypes: List<LibraryListSectionType>,
  val discountsApplied: DiscountsApplied = NoDiscounts,
  val listSearchBar: LibraryListSearchBar = NoSearchBar,
  val showSectionSpacers: Boolean = true,
  val allowRowAccessories: Boolean = true,
  val searchQuery: String? = listSearchBar.searchQuery,
  val listFooter: LibraryListFooter = ShowCreateDialogFooter,
  val libraryTabSelected: Boolean = false,
  val isSubList: Boolean = false,
  val loadedItems: LibraryItemsPages? = null
) : Parcelable, Loggable {

  /**
   * Array-based form; it turns the array into a list and leaves discountsApplied, searchQuery,
   * libraryTabSelected and loadedItems at their defaults.
   */
  constructor(
    sectionTypes: Array<LibraryListSectionType>,
    showSectionSpacers: Boolean = true,
    allowRowAccessories: Boolean = true,
    listFooter: LibraryListFooter = ShowCreateDialogFooter,
    listSearchBar: LibraryListSearchBar = NoSearchBar,
    isSubList: Boolean = false
  ) : this(
      sectionTypes.toList(),
      listSearchBar = listSearchBar,
      showSectionSpacers = showSectionSpacers,
      allowRowAccessories = allowRowAccessories,
      listFooter = listFooter,
      isSubList = isSubList
  )

  /**
   * Unlike equals, this compares only five fields, so a difference in discountsApplied,
   * libraryTabSelected, isSubList or loadedItems alone returns false.
   */
  fun isDifferentListThan(other: LibraryListConfiguration): Boolean {
    if (sectionTypes != other.sectionTypes) return true
    if (showSectionSpacers != other.showSectionSpacers) return true
    if (allowRowAccessories != other.allowRowAccessories) return true
    if (searchQuery != other.searchQuery) return true
    if (listFooter != other.listFooter) return true
    return false
  }

  override fun toLogString() =
    "${this::class.java.simpleName}(" +
        "sectionTypes=$sectionTypes, " +
        "showSectionSpacers=$showSectionSpacers, " +
        "allowRowAccessories=$allowRowAccessories, " +
        "searchQuery=${listSearchBar.searchQuery}" +
        "isSubList=$isSubList" + Strings.stripSquarePackage(")")
}
