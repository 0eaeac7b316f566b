/*
 * Shows a long label held to 100dp wide and three lines, so its text very likely needs more room
 * than it has. TextOverflow.Visible then draws the extra text past the bounds instead of cutting
 * it off or ellipsizing it.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * A long label constrained to a 100dp width and three lines, with [TextOverflow.Visible].
 */
@Suppress("ktlint:standard:property-naming")
val visibleOverflowLabel = composableLambdaInstance(-834373310, false) @Composable {
    // The width and maxLines are what make the text exceed its room, while the overflow argument
    // alone picks the policy, so changing only overflow compares the policies on the same text.
    MarketLabel(
        "This is the MarketLabel but it's very long so it might be subject to the label's text overflow policy even if there are multiple lines. That said, it probably doesn't hurt to make this label even longer. Does it?",
        modifier = Modifier.width(100.dp),
        maxLines = 3,
        overflow = TextOverflow.Visible,
    )
}
