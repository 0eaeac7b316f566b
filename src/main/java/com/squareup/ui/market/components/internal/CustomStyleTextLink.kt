package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.text.font.MarketFontStyle
import com.squareup.ui.market.core.text.font.MarketFontWeight
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.preview.previewTextColors
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

// Text link with a custom style.
internal val customStyleTextLink: @Composable () -> Unit = {
    // Start from the default text link style and apply a bigger font,
    // different weight and font style to its text style before passing it as customStyle.
    val style = MarketContext.marketStylesheet().textLinkStyle()
    val customStyle = style.copy(
        color = previewTextColors,
        textStyle = style.textStyle.copy(
            fontSize = MarketFontSize(24.msp),
            fontWeight = MarketFontWeight.W_700,
            fontStyle = MarketFontStyle.ITALIC,
            lineHeight = MarketLineHeight(36.msp)
        ),
        alignment = MarketTextAlignment.Left,
        padding = FourDimenModel.of(12.mdp)
    )
    MarketTextLink(
        text = "Text link",
        onClick = customStyleTextLinkClick,
        style = customStyle
    )
}
