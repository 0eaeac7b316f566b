/*
 * Looks up the drag handle style from the MarketContext stylesheet during composition, yielding
 * the same style that trailingDragHandleStyle returns, since both make the same call.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.reorderable.dragHandleStyle
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketDragHandleStyle
import com.squareup.ui.market.theme.marketStylesheet

@Composable internal fun leadingDragHandleStyle(): MarketDragHandleStyle =
  MarketContext.marketStylesheet().dragHandleStyle()
