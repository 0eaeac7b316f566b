/*
 * Carries an appointment reservation as an utterance summary that can be passed through an Android
 * Parcel. writeToParcel writes the fields in a fixed order, and Creator reads them back in that
 * same order, so the two must change together.
 */
package com.squareup.messages.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.messages.graphql.AppointmentReservation

data class AppointmentReservationSummary(
  override val spokenAtMillis: Long,
  override val text: String = "",
  val eventId: String,
  val itemName: String,
  val staffName: String,
  val status: AppointmentReservation.ReservationStatus,
  val dateStartMicroseconds: Long
) : UtteranceSummary() {
  override val serverId: Long? = null
  override val dataType = DataType.APPOINTMENT

  override fun describeContents(): Int = 0

  override fun writeToParcel(
    out: Parcel,
    flags: Int
  ) {
    with(out) {
      writeLong(spokenAtMillis)
      writeString(text)
      writeString(eventId)
      writeString(itemName)
      writeString(staffName)
      // The enum is written as its name; valueOf on read throws if that name no longer matches a
      // constant.
      writeString(status.name)
      writeLong(dateStartMicroseconds)
    }
  }

  class Creator : Parcelable.Creator<AppointmentReservationSummary> {
    /**
     * Each read must match the order of writes in writeToParcel, or values land in the wrong
     * fields.
     */
    override fun createFromParcel(parcel: Parcel) = AppointmentReservationSummary(
      spokenAtMillis = parcel.readLong(),
      text = parcel.readString()!!,
      eventId = parcel.readString()!!,
      itemName = parcel.readString()!!,
      staffName = parcel.readString()!!,
      status = AppointmentReservation.ReservationStatus.valueOf(parcel.readString()!!),
      dateStartMicroseconds = parcel.readLong()
    )

    override fun newArray(size: Int) = arrayOfNulls<AppointmentReservationSummary>(size)
  }

  companion object {
    @JvmField val CREATOR = Creator()
  }
}
