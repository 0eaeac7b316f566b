/*
 * Implements the assisted GatekeepersRootUiWorkflow.Factory interface by forwarding create to the
 * delegate factory's get. The static create wraps one such implementation in an InstanceFactory,
 * so that provider returns the same instance every time.
 */
package com.squareup.gatekeeper

import com.squareup.container.inversion.Exit
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.ui.Screen
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class GatekeepersRootUiWorkflow_Factory_Impl(
  private val delegateFactory: GatekeepersRootUiWorkflow_Factory,
) : GatekeepersRootUiWorkflow.Factory {
  override fun create(wrappedRoot: Workflow<Unit, Exit, Screen>,
      unorderedGatekeepers: Set<Gatekeeper>): GatekeepersRootUiWorkflow =
      delegateFactory.get(wrappedRoot, unorderedGatekeepers)

  companion object {
    @JvmStatic
    fun create(delegateFactory: GatekeepersRootUiWorkflow_Factory):
        Provider<GatekeepersRootUiWorkflow.Factory> = InstanceFactory.create(GatekeepersRootUiWorkflow_Factory_Impl(delegateFactory))
  }
}
