/*
 * Renders a MarketInlineSectionHeader with primary and secondary text whose style starts from
 * inlineSectionHeaderStyle(true), then sets the primary text, secondary text and text link styles
 * to Start alignment.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

/**
 * A variant of the MarketInlineSectionHeader with Start text alignment.
 */
@Suppress("ktlint:standard:property-naming")
val startAlignedHeader = composableLambdaInstance(319597950, false) @Composable {
    MarketInlineSectionHeader(
        primaryText = "Primary text",
        secondaryText = "Secondary text",
        style = MarketContext.marketStylesheet.inlineSectionHeaderStyle(true).let {
            // let binds the base header style to it, so each nested copy starts from that style's
            // own text style and changes only textAlignment; every other property of the three
            // text styles and of the header style stays as the stylesheet gave it.
            it.copy(
                primaryTextStyle = it.primaryTextStyle.copy(
                    textAlignment = MarketTextAlignment.Start,
                ),
                secondaryTextStyle = it.secondaryTextStyle.copy(
                    textAlignment = MarketTextAlignment.Start,
                ),
                textLinkStyle = it.textLinkStyle.copy(
                    textAlignment = MarketTextAlignment.Start,
                ),
            )
        },
    )
}
