/*
 * Sends an InboundCallSummary through a Parcel as its id alone, written as one string and restored
 * by CREATOR.
 */
package com.squareup.messages.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A call from the customer, by its id.
 */
data class InboundCallSummary(val id: String) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<InboundCallSummary> = object : Parcelable.Creator<InboundCallSummary> {
      // The !! throws only if the slot holds null, which writeToParcel never writes because id is
      // non-null.
      override fun createFromParcel(parcel: Parcel) = InboundCallSummary(parcel.readString()!!)

      override fun newArray(size: Int): Array<InboundCallSummary?> = arrayOfNulls(size)
    }
  }
}
