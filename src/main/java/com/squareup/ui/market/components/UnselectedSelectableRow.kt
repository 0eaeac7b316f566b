/*
 * Composes a MarketRow that is selectable but not selected, labelled only by its primary text.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val unselectedSelectableRow: @Composable () -> Unit =
    @Composable {
      MarketRow(primaryText = "Unselected", selected = false, selectable = true)

    }
