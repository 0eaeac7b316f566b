/*
 * Runs the customer notes modifier workflow on the app container as a top-level flow. Launcher
 * navigation lands on BootstrapScreen, whose parent Scope builds a Mortar scope in which the
 * runner's services are registered. Registering the screen then finds the runner by NAME and
 * starts it with the props. While that scope lives, each rendering becomes card layers pushed onto
 * the container, and each result goes to the launcher before the container goes back past this
 * workflow.
 */
package com.squareup.crm.profile.legacy.notes

import com.squareup.checkoutflow.AllowedInCheckoutFlowScope
import com.squareup.container.BackStackedBootstrapTreeKey
import com.squareup.container.DynamicPropsWorkflow1Runner
import com.squareup.container.PosLayering
import com.squareup.container.getWorkflowRunner
import com.squareup.container.marketoverlay.asLayerRendering
import com.squareup.container.toPosLayer
import com.squareup.crm.full.profile.modals.notes.CustomerNotesModifierWorkflow
import com.squareup.crm.full.profile.modals.notes.CustomerNotesModifierWorkflowOutput
import com.squareup.crm.full.profile.modals.notes.CustomerNotesModifierWorkflowProps
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.Components
import com.squareup.thread.Main
import com.squareup.ui.main.PosContainer
import com.squareup.ui.main.RegisterTreeKey
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.withPersistence
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.mapRendering
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.parcelize.Parcelize
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.mortar.subscribeWith
import shadow.mortar.MortarScope

/**
 * A simple wrapper to run the Customer Notes Modifier workflow as a top-level workflow in the app.
 */
class CustomerNotesModifierWorkflowRunner @Inject constructor(
  private val container: PosContainer,
  private val launcher: RealCustomerNotesModifierLauncher,
  workflow: CustomerNotesModifierWorkflow,
  @Main mainCoroutineContext: CoroutineContext,
) : DynamicPropsWorkflow1Runner<CustomerNotesModifierWorkflowProps, CustomerNotesModifierWorkflowOutput>(
  name = NAME,
  parentHistory = container.nextHistory(),
  mainCoroutineContext = mainCoroutineContext,
) {

  /**
   * Props are assigned before ensureWorkflow, so the workflow it ensures sees these props.
   */
  internal fun start(childProps: CustomerNotesModifierWorkflowProps) {
    props = childProps
    ensureWorkflow()
  }

  /**
   * Both overlays target CARD_OVER_SHEET, so when both are present the map plus keeps the
   * confirmation dialog and drops the modal for that key. An absent overlay contributes an empty
   * map, and with neither present the result is empty.
   */
  override val workflow1: Workflow<
    CustomerNotesModifierWorkflowProps,
    CustomerNotesModifierWorkflowOutput,
    Map<PosLayering, LayerRendering>,
    > = workflow.mapRendering { rendering ->
    (
      rendering.modalOverlay?.asLayerRendering()
        ?.toPosLayer(PosLayering.CARD_OVER_SHEET).orEmpty() +
        rendering.confirmationDialogOverlay?.asLayerRendering()
          ?.toPosLayer(PosLayering.CARD_OVER_SHEET).orEmpty()
      ).withPersistence(false)
  }

  /**
   * Both subscriptions are bound to newScope and stop when it is destroyed.
   */
  override fun onEnterScope(newScope: MortarScope) {
    super.onEnterScope(newScope)
    onUpdateScreens().subscribeWith(newScope) { layers ->
      container.pushLayeredStack(layers)
    }
    // Emitting first means results collectors get the output before navigation leaves this
    // workflow.
    onResult().subscribeWith(newScope) { result ->
      launcher.emitResult(result)
      container.goBackPastWorkflow(NAME)
    }
  }

  /**
   * Wrapper for the top screen. Starts the workflow with the given props when its scope is
   * registered.
   */
  class BootstrapScreen(
    private val childProps: CustomerNotesModifierWorkflowProps,
  ) : BackStackedBootstrapTreeKey() {
    /**
     * Every bootstrap screen hangs off the one Scope, which is where the runner is registered.
     */
    override fun getParentKey(): Scope = Scope

    override fun doRegister(scope: MortarScope) {
      scope
        .getWorkflowRunner<CustomerNotesModifierWorkflowRunner>(NAME)
        .start(childProps)
    }
  }

  @Parcelize
  object Scope : RegisterTreeKey(), AllowedInCheckoutFlowScope {
    override fun buildScope(parentScope: MortarScope): MortarScope.Builder {
      val builder = super.buildScope(parentScope)
      // The runner is resolved from the activity component through ParentComponent.
      Components
        .component(parentScope, ParentComponent::class.java)
        .customerNotesModifierWorkflowRunner()
        .registerServices(builder)
      return builder
    }
  }

  @ContributesTo(ActivityScope::class)
  interface ParentComponent {
    fun customerNotesModifierWorkflowRunner(): CustomerNotesModifierWorkflowRunner
  }

  companion object {
    /**
     * Key shared by the registration lookups and goBackPastWorkflow.
     */
    private val NAME: String = CustomerNotesModifierWorkflowRunner::class.java.name

    fun get(scope: MortarScope): CustomerNotesModifierWorkflowRunner {
      return scope.getWorkflowRunner(NAME)
    }
  }
}
