/*
 * Renders a MarketStepper holding the ten-character value "5343434343" with default button
 * contents; all callbacks are empty, so the value stays fixed.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object LongValueStepper {
  @Composable operator fun invoke() {
    MarketStepper(
        value = "5343434343",
        onValueChanged = {},
        onDecrementClick = {},
        onIncrementClick = {},
        decrementButtonContent = StepperButtonContent.DecrementButtonContent(),
        incrementButtonContent = StepperButtonContent.IncrementButtonContent()
    )
  }
}
