package com.squareup.ordermanagerdata

import com.squareup.protos.connect.v2.common.TimeRange
import com.squareup.sdk.orders.api.models.OrderGroup
import com.squareup.sdk.orders.api.utils.SdkFulfillmentType
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

/**
 * Predicates that are applied when searching for an order.
 *
 * @param searchTerm to search for in the [Order]s
 * @param searchRangeMillis number of milliseconds in the past to search. Used to define
 * [searchTimeRange].
 * @param searchTime used to define [searchTimeRange].
 * @param orderGroups the [OrderGroup] of fetched [Order]s
 * @param fulfillments the [SdkFulfillmentType] of fetched [Order]s
 * @param sourceNames names of applications that created the orders
 */
@Suppress("MemberVisibilityCanBePrivate", "MemberVisibilityCanBePrivate")
data class SearchQuery(
  val searchTerm: String,
  val searchRangeMillis: Long,
  val searchTime: ZonedDateTime,
  val orderGroups: Set<OrderGroup>,
  val fulfillments: Set<SdkFulfillmentType>,
  val sourceNames: Set<String>,
  ) {
  /**
   * Computed once at construction and ends at searchTime. For example, a searchRangeMillis of
   * 3_600_000 starts the range one hour earlier. A negative value would put the start after the
   * end.
   */
  val searchTimeRange: TimeRange = TimeRange.Builder()
    .start_at(dateTimeFromMillisInPast(searchRangeMillis, searchTime))
    .end_at(searchTime.toOffsetDateTime().toString())
    .build()

  companion object {
    // Returns an offset date-time string that keeps the offset but drops the zone ID, so both ends
    // of the range use the same format.
    fun dateTimeFromMillisInPast(millisInPast: Long, fromTime: ZonedDateTime): String {
      return fromTime.minus(millisInPast, ChronoUnit.MILLIS).toOffsetDateTime().toString()
    }
  }

}
