package com.squareup.container.inversion

import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.navigation.BodyAndOverlaysScreen

/**
 * Delegates to a [MarketStackWrappingViewFactory] built around [wrappedFactory].
 */
internal class MarketStackDelegatingViewFactory<B : Screen, O : Screen>(
  wrappedFactory: ScreenViewFactory<BodyAndOverlaysScreen<*, *>>,

  /**
   * Maps a [MarketStackScreen] to the [BodyAndOverlaysScreen] the wrapped view is built from.
   */
  transform: (MarketStackScreen<B, O>) -> BodyAndOverlaysScreen<*, *>,
  screen: MarketStackScreen<B, O>
) : ScreenViewFactory<MarketStackScreen<B, O>> by MarketStackWrappingViewFactory(
    wrappedFactory,
    transform,
    screen
)
