/*
 * Renders a single-date month calendar: a header with arrows for the previous and next month, a
 * row of narrow weekday names, and a grid of day cells. The displayed month is local state seeded
 * from the selected date and reset when that date changes; the arrows change only this state, not
 * the selection. Each Day cell works out its own enabled and selected look and reports taps
 * through onDateSelected, so the caller has to feed the new selection back in.
 */
package com.squareup.ui.market.components

import android.icu.util.Calendar
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketDatePickerStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.market.theme.styles.toComposeTextStyle
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/** The [date] that a date field holds, and the text it shows for it. */
data class MarketDateSelectFieldData(val date: LocalDate, val formattedDate: String)

/** The days from [start] to [endInclusive] that a date picker lets be picked. */
data class SelectableInterval(
  override val start: LocalDate,
  override val endInclusive: LocalDate,
) : ClosedRange<LocalDate>

/** What a date picker has picked. */
sealed class DatePickerData {
  /**
   * Wraps the picked day; each tap on an enabled day hands a new instance to onDateSelected.
   */
  data class Single(val date: LocalDate) : DatePickerData()
}

/** The locale of the current configuration. */
@Composable
@ReadOnlyComposable
fun currentLocale(): Locale = LocalConfiguration.current.locales[0]

/**
 * A month of days, opening on the month of [selectedDateData], its weeks starting on [calendar]'s
 * first day of the week; a tap on a day within [selectableInterval] reports it to [onDateSelected].
 * The arrows beside the month's name show the month before and after.
 */
@Composable
fun MarketDatePicker(
  selectedDateData: DatePickerData.Single,
  onDateSelected: (DatePickerData.Single) -> Unit,
  modifier: Modifier = Modifier,
  calendar: Calendar = Calendar.getInstance(),
  selectableInterval: SelectableInterval? = null,
  locale: Locale = currentLocale(),
  style: MarketDatePickerStyle = MarketContext.marketStylesheet().dateSelectFieldStyle.datePickerStyle,
) {
  // Keyed on the selected date, so a new selection jumps the view to its month; otherwise arrow
  // navigation persists across recompositions.
  var month by remember(selectedDateData.date) { mutableStateOf(YearMonth.from(selectedDateData.date)) }
  // The pattern is the standalone month name followed by the year, and the formatter is rebuilt
  // only when the locale changes.
  val monthFormat = remember(locale) { DateTimeFormatter.ofPattern("LLLL yyyy", locale) }
  val daySize = Modifier.size(style.daySize.toComposeDp())
  // Calendar counts the days of the week from Sunday (1), java.time from Monday (1).
  val firstDay = DayOfWeek.SUNDAY.plus(calendar.firstDayOfWeek - 1L)
  Column(modifier.padding(style.padding.toComposePaddingValues())) {
    Row(verticalAlignment = Alignment.CenterVertically) {
      // The content description is the name of the target month, such as the previous month and
      // its year.
      MarketIconButton({ month = month.minusMonths(1) }, month.minusMonths(1).format(monthFormat)) {
        MarketIcons.chevronLeft()
      }
      MarketLabel(month.format(monthFormat), Modifier.weight(1f), style = style.headerLabelStyle)
      MarketIconButton({ month = month.plusMonths(1) }, month.plusMonths(1).format(monthFormat)) {
        MarketIcons.chevronRight()
      }
    }
    Row {
      for (day in 0 until 7) {
        // The weekday headers start at firstDay and wrap around the week; for example, a Monday
        // start ends on Sunday.
        MarketLabel(firstDay.plus(day.toLong()).getDisplayName(TextStyle.NARROW, locale), daySize, style = style.dayLabelStyle)
      }
    }
    // Counts the blank cells before the 1st; for a month starting on Wednesday (3) in a
    // Sunday-first week (7): (3 − 7 + 7) % 7 = 3.
    val leadingDays = (month.atDay(1).dayOfWeek.value - firstDay.value + 7) % 7
    // The number of rows is the leading blanks plus the days, rounded up to whole weeks; for
    // example, 3 + 31 = 34 gives 40 / 7 = 5 rows.
    for (week in 0 until (leadingDays + month.lengthOfMonth() + 6) / 7) {
      Row {
        for (column in 0 until 7) {
          // Cells that fall outside 1 to the month's length become empty boxes of day size, which
          // keeps the columns aligned.
          val day = week * 7 + column - leadingDays + 1
          if (day in 1..month.lengthOfMonth()) {
            Day(month.atDay(day), selectedDateData, onDateSelected, selectableInterval, daySize, style)
          } else {
            Box(daySize)
          }
        }
      }
    }
  }
}

/**
 * Draws one tappable day as a circle colored by its state, with its day number in the middle.
 */
@Composable
private fun Day(
  date: LocalDate,
  selectedDateData: DatePickerData.Single,
  onDateSelected: (DatePickerData.Single) -> Unit,
  selectableInterval: SelectableInterval?,
  modifier: Modifier,
  style: MarketDatePickerStyle,
) {
  // With no interval, every day is enabled; otherwise only days within the closed range are
  // enabled.
  val enabled = selectableInterval?.contains(date) != false
  val state = rememberVisualIndicationState(enabled = enabled, selected = date == selectedDateData.date)
  // The circle's color follows the selected and enabled state, and tapping does nothing when the
  // day is disabled.
  Box(
    modifier
      .background(style.selectedDayColors.currentComposeColor(state), CircleShape)
      .clickable(enabled) { onDateSelected(DatePickerData.Single(date)) },
    contentAlignment = Alignment.Center
  ) {
    val label = style.dayLabelStyle
    // The number's color comes from the same state as the circle's background.
    BasicText(date.dayOfMonth.toString(), style = label.textStyle.toComposeTextStyle(label.textColor.currentComposeColor(state)))
  }
}
