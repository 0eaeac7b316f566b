@file:JvmName("PrinterEventKt")

package com.squareup.print

import com.squareup.cdx.analytics.PeripheralAnalyticsEvent
import com.squareup.printers.HardwarePrinter

/** The event of a printer that connected but can't be used: it lacks details or a print mode. */
fun forUnsupportedPrinterConnect(hardwareInfo: HardwarePrinter.HardwareInfo) =
  PeripheralAnalyticsEvent("Printer: Unsupported Printer Connected", hardwareInfo.analytics)
