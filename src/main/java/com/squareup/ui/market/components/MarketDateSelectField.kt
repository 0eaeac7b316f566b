package com.squareup.ui.market.components

import android.icu.util.Calendar
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.reader.api.R
import com.squareup.ui.market.components.internal.MarketTextFieldDecorationBox
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketDateSelectFieldStyle
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.text.textStyle
import com.squareup.ui.market.theme.marketStylesheet
import java.util.Locale

/**
 * A composable function for Date Select field.
 * Creating state of popover and showing [MarketDatePicker] on it after tapping the content.
 * Conforms to the set rules regarding interactions.
 *
 * @param selectFieldDateData - date model with the date to show on the [MarketDatePicker] and
 * the formatted date to show in the field.
 * @param modifier modifier for the input
 * @param interactionSource interaction source to use when determining state
 * @param selectableInterval - allows to set start and the end of the interval, can be null if not needed
 * @param isEnabled - enabled/disabled element
 * @param dismissOnSelect - controls dismiss property on date selected, if true date picker will be
 * dismissed after choosing any date
 * @param calendar - type of the calendar
 * @param onDateSelected - returns the [DatePickerData.Single] selected in the date picker
 * @param locale - localization type
 * @param label Text to show above value when select is not empty, must not be empty
 * @param style custom style that can be set to component
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
fun MarketDateSelectField(
  selectFieldDateData: MarketDateSelectFieldData,
  modifier: Modifier = Modifier,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  selectableInterval: SelectableInterval? = null,
  isEnabled: Boolean = true,
  dismissOnSelect: Boolean = false,
  calendar: Calendar = Calendar.getInstance(),
  onDateSelected: (DatePickerData.Single) -> Unit = {},
  locale: Locale = LocalContext.current.resources.configuration.locales[0],
  label: String = stringResource(R.string.market_date_label),
  style: MarketDateSelectFieldStyle = MarketContext.marketStylesheet().dateSelectFieldStyle,
) {
  // Starts hidden. Only a click on the field opens the picker, and dismissal or a pick with
  // dismissOnSelect closes it.
  val dialogVisibilityState = remember { mutableStateOf(false) }
  val dismissCallback = remember(dialogVisibilityState) { { dialogVisibilityState.value = false } }

  // Keyed on the caller's date, so a new date from the caller resets the picker's selection, while
  // picks made in between stay local.
  val modifiedSelectFieldDateData = remember(selectFieldDateData.date) {
    mutableStateOf(DatePickerData.Single(selectFieldDateData.date))
  }

  // The popover shows only while it is open and the field is enabled, so disabling the field also
  // hides an open picker.
  val modalLink = rememberMarketPopover(
    isEnabled = dialogVisibilityState.value && isEnabled,
    dismissHandler = dismissCallback
  ) { paddings ->
    MarketDatePicker(
      modifier = Modifier.padding(paddings),
      selectedDateData = modifiedSelectFieldDateData.value,
      calendar = calendar,
      onDateSelected = remember(
        modifiedSelectFieldDateData,
        onDateSelected,
        dismissOnSelect,
        dialogVisibilityState
      ) {
        { selectedData ->
          modifiedSelectFieldDateData.value = selectedData
          // The caller is notified before any dismissal; with dismissOnSelect false the picker
          // stays open after a pick.
          onDateSelected(selectedData)
          if (dismissOnSelect) {
            dialogVisibilityState.value = false
          }
        }
      },
      selectableInterval = selectableInterval,
      locale = locale,
      style = style.datePickerStyle
    )
  }

  val visualState = rememberVisualIndicationState(
    interactionSource = interactionSource,
    isEnabled = isEnabled,
    isFocused = false
  )

  // True when a formatted date is present or the field is focused; an empty formatted date and no
  // focus gives false.
  val isFieldFocused = selectFieldDateData.formattedDate.isNotEmpty() || visualState.isFocused

  // Throws IllegalArgumentException during composition when the label is empty.
  require(label.isNotEmpty()) { "Label shouldn't be empty." }

  MarketTextFieldDecorationBox(
    label,
    isFieldFocused,
    visualState,
    style.selectFieldStyle,
    modifier
      .anchorMarketPopover(modalLink)
      .wrapContentSize()
      .clickable(
        interactionSource = interactionSource,
        indication = LocalIndication.current,
        enabled = isEnabled,
        onClick = remember(dialogVisibilityState) { { dialogVisibilityState.value = true } }
      )
  ) {
    // Shows the caller's formattedDate, not the picked date, so the text changes only when the
    // caller passes new data.
    BasicText(
      text = selectFieldDateData.formattedDate,
      style = textStyle(style.selectFieldStyle, visualState)
    )
  }
}
