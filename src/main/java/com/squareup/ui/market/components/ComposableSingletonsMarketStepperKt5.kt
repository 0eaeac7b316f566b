/*
 * Renders a MarketStepper holding "5" with every callback empty.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketStepperKt5 {
  @Composable operator fun invoke() {
    // The stepper and both button contents each get enabled = false, so the control and its two
    // buttons all receive the disabled setting.
    MarketStepper(
        value = "5",
        onValueChanged = {},
        onDecrementClick = {},
        onIncrementClick = {},
        enabled = false,
        decrementButtonContent = StepperButtonContent.DecrementButtonContent(enabled = false),
        incrementButtonContent = StepperButtonContent.IncrementButtonContent(enabled = false)
    )
  }
}
