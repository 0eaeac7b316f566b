/*
 * Holds the data of a ledger upload as plain Kotlin data classes: a request carries an id pair, a
 * list of entries, each a timestamp with encrypted bytes, and optional diagnostics bytes. Each
 * class has a Builder whose setters return the builder, so calls chain before build().
 */
package com.squareup.protos.client.transaction_ledger

import com.squareup.protos.client.ISO8601Date
import com.squareup.protos.client.IdPair
import okio.ByteString

/** One entry of the transaction ledger, encrypted for the ledger service. */
data class TransactionLedgerEntry(
  val timestamp: ISO8601Date?,
  val encrypted_data: ByteString?
) {
  /**
   * Each setter replaces its field, and build() on a fresh builder gives an entry with both fields
   * null.
   */
  class Builder {
    private var timestamp: ISO8601Date? = null
    private var encrypted_data: ByteString? = null

    fun timestamp(timestamp: ISO8601Date?) = apply { this.timestamp = timestamp }

    fun encrypted_data(encrypted_data: ByteString?) = apply { this.encrypted_data = encrypted_data }

    fun build() = TransactionLedgerEntry(timestamp, encrypted_data)
  }
}

/** Uploads a device's ledger [entries], with optional [diagnostics_data]. */
data class UploadTransactionLedgerRequest(
  val id_pair: IdPair?,
  val entries: List<TransactionLedgerEntry>,
  val diagnostics_data: ByteString?
) {
  class Builder {
    private var id_pair: IdPair? = null
    /**
     * Starts empty rather than null, so build() without a call to entries() gives a request with
     * an empty list.
     */
    private var entries: List<TransactionLedgerEntry> = emptyList()
    private var diagnostics_data: ByteString? = null

    fun id_pair(id_pair: IdPair?) = apply { this.id_pair = id_pair }

    fun entries(entries: List<TransactionLedgerEntry>) = apply { this.entries = entries }

    fun diagnostics_data(diagnostics_data: ByteString?) = apply { this.diagnostics_data = diagnostics_data }

    fun build() = UploadTransactionLedgerRequest(id_pair, entries, diagnostics_data)
  }
}

/** The ledger service's answer to an upload. */
class UploadTransactionLedgerResponse
