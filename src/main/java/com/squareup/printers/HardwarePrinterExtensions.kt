@file:JvmName("HardwarePrinterExtensionsKt")

package com.squareup.printers

/** The model as the printer's firmware names it, or as its driver does. */
fun HardwarePrinter.HardwareInfo.displayableModel(): String = firmwareModelName ?: model.orEmpty()

/** A USB serial number without the "SN:" that Star's port info puts before it. */
fun removePrinterSerialPrefix(serialNumber: String): String = serialNumber.removePrefix("SN:")
