/*
 * Shows an inline section header whose long primary text is held to a single line. The text that
 * does not fit is drawn with TextOverflow.Visible instead of being cut off.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.style.TextOverflow

/**
 * Inline header with very long primary text and secondary text to showcase text overflow behavior
 * with TextOverflow.Visible.
 */
@Suppress("ktlint:standard:property-naming")
val visiblePrimaryHeader = composableLambdaInstance(268103549, false) @Composable {
    // twoPrimaryLinesHeader and unlimitedPrimaryLinesHeader only raise maxPrimaryTextLines, but
    // this header also sets textOverflow. Its limit of one line almost surely forces the long
    // primary text to overflow.
    MarketInlineSectionHeader(
        primaryText = "This primary text is long. " +
            "So long, in fact, that it's likely to activate our line-wrapping and text overflow logic.",
        secondaryText = "This secondary text is long. " +
            "So long, in fact, that it's likely to activate our line-wrapping and text overflow logic.",
        textLinkText = previewTextLinkLong,
        maxPrimaryTextLines = 1,
        textOverflow = TextOverflow.Visible,
    )
}
