/*
 * Sends a CheckoutLinkSummary through a Parcel as its id alone. writeToParcel writes one string,
 * and CREATOR reads that one string back.
 */
package com.squareup.messages.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A checkout (payment) link sent in a message, by its id.
 */
data class CheckoutLinkSummary(val id: String) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<CheckoutLinkSummary> = object : Parcelable.Creator<CheckoutLinkSummary> {
      // The !! cannot fail on parcels written by writeToParcel, since id is non-null; it throws
      // only for a null in that slot.
      override fun createFromParcel(parcel: Parcel) = CheckoutLinkSummary(parcel.readString()!!)

      override fun newArray(size: Int): Array<CheckoutLinkSummary?> = arrayOfNulls(size)
    }
  }
}
