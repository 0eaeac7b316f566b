/*
 * Builds GatekeepersRootUiWorkflow instances for the assisted factory. On each call, get combines
 * the caller's wrapped root and gatekeepers with a runner factory fetched from the provider. The
 * static create wraps a provider in a new factory, and newInstance calls the constructor directly.
 */
package com.squareup.gatekeeper

import com.squareup.container.inversion.Exit
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.ui.Screen
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class GatekeepersRootUiWorkflow_Factory(
  private val runnerFactory: Provider<GatekeepersRunner.Factory>,
) {
  fun get(wrappedRoot: Workflow<Unit, Exit, Screen>, unorderedGatekeepers: Set<Gatekeeper>):
      GatekeepersRootUiWorkflow = newInstance(wrappedRoot, unorderedGatekeepers, runnerFactory.get())

  companion object {
    @JvmStatic
    fun create(runnerFactory: Provider<GatekeepersRunner.Factory>):
        GatekeepersRootUiWorkflow_Factory = GatekeepersRootUiWorkflow_Factory(runnerFactory)

    @JvmStatic
    fun newInstance(
      wrappedRoot: Workflow<Unit, Exit, Screen>,
      unorderedGatekeepers: Set<Gatekeeper>,
      runnerFactory: GatekeepersRunner.Factory
    ): GatekeepersRootUiWorkflow =
      GatekeepersRootUiWorkflow(wrappedRoot, unorderedGatekeepers, runnerFactory)
  }
}
