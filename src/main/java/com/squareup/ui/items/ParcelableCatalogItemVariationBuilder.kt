/*
 * Writes the builder to a Parcel as a single byte array, and the CREATOR parses that array back
 * into a builder. The object read back is a new builder built from the bytes, not the instance
 * that was written.
 */
package com.squareup.ui.items

import android.os.Parcel
import android.os.Parcelable
import com.squareup.shared.catalog.models.CatalogItemVariation

/** A variation builder that goes into a Parcel as its bytes. */
class ParcelableCatalogItemVariationBuilder(val builder: CatalogItemVariation.Builder) : Parcelable {
  override fun describeContents() = 0

  /**
   * Only one array is written, which matches the single createByteArray call on the reading side.
   */
  override fun writeToParcel(out: Parcel, flags: Int) = out.writeByteArray(builder.toByteArray())

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<ParcelableCatalogItemVariationBuilder> {
      override fun createFromParcel(parcel: Parcel) = ParcelableCatalogItemVariationBuilder(
        CatalogItemVariation.Builder.fromByteArray(parcel.createByteArray()!!)
      )

      override fun newArray(size: Int) = arrayOfNulls<ParcelableCatalogItemVariationBuilder>(size)
    }
  }
}
