/*
 * Holds one stored ledger row: an id plus a nullable timestamp, encrypted payload and merchant_id.
 */
package com.squareup.checkoutflow.analytics.ledger

import kotlin.text.trimMargin

/**
 * A stored ledger entry with its encrypted data.
 */
data class LedgerEntry(
  val id: Long,
  val timestamp: Long?,
  val encrypted_data: ByteArray?,
  val merchant_id: String?
) {
  /**
   * encrypted_data prints through ByteArray's default toString, which shows an identity label, not
   * the bytes.
   */
  override fun toString(): String = """
  |LedgerEntry [
  |  id: $id
  |  timestamp: $timestamp
  |  encrypted_data: $encrypted_data
  |  merchant_id: $merchant_id
  |]
  """.trimMargin()
}
