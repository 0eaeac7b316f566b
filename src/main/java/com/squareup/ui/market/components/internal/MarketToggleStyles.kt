package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketToggleStyle

/** The toggle style of [stylesheet]. */
internal fun toggleStyle(stylesheet: MarketStylesheet): MarketToggleStyle = stylesheet.toggleStyle

/** The toggle previews of this package, by the names that the previews pass around. */
internal object TogglePreviews {
  val unchecked = UncheckedToggle.content
  val checkedDisabled = CheckedDisabledToggle.content
  val uncheckedDisabled = UncheckedDisabledToggle.content
  val lambda_10 = ComposableSingletonsMarketToggleKt2.lambda_10
  val lambda_12 = ComposableSingletonsMarketToggleKt4.lambda_12
  val defaultChecked: @Composable () -> Unit = { MarketToggle(checked = true, onCheckedChange = {}) }
  val lambda_24 = ComposableSingletonsMarketToggleKt17.lambda_24
}
