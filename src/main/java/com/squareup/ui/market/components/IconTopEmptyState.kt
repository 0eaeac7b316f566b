/*
 * Defines a composable lambda that renders PreviewMarketEmptyState with sample texts,
 * iconTopEmptyStateButtons at the bottom and an icon as top content.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.model.IconData

/**
 * The icon is an IconData that pairs the label "Icon" with iconTopEmptyStatePainter, a
 * painter-returning lambda.
 */
@Suppress("ktlint:standard:function-naming")
internal val iconTopEmptyState: @Composable () -> Unit =
  {
    PreviewMarketEmptyState(
        primaryText = "Empty state",
        secondaryText = "This is the secondary text.",
        bottomContent = iconTopEmptyStateButtons,
        topContent = CustomTopContent.Icon(
            IconData("Icon", iconTopEmptyStatePainter)
        ))
  }
