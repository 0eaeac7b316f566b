package com.squareup.ui.market.text.richtext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color

import com.squareup.ui.market.components.calculateTextAreaHeight
import com.squareup.ui.market.components.richTextAreaStyle
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketRichTextAreaStyle
import com.squareup.ui.market.dimension.toComposeSp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.market.theme.styles.toComposeTextStyle

@Composable fun rememberMarketRichTextState(
  html: String,
  config: RichTextStateConfig = marketStylesheet(MarketContext)
    .richTextAreaStyle().toConfig()
): MarketRichTextState {
  // Parsed on every recomposition, but the result is used only when the state is created for a new
  // config.
  val richText = RichText.fromHtml(html)
  return rememberMarketRichTextState(richText, config)
}

@Composable fun rememberMarketRichTextState(
  richText: RichText,
  config: RichTextStateConfig = marketStylesheet(MarketContext)
    .richTextAreaStyle().toConfig()
): MarketRichTextState {
  // Coroutines that the state starts in this scope are cancelled when this composable leaves the
  // composition.
  val coroutineScope = rememberCoroutineScope()
  // Only a config change recreates the state; a new richText is ignored once remembered.
  return remember(config) {
    MarketRichTextState(
      initialRichText = richText,
      config = config,
      coroutineScope = coroutineScope
    )
  }
}

@Composable
private fun MarketRichTextAreaStyle.toConfig(): RichTextStateConfig {
  // The height is derived from textAreaStyle.lines and the field's text style.
  return RichTextStateConfig(
    bulletIndent = richTextStyle.bulletIndent.toComposeSp(),
    linkColor = richTextStyle.linkTextColor.toComposeColor(),
    height = calculateTextAreaHeight(
      contentTextStyle = textAreaStyle.textFieldStyle.fieldStyle.textStyle.toComposeTextStyle(
        containerColor = Color.Black
      ),
      lines = textAreaStyle.lines,
    )
  )
}
