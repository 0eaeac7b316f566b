package com.squareup.checkoutflow.receipt

import com.squareup.payment.ReceiptForLastPayment
import com.squareup.print.OrderPrintSettings
import com.squareup.print.PrinterStations
import com.squareup.ui.buyer.receiptlegacy.BuyerFlowReceiptManager

/** Prints a bill's paper receipt; it holds what it prints with, and no caller asks it to yet. */
class BillPaperReceiptSender(
  val receiptForLastPayment: ReceiptForLastPayment,
  val printerStations: PrinterStations,
  val orderPrintSettings: OrderPrintSettings,
  val buyerFlowReceiptManager: BuyerFlowReceiptManager,
  val printingJobDisposer: PendingPrintingJobsDisposer
)

/** Drops the print jobs that wait for a payment that did not complete. */
interface PendingPrintingJobsDisposer

/** Drops nothing: where no print job waits for a payment. */
class NoOpPendingPrintingJobsDisposer : PendingPrintingJobsDisposer
