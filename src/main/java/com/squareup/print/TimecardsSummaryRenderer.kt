/*
 * Draws a timecards summary into the given thermal bitmap builder in one pass, from the header
 * down to the printed-at line, and returns the bitmap.
 */
package com.squareup.print

import android.graphics.Bitmap
import com.squareup.print.payload.TimecardsSummaryPayload

/** Draws an employee's timecard summary: the employee and hours, each shift, when it was printed. */
class TimecardsSummaryRenderer(private val builder: ThermalBitmapBuilder) {
  fun renderBitmap(payload: TimecardsSummaryPayload): Bitmap = with(builder) {
    fullWidthCenteredHeadlineText(payload.reportHeaderText)
    mediumDivider()
    payload.employeeSummarySection.let {
      fullWidthText(it.employeeName)
      fullWidthText(it.businessName)
      fullWidthMediumText(it.totalHours)
    }
    mediumSpace()
    appendSectionHeader(payload.shiftHeaderText)
    payload.shiftSections.forEach {
      it.title?.let { title -> fullWidthMediumText(title) }
      // A missing clock-in or clock-out value prints as an empty column, and a shift without a
      // title gets no title line.
      twoColumnsLeftExpandingText(it.clockIn.orEmpty(), it.clockOut.orEmpty())
      fullWidthText(it.hours)
      lightDivider()
    }
    fullWidthText(payload.printedAtSection.printedAt)
    render()
  }
}
