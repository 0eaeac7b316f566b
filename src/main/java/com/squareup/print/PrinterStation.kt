package com.squareup.print

import com.squareup.cdx.printjobtype.OrderTicketPrintSettings
import com.squareup.printers.PrintTarget

/** A printer set up to print some kinds of tickets and receipts, named by its [id]. */
abstract class PrinterStation : PrintTarget {
  abstract override val id: String

  abstract override val name: String

  /** What the station prints, and on which hardware printer. */
  abstract val configuration: Configuration

  /** The hardware printer that the station prints on; null while none is chosen. */
  override val selectedHardwarePrinterId: String?
    get() = configuration.selectedHardwarePrinterId

  fun hasHardwarePrinterSelected(): Boolean = !selectedHardwarePrinterId.isNullOrEmpty()

  /** Stores [configuration] as the station's own. */
  abstract fun commit(configuration: Configuration)

  /**
   * The hardware printer, the order tickets that the station prints of in-person and of online
   * orders, and the keys of the other print jobs it is set up for.
   */
  class Configuration @JvmOverloads constructor(
    val selectedHardwarePrinterId: String?,
    val inPersonOrderTicketPrintSettings: OrderTicketPrintSettings = OrderTicketPrintSettings(),
    val onlineOrderTicketPrintSettings: OrderTicketPrintSettings = OrderTicketPrintSettings(),
    val configuredJobKeys: Set<String> = emptySet()
  ) {
    fun isConfiguredFor(key: String): Boolean = key in configuredJobKeys

    fun buildUpon(): Builder = Builder(this)

    class Builder(private val configuration: Configuration) {
      private var selectedHardwarePrinterId = configuration.selectedHardwarePrinterId

      fun setSelectedHardwarePrinterId(selectedHardwarePrinterId: String?): Builder {
        this.selectedHardwarePrinterId = selectedHardwarePrinterId
        return this
      }

      fun build(): Configuration = Configuration(
        selectedHardwarePrinterId,
        configuration.inPersonOrderTicketPrintSettings,
        configuration.onlineOrderTicketPrintSettings,
        configuration.configuredJobKeys
      )
    }
  }
}
