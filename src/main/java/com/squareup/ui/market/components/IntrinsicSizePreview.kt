/*
 * Stacks four MarketButtons at the top of a horizontally centered column, with an 8dp spacer
 * between each pair. Each button is given its width or its height from one intrinsic measurement
 * of its own content.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Buttons sized by minimum and maximum intrinsic width and height, stacked in a centered column.
internal val intrinsicSizePreviewContent: @Composable () -> Unit = {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // Min intrinsic width is the narrowest width the content can take, so the label wraps onto as
    // many lines as it needs.
    MarketButton(
      text = "Minimum intrinsic width",
      onClick = {},
      modifier = Modifier.width(IntrinsicSize.Min)
    )
    // The spacer is square, but inside a Column only its 8dp height adds space.
    Spacer(Modifier.size(8.dp))
    // Max intrinsic width fits the whole label on a single line.
    MarketButton(
      text = "Maximum intrinsic width",
      onClick = {},
      modifier = Modifier.width(IntrinsicSize.Max)
    )
    Spacer(Modifier.size(8.dp))
    // Intrinsic heights are measured against the width the column offers.
    MarketButton(
      text = "Minimum intrinsic height",
      onClick = {},
      modifier = Modifier.height(IntrinsicSize.Min)
    )
    Spacer(Modifier.size(8.dp))
    MarketButton(
      text = "Maximum intrinsic height",
      onClick = {},
      modifier = Modifier.height(IntrinsicSize.Max)
    )
  }
}
