/*
 * Keys the options by id. That map is the only state: equality, the hash, parceling and change
 * detection all use it. The Parcel gets a count followed by the bytes of each option, which the
 * CREATOR reads back in the same order.
 */
package com.squareup.ui.items

import android.os.Parcel
import android.os.Parcelable
import com.squareup.shared.catalog.connectv2.models.CatalogItemOption

/** The item options that the item being edited uses, by id. */
class ItemOptionData(itemOptions: Collection<CatalogItemOption>) : Parcelable {
  /**
   * associateBy keeps the last option for each id, so for options a, b and a2, where a2 has a's
   * id, the map holds b and a2.
   */
  val allItemOptionsByIds: Map<String, CatalogItemOption> = itemOptions.associateBy { it.id }

  /** The options that are new, or that differ from the ones of the same id. */
  class ChangedItemOptions(val changedItemOptions: List<CatalogItemOption>)

  /**
   * Map equality ignores order, so two sets of the same options are equal however they were
   * listed.
   */
  override fun equals(other: Any?) =
    other is ItemOptionData && allItemOptionsByIds == other.allItemOptionsByIds

  override fun hashCode() = allItemOptionsByIds.hashCode()

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(allItemOptionsByIds.size)
    // The count written first tells createFromParcel how many byte arrays follow.
    allItemOptionsByIds.values.forEach { out.writeByteArray(it.toByteArray()) }
  }

  companion object {
    /**
     * An option counts as changed when the original has none of its id, or has a different one.
     * For example, original {x: v1} and current {x: v2, y} give [v2, y]. With a null original
     * every option counts as changed, and options removed since the original never appear.
     */
    @JvmStatic fun findChangedItemOptions(
      original: ItemOptionData?,
      current: ItemOptionData
    ): ChangedItemOptions = ChangedItemOptions(
      current.allItemOptionsByIds.values.filter { original?.allItemOptionsByIds?.get(it.id) != it }
    )

    @JvmField val CREATOR = object : Parcelable.Creator<ItemOptionData> {
      override fun createFromParcel(parcel: Parcel) = ItemOptionData(
        List(parcel.readInt()) { CatalogItemOption.fromByteArray(parcel.createByteArray()!!) }
      )

      override fun newArray(size: Int) = arrayOfNulls<ItemOptionData>(size)
    }
  }
}
