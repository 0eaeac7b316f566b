/*
 * Implements GatekeepersRunner.Factory by forwarding create, with its gatekeeper set, to the
 * delegate factory's get. The static create wraps one such instance as a fixed provider.
 */
package com.squareup.gatekeeper

import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class GatekeepersRunner_Factory_Impl(
  private val delegateFactory: GatekeepersRunner_Factory,
) : GatekeepersRunner.Factory {
  override fun create(unorderedGatekeepers: Set<Gatekeeper>): GatekeepersRunner =
      delegateFactory.get(unorderedGatekeepers)

  companion object {
    @JvmStatic
    fun create(delegateFactory: GatekeepersRunner_Factory):
        Provider<GatekeepersRunner.Factory> = InstanceFactory.create(GatekeepersRunner_Factory_Impl(delegateFactory))
  }
}
