/*
 * Turns semicolon-separated recurrence rule text into a RecurrenceRule and converts duration text
 * into milliseconds. parseRecurrenceRule upper-cases the whole string and splits it into
 * LABEL=value parts. It sends each label to a parser for its value type and feeds the result into
 * one RecurrenceRule.Builder seeded with the zone and start date, building only after every part
 * is read. Malformed, duplicate or unknown parts make it throw before build is reached.
 */
package com.squareup.discount.engine.search.rules

import com.squareup.common.models.time.Calendar
import com.squareup.common.models.time.Date
import com.squareup.common.models.time.DateFormatterFactory

/**
 * Utility class to parse a recurrence rule string into a [RecurrenceRule].
 */
public class RecurrenceRuleConverter {

  internal companion object {
    private val NUM_RE = Regex("^[+-]?[0-9]+")
    private val DURATION_SEPARATORS = "PWDTHMS".toCharArray()
    /**
     * Each factor pairs with the separator at the same index and is applied after that separator
     * is read, carrying the running sum down one unit: weeks to days (7), days to hours (24),
     * hours to minutes, minutes to seconds, and seconds to milliseconds.
     */
    private val DURATION_FACTORS = intArrayOf(1, 7, 24, 1, 60, 60, 1000)

    private enum class RulePartLabel {
      FREQ, UNTIL, COUNT, INTERVAL, BYDAY, BYMONTHDAY, BYYEARDAY, BYWEEKNO, BYMONTH, BYSETPOS, WKST
    }

    public class RecurrenceRuleFormatError(override val message: String) :
        IllegalArgumentException(message)

    fun parseRecurrenceRule(
      rruleString: String,
      zoneId: String,
      dtStart: Date
    ): RecurrenceRule {
      val ruleBuilder = RecurrenceRule.Builder()
          .zoneId(zoneId)
          .dtStart(dtStart)

      val labelsSeen = mutableSetOf<RulePartLabel>()

      for (keyValuePair in rruleString.uppercase().split(";")) {
        // Exactly one '=' is allowed per part; an empty part, as from a trailing ';', also fails
        // here.
        val (labelString, ruleVal) = keyValuePair.split("=").takeIf { it.size == 2 }
            ?: throw RecurrenceRuleFormatError("Could not split key/value pair: $keyValuePair")

        // valueOf throws IllegalArgumentException for a label outside RulePartLabel, so unknown
        // parts are rejected rather than ignored.
        val label = RulePartLabel.valueOf(labelString)

        // Each rule part may appear only once.
        if (!labelsSeen.add(label))
          throw RecurrenceRuleFormatError("Seen rule label more than once: $label")

        when (label) {
          RulePartLabel.FREQ -> ruleBuilder.frequency(RecurrenceRule.Frequency.valueOf(ruleVal))
          RulePartLabel.UNTIL -> ruleBuilder.until(parseDate(ruleVal, zoneId))
          RulePartLabel.COUNT -> ruleBuilder.count(ruleVal.toInt())
          RulePartLabel.INTERVAL -> ruleBuilder.interval(ruleVal.toInt())
          RulePartLabel.BYDAY -> ruleBuilder.byDay(parseByDayList(ruleVal))
          RulePartLabel.BYMONTHDAY -> ruleBuilder.byMonthDay(parseIntList(ruleVal))
          RulePartLabel.BYYEARDAY -> ruleBuilder.byYearDay(parseIntList(ruleVal))
          RulePartLabel.BYWEEKNO -> ruleBuilder.byWeekNo(parseIntList(ruleVal))
          RulePartLabel.BYMONTH -> ruleBuilder.byMonth(parseIntList(ruleVal))
          RulePartLabel.BYSETPOS -> ruleBuilder.bySetPos(parseIntList(ruleVal))
          RulePartLabel.WKST -> ruleBuilder.wkst(Calendar.Weekday.valueOf(ruleVal))
        }
      }

      return ruleBuilder.build()
    }

    private fun parseByDayList(byDayStringsList: String): Set<RecurrenceRule.ByDayValue> =
        byDayStringsList.split(",").map {
          parseByDay(it)
        }.toSet()

    private fun parseByDay(byDayString: String): RecurrenceRule.ByDayValue {
      var offset = 0
      val byDayValueBuilder = RecurrenceRule.ByDayValue.Builder()

      // An optional leading signed number is the ordinal week.
      NUM_RE.find(byDayString)?.run {
        // For "-1MO" this takes -1 as the ordinal and leaves "MO" for the weekday; plain "MO"
        // skips this block.
        byDayValueBuilder.ordwk(value.toInt())
        offset += value.length
      }

      val weekdayString = byDayString.substring(offset)
      return byDayValueBuilder
          .weekday(Calendar.Weekday.valueOf(weekdayString))
          .build()
    }

    private fun parseIntList(intListStrings: String): Set<Int> =
        intListStrings.split(",").map {
          it.toInt()
        }.toSet()

    fun parseDate(dateString: String, zoneId: String): Date =
        DateFormatterFactory.forRecurrenceRuleDateString(dateString, zoneId).parse(dateString)

    /**
     * Converts a duration string such as "PT1H" into milliseconds.
     */
    fun parseDuration(durationString: String): Long {
      var sum = 0L

      var lastPosInserted = 0
      for (index in DURATION_SEPARATORS.indices) {
        val currSep = DURATION_SEPARATORS[index]
        val currSepPos = durationString.indexOf(currSep, lastPosInserted)

        // Digits are read only when at least one character lies between the previous separator and
        // this one; an absent separator gives -1 and adds nothing.
        if (currSepPos > lastPosInserted + 1) {
          sum += durationString.substring(lastPosInserted + 1, currSepPos).toLong()
        }

        if (currSepPos > -1) {
          lastPosInserted = currSepPos
        }

        // Tracing "PT1H": sum becomes 1 at H, then is multiplied by 60 at H, by 60 at M and by
        // 1000 at S, giving 3,600,000.
        sum *= DURATION_FACTORS[index]
      }

      // The sign comes only from the first character and is applied after the magnitude has been
      // summed.
      return if (durationString.isNotEmpty() && durationString[0] == '-') sum * -1 else sum
    }
  }
}
