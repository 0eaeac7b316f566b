package com.squareup.ui.main

import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.plus
import com.squareup.workflow1.ui.withEnvironment

/** The root UI [rendering] shown with [environment] and the [container]'s lock screen views. */
internal fun setContentRendering(environment: ViewEnvironment, container: WorkflowPosContainer, rendering: Screen): Screen =
  rendering.withEnvironment(environment + container.lockScreenViewRegistry)
