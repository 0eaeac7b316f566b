package com.squareup.ui.market.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

object MarketRow {
  /** What a row shows before its title. */
  sealed class LeadingAccessory {
    class Icon(val image: Painter) : LeadingAccessory()
  }

  /** Where the accessory and the title sit when their heights differ. */
  enum class VerticalAlignment { Top }
}

/** A row: its [leadingAccessory], then [title], on the row's fill, in [style]. */
@Composable fun MarketRow(
  title: String,
  modifier: Modifier = Modifier,
  leadingAccessory: MarketRow.LeadingAccessory,
  verticalAlignment: MarketRow.VerticalAlignment,
  style: MarketRowStyle
) {
  val elements = style.elementsStyle
  Row(
    modifier = modifier
      .background(elements.fillColors.default.toComposeColor())
      .padding(style.rowBlockStyle.padding.toPaddingValues()),
    verticalAlignment = when (verticalAlignment) {
      MarketRow.VerticalAlignment.Top -> Alignment.Top
    }
  ) {
    when (leadingAccessory) {
      is MarketRow.LeadingAccessory.Icon ->
        Image(leadingAccessory.image, contentDescription = null, modifier = Modifier.size(24.dp))
    }
    Spacer(Modifier.width(style.rowBlockStyle.spacing.toComposeDp()))
    MarketLabel(
      title = title,
      labelStyle = MarketLabelStyle(elements.textStyle, elements.textColors, MarketTextAlignment.Start)
    )
  }
}

/** The default row: black paragraph text on no fill. */
fun MarketStylesheet.rowStyle(): MarketRowStyle = MarketRowStyle(
  MarketRowStyle.ElementsStyle(
    textStyle = textStyles[MarketLabelType.PARAGRAPH_30].textStyle,
    textColors = MarketStateColors(colors.textBlack),
    fillColors = MarketStateColors(MarketColor(0))
  ),
  MarketRowStyle.RowBlockStyle(
    spacing = spacings.spacing200,
    padding = FourDimenModel.of(0.mdp, spacings.spacing150)
  )
)
