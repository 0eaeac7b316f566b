package com.squareup.container.marketoverlay

import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.Screen

/**
 * Supports legacy dialogs. This [MarketOverlay] wraps the dialog layer rendering in a
 * [LegacyDialogAsScreen], which becomes its content. Mapping is not supported.
 */
@Suppress("DEPRECATION")
@Deprecated("Port to DialogModal<MarketDialogRendering> instead of using this legacy glue.")
public class LegacyDialog(
  public val dialogLayerRendering: LayerRendering,
  public override val name: String? = null
) : MarketOverlay<Screen>(LegacyDialogAsScreen(dialogLayerRendering)) {
  /**
   * This always throws IllegalStateException. The content is derived from dialogLayerRendering, so
   * there is no transformed screen to wrap.
   */
  public override fun <D : Screen> map(transform: (Screen) -> D): MarketOverlay<D> {
    error("Not supported")
  }
}
