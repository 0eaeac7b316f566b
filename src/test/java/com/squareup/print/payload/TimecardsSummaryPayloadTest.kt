package com.squareup.print.payload

import com.squareup.print.PrintTestParts
import com.squareup.print.ThermalBitmapBuilder
import com.squareup.print.barcode.BarcodeOnReceiptSettings
import com.squareup.protos.client.timecards.StopTimecardResponse.WorkdayShiftSummary
import com.squareup.util.Clock
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimecardsSummaryPayloadTest {
  private val factory = with(PrintTestParts) {
    TimecardsSummaryPayloadFactory(
      res, settings, restaurants, features(), { Locale.US }, employees, voidComp, percent, percent, phoneNumbers, moneyFormatter,
      BarcodeOnReceiptSettings(preference(false), features()),
      object : Clock {
        override val currentTimeMillis = 1_700_000_000_000
        override val elapsedRealtime = 0L
        override val uptimeMillis = 0L
      },
      usMerchant, deviceId, "unit-1"
    )
  }

  private fun job(title: String, hours: Long) = WorkdayShiftSummary.JobSummary.Builder().job_title(title)
    .clockin_time_millis(1_699_990_000_000).clockout_time_millis(1_699_990_000_000 + hours * 3_600_000).total_seconds(hours * 3600).build()

  @Test fun shiftsAreNumberedOnlyWhenThereAreSeveral() {
    val twoShifts = WorkdayShiftSummary.Builder().job_summaries(listOf(job("Barista", 3), job("Cook", 5))).total_seconds(8 * 3600).build()
    val payload = factory.fromEmployeeAndShiftSummary(PrintTestParts.ann, twoShifts)
    assertEquals(listOf("Shift 1 Barista", "Shift 2 Cook"), payload.shiftSections.map { it.title })
    val rows = ThermalBitmapBuilder().also { payload.renderBitmap(it, false) }.rows
    assertTrue(listOf("Shift Report", "Ann Lee", "8.00 hours", "3.00 hours", "Shift 2 Cook").all { text -> rows.any { it.trim() == text } })

    val oneShift = WorkdayShiftSummary.Builder().job_summaries(listOf(job("Barista", 3))).build()
    assertEquals(listOf("Barista"), factory.fromEmployeeAndShiftSummary(PrintTestParts.ann, oneShift).shiftSections.map { it.title })
  }
}
