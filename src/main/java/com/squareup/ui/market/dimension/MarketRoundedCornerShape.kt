package com.squareup.ui.market.dimension

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.model.resources.DimenModel

/**
 * Converts to corresponding compose shape using [LocalLayoutDirection].
 */
@Composable
public fun MarketRoundedCornerShape.toComposeShape(): RoundedCornerShape =
  RoundedCornerShape(
    topStart = topStart.toComposeDp(),
    topEnd = topEnd.toComposeDp(),
    bottomEnd = bottomEnd.toComposeDp(),
    bottomStart = bottomStart.toComposeDp()
  )

/**
 * Returns top-left [DimenModel] for the current [LocalLayoutDirection].
 */
@get:Composable
public val MarketRoundedCornerShape.topLeft: DimenModel
  get() = if (LocalLayoutDirection.current == LayoutDirection.Rtl) topEnd else topStart

/**
 * Returns top-right [DimenModel] for the current [LocalLayoutDirection].
 */
@get:Composable
public val MarketRoundedCornerShape.topRight: DimenModel
  get() = if (LocalLayoutDirection.current == LayoutDirection.Rtl) topStart else topEnd

/**
 * Returns bottom-left [DimenModel] for the current [LocalLayoutDirection].
 */
@get:Composable
public val MarketRoundedCornerShape.bottomLeft: DimenModel
  get() = if (LocalLayoutDirection.current == LayoutDirection.Rtl) bottomEnd else bottomStart

/**
 * Returns bottom-right [DimenModel] for the current [LocalLayoutDirection].
 */
@get:Composable
public val MarketRoundedCornerShape.bottomRight: DimenModel
  get() = if (LocalLayoutDirection.current == LayoutDirection.Rtl) bottomStart else bottomEnd
