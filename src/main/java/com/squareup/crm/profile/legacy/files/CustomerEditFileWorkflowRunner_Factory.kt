/*
 * Builds CustomerEditFileWorkflowRunner for Dagger from four providers: the container, the
 * edit-file launcher, the workflow and the main coroutine context. get() resolves each provider
 * and hands the values to newInstance, which calls the runner's constructor. The companion's
 * create only wraps the providers; no dependency is looked up until get() runs.
 */
package com.squareup.crm.profile.legacy.files

import com.squareup.crm.full.profile.modals.files.CustomerEditFileWorkflow
import com.squareup.ui.main.PosContainer
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

public class CustomerEditFileWorkflowRunner_Factory(
  private val container: Provider<PosContainer>,
  private val launcher: Provider<RealCustomerEditFileLauncher>,
  private val workflow: Provider<CustomerEditFileWorkflow>,
  private val mainCoroutineContext: Provider<CoroutineContext>,
) : Factory<CustomerEditFileWorkflowRunner> {
  /**
   * Each call constructs a new runner; whether its dependencies are shared depends on what the
   * providers return.
   */
  public override fun `get`(): CustomerEditFileWorkflowRunner =
      newInstance(container.get(), launcher.get(), workflow.get(), mainCoroutineContext.get())

  public companion object {
    @JvmStatic
    public fun create(
      container: Provider<PosContainer>,
      launcher: Provider<RealCustomerEditFileLauncher>,
      workflow: Provider<CustomerEditFileWorkflow>,
      mainCoroutineContext: Provider<CoroutineContext>,
    ): CustomerEditFileWorkflowRunner_Factory =
        CustomerEditFileWorkflowRunner_Factory(container, launcher, workflow, mainCoroutineContext)

    // Takes already resolved values, so it can build a runner without any providers.
    @JvmStatic
    public fun newInstance(
      container: PosContainer,
      launcher: RealCustomerEditFileLauncher,
      workflow: CustomerEditFileWorkflow,
      mainCoroutineContext: CoroutineContext,
    ): CustomerEditFileWorkflowRunner = CustomerEditFileWorkflowRunner(container, launcher, workflow,
        mainCoroutineContext)
  }
}
