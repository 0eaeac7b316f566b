/*
 * Renders a MarketSelectField labeled "Label" that shows "Text" as its selection.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf

internal object DisabledSelectField {
  @Composable operator fun invoke() {
    // The item list is empty, the selection callback does nothing and enabled is false, so the
    // shown "Text" cannot change.
    MarketSelectField(
        label = "Label",
        selectedItemLabel = "Text",
        items = persistentListOf(),
        onItemSelected = {
          // Ignore clicks
        },
        enabled = false
    )
  }
}
