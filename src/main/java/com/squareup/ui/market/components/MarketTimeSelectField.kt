/*
 * Shows a time as a select field whose dropdown holds a numpad for editing it. The time is kept as
 * text, and its digits alone are what get checked and edited. With more than two digits, the last
 * two are the minutes. The field works out whether the time cannot exist and marks an error;
 * TimeSelectDropdown builds the numpad that turns key presses back into time text through
 * onTimeChange.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.components.MarketNumpad.AMPM
import com.squareup.ui.market.components.internal.MarketBorderlessField
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketTimePickerStyle
import com.squareup.ui.market.theme.marketStylesheet

/**
 * A field that shows [selectedTime] ("9:30", with [meridiem] unless [is24hr]); a tap opens a
 * numpad whose digits and backspace edit the time, and whose last key closes it. A time that
 * can't be, or [error], marks the time in the dropdown, shown above the keys when [showAccessories].
 */
@Composable
fun MarketTimeSelectField(
  label: String,
  selectedTime: TextFieldValue,
  onTimeChange: (TextFieldValue) -> Unit,
  meridiem: AMPM,
  onMeridiemChange: (AMPM) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  is24hr: Boolean = false,
  showAccessories: Boolean = true,
  error: ErrorState = ErrorState.None,
  style: MarketTimePickerStyle = MarketContext.marketStylesheet().timePickerStyle,
) {
  val digits = selectedTime.text.filter(Char::isDigit)
  // Only times with more than two digits are checked. "1375" fails on its 75 minutes, and "030"
  // fails in 12-hour mode because hour 0 is outside 1..12.
  val impossible = digits.length > 2 &&
    (digits.takeLast(2).toInt() > 59 || digits.dropLast(2).toInt() !in (if (is24hr) 0..23 else 1..12))
  // An error passed by the caller always wins; ErrorState.Error() is substituted only when none
  // was given and the time cannot exist.
  val mergedError = if (error == ErrorState.None && impossible) ErrorState.Error() else error
  val content = MarketTimeSelectFieldContent(
    style, showAccessories, label, selectedTime, onTimeChange, onMeridiemChange, meridiem, mergedError, is24hr
  )
  MarketSelectField(
    label,
    timeLabel(selectedTime.text, meridiem, is24hr),
    { paddings, dismiss -> content(paddings, dismiss) },
    modifier,
    enabled,
    style.fieldStyle
  )
}

/**
 * An empty time gives an empty label, so the meridiem never shows on its own.
 */
private fun timeLabel(time: String, meridiem: AMPM, is24hr: Boolean): String =
  if (is24hr || time.isEmpty()) time else "$time ${meridiem.name}"

/** The numpad of a time field, under the time when [showAccessories]. */
@Composable
internal fun TimeSelectDropdown(
  paddingValues: PaddingValues,
  style: MarketTimePickerStyle,
  showAccessories: Boolean,
  label: String,
  selectedTime: TextFieldValue,
  onTimeChange: (TextFieldValue) -> Unit,
  onMeridiemChange: (AMPM) -> Unit,
  meridiem: AMPM,
  dismissHandler: () -> Unit,
  mergedError: ErrorState,
  is24hr: Boolean,
) {
  val digits = selectedTime.text.filter(Char::isDigit)
  // The text always comes out with the cursor at its end: "93" stays "93", and "930" becomes
  // "9:30".
  val edit = { newDigits: String ->
    // The last two digits are the minutes: "930" is 9:30.
    val time = if (newDigits.length > 2) "${newDigits.dropLast(2)}:${newDigits.takeLast(2)}" else newDigits
    onTimeChange(TextFieldValue(time, TextRange(time.length)))
  }
  // Digits past the fourth are ignored; backspace on an empty time leaves it empty.
  val onDigit = { digit: Int -> if (digits.length < 4) edit(digits + digit) }
  val onBackspace = { edit(digits.dropLast(1)) }
  // Only the 12-hour numpad gets the key that switches between AM and PM.
  val type = if (is24hr) {
    MarketNumpad.Type.Normal(onDigit, onBackspace, dismissHandler)
  } else {
    MarketNumpad.Type.Time(onDigit, onBackspace, { onMeridiemChange(if (meridiem == AMPM.AM) AMPM.PM else AMPM.AM) }, dismissHandler)
  }
  // The time shown above the keys is read-only, ignores edits, and is marked only for
  // ErrorState.Error.
  val time = MarketNumpad.TopAccessory { modifier, _ ->
    MarketBorderlessField(
      label,
      TextFieldValue(timeLabel(selectedTime.text, meridiem, is24hr)),
      {},
      modifier,
      readOnly = true,
      error = mergedError is ErrorState.Error,
      style = style.fieldStyle
    )
  }
  MarketNumpad(
    type,
    Modifier.padding(paddingValues),
    topAccessory = time.takeIf { showAccessories },
    style = style.numpadStyle
  )
}
