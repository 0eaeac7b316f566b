/*
 * Checks two order manager value types: a search query turns its lookback in milliseconds and its
 * time into a window that ends at that time, and tracking info can only be built with both a
 * carrier and a number.
 */
package com.squareup.ordermanagerdata

import com.squareup.sdk.orders.api.models.OrderGroup
import com.squareup.sdk.orders.api.utils.SdkFulfillmentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

class OrderManagerDataTest {
  @Test fun searchQueryLooksBackItsRangeFromItsTime() {
    val time = ZonedDateTime.of(2026, 12, 16, 12, 0, 0, 0, ZoneOffset.ofHours(1))
    val query = SearchQuery(
      "latte", 3_600_000L, time, setOf(OrderGroup.ACTIVE), setOf(SdkFulfillmentType.PICKUP), emptySet()
    )
    // 3_600_000 ms is one hour, so the window starts at 11:00 and keeps the time's own +01:00
    // offset.
    assertEquals("2026-12-16T11:00+01:00", query.searchTimeRange.start_at)
    assertEquals("2026-12-16T12:00+01:00", query.searchTimeRange.end_at)
  }

  @Test fun trackingInfoNeedsCarrierAndNumber() {
    assertEquals("UPS", TrackingInfo("UPS", "1Z999", null).carrierName)
    // A carrier made only of spaces counts as missing, and so does an empty number, even when a
    // link is given.
    assertTrue(runCatching { TrackingInfo(" ", "1Z999", null) }.isFailure)
    assertTrue(runCatching { TrackingInfo("UPS", "", "https://track") }.isFailure)
  }
}
