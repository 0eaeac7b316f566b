package com.squareup.checkoutflow.analytics.ledger

import kotlin.text.trimMargin

/**
 * Ledger entries stored for a particular merchant.
 */
data class GetAllEntries(
  val encrypted_data: ByteArray?,
  val timestamp: Long?
) {
  /**
   * The ByteArray prints as its type and hash code, never its bytes.
   */
  override fun toString(): String = """
  |GetAllEntries [
  |  encrypted_data: $encrypted_data
  |  timestamp: $timestamp
  |]
  """.trimMargin()
}
