/*
 * Holds a sample composable of a group item tile with a fixed height, as an example of a stretched
 * grid cell.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object StretchedItemTile {
    /**
     * Has its height set as an example for a stretched grid case
     */
    @Suppress("ktlint:standard:property-naming")
    val content = composableLambdaInstance(-739742039, false) @Composable {
        // The 200 dp height gives the tile more room than its content needs, and the accessibility
        // label says the text should stay at the bottom.
        MarketItemTile(
            variant = MarketItemTile.Variant.Group,
            availability = MarketItemTile.Availability.Count("2"),
            label = "Stretched",
            modifier = Modifier.height(200.dp),
            variantDescription = "St",
            accessibilityLabel = "Text should stay at the bottom",
        )
    }
}
