/*
 * Summarizes an order attached to a message and makes it Parcelable. writeToParcel writes the
 * fields in a fixed sequence, and Creator.createFromParcel reads them back in exactly that
 * sequence, so any change to one must be made to the other. Money values go through Java
 * serialization, with a null amountCancelled written and read as null; the event is carried by its
 * constant name.
 */
package com.squareup.messages.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.protos.common.Money

data class OrderSummary(
  val id: String,
  val amount: Money,
  val amountCancelled: Money? = null,
  val numberOfCancelled: Int = 0,
  val numberOfItems: Int = 0,
  val event: OrderEvent,
  val url: String
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(this.id)
    parcel.writeSerializable(this.amount)
    parcel.writeSerializable(this.amountCancelled)
    parcel.writeInt(this.numberOfCancelled)
    parcel.writeInt(this.numberOfItems)
    // The event is written by name and read back with valueOf, which throws
    // IllegalArgumentException if no constant has that name.
    parcel.writeString(this.event.name)
    parcel.writeString(this.url)
  }

  class Creator : Parcelable.Creator<OrderSummary> {
    override fun createFromParcel(parcel: Parcel) = OrderSummary(
        parcel.readString()!!,
        parcel.readSerializable() as Money,
        parcel.readSerializable() as Money?,
        parcel.readInt(),
        parcel.readInt(),
        OrderEvent.valueOf(parcel.readString()!!),
        parcel.readString()!!
    )

    override fun newArray(size: Int): Array<OrderSummary?> = arrayOfNulls(size)
  }

  enum class OrderEvent {
    ORDER_EVENT_TYPE_UNRECOGNIZED,
    ORDER_CONFIRMED,
    ORDER_SHIPPED,
    ORDER_READY_FOR_PICKUP,
    ORDER_CANCELLED
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<OrderSummary> = Creator()
  }
}
