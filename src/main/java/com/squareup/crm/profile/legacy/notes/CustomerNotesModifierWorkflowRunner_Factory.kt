/*
 * Creates CustomerNotesModifierWorkflowRunner objects for dependency injection from four
 * providers: container, launcher, workflow and the main coroutine context. get resolves each
 * provider at call time and hands the values to newInstance, so the runner is built with the
 * bindings current at that moment.
 */
package com.squareup.crm.profile.legacy.notes

import com.squareup.crm.full.profile.modals.notes.CustomerNotesModifierWorkflow
import com.squareup.ui.main.PosContainer
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

public class CustomerNotesModifierWorkflowRunner_Factory(
  private val container: Provider<PosContainer>,
  private val launcher: Provider<RealCustomerNotesModifierLauncher>,
  private val workflow: Provider<CustomerNotesModifierWorkflow>,
  private val mainCoroutineContext: Provider<CoroutineContext>,
) : Factory<CustomerNotesModifierWorkflowRunner> {
  /**
   * Providers are resolved in constructor order, and each call yields a new runner because nothing
   * is cached here.
   */
  public override fun `get`(): CustomerNotesModifierWorkflowRunner = newInstance(
      container.`get`(),
      launcher.`get`(),
      workflow.`get`(),
      mainCoroutineContext.`get`())

  public companion object {
    // create only stores the providers; nothing is resolved until get.
    @JvmStatic
    public fun create(
      container: Provider<PosContainer>,
      launcher: Provider<RealCustomerNotesModifierLauncher>,
      workflow: Provider<CustomerNotesModifierWorkflow>,
      mainCoroutineContext: Provider<CoroutineContext>,
    ): CustomerNotesModifierWorkflowRunner_Factory =
        CustomerNotesModifierWorkflowRunner_Factory(container, launcher, workflow,
        mainCoroutineContext)

    // newInstance passes already resolved values straight to the constructor.
    @JvmStatic
    public fun newInstance(
      container: PosContainer,
      launcher: RealCustomerNotesModifierLauncher,
      workflow: CustomerNotesModifierWorkflow,
      mainCoroutineContext: CoroutineContext,
    ): CustomerNotesModifierWorkflowRunner = CustomerNotesModifierWorkflowRunner(container, launcher,
        workflow, mainCoroutineContext)
  }
}
