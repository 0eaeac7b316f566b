package com.squareup.ui.buyer.signature

import com.squareup.checkoutflow.datamodels.CheckoutScreenRendering
import com.squareup.workflow1.Workflow

/** The signature step of a bill payment. */
interface BillSignatureWorkflow : Workflow<Unit, BillSignatureOutput, CheckoutScreenRendering>

/** How the signature step ended, or that the buyer asked for the refund policy. */
sealed class BillSignatureOutput {
  object SignatureSubmitted : BillSignatureOutput()
  object SignatureExited : BillSignatureOutput()
  data class ShowRefundPolicy(val title: String, val refundPolicy: String) : BillSignatureOutput()
}
