/*
 * Shows the reader settings workflow inside the POS container and leaves it when the workflow
 * emits Back. Scope builds a Mortar scope and registers in it the runner that it gets from the
 * activity-scoped ParentComponent. BootstrapScreen, whose parent is Scope, then looks that runner
 * up by NAME, gives it Unit props and calls ensureWorkflow. Once the runner enters a scope, each
 * screen update is pushed onto the container, and a Back output pops the container's history past
 * the workflow. NAME is the key for the base class, the lookup and the back navigation alike.
 */
package com.squareup.sdk.reader.hardware

import com.squareup.container.BootstrapTreeKey
import com.squareup.container.DynamicPropsWorkflow1Runner
import com.squareup.container.PosLayering
import com.squareup.container.getWorkflowRunner
import com.squareup.container.toPosLayer
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.Components
import com.squareup.listpicker.ListPickerOutput
import com.squareup.listpicker.ListPickerViewBuilder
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
 * Runs [ReaderSettingsWorkflow] in the [PosContainer]: back leaves its screen; Done is told on
 * [onResult], for the flow that started it to end.
 */
class ReaderSettingsWorkflowRunner @Inject constructor(
  private val container: PosContainer,
  workflow: ReaderSettingsWorkflow,
  listPickerViewBuilder: ListPickerViewBuilder,
  @Main mainCoroutineContext: CoroutineContext
) : DynamicPropsWorkflow1Runner<Unit, ListPickerOutput>(
  NAME, container.nextHistory(), mainCoroutineContext, listPickerViewBuilder
) {
  /**
   * Each rendering becomes one BODY layer of the container, so the workflow's screens take the
   * body layer and no other.
   */
  override val workflow1: Workflow<Unit, ListPickerOutput, Map<PosLayering, LayerRendering>> =
    workflow.mapRendering { it.toPosLayer(PosLayering.BODY) }

  override fun onEnterScope(newScope: MortarScope) {
    super.onEnterScope(newScope)
    onUpdateScreens().subscribeWith(newScope) { container.pushLayeredStack(it) }
    // Only Back is acted on here; any other output is left to whatever else subscribes to
    // onResult.
    onResult().subscribeWith(newScope) { if (it == ListPickerOutput.Back) container.goBackPastWorkflow(NAME) }
  }

  @ContributesTo(ActivityScope::class)
  interface ParentComponent {
    fun readerSettingsWorkflowRunner(): ReaderSettingsWorkflowRunner
  }

  @Parcelize
  object Scope : RegisterTreeKey() {
    override fun buildScope(parentScope: MortarScope): MortarScope.Builder = super.buildScope(parentScope).also {
      // The runner's services go into the new scope's builder, which is where getWorkflowRunner in
      // BootstrapScreen later finds them by NAME.
      Components.component(parentScope, ParentComponent::class.java).readerSettingsWorkflowRunner().registerServices(it)
    }
  }

  /** Starts the reader settings. */
  object BootstrapScreen : BootstrapTreeKey() {
    /**
     * With Scope as parent, doRegister runs in a scope whose parent Scope registered the runner.
     */
    override fun getParentKey(): Scope = Scope

    override fun doRegister(scope: MortarScope) {
      // The same NAME that the constructor gives the base class, so this lookup finds the runner
      // that Scope registered.
      scope.getWorkflowRunner<ReaderSettingsWorkflowRunner>(NAME).run {
        setProps(Unit)
        ensureWorkflow()
      }
    }
  }

  companion object {
    /**
     * The runner's fully qualified class name, so it cannot collide with another runner's name.
     */
    private val NAME = ReaderSettingsWorkflowRunner::class.java.name
  }
}
