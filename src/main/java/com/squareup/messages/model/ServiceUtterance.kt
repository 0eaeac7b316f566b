/*
 * A message utterance that can carry an order, invoice or estimate, and can be written to and read
 * from a Parcel. For each optional attachment, writeToParcel first writes an int flag: 0 if it is
 * absent, 1 if the attachment's own fields follow. Creator reads each flag before deciding whether
 * to read that attachment, in the same order the fields were written.
 */
package com.squareup.messages.model

import android.os.Parcel
import android.os.Parcelable

data class ServiceUtterance(
  override val serverId: Long,
  override val text: String,
  override val spokenAtMillis: Long,
  override val sendStatus: SendStatusType,
  val order: OrderSummary? = null,
  val invoice: InvoiceSummary? = null,
  val estimate: EstimateSummary? = null
) : UtteranceSummary(), UtteranceWithSendStatus {

  /**
   * Checked in order: order, then invoice, then estimate. An utterance with both an order and an
   * invoice reports ORDER, and one with no attachment reports UTTERANCE.
   */
  override val dataType: DataType = when {
    order != null -> DataType.ORDER
    invoice != null -> DataType.INVOICE
    estimate != null -> DataType.ESTIMATE
    else -> DataType.UTTERANCE
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(this.serverId)
    parcel.writeString(this.text)
    parcel.writeLong(this.spokenAtMillis)
    parcel.writeString(this.sendStatus.name)
    if (order == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      order.writeToParcel(parcel, flags)
    }
    if (invoice == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      invoice.writeToParcel(parcel, flags)
    }
    if (estimate == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      estimate.writeToParcel(parcel, flags)
    }
  }

  class Creator : Parcelable.Creator<ServiceUtterance> {
    /**
     * The arguments are evaluated top to bottom, so each read takes the next value written by
     * writeToParcel; a flag of 0 yields null without reading any attachment fields.
     */
    override fun createFromParcel(parcel: Parcel) = ServiceUtterance(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        SendStatusType.valueOf(parcel.readString()!!),
        if(parcel.readInt() == 0) {
          null
        } else {
          OrderSummary.CREATOR.createFromParcel(parcel)
        },
        if(parcel.readInt() == 0) {
          null
        } else {
          InvoiceSummary.CREATOR.createFromParcel(parcel)
        },
        if(parcel.readInt() == 0) {
          null
        } else {
         EstimateSummary.CREATOR.createFromParcel(parcel)
        }
    )

    override fun newArray(size: Int): Array<ServiceUtterance?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ServiceUtterance> = Creator()
  }
}
