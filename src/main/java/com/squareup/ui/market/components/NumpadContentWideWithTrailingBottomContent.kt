/*
 * Builds the wide numpad grid for configurations that have a trailingBottom button. An optional
 * topAccessory spans columns 0–2 of row 0, and numColumns then serves as the bottom row index: 3,
 * or 4 with a topAccessory. Zero spans columns 0–2, or 1–2 when leadingBottom fills column 0; with
 * both present, zero lands at cell(4, 1) with colSpan 3 − 1 = 2.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.squareup.ui.market.components.internal.GridScaffoldScope
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle

/**
 * trailingTop and trailingBottom take column 3 at rows 0 and 2, whatever topAccessory is, and
 * trailingBottom must be non-null or the !! throws.
 */
internal fun NumpadContentWideWithTrailingBottomContent(
  configuration: MarketNumpad.ButtonConfiguration,
  style: MarketNumpadStyle,
  enabled: Boolean,
): @Composable GridScaffoldScope.() -> Unit = {
  var numColumns = 3
  configuration.topAccessory?.let { topAccessory ->
    topAccessory.Content(
      Modifier.cell(0, 0, colSpan = 3).testTag(configuration.topAccessoryTag), style
    )
  }

  with(MarketNumpad) { Digits1To9(style, enabled, configuration) }

  val bottomOffset = configuration.leadingBottom?.run { 1 } ?: 0

  numColumns += configuration.topAccessory?.run { 1 } ?: 0

  configuration.leadingBottom?.let { bottomLeft ->
    bottomLeft.Content(
      Modifier.testTag(configuration.leadingBottomTag).cell(numColumns, 0),
      enabled,
      style,
      configuration.onLeadingBottom
    )
  }
  MarketNumpad.Button.digits[0].Content(
    Modifier.testTag(
      NUMPAD_DIGIT_TEST_TAGS[0]
    ).cell(numColumns, bottomOffset, colSpan = 3 - bottomOffset),
    enabled, style, NumpadContentWideWithTrailingBottomDigitAction(configuration)
  )

  configuration.trailingTop.Content(
    Modifier.testTag(configuration.trailingTopTag).cell(0, 3, 2), enabled, style,
    configuration.onTrailingTop
  )
  configuration.trailingBottom!!.Content(
    Modifier.testTag(configuration.trailingBottomTag).cell(2, 3, 2), enabled, style,
    configuration.onTrailingBottom
  )
}
