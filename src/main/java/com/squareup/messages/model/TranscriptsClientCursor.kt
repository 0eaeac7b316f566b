/*
 * Holds a page size, a BucketType and a server Cursor, and flattens them into an Android Parcel.
 * writeToParcel writes the int, then the enum name, then the Cursor, and Creator reads them back
 * in that same order, so the two must change together.
 */
package com.squareup.messages.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.protos.messenger.v3.Cursor

/**
 * Cursor used for fetching pages of transcripts from the Messenger API.
 *
 * @property bucket The bucket of transcripts to be fetched.
 */
data class TranscriptsClientCursor(
  val pageSize: Int,
  val bucket: BucketType,
  val serverCursor: Cursor
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(pageSize)
    // Only the name is written, and Enum.valueOf rebuilds it, so renaming a BucketType constant
    // makes older parcels throw on read.
    parcel.writeString(bucket.name)
    parcel.writeParcelable(serverCursor, flags)
  }

  class Creator : Parcelable.Creator<TranscriptsClientCursor> {
    override fun createFromParcel(parcel: Parcel): TranscriptsClientCursor {
      return TranscriptsClientCursor(
          pageSize = parcel.readInt(),
          bucket = java.lang.Enum.valueOf(BucketType::class.java, parcel.readString()),
          serverCursor = parcel.readParcelable(TranscriptsClientCursor::class.java.classLoader)!!
          )
    }

    override fun newArray(size: Int): Array<TranscriptsClientCursor?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<TranscriptsClientCursor> = Creator()
  }
}
