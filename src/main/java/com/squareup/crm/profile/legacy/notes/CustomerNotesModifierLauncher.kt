/*
 * Declares how callers open the customer notes modifier: showFirstScreen starts it with props, and
 * results streams each output it produces.
 */
package com.squareup.crm.profile.legacy.notes

import com.squareup.crm.full.profile.modals.notes.CustomerNotesModifierWorkflowOutput
import com.squareup.crm.full.profile.modals.notes.CustomerNotesModifierWorkflowProps
import kotlinx.coroutines.flow.Flow

interface CustomerNotesModifierLauncher {
  fun showFirstScreen(props: CustomerNotesModifierWorkflowProps)

  fun results(): Flow<CustomerNotesModifierWorkflowOutput>
}
