/*
 * Resolves the info icon to a Painter during composition, using the imported invoke operator on
 * MarketIcons.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

@Composable internal fun tooltipInfo(): Painter = MarketIcons.info()
