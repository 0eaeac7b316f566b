/*
 * Defines a composable lambda that renders PreviewMarketEmptyState with sample texts,
 * imageTopEmptyStateButtons at the bottom and an image on top.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.previewCustomIcon

/**
 * Unlike the icon variant, CustomTopContent.Image takes previewCustomIcon directly, followed by
 * the "Image" string.
 */
@Suppress("ktlint:standard:function-naming")
internal val imageTopEmptyState: @Composable () -> Unit =
  {
    PreviewMarketEmptyState(
        primaryText = "Empty state",
        secondaryText = "This is the secondary text.",
        bottomContent = imageTopEmptyStateButtons,
        topContent = CustomTopContent.Image(
            previewCustomIcon,
            "Image"
        )
    )
  }
