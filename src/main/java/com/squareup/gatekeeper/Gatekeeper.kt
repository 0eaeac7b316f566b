package com.squareup.gatekeeper

import com.squareup.container.inversion.MarketStackScreen
import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.container.inversion.addNavigationLogging
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.ui.Screen

/**
 * Stands in front of the root screen it is given: it renders the stack to show instead, or null
 * when it lets the root through.
 */
interface Gatekeeper : Workflow<Screen, Nothing, MarketStackScreen<Screen, Screen>?>

/**
 * Convenience function to create a [MarketStackScreen]
 */
fun gatekeeperStack(
  root: Screen,
  overlays: List<MarketOverlay<out Screen>> = emptyList()
) = MarketStackScreen(root, overlays, "GATEKEEPER", true)
    .mapOverlays { addNavigationLogging(it) }
