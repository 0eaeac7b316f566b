/*
 * Renders the medium-length sample text in a label capped at 200dp wide so that it wraps. Unlike
 * leftAlignedLabel and centerAlignedLabel, it keeps the default label style and alignment.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Specifying a width should cause line-wrapping.
 */
@Suppress("ktlint:standard:property-naming")
val fixedWidthWrappingLabel = composableLambdaInstance(111473494, false) @Composable {
    MarketLabel(
        "This is the MarketLabel and it's of medium length so it might be subject to line-wrapping.",
        modifier = Modifier.width(200.dp),
    )
}
