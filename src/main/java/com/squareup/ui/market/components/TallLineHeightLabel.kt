/*
 * Shows a MarketLabel in the themed label style with only its line height changed, raised to 48sp.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FixedDimen

/**
 * The text is long enough that it may wrap, and the 48sp line height only shows between wrapped
 * lines.
 */
internal val tallLineHeightLabel: @Composable () -> Unit =
    {
        val style = labelStyle(MarketContext.marketStylesheet())
        MarketLabel(
            text = "This is the MarketLabel and it's of medium length so it might be subject to line-wrapping.",
            style = style.copy(
                textStyle = style.textStyle.copy(
                lineHeight = MarketLineHeight(FixedDimen(48, FixedDimen.Unit.SP))
            ))
        )
    }
