package com.squareup.ui.market.components.defaults

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions

/** The keyboard of a Market field unless it asks for another: the default options and actions. */
object KeyboardDefaults {
  fun options(): KeyboardOptions = KeyboardOptions.Default

  fun actions(): KeyboardActions = KeyboardActions.Default
}
