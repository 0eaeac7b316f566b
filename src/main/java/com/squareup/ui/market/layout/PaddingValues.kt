/*
 * Converts Market four-sided dimensions into Compose paddings, and rebuilds a padding with some of
 * its sides replaced. copy takes its defaults for start and end in the current layout direction
 * and passes them back as start and end, so a padding that is not replaced keeps its sides in
 * right-to-left layouts.
 */
package com.squareup.ui.market.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Keeps start and end as relative sides, so they flip with the layout direction. The values are
 * not remembered and are built again on each call.
 */
@Composable fun FourDimenModel.toComposePaddingValues(): PaddingValues =
  PaddingValues(start.toComposeDp(), top.toComposeDp(), end.toComposeDp(), bottom.toComposeDp())

/** These paddings with the sides given replaced. */
@Composable fun PaddingValues.copy(
  start: Dp = calculateStartPadding(LocalLayoutDirection.current),
  top: Dp = calculateTopPadding(),
  end: Dp = calculateEndPadding(LocalLayoutDirection.current),
  bottom: Dp = calculateBottomPadding(),
): PaddingValues = PaddingValues(start, top, end, bottom)
