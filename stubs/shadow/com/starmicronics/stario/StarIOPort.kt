// Stands in for Star Micronics' StarIO port (Star's printer SDK, not served; a device), relocated
// under shadow: a plain printer on this machine. A test connects one under a port name; it takes
// the bytes that are written to it and reports the status that the test sets.
package shadow.com.starmicronics.stario

import android.content.Context
import java.io.ByteArrayOutputStream

class StarIOPort private constructor(val portName: String, private val printer: Printer) {
  val firmwareInformation: Map<String, String> get() = mapOf("ModelName" to printer.modelName)

  fun beginCheckedBlock(): StarPrinterStatus = printer.status.copy()

  fun writePort(bytes: ByteArray?, offset: Int, size: Int) = printer.received.write(bytes!!, offset, size)

  fun endCheckedBlock(): StarPrinterStatus = printer.status.copy()

  fun setEndCheckedBlockTimeoutMillis(timeoutMillis: Int) = Unit

  fun setHoldPrintTimeoutMillis(timeoutMillis: Int) = Unit

  /** A printer: its model, its USB serial number, what it has received and its [status]. */
  class Printer(val modelName: String, val usbSerialNumber: String? = null) {
    val received = ByteArrayOutputStream()
    var status = StarPrinterStatus()

    /** How many more times opening its port fails, as for a printer out of reach. */
    var failedOpens = 0
    var openPorts = 0
  }

  companion object {
    private val printers = linkedMapOf<String, Printer>()

    /** Connects [printer] under [portName] ("BT:…", "USB:…", "TCP:…"), or removes it for null. */
    @JvmStatic fun connect(portName: String, printer: Printer?) {
      if (printer == null) printers.remove(portName) else printers[portName] = printer
    }

    @JvmStatic fun searchPrinter(target: String, context: Context): ArrayList<PortInfo> =
      ArrayList(printers.filterKeys { it.startsWith(target) }.map { PortInfo(it.key, it.value.usbSerialNumber) })

    @JvmStatic fun getPort(portName: String, portSettings: String, timeoutMillis: Int, context: Context): StarIOPort {
      val printer = printers[portName] ?: throw StarIOPortException("Cannot find printer", -1)
      if (printer.failedOpens > 0) {
        printer.failedOpens--
        throw StarIOPortException("Failed to open port", -2)
      }
      printer.openPorts++
      return StarIOPort(portName, printer)
    }

    @JvmStatic fun releasePort(port: StarIOPort) {
      port.printer.openPorts--
    }
  }
}
