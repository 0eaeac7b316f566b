/*
 * Sends an InvoiceSummary through a Parcel as its id alone, written as one string and restored by
 * CREATOR.
 */
package com.squareup.messages.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An invoice that a service message tells of, by its id.
 */
data class InvoiceSummary(val id: String) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<InvoiceSummary> = object : Parcelable.Creator<InvoiceSummary> {
      // The !! throws only if the slot holds null, which writeToParcel never writes because id is
      // non-null.
      override fun createFromParcel(parcel: Parcel) = InvoiceSummary(parcel.readString()!!)

      override fun newArray(size: Int): Array<InvoiceSummary?> = arrayOfNulls(size)
    }
  }
}
