package com.squareup.cdx.printjobtype

import android.os.Parcelable
import com.squareup.printers.capabilities.PrinterCapability
import com.squareup.ui.model.resources.TextModel

/** The settings screen of one kind of print job at a printer station, over settings [T]. */
interface PrinterStationJobTypeViewModel<T : PrinterStationJobType> : Parcelable {
  fun settings(): List<PrinterStationSetting<T>>

  fun createDefaultConfiguration(): PrinterStationJobType

  fun supported(printerCapabilities: List<PrinterCapability>): Boolean

  fun label(): TextModel<CharSequence>

  fun iconId(): Int
}
