/*
 * Adapts a ScreenViewHolder for BodyAndOverlaysScreen into one for MarketStackScreen. The view and
 * environment are read live from the wrapped holder. Rendering updates go to a
 * MarketStackViewRunner, which converts each MarketStackScreen before showing it on the wrapped
 * holder.
 */
package com.squareup.container.inversion

import android.view.View
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.BodyAndOverlaysScreen

/**
 * Shows [MarketStackScreen]s through the view of [wrappedHolder].
 */
internal class MarketStackViewHolder<B : Screen, O : Screen>(
  private val wrappedHolder: ScreenViewHolder<BodyAndOverlaysScreen<*, *>>,
  transform: (MarketStackScreen<B, O>) -> BodyAndOverlaysScreen<*, *>,
  screen: MarketStackScreen<B, O>
) : ScreenViewHolder<MarketStackScreen<B, O>> {

  override val view: View
    get() = wrappedHolder.view

  override val environment: ViewEnvironment
    get() = wrappedHolder.environment

  /**
   * Built once, with this holder passed in alongside the wrapped one.
   */
  override val runner: ScreenViewRunner<MarketStackScreen<B, O>> =
    MarketStackViewRunner(this, transform, wrappedHolder, screen)
}
