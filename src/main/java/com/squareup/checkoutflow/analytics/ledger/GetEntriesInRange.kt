package com.squareup.checkoutflow.analytics.ledger

import kotlin.text.trimMargin

/**
 * Ledger entries that fall between two [LedgerEntry.timestamp] values.
 */
data class GetEntriesInRange(
  val encrypted_data: ByteArray?,
  val timestamp: Long?
) {
  /**
   * encrypted_data shows as an array identity string, not its contents.
   */
  override fun toString(): String = """
  |GetEntriesInRange [
  |  encrypted_data: $encrypted_data
  |  timestamp: $timestamp
  |]
  """.trimMargin()
}
