/*
 * Wraps the workflow's primary rendering and optional extra layers, and converts them into one of
 * two container forms: a layering keyed by PosLayering, or a MarketStackScreen. Both conversions
 * check isWaitingForLegacyFlow first and give a wait layering or null instead of the renderings.
 */
package com.squareup.messages.ui.conversation

import com.squareup.container.PosLayering
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.container.marketoverlay.LegacyDialog
import com.squareup.container.marketoverlay.MarinInnerCard
import com.squareup.container.marketoverlay.MarinOuterCard
import com.squareup.container.marketoverlay.MarinSheet
import com.squareup.container.toPosLayer
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.Screen

/**
 * The rendering emitted by [ConversationWorkflow] to be displayed in
 * a Mortar container, or rendered as a [MarketStackScreen].
 */
data class ConversationRendering(
  val primaryRendering: LayerRendering,
  val additionalLayers: Map<PosLayering, LayerRendering>? = null,
  val isWaitingForLegacyFlow: Boolean = false
) {
  /**
   * A null additionalLayers map counts as empty, which leaves only the primary layer.
   */
  fun asLayeredScreen(primaryLayer: PosLayering) =
    if (isWaitingForLegacyFlow) PosLayering.wait() else
      primaryRendering.toPosLayer(primaryLayer) + (additionalLayers ?: emptyMap())

  fun asMarketStack(): MarketStackScreen<*, *>? {
    if (isWaitingForLegacyFlow) return null
    val primary = primaryRendering as Screen
    // Overlays are listed in the order card, sheet, card over sheet, dialog, and layers under any
    // other key are not carried into the stack.
    return MarketStackScreen(
      primary,
      listOfNotNull(
        additionalLayers?.get(PosLayering.CARD)?.let { MarinInnerCard(it as Screen) },
        additionalLayers?.get(PosLayering.SHEET)?.let { MarinSheet(it as Screen) },
        additionalLayers?.get(PosLayering.CARD_OVER_SHEET)?.let {
          MarinOuterCard(it as Screen)
        },
        additionalLayers?.get(PosLayering.DIALOG)?.let { LegacyDialog(it) }
      )
    )
  }
}
