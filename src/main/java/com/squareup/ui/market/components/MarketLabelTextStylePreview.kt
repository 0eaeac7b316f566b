/*
 * Previews a medium-length label whose text style has only its line height changed to a fixed 14
 * sp, so wrapped lines show the tighter or looser spacing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FixedDimen

@MarketPreview
@Composable
internal fun MarketLabelTextStylePreview() {
  // let keeps the original label style in hand so its nested textStyle can be copied as well; the
  // outer copy swaps in that new textStyle and leaves every other label and text field as it was.
  MarketLabel(
    text =
      "This is the MarketLabel and it's of medium length so it might be subject to line-wrapping.",
    style = MarketContext.marketStylesheet()
      .labelStyle()
      .let { labelStyle ->
        labelStyle.copy(
          textStyle = labelStyle.textStyle.copy(
            lineHeight = MarketLineHeight(FixedDimen(14, FixedDimen.Unit.SP)),
          ),
        )
      },
  )
}
