/*
 * Contract for running applets as workflows: per Applet it decides on workflow mode, may supply
 * context and ViewEnvironment adjustments, and builds a workflow from AppletProps to AppletOutput
 * that renders a MarketStackScreen.
 */
package com.squareup.appletworkflowfactory

import android.content.Context
import com.squareup.applet.Applet
import com.squareup.applet.AppletOutput
import com.squareup.applet.AppletProps
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment

/**
 * Factory for constructing and rendering [Workflow] applets.
 */
interface AppletWorkflowFactory {

  fun isWorkflowMode(applet: Applet): Boolean

  /**
   * A null result means no context change; ModifyContextWrapper takes the same nullable type and
   * then uses the context as given.
   */
  fun contextWrapperForApplet(applet: Applet): ((Context) -> Context)?

  fun viewEnvironmentForApplet(applet: Applet): ViewEnvironment?

  fun createWorkflow(
    applet: Applet,
  ): Workflow<AppletProps, AppletOutput, MarketStackScreen<Screen, Screen>>
}
