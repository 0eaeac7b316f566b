package com.squareup.ui.items

import android.os.Parcel
import android.os.Parcelable

/** Whether the item being edited can be bought through a checkout link. */
sealed class CheckoutLinkStatus {
  /** The item's checkout link, on or off. */
  data class CheckoutLinkData(val itemId: String, val isEnabled: Boolean) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeString(itemId)
      out.writeInt(if (isEnabled) 1 else 0)
    }

    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<CheckoutLinkData> {
        override fun createFromParcel(parcel: Parcel) =
          CheckoutLinkData(parcel.readString()!!, parcel.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<CheckoutLinkData>(size)
      }
    }
  }
}
