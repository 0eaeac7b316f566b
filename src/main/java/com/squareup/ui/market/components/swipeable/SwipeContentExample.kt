package com.squareup.ui.market.components.swipeable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.MarketRow

/** Row content shown under the text label example. */
internal val SwipeContentExample: @Composable () -> Unit = {
  MarketRow("Swipe for Actions", Modifier.fillMaxWidth())
}
