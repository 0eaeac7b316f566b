package com.squareup.sdk.orders.api.utils

import com.squareup.orders.model.Order
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

object OrderIdValidator {
  /** An order keeps the client ID that the server's copy of it ([originalProto]) has. */
  fun validateClientId(order: Order, originalProto: Order?) {
    val originalClientId = originalProto?.api_reference_ids?.client_id ?: return
    check(order.api_reference_ids?.client_id == originalClientId) {
      "Order ${order.id} changed its client ID from $originalClientId"
    }
  }
}

/** The date and time as RFC 3339 text with its offset, e.g. 2026-12-16T12:00:00+01:00. */
fun OffsetDateTime.toRfc3339String(): String = format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
