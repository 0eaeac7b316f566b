/*
 * Input for editing a service variation: the item type plus an optional variation builder and
 * measurement unit, made Parcelable. writeToParcel stores the enum by name and then both nested
 * Parcelables in a fixed order, and CREATOR reads them back in that same order.
 */
package com.squareup.ui.items

import android.os.Parcel
import android.os.Parcelable
import com.squareup.api.items.Item

data class EditServiceVariationProps(
  val itemType: Item.Type,
  val variationBuilder: ParcelableCatalogItemVariationBuilder?,
  val measurementUnit: ParcelableCatalogMeasurementUnit?
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(
    out: Parcel,
    flags: Int
  ) {
    // Stored by name, so restoring needs a matching Item.Type constant, and valueOf throws
    // otherwise.
    out.writeString(itemType.name)
    // A null builder or unit is written as null and read back as null.
    out.writeParcelable(variationBuilder, flags)
    out.writeParcelable(measurementUnit, flags)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<EditServiceVariationProps> =
      object : Parcelable.Creator<EditServiceVariationProps> {
        override fun createFromParcel(parcel: Parcel): EditServiceVariationProps {
          return EditServiceVariationProps(
            itemType = Item.Type.valueOf(parcel.readString()!!),
            variationBuilder = parcel.readParcelable<ParcelableCatalogItemVariationBuilder>(
              EditServiceVariationProps::class.java.classLoader
            ),
            measurementUnit = parcel.readParcelable<ParcelableCatalogMeasurementUnit>(
              EditServiceVariationProps::class.java.classLoader
            )
          )
        }

        override fun newArray(size: Int): Array<EditServiceVariationProps?> {
          return arrayOfNulls(size)
        }
      }
  }
}
