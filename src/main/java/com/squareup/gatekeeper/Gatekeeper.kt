package com.squareup.gatekeeper

import com.squareup.container.inversion.MarketStackScreen
import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.container.inversion.addNavigationLogging
import com.squareup.workflow1.ui.Screen

/**
 * Convenience function to create a [MarketStackScreen]
 */
fun gatekeeperStack(
  root: Screen,
  overlays: List<MarketOverlay<out Screen>> = emptyList()
) = MarketStackScreen(root, overlays, "GATEKEEPER", true)
    .mapOverlays { addNavigationLogging(it) }
