/*
 * Renders a button whose text is an AnnotatedString with an italic SpanStyle covering the whole
 * word. The italics therefore come from the text value, not from the button style.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import com.squareup.ui.market.text.TextValue

internal object ItalicButtonPreview {
    @JvmStatic
    @Composable
    operator fun invoke() {
        MarketButton(
            text = TextValue(text = AnnotatedString("Button", SpanStyle(fontStyle = FontStyle.Italic))),
            onClick = {},
        )
    }
}
