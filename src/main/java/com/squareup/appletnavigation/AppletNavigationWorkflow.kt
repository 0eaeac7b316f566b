package com.squareup.appletnavigation

import com.squareup.container.inversion.Exit
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.ui.Screen

/** The root workflow that navigates between applets, when applets v2 are enabled. */
interface AppletNavigationWorkflow : Workflow<Unit, Exit, Screen>
