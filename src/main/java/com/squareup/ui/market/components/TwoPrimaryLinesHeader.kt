package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Inline header with very long primary text and secondary text to showcase the line wrapping.
 */
@Suppress("ktlint:standard:property-naming")
val twoPrimaryLinesHeader = composableLambdaInstance(-1561762423, false) @Composable {
    // Only the primary text is capped, at two lines. The secondary and link text keep whatever
    // limits MarketInlineSectionHeader applies by default.
    MarketInlineSectionHeader(
        primaryText = "This primary text is long. " +
            "So long, in fact, that it's likely to activate our line-wrapping and text overflow logic.",
        secondaryText = "This secondary text is long. " +
            "So long, in fact, that it's likely to activate our line-wrapping and text overflow logic.",
        textLinkText = previewTextLinkLong,
        maxPrimaryTextLines = 2,
    )
}
