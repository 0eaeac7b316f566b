package com.squareup.checkout.v2.librarylist

import android.os.Parcelable
import com.squareup.checkout.v2.data.libraryitems.model.LibraryItem
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** Map of a flattened index for all of the loaded [LibraryItem]s to the [LibraryItem]. */
@Parcelize data class LibraryItemsPages(
  val sections: List<Section>,
  val searchTerm: String? = null
) : Parcelable {

  /**
   * Derived fields are skipped when parcelling because the constructor recomputes them from
   * sections on restore.
   */
  @IgnoredOnParcel
  val loadedItemCount: Int = sections.sumBy { it.loadedItems.size }

  @IgnoredOnParcel
  val hasMoreToLoad = sections.any { it.hasMore() }

  // Indices for the beginning of each section's loaded items.
  // No entry for a section's index means the section is empty.
  @IgnoredOnParcel
  val sectionStartIndices: Map<Section, Int> = mutableMapOf<Section, Int>().apply {
    var startIndex = 0
    for (section in sections) {
      if (!section.isEmpty()) {
        put(section, startIndex)
        startIndex += section.loadedItemCount
      }
    }
  }

  @Parcelize
  data class Section(
    val sectionType: LibraryListSectionType,
    val loadedItems: List<LibraryItem>,
    val totalItemCount: Int
  ) : Parcelable {

    @IgnoredOnParcel
    val loadedItemCount = loadedItems.size

    @IgnoredOnParcel
    val remainingItemCount = totalItemCount - loadedItemCount

    fun hasMore(): Boolean = totalItemCount > loadedItems.size

    fun isEmpty(): Boolean = loadedItems.isEmpty()

    operator fun get(index: Int) = loadedItems[index]
  }

  operator fun get(index: Int): LibraryItem {
    // Only loaded items are addressable, so an index past them fails here.
    if (index < 0 || index >= loadedItemCount) {
      throw IllegalArgumentException("Index $index is out of bounds of $loadedItemCount items.")
    }
    // Empty sections report NO_INDEX for both ends and never match. With loaded sizes 2, 0 and 3
    // (all fully loaded), index 3 lands in the third section at local index 1.
    val section = sections.first { it.absoluteEndIndex >= index && it.absoluteStartIndex <= index }
    return section[index - section.absoluteStartIndex]
  }

  /**
   * Each index is resolved separately, so any out-of-range entry throws.
   */
  operator fun get(range: IntRange) = range.map { get(it) }

  // Starting index of this section's `loadedItems` within `LibraryItemsPages`.
  // Returns NO_INDEX if the section is empty.
  private val Section.absoluteStartIndex: Int
    get() = sectionStartIndices[this] ?: NO_INDEX

  // Ending index of this section's `loadedItems` within `LibraryItemsPages`.
  // Returns NO_INDEX if the section is empty.
  private val Section.absoluteEndIndex: Int
    get() {
      val absoluteStartIndex = absoluteStartIndex
      // Start indices are never negative, so a value above NO_INDEX means the section has an
      // entry.
      return if (absoluteStartIndex > NO_INDEX) {
        absoluteStartIndex + loadedItemCount - 1
      } else {
        NO_INDEX
      }
    }

  companion object {
    private const val NO_INDEX = -1

    val EMPTY_PAGES = LibraryItemsPages(listOf(), null)
  }
}
