/*
 * Renders a MarketLabel from a TextValue that wraps an AnnotatedString, so the label's text
 * carries its own span styling.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.squareup.ui.market.text.TextValue

internal val strikethroughLabel: @Composable () -> Unit =
    {
        MarketLabel(
            TextValue(
                buildAnnotatedString {
                    // withStyle applies the LineThrough span only to text appended inside its
                    // block, which here is the whole string.
                    withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                        append("This is the MarketLabel")
                    }
                }
            )
        )
    }
