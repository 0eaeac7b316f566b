package com.squareup.print

/** A printer set up to print some kinds of tickets and receipts, named by its [id]. */
abstract class PrinterStation {
  abstract val id: String

  abstract val name: String

  /** What the station prints, and on which hardware printer. */
  abstract val configuration: Configuration

  /** The hardware printer that the station prints on; null while none is chosen. */
  val selectedHardwarePrinterId: String?
    get() = configuration.selectedHardwarePrinterId

  fun hasHardwarePrinterSelected(): Boolean = !selectedHardwarePrinterId.isNullOrEmpty()

  /** Stores [configuration] as the station's own. */
  abstract fun commit(configuration: Configuration)

  class Configuration(val selectedHardwarePrinterId: String?) {
    fun buildUpon(): Builder = Builder(selectedHardwarePrinterId)

    class Builder(private var selectedHardwarePrinterId: String?) {
      fun setSelectedHardwarePrinterId(selectedHardwarePrinterId: String?): Builder {
        this.selectedHardwarePrinterId = selectedHardwarePrinterId
        return this
      }

      fun build(): Configuration = Configuration(selectedHardwarePrinterId)
    }
  }
}
