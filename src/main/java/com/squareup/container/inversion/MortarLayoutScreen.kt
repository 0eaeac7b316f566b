package com.squareup.container.inversion

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jakewharton.rxrelay2.BehaviorRelay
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
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.WorkflowViewStub
import com.squareup.workflow1.ui.plus
import kotlin.reflect.KClass
import shadow.mortar.MortarScope

/**
 * The screen of [key] in the legacy container: its view is built in a context of the key's scope
 * under [workflowScope]. A [LayoutScreen] key inflates its layout; a [WorkflowLayoutKey] shows its
 * layer's rendering, through its runner's layout bindings where they bind it.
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
          val stub = WorkflowViewStub(scopeContext)
          val frame = FrameLayout(scopeContext).apply { addView(stub) }
          val bindings = layoutBindings(scope, key.runnerServiceName)
          ScreenViewHolder(environment, frame) { screen, newEnvironment ->
            stub.show((screen.key as WorkflowLayoutKey).layerRendering.layerScreen(), newEnvironment + bindings)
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

/**
 * The view factories of the layout bindings of the workflow runner named [runnerServiceName]: they
 * show the renderings that the container can't show by itself, each from the stream of its screens.
 */
private fun layoutBindings(scope: MortarScope, runnerServiceName: String): ViewRegistry {
  val builder = scope.getService<DynamicPropsWorkflow1Runner<*, *>>(runnerServiceName).viewBuilder as? BasePosViewBuilder
  val bindings = builder?.bindings.orEmpty().filterIsInstance<BasePosViewBuilder.LayoutBinding<Screen>>()
  return ViewRegistry(*bindings.mapNotNull { it as? ScreenViewFactory<*> ?: it.viewFactory() }.toTypedArray())
}

private fun BasePosViewBuilder.LayoutBinding<Screen>.viewFactory(): ScreenViewFactory<Screen>? = screenKey?.let { key ->
  object : ScreenViewFactory<Screen> {
    override val type: KClass<in Screen> = @Suppress("UNCHECKED_CAST") (Class.forName(key).kotlin as KClass<in Screen>)

    override fun buildView(
      initialRendering: Screen,
      initialEnvironment: ViewEnvironment,
      context: Context,
      container: ViewGroup?
    ): ScreenViewHolder<Screen> {
      val screens = BehaviorRelay.createDefault(initialRendering)
      val view = buildView(context, screens, initialEnvironment)
      return ScreenViewHolder(initialEnvironment, view) { rendering, _ -> screens.accept(rendering) }
    }
  }
}
