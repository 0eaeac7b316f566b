package com.squareup.checkoutflow.analytics.ledger

import kotlin.text.trimMargin

/**
 * Ledger entries stored for a particular merchant, in order.
 */
data class GetAllEntriesInOrder(
  val encrypted_data: ByteArray?,
  val timestamp: Long?
) {
  /**
   * encrypted_data shows as an array identity string, not its contents.
   */
  override fun toString(): String = """
  |GetAllEntriesInOrder [
  |  encrypted_data: $encrypted_data
  |  timestamp: $timestamp
  |]
  """.trimMargin()
}
