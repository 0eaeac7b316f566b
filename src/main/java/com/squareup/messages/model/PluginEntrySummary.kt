/*
 * Holds a plug-in entry's id and carries it through an Android Parcel as a single string, which
 * the creator reads back in the same position.
 */
package com.squareup.messages.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An entry that a plug-in added to the conversation, by its id.
 */
data class PluginEntrySummary(val id: String) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<PluginEntrySummary> = object : Parcelable.Creator<PluginEntrySummary> {
      // Throws if the parcel holds a null string where the id should be.
      override fun createFromParcel(parcel: Parcel) = PluginEntrySummary(parcel.readString()!!)

      override fun newArray(size: Int): Array<PluginEntrySummary?> = arrayOfNulls(size)
    }
  }
}
