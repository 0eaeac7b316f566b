/*
 * Parcelable model for dining options, holding either a list of choices with the selected one or a
 * singleton meaning none exist. Each subtype has its own CREATOR, and the parcel holds no tag
 * naming the subtype, so the reading side must use the creator that matches the subtype that was
 * written.
 */
package com.squareup.cartplatform.cartdata.diningoptions.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds information regarding the existence of available dining options and which one is currently
 * selected.
 *
 * [HasDiningOptions.diningOptionItems] is the list of available [DiningOptionItem]s.
 * [HasDiningOptions.selectedOptionItem] is the currently selected [DiningOptionItem].
 */
sealed class DiningOptionsData : Parcelable {

  data class HasDiningOptions(
    val diningOptionItems: List<DiningOptionItem>,
    val selectedOptionItem: DiningOptionItem
  ) : DiningOptionsData() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
      out: Parcel,
      flags: Int
    ) = out.run {
      // The count goes first so that createFromParcel knows how many items to read before the
      // selected item. For example, with two options the parcel holds 2, then two items, then the
      // selected item.
      writeInt(diningOptionItems.size)
      diningOptionItems.forEach { it.writeToParcel(out, flags) }
      // The selected item is written last, and the CREATOR reads it last, so the two orders must
      // stay aligned.
      selectedOptionItem.writeToParcel(out, flags)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<HasDiningOptions> = object : Parcelable.Creator<HasDiningOptions> {
        override fun createFromParcel(parcel: Parcel): HasDiningOptions = parcel.run {
          val size = readInt()
          HasDiningOptions(
            (0 until size).map {
              DiningOptionItem.CREATOR.createFromParcel(parcel)
            },
            DiningOptionItem.CREATOR.createFromParcel(parcel),
          )
        }

        override fun newArray(size: Int): Array<HasDiningOptions?> = arrayOfNulls(size)
      }
    }
  }

  object NoDiningOptions : DiningOptionsData() {

    /**
     * An object has no generated data-class toString, so this returns the class's simple name.
     */
    override fun toString(): String = NoDiningOptions::class.java.simpleName

    override fun describeContents(): Int = 0

    override fun writeToParcel(
      out: Parcel,
      flags: Int
    ) = out.writeInt(1)

    @JvmField
    val CREATOR: Parcelable.Creator<NoDiningOptions> = object : Parcelable.Creator<NoDiningOptions> {
      override fun createFromParcel(parcel: Parcel): NoDiningOptions {
        parcel.readInt()
        // Reading always returns the single shared instance, never a new object.
        return NoDiningOptions
      }

      override fun newArray(size: Int): Array<NoDiningOptions?> = arrayOfNulls(size)
    }
  }
}
