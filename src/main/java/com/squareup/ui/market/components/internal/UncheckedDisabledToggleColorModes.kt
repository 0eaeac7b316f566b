/*
 * Stores the unchecked, disabled toggle preview as one composable lambda, created once with the
 * object.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewColorModes

internal object UncheckedDisabledToggleColorModes {

  /**
   * JvmField exposes content to Java as a plain field, without a getter.
   */
  @JvmField
  val content: @Composable () -> Unit = {
    PreviewColorModes {
      // Wraps TogglePreviews.uncheckedDisabled in PreviewColorModes for per-color-mode
      // rendering.
      TogglePreviews.uncheckedDisabled()
    }
  }
}
