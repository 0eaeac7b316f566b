/*
 * Sends a CouponSummary through a Parcel as its id alone, written as one string and read back by
 * CREATOR.
 */
package com.squareup.messages.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A coupon sent in a message, by its id.
 */
data class CouponSummary(val id: String) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<CouponSummary> = object : Parcelable.Creator<CouponSummary> {
      // The !! throws only if the slot holds null, which writeToParcel never writes because id is
      // non-null.
      override fun createFromParcel(parcel: Parcel) = CouponSummary(parcel.readString()!!)

      override fun newArray(size: Int): Array<CouponSummary?> = arrayOfNulls(size)
    }
  }
}
