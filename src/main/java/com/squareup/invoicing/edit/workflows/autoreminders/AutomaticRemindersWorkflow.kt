/*
 * Declares the reminders workflow: it takes AutomaticRemindersProps, emits
 * AutomaticRemindersOutput and renders a main layer with optional dialog layers.
 */
package com.squareup.invoicing.edit.workflows.autoreminders

import com.squareup.protos.client.invoice.UnitMetadataDisplayDetails
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow

interface AutomaticRemindersWorkflow :
  Workflow<AutomaticRemindersProps, AutomaticRemindersOutput, AutomaticRemindersWorkflow.Rendering> {

  /**
   * Only main must be set; both dialog layers default to null.
   */
  data class Rendering(
    val main: LayerRendering,
    val dialog: LayerRendering? = null,
    val legacyDialog: LayerRendering? = null,
  )

  companion object {
    /**
     * Fixed props: empty ConfigsInfo for both lists, default-built settings passed by position,
     * and no required reminders.
     */
    val IGNORED_PROPS = AutomaticRemindersProps(
      remindersListInfo = InvoiceRemindersListInfo.ConfigsInfo(emptyList()),
      defaultList = InvoiceRemindersListInfo.ConfigsInfo(emptyList()),
      UnitMetadataDisplayDetails.InvoiceAutomaticReminderSettings.Builder().build(),
      requiredReminders = emptyList()
    )
  }
}
