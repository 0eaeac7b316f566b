package com.squareup.messages.graphql

import android.os.Parcel
import android.os.Parcelable

/**
 * An amount as the GraphQL service gives it: [amount] in the currency's smallest unit.
 */
data class Money(
  val amount: Long,
  val currency: String
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(amount)
    parcel.writeString(currency)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Money> = object : Parcelable.Creator<Money> {
      override fun createFromParcel(parcel: Parcel) = Money(parcel.readLong(), parcel.readString()!!)

      override fun newArray(size: Int): Array<Money?> = arrayOfNulls(size)
    }
  }
}
