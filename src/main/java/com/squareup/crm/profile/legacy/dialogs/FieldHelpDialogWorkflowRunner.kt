/*
 * Shows the field help dialog through a Mortar workflow runner. Entering Scope registers the
 * runner, taken from the activity component, as a service. BootstrapScreen, whose parent key is
 * Scope, then finds the runner by NAME, hands it the field's props and starts the workflow. Each
 * rendering is pushed onto the container, and the workflow's output closes the dialog.
 */
package com.squareup.crm.profile.legacy.dialogs

import com.squareup.container.BootstrapTreeKey
import com.squareup.container.DynamicPropsWorkflow1Runner
import com.squareup.container.PosLayering
import com.squareup.container.getWorkflowRunner
import com.squareup.container.toPosLayer
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.Components
import com.squareup.thread.Main
import com.squareup.ui.main.PosContainer
import com.squareup.ui.main.RegisterTreeKey
import com.squareup.ui.model.resources.TextModel
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.mapRendering
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.parcelize.Parcelize
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.mortar.subscribeWith
import shadow.mortar.MortarScope

/** Shows [FieldHelpDialogWorkflow]'s dialog over the container's screens, until it is done with. */
class FieldHelpDialogWorkflowRunner @Inject constructor(
  private val container: PosContainer,
  workflow: FieldHelpDialogWorkflow,
  @Main mainCoroutineContext: CoroutineContext
) : DynamicPropsWorkflow1Runner<FieldHelpDialogProps, Unit>(NAME, container.nextHistory(), mainCoroutineContext) {
  /**
   * Puts the workflow's single rendering in the dialog layer, so the container shows it above the
   * screens under it.
   */
  override val workflow1: Workflow<FieldHelpDialogProps, Unit, Map<PosLayering, LayerRendering>> =
    workflow.mapRendering { it.toPosLayer(PosLayering.DIALOG) }

  override fun onEnterScope(newScope: MortarScope) {
    super.onEnterScope(newScope)
    // Both subscriptions are tied to newScope, so they stop when the runner leaves its scope.
    onUpdateScreens().subscribeWith(newScope) { container.pushLayeredStack(it) }
    // Any output, from dismissing or from learn more, goes back past this runner's entries, which
    // removes the dialog.
    onResult().subscribeWith(newScope) { container.goBackPastWorkflow(NAME) }
  }

  @ContributesTo(ActivityScope::class)
  interface ParentComponent {
    fun fieldHelpDialogWorkflowRunner(): FieldHelpDialogWorkflowRunner
  }

  @Parcelize
  object Scope : RegisterTreeKey() {
    override fun buildScope(parentScope: MortarScope): MortarScope.Builder = super.buildScope(parentScope).also {
      Components.component(parentScope, ParentComponent::class.java).fieldHelpDialogWorkflowRunner().registerServices(it)
    }
  }

  /** Starts the dialog of the field [fieldName]. */
  class BootstrapScreen(
    private val fieldName: TextModel<CharSequence>,
    private val helpText: TextModel<CharSequence>,
    private val learnMoreUrl: String?
  ) : BootstrapTreeKey() {
    override fun getParentKey(): Scope = Scope

    override fun doRegister(scope: MortarScope) {
      // The lookup by NAME works only because Scope has already registered the runner; props are
      // set before ensureWorkflow so the workflow starts with this field's text.
      scope.getWorkflowRunner<FieldHelpDialogWorkflowRunner>(NAME).run {
        setProps(FieldHelpDialogProps(fieldName, helpText, learnMoreUrl))
        ensureWorkflow()
      }
    }
  }

  companion object {
    /**
     * The constructor, goBackPastWorkflow and the lookup all use this name, so they must agree.
     */
    private val NAME = FieldHelpDialogWorkflowRunner::class.java.name
  }
}
