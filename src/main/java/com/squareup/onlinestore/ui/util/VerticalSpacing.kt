package com.squareup.onlinestore.ui.util

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.model.resources.DimenModel

/** An empty gap of [height] between the items of a column. */
@Composable fun VerticalSpacing(height: DimenModel) {
  Spacer(Modifier.height(height.toComposeDp()))
}
