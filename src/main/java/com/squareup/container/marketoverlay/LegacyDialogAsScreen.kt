/*
 * Adapts a legacy dialog layer rendering so it can serve as Screen content.
 */
package com.squareup.container.marketoverlay

import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.Screen

@Suppress("DEPRECATION")
internal data class LegacyDialogAsScreen(
  val dialogLayerRendering: LayerRendering
) : Screen
