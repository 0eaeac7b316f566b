package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Inline header with very long primary text and secondary text and maxPrimaryTextLines = Int.MAX_VALUE,
 * to showcase the behavior of maxPrimaryTextLines.
 */
@Suppress("ktlint:standard:property-naming")
val unlimitedPrimaryLinesHeader = composableLambdaInstance(1896469521, false) @Composable {
    // Int.MAX_VALUE sets no practical cap, so the primary text can wrap to its full length.
    // Compare it with the two-line and one-line variants.
    MarketInlineSectionHeader(
        primaryText = "This primary text is long. " +
            "So long, in fact, that it's likely to activate our line-wrapping and text overflow logic.",
        secondaryText = "This secondary text is long. " +
            "So long, in fact, that it's likely to activate our line-wrapping and text overflow logic.",
        textLinkText = previewTextLinkLong,
        maxPrimaryTextLines = Int.MAX_VALUE,
    )
}
