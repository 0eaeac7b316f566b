package com.squareup.ui.market.components

import com.squareup.ui.market.core.components.defaults.PillDefaults
import com.squareup.ui.market.core.components.properties.Pill

/** Whether a button shows its text, or a spinner in its place while its action runs. */
sealed class ButtonLoadingState {
  object None : ButtonLoadingState()

  class Loading(val contentDescription: String? = null) : ButtonLoadingState()
}

/** What a button shows after its text. */
sealed class TextAccessory {
  data class PillAccessory(
    val pillText: String,
    val pillVariant: Pill.Variant = PillDefaults.variant,
  ) : TextAccessory()
}
