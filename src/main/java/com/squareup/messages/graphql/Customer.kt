/*
 * Holds a customer record and lets Android pass it between components as a Parcel. writeToParcel
 * writes the fields in a fixed order, and Creator reads them back in that same order, so the two
 * must change together. The list and the nullable fields are preceded by extra integers that give
 * the list size or mark whether a value is present.
 */
package com.squareup.messages.graphql

import android.os.Parcel
import android.os.Parcelable

data class Customer(
  val token: String,
  val name: String?,
  val initials: String?,
  val contactMethods: List<ContactMethod>,
  val transactionCount: Int?,
  val totalGpv: Money?
) : Parcelable {
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Customer> = Creator()
  }

  override fun describeContents() = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeString(token)
    parcel.writeString(name)
    parcel.writeString(initials)
    parcel.writeInt(contactMethods.size)
    contactMethods.forEach { it.writeToParcel(parcel, flags) }
    // A null value is written as a single 0. A present value is written as a 1 followed by the
    // value, and createFromParcel checks that marker before it reads the value.
    if (transactionCount == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(transactionCount)
    }
    if (totalGpv == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      totalGpv.writeToParcel(parcel, flags)
    }
  }

  class Creator : Parcelable.Creator<Customer> {
    override fun createFromParcel(parcel: Parcel): Customer =
      Customer(
          parcel.readString()!!,
          parcel.readString(),
          parcel.readString(),
          mutableListOf<ContactMethod>().apply {
            repeat(parcel.readInt()) { add(ContactMethod.CREATOR.createFromParcel(parcel)) }
          },
          if (parcel.readInt() == 0) null else parcel.readInt(),
          if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel)
      )

    override fun newArray(size: Int): Array<Customer?> {
      return arrayOfNulls(size)
    }
  }
}
