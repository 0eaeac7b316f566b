/*
 * Shows an inline section header whose primary and secondary texts are long enough to overflow,
 * with the primary text held to one line and ending in an ellipsis. It passes the same arguments
 * as clipPrimaryHeader except for the overflow mode, so the two can be compared directly.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.style.TextOverflow

/**
 * Inline header with very long primary text and secondary text to showcase text overflow behavior
 * with TextOverflow.Ellipsis.
 */
@Suppress("ktlint:standard:property-naming")
val ellipsisPrimaryHeader = composableLambdaInstance(-424637024, false) @Composable {
    // maxPrimaryTextLines = 1 is what makes the long primary sentence overflow, so the Ellipsis
    // setting becomes visible.
    MarketInlineSectionHeader(
        primaryText = "This primary text is long. " +
            "So long, in fact, that it's likely to activate our line-wrapping and text overflow logic.",
        secondaryText = "This secondary text is long. " +
            "So long, in fact, that it's likely to activate our line-wrapping and text overflow logic.",
        textLinkText = previewTextLinkLong,
        maxPrimaryTextLines = 1,
        textOverflow = TextOverflow.Ellipsis,
    )
}
