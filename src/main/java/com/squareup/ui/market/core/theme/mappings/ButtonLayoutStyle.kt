package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.dimension.identical
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/**
 * The layout of a button: its minimum size, the padding around its content, and the [scale] that
 * sizes and paddings are multiplied by; the touch target is the minimum height scaled by
 * [minTouchTargetScale].
 */
data class ButtonLayoutStyle(
  val minWidth: DimenModel,
  val scale: MarketScale,
  val horizontalPadding: DimenModel,
  val minHeight: DimenModel,
  val verticalPadding: DimenModel,
  val minTouchTargetScale: MarketScale = identical,
  val iconSpacing: DimenModel = 8.mdp,
)

data class PillStyleInputs(val size: Pill.Size, val variant: Pill.Variant)
