/*
 * Previews a market button with bold text, by passing a TextValue holding an annotated string
 * instead of plain text.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import com.squareup.ui.market.text.TextValue

internal object BoldButtonPreview {
    @JvmStatic
    @Composable
    operator fun invoke() {
        // This AnnotatedString constructor applies the bold span to the whole word.
        MarketButton(
            text = TextValue(text = AnnotatedString("Button", SpanStyle(fontWeight = FontWeight.Bold))),
            onClick = {},
        )
    }
}
