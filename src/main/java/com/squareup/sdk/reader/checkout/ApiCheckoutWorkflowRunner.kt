/*
 * Runs the Reader SDK's checkout inside the POS container and hands its end on. BootstrapScreen has
 * Scope as its parent, so Scope.buildScope registers the runner before doRegister starts it with the
 * checkout's props. The workflow's renderings are pushed onto the container, shown by the manual
 * card entry and status layouts. When the checkout ends, its output goes first to outputs(), and
 * then the container navigates back past the workflow.
 */
package com.squareup.sdk.reader.checkout

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.checkoutflow.core.manualcardentry.ManualCardEntryLayoutRunner
import com.squareup.checkoutflow.core.paymentengineui.StatusLayoutRunner
import com.squareup.container.BootstrapTreeKey
import com.squareup.container.DynamicPropsWorkflow1Runner
import com.squareup.container.PosLayering
import com.squareup.container.getWorkflowRunner
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.Components
import com.squareup.dagger.SingleIn
import com.squareup.ui.main.PosContainer
import com.squareup.ui.main.RegisterTreeKey
import com.squareup.workflow.pos.BasePosViewBuilder
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow
import io.reactivex.Observable
import kotlin.coroutines.CoroutineContext
import kotlinx.parcelize.Parcelize
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.mortar.subscribeWith
import shadow.mortar.MortarScope

/** Runs [ApiCheckoutWorkflow] in the [PosContainer] and hands each checkout's end to [outputs]. */
@SingleIn(ActivityScope::class)
class ApiCheckoutWorkflowRunner internal constructor(
  private val container: PosContainer,
  workflow: ApiCheckoutWorkflow,
  mainCoroutineContext: CoroutineContext
) : DynamicPropsWorkflow1Runner<ApiCheckoutProps, ApiCheckoutOutput>(
  NAME,
  container.nextHistory(),
  mainCoroutineContext,
  BasePosViewBuilder(ManualCardEntryLayoutRunner, StatusLayoutRunner)
) {
  companion object {
    private val NAME = ApiCheckoutWorkflowRunner::class.java.name
  }

  override val workflow1: Workflow<ApiCheckoutProps, ApiCheckoutOutput, Map<PosLayering, LayerRendering>> = workflow

  private val outputs = PublishRelay.create<ApiCheckoutOutput>()

  /** How each checkout ended, handed on before the container leaves its screens. */
  fun outputs(): Observable<ApiCheckoutOutput> = outputs

  @ContributesTo(ActivityScope::class)
  interface ParentComponent {
    fun apiCheckoutWorkflowRunner(): ApiCheckoutWorkflowRunner
  }

  @Parcelize
  object Scope : RegisterTreeKey() {
    override fun buildScope(parentScope: MortarScope): MortarScope.Builder {
      val builder = super.buildScope(parentScope)
      Components.component(parentScope, ParentComponent::class.java).apiCheckoutWorkflowRunner()
        .registerServices(builder!!)
      return builder
    }
  }

  override fun onEnterScope(newScope: MortarScope) {
    super.onEnterScope(newScope)
    onUpdateScreens().subscribeWith(newScope) { container.pushLayeredStack(it) }
    onResult().subscribeWith(newScope) { output ->
      outputs.accept(output)
      container.goBackPastWorkflow(NAME)
    }
  }

  /** Starts a checkout with [props]. */
  class BootstrapScreen(private val checkoutProps: ApiCheckoutProps) : BootstrapTreeKey() {
    override fun getParentKey(): Scope = Scope

    override fun doRegister(scope: MortarScope) {
      scope.getWorkflowRunner<ApiCheckoutWorkflowRunner>(NAME).apply {
        setProps(checkoutProps)
        ensureWorkflow()
      }
    }
  }
}
