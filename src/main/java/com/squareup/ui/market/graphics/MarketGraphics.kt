package com.squareup.ui.market.graphics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.icons.MarketIcons

fun MarketColor.toComposeColor(): Color = Color(hex)

/** The icon's placeholder: a solid square in its colour. */
@Composable fun MarketIcons.Icon.painter(): Painter = remember(this) { ColorPainter(color.toComposeColor()) }
