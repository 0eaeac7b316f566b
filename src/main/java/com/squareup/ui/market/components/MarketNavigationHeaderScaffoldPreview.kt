/*
 * Previews MarketNavigationHeaderScaffold with each slot filled by a component object: the menu
 * button as navigation icon, and the two segmented controls as header content and actions.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

private object MarketNavigationHeaderScaffoldPreview {
  @Composable
  operator fun invoke() {
    MarketNavigationHeaderScaffold(
        navigationIcon = { MenuIconButtonLambda() },
        headerContent = { SegmentedControlZeroLambda() },
        actions = { SegmentedControlOneLambda() }
    )
  }
}
