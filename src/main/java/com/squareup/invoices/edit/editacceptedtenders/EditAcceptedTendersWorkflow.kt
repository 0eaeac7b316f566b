/*
 * Declares the workflow contract for editing accepted tenders: it takes EditAcceptedTendersProps,
 * emits EditAcceptedTendersOutput and renders a main layer with an optional dialog layer shown
 * above it.
 */
package com.squareup.invoices.edit.editacceptedtenders

import com.squareup.protos.client.invoice.Invoice
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow

interface EditAcceptedTendersWorkflow :
  Workflow<EditAcceptedTendersProps, EditAcceptedTendersOutput, EditAcceptedTendersWorkflow.Rendering> {
  data class Rendering(
    val main: LayerRendering,
    val dialog: LayerRendering? = null
  )

  companion object {
    /**
     * Fixed props built once in the companion: all five tender types are set to false and all
     * three restriction flags are false.
     */
    val IGNORED_PROPS = EditAcceptedTendersProps(
      acceptedTenderTypes = Invoice.AcceptedTenderTypes.Builder()
        .gift_card(false)
        .credit_or_debit_card(false)
        .bank_transfer(false)
        .buy_now_pay_later(false)
        .cashapp_pay(false)
        .build(),
      disallowEnablingBankTransfer = false,
      disallowEnablingBuyNowPayLater = false,
      disableCashAppPay = false,
    )
  }
}
