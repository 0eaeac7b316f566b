/*
 * Holds the variable-price flag and makes it Parcelable: writeToParcel stores it as a single int,
 * and CREATOR rebuilds the state from that int.
 */
package com.squareup.ui.items

import android.os.Parcel
import android.os.Parcelable

data class EditServicePriceTypeSelectionState(
  val isVariablePriced: Boolean
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(
    out: Parcel,
    flags: Int
  ) {
    // The flag is encoded as 1 or 0, and createFromParcel reads back exactly this one int.
    out.writeInt(if (isVariablePriced) 1 else 0)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<EditServicePriceTypeSelectionState> =
      object : Parcelable.Creator<EditServicePriceTypeSelectionState> {
        override fun createFromParcel(parcel: Parcel): EditServicePriceTypeSelectionState {
          return EditServicePriceTypeSelectionState(
              isVariablePriced = parcel.readInt() != 0
          )
        }

        override fun newArray(size: Int): Array<EditServicePriceTypeSelectionState?> {
          return arrayOfNulls(size)
        }
      }
  }
}
