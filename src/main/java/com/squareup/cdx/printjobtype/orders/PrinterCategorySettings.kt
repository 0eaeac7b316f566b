package com.squareup.cdx.printjobtype.orders

import android.os.Parcel
import android.os.Parcelable
import com.squareup.ui.model.resources.ResourceString
import com.squareup.ui.model.resources.TextModel

/** The item categories that a station's order tickets can be limited to, where it can be. */
sealed class PrinterCategorySettings {
  data class Supported(val categories: List<PrinterCategoryInformation>) : PrinterCategorySettings()

  object Unsupported : PrinterCategorySettings()
}

/** A category that a station may print: its [id], its name and the event-stream action of its box. */
data class PrinterCategoryInformation(
  val id: String,
  val category: TextModel<CharSequence>,
  val eventStreamAction: String
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeParcelable(category, flags)
    dest.writeString(eventStreamAction)
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<PrinterCategoryInformation> {
      override fun createFromParcel(source: Parcel) = PrinterCategoryInformation(
        source.readString()!!,
        source.readParcelable(ResourceString::class.java.classLoader)!!,
        source.readString()!!
      )

      override fun newArray(size: Int) = arrayOfNulls<PrinterCategoryInformation>(size)
    }
  }
}
