package com.squareup.ui.orderhub.print

import com.squareup.print.ThermalBitmapBuilder
import com.squareup.ui.orderhub.print.printablepayload.OrderHubStubPrintablePayload
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderHubPrintablePayloadsTest {
  @Test fun stubPutsDateAndBusinessOnOneLineOnlyWhenTheyFit() {
    val fits = ThermalBitmapBuilder(charsPerLine = 24)
    val bitmap = OrderHubStubPrintablePayload("Table 4", "Cafe", "May 2", "10:15").renderBitmap(fits, false)
    assertEquals(listOf("Table 4", "", "=".repeat(24), "", "May 2" + " ".repeat(15) + "Cafe", "", "10:15", "", "-".repeat(24)), fits.rows)
    assertEquals(fits.rows.size * 24, bitmap.height)

    val tooLong = ThermalBitmapBuilder(charsPerLine = 24)
    OrderHubStubPrintablePayload("Table 4", "The Long Named Bakery", "May 2", "10:15").renderBitmap(tooLong, false)
    assertEquals(listOf("May 2, 10:15", "", "The Long Named Bakery"), tooLong.rows.subList(4, 7))
  }
}
