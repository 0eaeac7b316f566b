/*
 * Turns an employee, a workday shift summary and a clock into the formatted strings of a printed
 * timecard: one employee summary, a section per job shift and a printed-at line. Every factory
 * formats through two private helpers, hours for durations and dateTime for instants, so the
 * sections hold only finished text.
 */
package com.squareup.print.sections

import com.squareup.permissions.Employee
import com.squareup.protos.client.timecards.StopTimecardResponse.WorkdayShiftSummary
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.util.Clock
import com.squareup.util.Res
import java.text.DateFormat
import java.util.Date

/**
 * A null duration counts as zero, and seconds become hours with two decimals, so 5400 seconds
 * gives "1.50". String.format uses the default locale, so the decimal separator can be a comma.
 */
private fun hours(res: Res, seconds: Long?) = res.phrase(R.string.timecards_hours)
  .put("hours", String.format("%.2f", (seconds ?: 0L) / 3600.0)).format().toString()

/**
 * Null millis give null rather than text; otherwise the default locale and time zone format it as
 * a medium date and short time.
 */
private fun dateTime(millis: Long?) = millis?.let { DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(it)) }

/** Whose timecard it is, at which business, and the hours of the workday. */
data class EmployeeSummarySection(val employeeName: String, val businessName: String, val totalHours: String) {
  companion object {
    /**
     * Joins the first and last names that are non-null with a space, so both missing gives an
     * empty name.
     */
    @JvmStatic fun fromEmployeeAndSummary(
      res: Res, employee: Employee, summary: WorkdayShiftSummary, settings: AccountStatusSettings
    ) = EmployeeSummarySection(
      listOfNotNull(employee.firstName, employee.lastName).joinToString(" "),
      settings.merchantLocationSettings.businessName,
      hours(res, summary.total_seconds)
    )
  }
}

/** A shift: its number (when the workday had several), job, clock-in and -out and hours. */
data class ShiftSection(val title: String?, val clockIn: String?, val clockOut: String?, val hours: String) {
  companion object {
    /**
     * The title joins the shift-number phrase, present only when shiftNumber is given, with the
     * job title; with neither, the empty join becomes null. Shift 2 as "Cook" gives that phrase
     * for 2 followed by " Cook".
     */
    @JvmStatic fun fromSummary(res: Res, jobSummary: WorkdayShiftSummary.JobSummary, shiftNumber: Int?) = ShiftSection(
      listOfNotNull(shiftNumber?.let { res.phrase(R.string.timecards_shift_number).put("number", it).format().toString() },
        jobSummary.job_title).joinToString(" ").ifEmpty { null },
      dateTime(jobSummary.clockin_time_millis),
      dateTime(jobSummary.clockout_time_millis),
      hours(res, jobSummary.total_seconds)
    )
  }
}

/** When the summary was printed. */
data class PrintedAtSection(val printedAt: String) {
  companion object {
    /**
     * dateTime yields null only for null millis, so the assertion rests on the clock always giving
     * a value.
     */
    @JvmStatic fun fromClock(res: Res, clock: Clock) = PrintedAtSection(
      res.phrase(R.string.timecards_printed_at).put("date", dateTime(clock.currentTimeMillis)!!).format().toString()
    )
  }
}
