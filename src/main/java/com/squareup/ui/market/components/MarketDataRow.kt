package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketRowElementsStyle
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.preview.PreviewMarketThemes
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet

object MarketDataRow {
  /** Where the data sits: after the label, or under it. */
  enum class Arrangement { Horizontal, Vertical }
}

/**
 * [MarketRow] for showing a piece of data with a title and supporting text.
 *
 * ## Vertical arrangement
 *
 * ```
 * MarketDataRow(
 *    label = "Title".asTextValue(),
 *    data = "Optional subtitle text".asTextValue(),
 *    arrangement = MarketDataRow.Arrangement.Vertical
 * )
 * ```
 *
 * ## Horizontal arrangement (default)
 *
 * ```
 * MarketDataRow(
 *    label = "Title".asTextValue(),
 *    data = "$1,000".asTextValue(),
 * )
 * ```
 *
 * @param label [TextValue] shown as the title.
 * @param data [TextValue] shown after [label] for [MarketDataRow.Arrangement.Horizontal] or under [label] for
 * [MarketDataRow.Arrangement.Vertical].
 * @param leadingAccessory [MarketRow.LeadingAccessory] to add before [label].
 * @param trailingAccessory [MarketRow.TrailingAccessory] to add after [data].
 * @param arrangement determines the content arrangement. [MarketDataRow.Arrangement.Horizontal] by default.
 * @param style [MarketRowStyle] to be used. [dataRowStyle] by default.
 */
@Composable
public fun MarketDataRow(
  label: TextValue,
  data: TextValue,
  modifier: Modifier = Modifier,
  leadingAccessory: MarketRow.LeadingAccessory? = null,
  trailingAccessory: MarketRow.TrailingAccessory? = null,
  enabled: Boolean = true,
  arrangement: MarketDataRow.Arrangement = MarketDataRow.Arrangement.Horizontal,
  style: MarketRowStyle = MarketContext.marketStylesheet.dataRowStyle()
) {
  // One interaction source is shared by the container and both accessories, so a press anywhere on
  // the row reaches all of them and the text colors together.
  val interactionSource = remember { MutableInteractionSource() }
  // This state comes from the shared interaction source and enabled. Every label color below
  // resolves through it, so text follows the row's press and disabled state.
  val visualIndicationState = rememberVisualIndicationState(interactionSource, enabled)
  MarketRowContainer(
    modifier = modifier,
    style = style.rowBlockStyle,
    interactionSource = interactionSource
  ) {
    Row(
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(style.rowBlockStyle.horizontalSpacing.toComposeDp())
    ) {
      leadingAccessory?.Accessory(
        null,
        enabled = enabled,
        interactionSource = interactionSource,
        rowStyle = style
      )

      // Weight 1 makes this column take the width left after the accessories. In the horizontal
      // arrangement the data label also has weight 1, so the two split that width equally, e.g.
      // 300dp left gives each 150dp. In the vertical arrangement the column takes all of it, which
      // pushes the trailing accessory to the end.
      Column(
        verticalArrangement = Arrangement.spacedBy(style.rowBlockStyle.verticalMiddleSpacing.toComposeDp()),
        modifier = Modifier.weight(1f)
      ) {
        MarketLabel(
          text = label,
          style = MarketLabelStyle(
            textStyle = style.elementsStyle.titleTextStyle,
            color = compatibleWrapperFor(style.elementsStyle.titleTextColor.currentColor(visualIndicationState))
          )
        )

        // Vertical stacks data under the title inside the weighted column. Horizontal places it
        // outside the column, after the title.
        if (arrangement == MarketDataRow.Arrangement.Vertical) {
          MarketLabel(
            text = data,
            style = MarketLabelStyle(
              textStyle = style.elementsStyle.secondaryTextStyle,
              color = compatibleWrapperFor(style.elementsStyle.secondaryTextColor.currentColor(visualIndicationState))
            )
          )
        }
      }

      // For horizontal arrangement, data is on same line as title.
      if (arrangement == MarketDataRow.Arrangement.Horizontal) {
        MarketLabel(
          text = data,
          modifier = Modifier.weight(1f),
          style = MarketLabelStyle(
            textStyle = style.elementsStyle.sideTextStyle,
            color = compatibleWrapperFor(style.elementsStyle.sideTextColor.currentColor(visualIndicationState))
          )
        )
      }

      trailingAccessory?.Accessory(
        null,
        enabled = enabled,
        interactionSource = interactionSource,
        rowStyle = style
      )
    }
  }
}

/**
 * Produces a [MarketRowStyle] for the data row from [rowStyle].
 *
 * The [MarketRowStyle.elementsStyle] uses its own title, secondary and side text styles and colors.
 */
public fun MarketStylesheet.dataRowStyle(): MarketRowStyle {
  // This starts from the base row style, so block spacing and other row settings stay unchanged
  // and only the element styles below differ.
  val baseRowStyle = rowStyle()

  // Copying keeps every elements field not named here from the base style.
  return baseRowStyle.copy(
    elementsStyle = baseRowStyle.elementsStyle.copy(
      titleTextStyle = typographies.medium30,
      titleTextColor = MarketStateColors(colors.text10, colors.text30),
      secondaryTextStyle = typographies.paragraph30,
      secondaryTextColor = MarketStateColors(colors.text10, colors.text30),
      sideTextStyle = typographies.paragraph30,
      sideTextColor = MarketStateColors(colors.text10, colors.text30),
      backgroundColor = MarketStateColors(colors.fill10, colors.fill20)
    )
  )
}

/**
 * The preview shows only the default horizontal arrangement and the default style.
 */
@Composable
internal fun MarketDataRowPreview() {
  PreviewMarketThemes {
    MarketDataRow(
      label = TextValue("Title"),
      data = TextValue("Data")
    )
  }
}
