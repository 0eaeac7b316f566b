package com.squareup.print

import com.squareup.printers.HardwarePrinter

/** Makes the hardware printer of a paired Bluetooth device that a maker's driver supports. */
interface PrinterFactory {
  fun isSupportedBluetoothPrinter(deviceName: String, btAddress: String): Boolean

  fun forBluetoothPrinter(deviceName: String, btAddress: String): HardwarePrinter?
}
