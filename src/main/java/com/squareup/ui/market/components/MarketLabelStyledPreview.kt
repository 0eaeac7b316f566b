/*
 * Previews a short label whose style is the theme stylesheet's label style, copied with only its
 * wrapper replaced by one built from previewYellow10, and every other style field kept.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.preview.previewYellow10
import com.squareup.ui.market.theme.marketStylesheet

@MarketPreview
@Composable
internal fun MarketLabelStyledPreview() {
  MarketLabel(
    text = "This is the MarketLabel",
    style = MarketContext.marketStylesheet()
      .labelStyle()
      .copy(
        wrapper = compatibleWrapperFor(previewYellow10),
      ),
  )
}
