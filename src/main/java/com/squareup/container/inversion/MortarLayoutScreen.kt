package com.squareup.container.inversion

import android.widget.FrameLayout
import com.squareup.container.ContainerTreeKey
import com.squareup.container.DynamicPropsWorkflow1Runner
import com.squareup.container.LayoutScreen
import com.squareup.container.MortarScopeContainer
import com.squareup.container.WorkflowLayoutKey
import com.squareup.flowlegacy.Layouts
import com.squareup.workflow.pos.BasePosViewBuilder
import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.WorkflowViewStub
import com.squareup.workflow1.ui.plus
import shadow.mortar.MortarScope

/**
 * The screen of [key] in the legacy container: its view is built in a context of the key's scope
 * under [workflowScope]. A [LayoutScreen] key inflates its layout; a [WorkflowLayoutKey] shows its
 * layer's rendering, with the view factories of its runner's view builder.
 */
class MortarLayoutScreen(
  val key: ContainerTreeKey,
  val workflowScope: MortarScope
) : AndroidScreen<MortarLayoutScreen>, Compatible {
  override val compatibilityKey: String get() = key.name

  override val viewFactory: ScreenViewFactory<MortarLayoutScreen> =
    ScreenViewFactory.fromCode { initial, environment, context, _ ->
      val scope = MortarScopeContainer.requireScope(initial.workflowScope, initial.key)
      val scopeContext = scope.createContext(context)
      when (val key = initial.key) {
        is WorkflowLayoutKey -> {
          val runner = scope.getService<DynamicPropsWorkflow1Runner<*, *>>(key.runnerServiceName)
          val views = ViewRegistry(
            *(runner.viewBuilder as? BasePosViewBuilder)?.bindings.orEmpty().filterIsInstance<ScreenViewFactory<*>>().toTypedArray()
          )
          val stub = WorkflowViewStub(scopeContext)
          val frame = FrameLayout(scopeContext).apply { addView(stub) }
          ScreenViewHolder(environment, frame) { screen, newEnvironment ->
            stub.show((screen.key as WorkflowLayoutKey).layerRendering.layerScreen(), newEnvironment + views)
          }
        }
        is LayoutScreen -> ScreenViewHolder(environment, Layouts.createView(scopeContext, key)) { _, _ -> }
        else -> error("$key has no layout")
      }
    }
}

/** The screen that a layer rendering shows. */
internal fun Any.layerScreen(): Screen = when (this) {
  is AsLayerRendering<*> -> content
  is com.squareup.container.marketoverlay.MarketOverlayLayerRendering<*> -> overlay.content
  else -> this as Screen
}
