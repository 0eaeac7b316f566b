/*
 * A composable object that draws BasicText with the single character "I" and default styling.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable

internal object SingleLetterDecorationText : @Composable (() -> Unit) {

  @Composable
  override fun invoke() {
    BasicText(text = "I")
  }
}
