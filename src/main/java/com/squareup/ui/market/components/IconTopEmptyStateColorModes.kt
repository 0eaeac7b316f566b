package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewColorModeBox

/**
 * Renders MarketEmptyStateSingletons.iconTop in a PreviewColorModeBox, so edits there change this
 * preview.
 */
@Suppress("ktlint:standard:function-naming")
internal val iconTopEmptyStateColorModes: @Composable () -> Unit =
  { PreviewColorModeBox(content = MarketEmptyStateSingletons.iconTop) }
