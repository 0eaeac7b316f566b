/*
 * Sends a ContactMethod through a Parcel as two strings: first the medium's enum name, then
 * contactId. CREATOR reads them back in that same order.
 */
package com.squareup.messages.graphql

import android.os.Parcel
import android.os.Parcelable
import com.squareup.messages.model.MediumType

/**
 * One way to reach a customer: a phone number for SMS, an address for email.
 */
data class ContactMethod(
  val medium: MediumType,
  val contactId: String
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The enum's name is written, so renaming a MediumType constant breaks reading parcels written
    // before the rename.
    parcel.writeString(medium.name)
    parcel.writeString(contactId)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ContactMethod> = object : Parcelable.Creator<ContactMethod> {
      // valueOf throws for a name that MediumType lacks, and the !! throws if either slot holds
      // null.
      override fun createFromParcel(parcel: Parcel) =
        ContactMethod(MediumType.valueOf(parcel.readString()!!), parcel.readString()!!)

      override fun newArray(size: Int): Array<ContactMethod?> = arrayOfNulls(size)
    }
  }
}
