package com.squareup.crm.full.profile.modals.files

import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow

/**
 * Produces a workflow that can be used to take raw input, update a file.
 */
interface CustomerEditFileWorkflow :
  Workflow<CustomerEditFileProps, CustomerEditFileOutput, LayerRendering>
