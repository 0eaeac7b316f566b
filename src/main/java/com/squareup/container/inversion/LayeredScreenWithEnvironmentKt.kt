/*
 * Wraps each layer's rendering in an EnvironmentScreen that carries the given ViewEnvironment,
 * while keeping the rendering's outer layer type; the dialog layer is passed through untouched.
 */
@file:JvmName("LayeredScreenWithEnvironmentKt")

package com.squareup.container.inversion

import com.squareup.container.PosLayering
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.EnvironmentScreen

public fun <T> Map<T, LayerRendering>.withEnvironment(
  viewEnvironment: ViewEnvironment,
): Map<T, LayerRendering> = mapValues { (d, s) ->
  val screen: LayerRendering = if (d != PosLayering.DIALOG) {
    // Known wrappers are rebuilt around their wrapped content, and overview-detail names lose an
    // OverviewDetail suffix. Any other value must be a Screen, because it is cast before being
    // wrapped.
    when (s) {
      is AsLayerRendering<*> -> AsLayerRendering(
        EnvironmentScreen(s.content, viewEnvironment)
      )
      is OverviewDetailLayerRendering<*> ->
        OverviewDetailLayerRendering(
          s.loggedName.removeSuffix("OverviewDetail"),
          s.wrapped.map { EnvironmentScreen(it, viewEnvironment) }
        )
      is MarketOverlayLayerRendering<*> ->
        s.map { EnvironmentScreen(it, viewEnvironment) }
      else ->
        AsLayerRendering(EnvironmentScreen(s as Screen, viewEnvironment))
    }
  } else {
    // Dialogs are left unwrapped.
    s
  }
  // mapValues keeps every key and replaces only the values.
  screen
}
