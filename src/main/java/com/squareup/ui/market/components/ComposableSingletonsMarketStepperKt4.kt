/*
 * Draws a MarketStepper showing "5" with default button contents; its four callbacks are no-op
 * lambdas, so the displayed value always stays the same.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketStepperKt4 {
  @Composable operator fun invoke() {
    MarketStepper(
        value = "5",
        onValueChanged = {},
        onDecrementClick = {},
        onIncrementClick = {},
        decrementButtonContent = StepperButtonContent.DecrementButtonContent(),
        incrementButtonContent = StepperButtonContent.IncrementButtonContent()
    )
  }
}
