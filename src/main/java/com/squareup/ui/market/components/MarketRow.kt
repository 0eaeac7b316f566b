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
import com.squareup.ui.market.core.components.properties.Row
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.RowStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.layout.toComposePaddingValues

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
      .padding(style.rowBlockStyle.padding.toComposePaddingValues()),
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

/** The medium, normal row. */
fun MarketStylesheet.rowStyle(): MarketRowStyle = rowStyle(RowStyleInputs(Row.Size.MEDIUM))
