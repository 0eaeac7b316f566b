/*
 * Sends an EstimateSummary through a Parcel as its id alone, written as one string and restored by
 * CREATOR.
 */
package com.squareup.messages.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An estimate that a service message tells of, by its id.
 */
data class EstimateSummary(val id: String) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<EstimateSummary> = object : Parcelable.Creator<EstimateSummary> {
      // The !! throws only if the slot holds null, which writeToParcel never writes because id is
      // non-null.
      override fun createFromParcel(parcel: Parcel) = EstimateSummary(parcel.readString()!!)

      override fun newArray(size: Int): Array<EstimateSummary?> = arrayOfNulls(size)
    }
  }
}
