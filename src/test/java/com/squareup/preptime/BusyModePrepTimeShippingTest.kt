package com.squareup.preptime

import com.google.gson.Gson
import com.squareup.fulfillment.preferences.busymode.BusyModeOption
import com.squareup.shippinglabelsdata.ups.LinkUpsAccountResponseBody
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.junit.Assert.assertEquals
import org.junit.Test

class BusyModePrepTimeShippingTest {
  @Test fun eachAnswersFromWhatItIsGiven() {
    assertEquals(14.toDuration(DurationUnit.DAYS), 2.weeks)
    assertEquals(PrepTime.values().toList(), allPrepTimes.toList())
    assertEquals(PrepTime.TWO_WEEKS.duration, 2.weeks)
    assertEquals(listOf(15L, 30L, 60L), BusyModeOption.values().map { it.value })
    val body = Gson().fromJson("{\"upsAccountNumber\":\"A1B2C3\"}", LinkUpsAccountResponseBody::class.java)
    assertEquals("A1B2C3", body.upsAccountNumber)
  }
}
