/*
 * Declares the attachments workflow contract, taking StartAttachmentInfo and emitting
 * InvoiceAttachmentResult.
 */
package com.squareup.invoicing.edit.workflows.fileattachments

import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow

interface FileAttachmentsWorkflow :
    Workflow<StartAttachmentInfo, InvoiceAttachmentResult, FileAttachmentsWorkflow.Rendering> {
  companion object {
    /**
     * Read-only start info with all five string fields empty.
     */
    val IGNORED_PROPS: StartAttachmentInfo.ReadOnly = StartAttachmentInfo.ReadOnly(
        "",
        "",
        "",
        "",
        ""
    )
  }

  /**
   * Each variant wraps one LayerRendering, tagged as Main, LegacyDialog or Dialog.
   */
  sealed interface Rendering {
    data class Main(val screen: LayerRendering) : Rendering
    data class LegacyDialog(val legacyDialog: LayerRendering) : Rendering
    data class Dialog(val dialog: LayerRendering) : Rendering
  }
}
