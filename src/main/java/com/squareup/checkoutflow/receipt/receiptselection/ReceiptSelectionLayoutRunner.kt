package com.squareup.checkoutflow.receipt.receiptselection

import com.squareup.workflow.pos.BasePosViewBuilder
import javax.inject.Inject

/** Shows the screen where the buyer picks a receipt; only its binding is used here. */
class ReceiptSelectionLayoutRunner {
  class Factory @Inject constructor()

  class Binding(val factory: Factory) : BasePosViewBuilder.Binding
}
