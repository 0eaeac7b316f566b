package com.squareup.crm.full.profile.modals.notes

import com.squareup.workflow1.Workflow

/** Creates, edits or deletes a note of a contact. */
interface CustomerNotesModifierWorkflow :
  Workflow<CustomerNotesModifierWorkflowProps, CustomerNotesModifierWorkflowOutput, CustomerNotesModifierRendering>
