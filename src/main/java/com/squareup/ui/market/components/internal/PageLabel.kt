/*
 * Renders one page of a paged preview as a MarketLabel built from the page number, so page 2 shows
 * "Page 2".
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.MarketLabel

@Suppress("ktlint:standard:function-naming")
internal object PageLabel {
  @Composable
  operator fun invoke(page: Int) {
    MarketLabel(
      text = "Page $page"
    )
  }
}
