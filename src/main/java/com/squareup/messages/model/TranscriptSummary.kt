/*
 * Holds a transcript's id and medium and carries both through an Android Parcel.
 */
package com.squareup.messages.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One conversation (transcript) with a customer, over one [medium].
 */
data class TranscriptSummary(
  val id: Long,
  val medium: MediumType
) : Parcelable {
  override fun describeContents(): Int = 0

  /**
   * The creator reads the id first and then the medium, so this write order must match.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(id)
    // The medium goes by constant name, so renaming a constant breaks reading older parcels.
    parcel.writeString(medium.name)
  }

  class Creator : Parcelable.Creator<TranscriptSummary> {
    override fun createFromParcel(parcel: Parcel) = TranscriptSummary(
      parcel.readLong(),
      MediumType.valueOf(parcel.readString()!!)
    )

    override fun newArray(size: Int): Array<TranscriptSummary?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<TranscriptSummary> = Creator()
  }
}
