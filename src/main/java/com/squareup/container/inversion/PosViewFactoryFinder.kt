/*
 * Picks a view factory for each rendering by asking the default lookup first. Only when that finds
 * nothing, and the rendering is a MarketComposeRendering, does it fall back to one shared factory
 * that hosts the rendering in a ComposeView. That view keeps the latest rendering and environment
 * in Compose state, so updates recompose it in place.
 */
package com.squareup.container.inversion

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import com.squareup.market.workflow.MarketComposeRendering
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewFactoryFinder
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment

/**
 * Finds the view factories of the point-of-sale renderings: their own, or the view registry's; a
 * [MarketComposeRendering] is composed in a view of its own.
 */
object PosViewFactoryFinder : ScreenViewFactoryFinder {
  override fun <ScreenT : Screen> getViewFactoryForRendering(
    environment: ViewEnvironment,
    rendering: ScreenT
  ): ScreenViewFactory<ScreenT>? {
    // The unchecked cast relies on takeIf: the Compose factory is returned only for a
    // MarketComposeRendering.
    @Suppress("UNCHECKED_CAST")
    return super.getViewFactoryForRendering(environment, rendering)
      ?: (composeViewFactory as ScreenViewFactory<ScreenT>).takeIf { rendering is MarketComposeRendering }
  }

  private val composeViewFactory = ScreenViewFactory.fromCode<MarketComposeRendering> { initial, environment, context, _ ->
    val shown = mutableStateOf(initial to environment)
    // The content reads shown.value, so each assignment recomposes it with the new pair.
    val view = ComposeView(context).apply { setContent { shown.value.let { (rendering, env) -> rendering.Content(env) } } }
    // Updates replace the pair and keep the same view.
    ScreenViewHolder(environment, view) { rendering, newEnvironment -> shown.value = rendering to newEnvironment }
  }
}
