package com.squareup.cdx.printjobtype

import com.squareup.printers.capabilities.PrinterCapability

/** The settings of one kind of print job at a printer station. */
interface PrinterStationJobType {
  /** A kind of print job, with the printer capability that it needs. */
  enum class PrintJobType(private val capability: PrinterCapability) {
    InPersonOrderTicket(PrinterCapability.TICKETS),
    OnlineOrderTicket(PrinterCapability.TICKETS);

    fun createDefaultSettings(): PrinterStationJobType = OrderTicketPrintSettings()

    fun isSupportedBy(printerCapabilities: List<PrinterCapability>): Boolean =
      capability in printerCapabilities
  }

  /** The keys under which a station's configuration names its print jobs. */
  object Keys_2 {
    fun getOrderTicketStubPrintSettingsKey(): String = "order_ticket_stub"
  }
}
