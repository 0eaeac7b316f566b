package com.squareup.ui.market.model

/**
 * For Markets display, this is used to display inline clickable [text] within a tappable span.
 */
data class ClickableText(
  val text: String,
  val onClick: () -> Unit,
  val enabled: Boolean = true
) {
  fun copy(isEnabled: Boolean): ClickableText = copy(enabled = isEnabled)
  constructor(text: String, enabled: Boolean = true, action: () -> Unit) : this(text, action, enabled)
}
