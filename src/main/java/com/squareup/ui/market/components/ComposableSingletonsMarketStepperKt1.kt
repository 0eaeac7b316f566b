/*
 * Renders a MarketStepper fixed at the text "5" with default decrement and increment button
 * content; every callback is empty, so edits and clicks never change the value.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketStepperKt1 {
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
