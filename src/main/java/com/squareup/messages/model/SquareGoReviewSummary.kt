/*
 * Holds a review's id and carries it through an Android Parcel as a single string, which the
 * creator reads back the same way.
 */
package com.squareup.messages.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A review that the customer left, by its id.
 */
data class SquareGoReviewSummary(val id: String) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<SquareGoReviewSummary> = object : Parcelable.Creator<SquareGoReviewSummary> {
      // Throws if the parcel holds a null string.
      override fun createFromParcel(parcel: Parcel) = SquareGoReviewSummary(parcel.readString()!!)

      override fun newArray(size: Int): Array<SquareGoReviewSummary?> = arrayOfNulls(size)
    }
  }
}
