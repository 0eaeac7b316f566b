/*
 * Shows each MarketStackScreen update on the wrapped BodyAndOverlaysScreen holder. For every
 * rendering it may first add a PosModalConfig to the environment, then swap Marin overlays for the
 * layer their content's ViewLayerHint asks for. Unless the environment reports a phone, it then
 * expands each Marin card into a scrim overlay plus a card overlay, and finally calls show on the
 * wrapped holder.
 */
package com.squareup.container.inversion

import com.squareup.container.marketoverlay.MarinCardLayer
import com.squareup.container.marketoverlay.MarinInnerCard
import com.squareup.container.marketoverlay.MarinOuterCard
import com.squareup.container.marketoverlay.MarinSheet
import com.squareup.container.marketoverlay.MarinTabletCardOverlay
import com.squareup.container.marketoverlay.MarinTabletScrimOverlay
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.BodyAndOverlaysScreen
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.show

internal class MarketStackViewRunner<B : Screen, O : Screen>(
  private val viewHolder: MarketStackViewHolder<B, O>,

  /**
   * Maps a [MarketStackScreen] to the [BodyAndOverlaysScreen] the wrapped view is built from.
   */
  private val transform: (MarketStackScreen<B, O>) -> BodyAndOverlaysScreen<*, *>,
  private val wrappedHolder: ScreenViewHolder<BodyAndOverlaysScreen<*, *>>,
  private val screen: MarketStackScreen<B, O>
) : ScreenViewRunner<MarketStackScreen<B, O>> {

  override fun showRendering(
    rendering: MarketStackScreen<B, O>,
    environment: ViewEnvironment
  ) {
    // The flag comes from the screen given at construction, while the overlays tested come from
    // the current rendering. With no ModalOverlay present, the environment passes through
    // unchanged.
    val localEnvironment =
      if (screen.reportModalStatus && rendering.overlays.any { it is ModalOverlay }) {
        environment + (PosModalConfig to PosModalConfig(showingModal = true))
      } else {
        environment
      }

    // Only Marin overlays may be replaced by the layer their content asks for.
    val modifiedOverlays = rendering.overlays.map {
      // replacePerViewLayerHint returns null when the content has no hint with useMarketDesign
      // set, and in that case the overlay is kept as is.
      when (it) {
        is MarinOuterCard, is MarinSheet, is MarinInnerCard ->
          screen.replacePerViewLayerHint(it) ?: it

        else -> it
      }
    }

    val updatedRendering = rendering.copy(overlays = modifiedOverlays)

    // Tablets replace each Marin card with a scrim and a card overlay.
    val shownRendering: BodyAndOverlaysScreen<*, *> =
      when (localEnvironment[ScreenSizeKey].isPhone) {
        // Tablet example: overlays [MarinInnerCard(a), SheetModal(b)] become [scrim INNER, card
        // INNER showing a as a back stack, SheetModal(b)], so each Marin card adds one extra
        // overlay.
        true -> updatedRendering.converted
        else -> BodyAndOverlaysScreen(
            updatedRendering.body,
            updatedRendering.overlays.flatMap { overlay ->
              when (overlay) {
                is MarinInnerCard -> listOf(
                    MarinTabletScrimOverlay(MarinCardLayer.INNER),
                    MarinTabletCardOverlay(
                        screen.asBackStack(overlay.content),
                        MarinCardLayer.INNER
                    )
                )

                is MarinOuterCard -> listOf(
                    MarinTabletScrimOverlay(MarinCardLayer.OUTER),
                    MarinTabletCardOverlay(
                        screen.asBackStack(overlay.content),
                        MarinCardLayer.OUTER
                    )
                )

                else -> listOf(overlay)
              }
            },
            updatedRendering.layerName
        )
      }

    wrappedHolder.show(shownRendering, localEnvironment)
  }
}
