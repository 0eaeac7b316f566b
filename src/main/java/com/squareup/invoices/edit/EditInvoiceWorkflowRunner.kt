/*
 * Defines how the edit-invoice workflow starts in the legacy container, plus hooks to obtain a
 * runner and build its bootstrap key.
 */
package com.squareup.invoices.edit

import com.squareup.container.ContainerTreeKey
import com.squareup.container.LegacyWorkflowRunner

/**
 * Runs [EditInvoiceWorkflow] within the legacy container.
 */
interface EditInvoiceWorkflowRunner : LegacyWorkflowRunner<EditInvoiceWorkflow.Output> {
  /**
   * Props carry the parent key, the edit context and the extra data.
   */
  fun startWorkflow(props: EditInvoiceWorkflow.Props)

  interface ParentComponent {
    fun editInvoiceWorkflowRunner(): EditInvoiceWorkflowRunner
  }

  interface BootstrapScreenFactory {
    fun create(
      editInvoiceContext: EditInvoiceContext,
      extraData: EditInvoiceExtraData
    ): ContainerTreeKey
  }

  companion object {
    /**
     * The interface's fully qualified JVM class name.
     */
    val NAME: String = EditInvoiceWorkflowRunner::class.java.name
  }
}
