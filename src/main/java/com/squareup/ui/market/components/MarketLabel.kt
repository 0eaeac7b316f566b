package com.squareup.ui.market.components

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.dimension.toComposeSp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.text.TextValue

/** Shows [text] in [labelStyle]: its size, colour and alignment. */
@Composable fun MarketLabel(
  text: TextValue,
  modifier: Modifier = Modifier,
  labelStyle: MarketLabelStyle
) {
  BasicText(
    text = text.text,
    modifier = modifier,
    style = TextStyle(
      color = labelStyle.textColor.default.toComposeColor(),
      fontSize = labelStyle.textStyle.fontSize.value.toComposeSp(),
      textAlign = when (labelStyle.textAlignment) {
        MarketTextAlignment.Start -> TextAlign.Start
        MarketTextAlignment.Center -> TextAlign.Center
      }
    )
  )
}

@Composable fun MarketLabel(
  title: String,
  modifier: Modifier = Modifier,
  labelStyle: MarketLabelStyle
) {
  MarketLabel(TextValue(AnnotatedString(title)), modifier, labelStyle)
}

@Composable fun MarketLabel(
  text: String,
  style: MarketLabelStyle
) {
  MarketLabel(title = text, labelStyle = style)
}
