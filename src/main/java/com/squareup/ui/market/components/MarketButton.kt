package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.model.resources.FourDimenModel

/** A button that shows [title] in [style] and calls [onClick] when it is tapped. */
@Composable fun MarketButton(
  title: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  style: MarketButtonStyle
) {
  Box(
    modifier = modifier
      .background(style.fillColors.default.toComposeColor())
      .clickable(role = Role.Button, onClick = onClick)
      .padding(style.padding.toPaddingValues()),
    contentAlignment = Alignment.Center
  ) {
    MarketLabel(title = title, labelStyle = style.labelStyle)
  }
}

@Composable fun MarketButton(
  text: String,
  onClick: () -> Unit,
  buttonStyle: MarketButtonStyle
) {
  MarketButton(title = text, onClick = onClick, style = buttonStyle)
}

/** A primary button is filled with the emphasis colour, with white centred text. */
fun MarketStylesheet.buttonStyle(rank: Button.Rank): MarketButtonStyle = when (rank) {
  Button.Rank.PRIMARY -> MarketButtonStyle(
    labelStyle = textStyles[MarketLabelType.PARAGRAPH_30].copy(
      textColor = MarketStateColors(colors.textWhite),
      textAlignment = MarketTextAlignment.Center
    ),
    fillColors = MarketStateColors(colors.emphasis),
    padding = FourDimenModel.of(spacings.spacing200, spacings.spacing150)
  )
}

@Composable internal fun FourDimenModel.toPaddingValues(): PaddingValues =
  PaddingValues(start.toComposeDp(), top.toComposeDp(), end.toComposeDp(), bottom.toComposeDp())
