/*
 * A composable object that draws BasicText with empty text and default styling.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable

internal object EmptyDecorationText : @Composable (() -> Unit) {

  @Composable
  override fun invoke() {
    BasicText(text = "")
  }
}
