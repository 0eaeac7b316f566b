package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.squareup.ui.market.components.internal.GridScaffoldScope
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle

/**
 * Builds the tall layout. numColumns holds the bottom row index: 3, or 4 when topAccessory fills
 * row 0. Zero spans columns 0–1, or only column 1 when leadingBottom takes column 0. trailingTop
 * sits in column 2 of that row, and trailingBottom spans all three columns of the row below it.
 */
internal fun NumpadContentTallContent(
  configuration: MarketNumpad.ButtonConfiguration,
  style: MarketNumpadStyle,
  enabled: Boolean,
): @Composable GridScaffoldScope.() -> Unit = {
  var numColumns = 3
  configuration.topAccessory?.let { topAccessory ->
    topAccessory.Content(
      Modifier.cell(0, 0, colSpan = 3).testTag(configuration.topAccessoryTag),
      style
    )
  }

  with(MarketNumpad) { Digits1To9(style, enabled, configuration) }

  val bottomOffset = configuration.leadingBottom?.run { 1 } ?: 0
  val colSpan = 2 - bottomOffset
  numColumns += configuration.topAccessory?.run { 1 } ?: 0

  configuration.leadingBottom?.let { bottomLeft ->
    bottomLeft.Content(
      Modifier.testTag(configuration.leadingBottomTag).cell(numColumns, 0),
      enabled, style, configuration.onLeadingBottom
    )
  }
  MarketNumpad.Button.digits[0].Content(
    Modifier.testTag(NUMPAD_DIGIT_TEST_TAGS[0]).cell(
      numColumns, bottomOffset,
      colSpan = colSpan
    ),
    enabled,
    style,
    NumpadContentTallDigitAction(configuration),
  )

  configuration.trailingTop.Content(
    Modifier.testTag(configuration.trailingTopTag).cell(numColumns, 2),
    enabled, style, configuration.onTrailingTop
  )
  configuration.trailingBottom?.let { trailingBottom ->
    trailingBottom.Content(
      Modifier.testTag(configuration.trailingBottomTag).cell(numColumns + 1, 0, colSpan = 3),
      enabled, style, configuration.onTrailingBottom
    )
  }
}
