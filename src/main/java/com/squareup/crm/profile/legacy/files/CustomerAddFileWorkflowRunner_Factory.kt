/*
 * Dagger-style factory for CustomerAddFileWorkflowRunner. It holds one Provider for each
 * constructor argument. Every get call resolves all four providers and builds a new runner through
 * newInstance, so one factory can supply many instances.
 */
package com.squareup.crm.profile.legacy.files

import com.squareup.crm.full.profile.modals.files.CustomerAddFileWorkflow
import com.squareup.ui.main.PosContainer
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

class CustomerAddFileWorkflowRunner_Factory(
  private val container: Provider<PosContainer>,
  private val launcher: Provider<RealCustomerAddFileLauncher>,
  private val workflow: Provider<CustomerAddFileWorkflow>,
  private val mainCoroutineContext: Provider<CoroutineContext>
) : Factory<CustomerAddFileWorkflowRunner> {
  /**
   * Calls each provider's get on every invocation, so it returns a new runner each time.
   */
  override fun get(): CustomerAddFileWorkflowRunner {
    return newInstance(
      container.get(),
      launcher.get(),
      workflow.get(),
      mainCoroutineContext.get()
    )
  }

  companion object {
    @JvmStatic
    fun create(
      container: Provider<PosContainer>,
      launcher: Provider<RealCustomerAddFileLauncher>,
      workflow: Provider<CustomerAddFileWorkflow>,
      mainCoroutineContext: Provider<CoroutineContext>
    ): CustomerAddFileWorkflowRunner_Factory =
      CustomerAddFileWorkflowRunner_Factory(container, launcher, workflow, mainCoroutineContext)

    /**
     * Builds the runner directly from resolved arguments without going through any Provider.
     */
    @JvmStatic
    fun newInstance(
      container: PosContainer,
      launcher: RealCustomerAddFileLauncher,
      workflow: CustomerAddFileWorkflow,
      mainCoroutineContext: CoroutineContext
    ): CustomerAddFileWorkflowRunner =
      CustomerAddFileWorkflowRunner(container, launcher, workflow, mainCoroutineContext)
  }
}
