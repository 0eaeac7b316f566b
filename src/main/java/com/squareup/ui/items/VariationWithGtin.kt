package com.squareup.ui.items

import android.os.Parcel
import android.os.Parcelable

/** A variation, by its item's and its own name, that has a GTIN another variation also has. */
data class VariationWithGtin(val itemName: String, val variationName: String) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(itemName)
    out.writeString(variationName)
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<VariationWithGtin> {
      override fun createFromParcel(parcel: Parcel) =
        VariationWithGtin(parcel.readString()!!, parcel.readString()!!)

      override fun newArray(size: Int) = arrayOfNulls<VariationWithGtin>(size)
    }
  }
}
