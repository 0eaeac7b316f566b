/*
 * Scouts USB-connected Star printers by asking StarIO for USB ports, opening each port to read its
 * firmware model name, and turning every readable port into either a factory-built
 * StarMicronicsPrinter or an UnsupportedPrinter. Each opened port is released in a finally block,
 * so a failure on one port is logged and the loop moves on to the next. Printer IDs come from the
 * port's USB serial number, or else from the device address parsed out of the port name and mapped
 * through UsbPortMapper.
 */
package com.squareup.print

import android.content.Context
import com.squareup.printers.ConnectionType
import com.squareup.printers.HardwarePrinter
import com.squareup.printers.UnsupportedPrinter
import com.squareup.printers.removePrinterSerialPrefix
import com.squareup.usb.UsbManager
import com.squareup.usb.UsbPortMapper
import com.squareup.util.Strings
import java.util.Locale
import java.util.regex.Pattern
import logcat.LogPriority.ERROR
import logcat.LogPriority.INFO
import logcat.logcat
import shadow.com.starmicronics.stario.PortInfo
import shadow.com.starmicronics.stario.StarIOPort
import shadow.com.starmicronics.stario.StarIOPortException

internal object StarMicronicsUsbHelper {

  private const val USB_PRINTER_SEARCH_CODE = "USB:"
  private const val USB_SCOUT_TIMEOUT_MS = 1000

  fun scoutUsbPrinters(
    context: Context,
    starMicronicsPrinterFactory: StarMicronicsPrinter.Factory,
    usbPortMapper: UsbPortMapper,
    usbManager: UsbManager
  ): List<HardwarePrinter> {
    logcat(INFO) { "[Scouting] Starting scout." }

    // With no attached USB devices the StarIO search is never called and the result is an empty
    // list.
    if (usbManager.deviceList.isEmpty()) {
      logcat(INFO) { "[Scouting] Stopped! UsbManager reports 0 connected devices." }
      return emptyList()
    }

    val newPrinters = mutableListOf<HardwarePrinter>()
    // A failed search aborts the whole scout with an empty list rather than partial results.
    val ports = try {
      StarIOPort.searchPrinter(USB_PRINTER_SEARCH_CODE, context)
    } catch (e: StarIOPortException) {
      logcat(ERROR) {
        String.format(Locale.US, "[Scouting] Exception while searching for printers: %s", e.toString())
      }
      return emptyList()
    }
    logcat(INFO) { String.format(Locale.US, "[Scouting] Found %d ports.", ports.size) }

    for (portInfo in ports) {
      var port: StarIOPort? = null
      try {
        // The port is held in a var declared outside the try so the finally block can release it;
        // it opens with empty settings and a 1000 ms timeout.
        port = StarIOPort.getPort(portInfo.portName, "", USB_SCOUT_TIMEOUT_MS, context)
        val portNameBluetooth = port.portName

        val firmwareInformation = port!!.firmwareInformation
        val modelName = firmwareInformation["ModelName"] as String?
        val printer = StarMicronicsPrinter.getCleanModelName(modelName)

        // A port with a blank name or model, as judged by Strings.isBlank, is still reported, as
        // an UnsupportedPrinter with empty strings in place of nulls.
        if (Strings.isBlank(portNameBluetooth) || Strings.isBlank(printer)) {
          newPrinters.add(
              UnsupportedPrinter("Star", printer ?: "", ConnectionType.USB, portInfo?.usbSerialNumber ?: "")
          )
          logcat(INFO) {
            String.format(
                Locale.US, "[Scouting] Printer rejected! portName: %s model: %s", portNameBluetooth, printer
            )
          }
        } else {
          val id = getUniqueIdentifier(portInfo, port, usbPortMapper)

          // The same port name is passed in two argument positions of the factory call.
          val starMicronicsPrinter = starMicronicsPrinterFactory.create("Star",
              printer!!, ConnectionType.USB, id, portNameBluetooth, portNameBluetooth, context)

          starMicronicsPrinter.hardwareInfo.firmwareModelName =
            StarPrinters.simplifyFirmwareModelName(modelName)

          newPrinters.add(starMicronicsPrinter)
          logcat(INFO) {
            String.format(Locale.US, "[Scouting] Printer found! Printer ID: %s", starMicronicsPrinter.id)
          }
        }
      } catch (e: StarIOPortException) {
        // A failure on one port leaves that port out of the results, and the loop continues with
        // the next port.
        logcat(ERROR) { String.format(Locale.US, "[Scouting] Exception opening port: %s", e.toString()) }
      } finally {
        // Release runs whether reading succeeded or not; a failed release is only logged.
        if (port != null) {
          try {
            StarIOPort.releasePort(port)
            logcat(INFO) { "[Scouting] Port closed cleanly." }
          } catch (e: StarIOPortException) {
            logcat(ERROR) { "[Scouting] Port unable to be closed cleanly." }
          }
        } else {
          logcat(INFO) { "[Scouting] Port was never opened." }
        }
      }
    }
    logcat(INFO) { "[Scouting] Finished scout." }
    return newPrinters
  }

  /**
   * Uses the USB serial number reported by the Star USB APIs when it is present and valid.
   * Otherwise falls back to a stable ID derived from the USB address, which is embedded in
   * the port name of the USB printer.
   */
  private fun getUniqueIdentifier(
    portInfo: PortInfo,
    port: StarIOPort,
    usbPortMapper: UsbPortMapper
  ): String {
    val serialNumber = portInfo.usbSerialNumber

    // A serial number containing "SN:null" counts as absent, so the ID falls back to the port
    // address.
    if (serialNumber != null && !serialNumber.contains("SN:null")) {
      return removePrinterSerialPrefix(serialNumber)
    }

    val portName = port.portName
    val address = getDeviceAddressFromPortName(portName)
    // The address is -1 when the port name does not match the pattern, and an empty ID results if
    // the mapper has no stable ID.
    return usbPortMapper.getStableId(address) ?: ""
  }

  /**
   * Parse the device address, e.g. 4 from port name 'USB:1-4'. Returns -1 if none is found.
   */
  internal fun getDeviceAddressFromPortName(portName: String): Int {
    // For 'USB:1-4', group 1 is "1" and group 2 is "4"; find() accepts the pattern anywhere in the
    // name.
    val p = Pattern.compile("USB:([0-9]*)-([0-9]*)")
    val m = p.matcher(portName)
    return if (m.find()) {
      m.group(2)?.toInt() ?: -1 // e.g. 4
    } else -1
  }
}
