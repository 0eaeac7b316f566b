/*
 * Writes the unit to a Parcel as a single byte array, and the CREATOR parses that array back into
 * a unit. The unit read back is a new object built from those bytes.
 */
package com.squareup.ui.items

import android.os.Parcel
import android.os.Parcelable
import com.squareup.shared.catalog.connectv2.models.CatalogMeasurementUnit

/** A measurement unit that goes into a Parcel as its bytes. */
class ParcelableCatalogMeasurementUnit(val unit: CatalogMeasurementUnit) : Parcelable {
  override fun describeContents() = 0

  /**
   * Only one array is written, which matches the single createByteArray call when reading.
   */
  override fun writeToParcel(out: Parcel, flags: Int) = out.writeByteArray(unit.toByteArray())

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<ParcelableCatalogMeasurementUnit> {
      override fun createFromParcel(parcel: Parcel) = ParcelableCatalogMeasurementUnit(
        CatalogMeasurementUnit.fromByteArray(parcel.createByteArray()!!)
      )

      override fun newArray(size: Int) = arrayOfNulls<ParcelableCatalogMeasurementUnit>(size)
    }
  }
}
