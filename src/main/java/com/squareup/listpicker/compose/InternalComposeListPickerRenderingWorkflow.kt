package com.squareup.listpicker.compose

import com.squareup.listpicker.ListPickerScreen
import com.squareup.market.workflow.MarketComposeRendering
import com.squareup.workflow1.Workflow

/** Turns a list picker screen into its Compose form. */
interface InternalComposeListPickerRenderingWorkflow :
  Workflow<ListPickerScreen, Nothing, MarketComposeRendering>
