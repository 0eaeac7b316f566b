/*
 * Adds squareTwo to MarketIcons, which builds the same Square painter as square through the
 * imported invoke operator.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

@Composable
internal fun MarketIcons.squareTwo(): Painter = Square()
