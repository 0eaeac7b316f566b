package com.squareup.listpicker

import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow

/** Lets the seller pick one or more items from a list. */
interface ListPickerWorkflow : Workflow<ListPickerInput, ListPickerOutput, LayerRendering>
