/*
 * Wraps a fixed set of time-picker arguments in a composable function value that takes padding and
 * a dismiss callback, so a host can invoke it like a lambda. Calling it forwards every captured
 * value, plus the two call arguments, to TimeSelectDropdown.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.theme.styles.MarketTimePickerStyle

internal class MarketTimeSelectFieldContent(
  private val style: MarketTimePickerStyle,
  private val showAccessories: Boolean,
  private val label: String,
  private val selectedTime: TextFieldValue,
  private val onTimeChange: (TextFieldValue) -> Unit,
  private val onMeridiemChange: (MarketNumpad.AMPM) -> Unit,
  private val meridiem: MarketNumpad.AMPM,
  private val mergedError: ErrorState,
  private val is24hr: Boolean
) : @Composable (PaddingValues, () -> Unit) -> Unit {

  @Composable
  override fun invoke(paddingValues: PaddingValues, dismissHandler: () -> Unit) {
    // Arguments are passed by position, so their order must match the parameter list of
    // TimeSelectDropdown, with the padding first and the dismiss handler between meridiem and the
    // error state.
    return TimeSelectDropdown(
      paddingValues,
      style,
      showAccessories,
      label,
      selectedTime,
      onTimeChange,
      onMeridiemChange,
      meridiem,
      dismissHandler,
      mergedError,
      is24hr
    )
  }
}
