/*
 * Adds a square accessor to MarketIcons that returns the painter produced by the imported invoke
 * operator on Square.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

@Composable
internal fun MarketIcons.square(): Painter = Square()
