/*
 * Builds the wrapped factory's view from the transformed initial rendering. It then wraps the
 * resulting holder in a MarketStackViewHolder, which keeps the same transform and screen so that
 * later updates are converted the same way.
 */
package com.squareup.container.inversion

import android.content.Context
import android.view.ViewGroup
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.BodyAndOverlaysScreen

internal class MarketStackWrappingViewFactory<B : Screen, O : Screen>(
  private val wrappedFactory: ScreenViewFactory<BodyAndOverlaysScreen<*, *>>,

  private val transform: (MarketStackScreen<B, O>) -> BodyAndOverlaysScreen<*, *>,
  private val screen: MarketStackScreen<B, O>
) : ScreenViewFactory<MarketStackScreen<B, O>> {

  override val type = MarketStackScreen::class
  /**
   * The context and container go to the wrapped factory unchanged, and this factory adds no view
   * of its own.
   */
  override fun buildView(
    initialRendering: MarketStackScreen<B, O>,
    initialEnvironment: ViewEnvironment,
    context: Context,
    container: ViewGroup?
  ): ScreenViewHolder<MarketStackScreen<B, O>> =
    wrappedFactory.buildView(
        transform(initialRendering),
        initialEnvironment,
        context, container
    )
        .let { MarketStackViewHolder(it, transform, screen) }
}
