/*
 * Holds one dining option and writes it to a Parcel by hand: the id first, then the name.
 */
package com.squareup.cartplatform.cartdata.diningoptions.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One dining option that the seller offers.
 */
data class DiningOptionItem(
  val id: String,
  val name: String
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(
    out: Parcel,
    flags: Int
  ) {
    // createFromParcel reads the values back in this order, so the two must change together. It
    // reads them with !!, so a null string from the parcel throws NullPointerException.
    out.writeString(id)
    out.writeString(name)
  }

  companion object CREATOR : Parcelable.Creator<DiningOptionItem> {
    override fun createFromParcel(parcel: Parcel): DiningOptionItem =
      DiningOptionItem(parcel.readString()!!, parcel.readString()!!)

    override fun newArray(size: Int): Array<DiningOptionItem?> = arrayOfNulls(size)
  }
}
