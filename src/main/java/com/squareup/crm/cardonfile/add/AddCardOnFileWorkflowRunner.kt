/*
 * Runs the legacy add-card-on-file workflow inside the POS container and passes its result back.
 * BootstrapScreen has Scope as its parent, so Scope.buildScope registers the runner before
 * doRegister calls start. start sets the props and then makes sure the workflow runs. The
 * workflow's renderings become layer maps that are pushed onto the container. A result goes first
 * to the launcher, and then the container navigates back past the workflow.
 */
package com.squareup.crm.cardonfile.add

import com.squareup.container.BootstrapTreeKey
import com.squareup.container.DynamicPropsWorkflow1Runner
import com.squareup.container.PosLayering
import com.squareup.container.getWorkflowRunner
import com.squareup.crm.customers.editor.EditCustomerViewBuilder
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.Components
import com.squareup.dagger.SingleIn
import com.squareup.thread.Main
import com.squareup.ui.main.PosContainer
import com.squareup.ui.main.RegisterTreeKey
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.mapRendering
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.parcelize.Parcelize
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.mortar.subscribeWith
import shadow.mortar.MortarScope

/**
 * Runs [AddCardOnFileLegacyWorkflow] in the [PosContainer] and hands its result
 * to [RealAddCardOnFileLauncher].
 */
@SingleIn(ActivityScope::class)
class AddCardOnFileWorkflowRunner @Inject constructor(
  private val container: PosContainer,
  private val launcher: RealAddCardOnFileLauncher,
  editCustomerViewFactory: EditCustomerViewBuilder,
  workflow: AddCardOnFileLegacyWorkflow,
  @Main mainCoroutineContext: CoroutineContext
) : DynamicPropsWorkflow1Runner<
  AddCardOnFileLegacyProps,
  AddCardOnFileResult
  >(
  NAME,
  container.nextHistory(),
  mainCoroutineContext,
  editCustomerViewFactory
) {
  companion object {
    /**
     * get, BootstrapScreen.doRegister and goBackPastWorkflow all look the runner up by this key,
     * so they have to use the same value.
     */
    private val NAME = AddCardOnFileWorkflowRunner::class.java.name

    fun get(scope: MortarScope): AddCardOnFileWorkflowRunner {
      return scope.getWorkflowRunner<AddCardOnFileWorkflowRunner>(NAME)
    }
  }

  // An X2Rendering maps to an empty map here, so only CompositeRendering puts layers on screen.
  override val workflow1: Workflow<AddCardOnFileLegacyProps, AddCardOnFileResult, Map<PosLayering, LayerRendering>> =
    workflow.mapRendering { it.asLayeredScreen() }

  @ContributesTo(ActivityScope::class)
  interface ParentComponent {
    fun addCardOnFileWorkflowRunner(): AddCardOnFileWorkflowRunner
  }

  @Parcelize
  object Scope : RegisterTreeKey() {
    override fun buildScope(parentScope: MortarScope): MortarScope.Builder {
      val builder = super.buildScope(parentScope)
      val runner = Components.component(parentScope, ParentComponent::class.java)
        .addCardOnFileWorkflowRunner()
      // The runner's services are registered on the new scope's builder, so a later lookup by NAME
      // within that scope can find it.
      runner.registerServices(builder!!)
      return builder
    }
  }

  override fun onEnterScope(newScope: MortarScope) {
    super.onEnterScope(newScope)

    // Both subscriptions are tied to newScope, so they stop when that scope ends.
    onUpdateScreens().subscribeWith(newScope) { container.pushLayeredStack(it) }
    onResult().subscribeWith(newScope) { result ->
      launcher.emitResult(result)
      // The result is emitted before navigating back, so the launcher gets it before the
      // workflow's screens are removed.
      container.goBackPastWorkflow(NAME)
    }
  }

  /**
   * Sets the props for a new run and makes sure the workflow is running.
   */
  internal fun start(
    childProps: AddCardOnFileProps,
    resultKey: AddCardOnFileResult.AddCardOnFileResultKey
  ) {
    // The props are set before ensureWorkflow, so a run that starts here sees the new props and
    // result key.
    setProps(AddCardOnFileLegacyProps(childProps, resultKey))
    ensureWorkflow()
  }

  /**
   * Starts the runner with [childProps] and [resultKey] when registered.
   */
  class BootstrapScreen(
    private val childProps: AddCardOnFileProps,
    private val resultKey: AddCardOnFileResult.AddCardOnFileResultKey
  ) : BootstrapTreeKey() {
    /**
     * Naming Scope as the parent means the runner is registered before doRegister looks it up.
     */
    override fun getParentKey(): Scope = Scope

    override fun doRegister(scope: MortarScope) {
      scope.getWorkflowRunner<AddCardOnFileWorkflowRunner>(AddCardOnFileWorkflowRunner::class.java.name)
        .start(childProps, resultKey)
    }
  }
}
