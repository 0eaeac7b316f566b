/*
 * Supplies the hamburger-lines icon from MarketIcons as a Painter, through the imported invoke
 * operator.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

@Composable
private fun MarketNavigationHeaderHamburgerIcon(): Painter = MarketIcons.hamburgerLines()
