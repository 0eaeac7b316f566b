/*
 * Builds a sample composable showing a medium item tile whose icon is blue and whose label is
 * white, while the rest of its look comes from the theme's stylesheet. The style is worked out
 * first and then handed to MarketItemTile, which draws a function tile with a percentage icon.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.squareup.ui.market.core.components.properties.ItemTile
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.ItemTileInputs
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Has a custom icon color (set to blue) and a custom label color (set to white)
 */
@Suppress("ktlint:standard:property-naming")
val customColorItemTile = composableLambdaInstance(-2014382096, false) @Composable {
    // Starts from the stylesheet's medium item tile style so that everything else stays themed,
    // and copy overrides only the two colors.
    val mediumCustomColors = MarketContext.marketStylesheet.itemTileStyle(ItemTileInputs(ItemTile.Size.MEDIUM)).copy(
        iconColor = MarketColor.BLUE,
        labelColor = MarketColor.WHITE,
    )
    // The explicit style argument is what applies the custom colors to this tile.
    MarketItemTile(
        variant = MarketItemTile.Variant.Function(MarketIcons.percentage),
        availability = MarketItemTile.Availability.Unspecified,
        label = "Custom Color",
        variantDescription = "CC",
        accessibilityLabel = "Icon should have custom color",
        style = mediumCustomColors,
    )
}
