/*
 * Writes the resources as a count followed by the bytes of each resource in list order. The
 * CREATOR reads the count, then that many arrays, so the order is kept.
 */
package com.squareup.ui.items.resource

import android.os.Parcel
import android.os.Parcelable
import com.squareup.shared.catalog.connectv2.models.CatalogResource

/** The resources that a service can require, carried in a Parcel as their bytes. */
data class ResourceData(val resources: List<CatalogResource>) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(resources.size)
    resources.forEach { out.writeByteArray(it.toByteArray()) }
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<ResourceData> {
      override fun createFromParcel(parcel: Parcel) = ResourceData(
        List(parcel.readInt()) { CatalogResource.fromByteArray(parcel.createByteArray()!!) }
      )

      override fun newArray(size: Int) = arrayOfNulls<ResourceData>(size)
    }
  }
}
