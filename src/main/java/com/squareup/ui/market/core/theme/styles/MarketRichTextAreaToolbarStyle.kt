/*
 * Groups the styles a rich text area toolbar needs into one immutable value: buttons, dividers,
 * paddings, spacing between items and background.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

public data class MarketRichTextAreaToolbarStyle(
  val buttonStyle: MarketIconChoiceButtonStyle,
  val dividerStyle: MarketDividerStyle,
  val toolbarPaddings: FourDimenModel,
  val toolbarHorizontalSpacing: DimenModel,
  val background: RectangleStyle,
)
