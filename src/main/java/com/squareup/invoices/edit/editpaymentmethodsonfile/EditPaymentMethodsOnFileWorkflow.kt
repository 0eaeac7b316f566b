/*
 * Declares the workflow contract for editing payment methods on file. It takes
 * EditPaymentMethodsOnFileProps, emits EditPaymentMethodsOnFileOutput and renders a main layer
 * plus an optional dialog layer.
 */
package com.squareup.invoices.edit.editpaymentmethodsonfile

import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow

interface EditPaymentMethodsOnFileWorkflow :
  Workflow<EditPaymentMethodsOnFileProps, EditPaymentMethodsOnFileOutput, EditPaymentMethodsOnFileWorkflow.Rendering> {
  data class Rendering(
    val main: LayerRendering,
    val dialog: LayerRendering? = null
  )

  companion object {
    /**
     * Fixed props with no cards, bank accounts or failed methods, a null instrumentToken and
     * canAddCardOnFile set to true.
     */
    val IGNORED_PROPS = EditPaymentMethodsOnFileProps(
      contactToken = "",
      cardOnFileInstruments = emptyList(),
      bankAccountsOnFile = emptyList(),
      instrumentToken = null,
      canAddCardOnFile = true,
      failedPaymentMethods = emptySet(),
    )
  }
}
