/*
 * Supplies preview tooling with eight numpad configurations, one per named variant. Each is built
 * with empty callbacks, so the numpad renders but nothing happens on input.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class NumpadPreviewConfigProvider : PreviewParameterProvider<NumpadPreviewConfig> {
  /**
   * The tooling renders one preview per value, in this order. Each "+Done" entry passes one more
   * empty lambda than its base variant.
   */
  override val values: Sequence<NumpadPreviewConfig> = sequenceOf(
      NumpadPreviewConfig(
        name = "Normal",
        type = MarketNumpad.Type.Normal({}, {})
      ),
      NumpadPreviewConfig(
        name = "Normal+Done",
        type = MarketNumpad.Type.Normal({}, {}, {})
      ),
      NumpadPreviewConfig(
        name = "Add",
        type = MarketNumpad.Type.Plus({}, {}, {})
      ),
      NumpadPreviewConfig(
        name = "Decimal",
        type = MarketNumpad.Type.Decimal({}, {}, {})
      ),
      NumpadPreviewConfig(
        name = "Decimal+Done",
        type = MarketNumpad.Type.Decimal({}, {}, {}, {}),
      ),
      NumpadPreviewConfig(
        name = "DoubleZero",
        type = MarketNumpad.Type.DoubleZero({}, {}, {})
      ),
      NumpadPreviewConfig(
        name = "Time",
        type = MarketNumpad.Type.Time({}, {}, {})
      ),
      NumpadPreviewConfig(
        name = "DoubleZero+Done",
        type = MarketNumpad.Type.DoubleZero({}, {}, {}, {}),
      ),
)
}
