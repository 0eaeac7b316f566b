/*
 * Builds the wide numpad grid for configurations without a trailingBottom button. An optional
 * topAccessory spans columns 0–2 of row 0 ahead of digits one to nine, and numColumns then serves
 * as the bottom row index: 3, or 4 with a topAccessory.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.squareup.ui.market.components.internal.GridScaffoldScope
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle

/**
 * Zero spans columns 0–1, or only column 1 when leadingBottom takes column 0 (colSpan 2 − 1 = 1),
 * and trailingTop fills column 2 of that same bottom row.
 */
internal fun NumpadContentWideWithoutTrailingBottomContent(
  configuration: MarketNumpad.ButtonConfiguration,
  style: MarketNumpadStyle,
  enabled: Boolean,
): @Composable GridScaffoldScope.() -> Unit = {
  var numColumns = 3
  configuration.topAccessory?.let { topAccessory ->
    topAccessory.Content(
      Modifier.cell(0, 0, 1, 3).testTag(configuration.topAccessoryTag), style
    )
  }

  with(MarketNumpad) { Digits1To9(style, enabled, configuration) }

  val bottomOffset = configuration.leadingBottom?.run { 1 } ?: 0

  numColumns += configuration.topAccessory?.run { 1 } ?: 0

  configuration.leadingBottom?.let { bottomLeft ->
    bottomLeft.Content(
      Modifier.testTag(configuration.leadingBottomTag).cell(numColumns, 0),
      enabled, style, configuration.onLeadingBottom
    )
  }
  MarketNumpad.Button.digits[0].Content(
    Modifier.testTag(
      NUMPAD_DIGIT_TEST_TAGS[0]
    ).cell(numColumns, bottomOffset, colSpan = 2 - bottomOffset),
    enabled, style, NumpadContentWideWithoutTrailingBottomDigitAction(configuration)
  )

  configuration.trailingTop.Content(
    Modifier.testTag(configuration.trailingTopTag).cell(numColumns, 2), enabled, style,
    configuration.onTrailingTop
  )
}
