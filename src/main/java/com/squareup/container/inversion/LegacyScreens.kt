package com.squareup.container.inversion

import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.workflow1.ui.Screen

/**
 * What the legacy (Mortar and Flow) container renders: the screen of its top body key, the
 * [modals] (sheets and cards) of the keys above it, and the [legacyDialogs] over all of them.
 */
class LegacyScreens(
  private val body: Screen,
  val modals: List<MarketOverlay<Screen>>,
  val legacyDialogs: List<MortarDialogOverlay>
) {
  fun toBody(): Screen = body
}
