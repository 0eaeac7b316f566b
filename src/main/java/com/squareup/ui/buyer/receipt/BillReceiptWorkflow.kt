package com.squareup.ui.buyer.receipt

import com.squareup.checkoutflow.receipt.ReceiptResult
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection
import com.squareup.container.PosLayering
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow

/** The receipt step of a bill payment. */
interface BillReceiptWorkflow :
  Workflow<BillReceiptProps, ReceiptResult, Map<PosLayering, LayerRendering>>

/** Where the bill receipt step stands. */
sealed class BillReceiptState {
  /** The receipt screen is shown. */
  object ShowingReceipt : BillReceiptState()

  /** The buyer chose [receiptSelection]; now SMS marketing is offered. */
  data class ShowingSmsMarketing(val receiptSelection: ReceiptSelection) : BillReceiptState()

  /** No receipt screen: [receiptSelection] is made without asking. */
  data class SkippingReceipt(val receiptSelection: ReceiptSelection) : BillReceiptState()
}
