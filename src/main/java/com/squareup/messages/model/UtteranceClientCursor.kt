package com.squareup.messages.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.protos.messenger.v3.Cursor

/**
 * Cursor used for fetching pages of utterance summaries for a particular transcript from the
 * Messenger API.
 *
 * @property transcript The transcript whose utterances are being paginated.
 * @property oldestTimestampInPreviousPage Before paginating, return utterances older
 * than this timestamp (in millis since the epoch).
 */
data class UtteranceClientCursor(
  val transcript: TranscriptSummary,
  val pageSize: Int,
  val oldestTimestampInPreviousPage: Long,
  val serverCursor: Cursor
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * The transcript's fields are written directly rather than through writeParcelable, so no class
   * name is stored and it must be read back first with TranscriptSummary.CREATOR.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    transcript.writeToParcel(parcel, flags)
    parcel.writeInt(pageSize)
    parcel.writeLong(oldestTimestampInPreviousPage)
    parcel.writeParcelable(serverCursor, flags)
  }

  class Creator : Parcelable.Creator<UtteranceClientCursor> {
    /**
     * Reads mirror writeToParcel order: transcript, page size, timestamp, then server cursor.
     */
    override fun createFromParcel(parcel: Parcel): UtteranceClientCursor {
      return UtteranceClientCursor(transcript = TranscriptSummary.CREATOR.createFromParcel(parcel),
          pageSize = parcel.readInt(),
          oldestTimestampInPreviousPage = parcel.readLong(),
          serverCursor = parcel.readParcelable(UtteranceClientCursor::class.java.classLoader)!!)
    }

    override fun newArray(size: Int): Array<UtteranceClientCursor?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<UtteranceClientCursor> = Creator()
  }
}
