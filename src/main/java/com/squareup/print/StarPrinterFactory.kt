/*
 * Builds Star printers for Bluetooth discovery; support is decided from the Bluetooth address
 * alone, and a supported device gets a model derived from its name and address before creation.
 */
package com.squareup.print

import android.app.Application
import com.squareup.printers.HardwarePrinter
import java.util.Locale
import javax.inject.Inject

class StarPrinterFactory @Inject constructor(
  private val starMicronicsPrinterFactory: StarMicronicsPrinter.Factory,
  private val application: Application
) : PrinterFactory {

  override fun isSupportedBluetoothPrinter(
    deviceName: String,
    btAddress: String
  ): Boolean {
    // deviceName is ignored, so only the address decides support.
    return StarPrinters.isSupportedBluetoothPrinter(btAddress)
  }

  override fun forBluetoothPrinter(deviceName: String, btAddress: String): HardwarePrinter? {
    if (!StarPrinters.isSupportedBluetoothPrinter(btAddress)) {
      return null
    }
    val printer: StarMicronicsPrinter = starMicronicsPrinterFactory.createBluetoothPrinter(
        "Star", getModel(btAddress, deviceName), btAddress, application)

    printer.assignFirmwareModelName()
    return printer
  }

  /**
   * Order matters: "STAR MPOP" gives "POP10", "STAR MICRONICS" with an address starting "00:15:0E"
   * gives "SM", other "STAR MICRONICS" names give "TSP650", and any other name comes back
   * upper-cased, e.g. "tsp100" gives "TSP100".
   */
  private fun getModel(address: String, name: String): String {
    return when {
      name.uppercase(Locale.ROOT).startsWith("STAR MPOP") -> "POP10"
      name.uppercase(Locale.ROOT).startsWith("STAR MICRONICS") && address.startsWith(
          "00:15:0E") -> "SM"
      name.uppercase(Locale.ROOT).startsWith("STAR MICRONICS") -> "TSP650"
      else -> name.uppercase(Locale.ROOT)
    }
  }
}
