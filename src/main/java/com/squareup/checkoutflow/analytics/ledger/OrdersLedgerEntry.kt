package com.squareup.checkoutflow.analytics.ledger

import com.squareup.util.Times
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import java.util.Date
import kotlinx.serialization.json.JsonObject

/**
 * An entry recorded to the orders ledger.
 */
@Suppress("unused")
class OrdersLedgerEntry private constructor(
  /** the type of the entry */
  private val type: String,
  private val event: String,
  /** id of merchant for which ledger events were recorded */
  private val merchant_id: String,
  private val checkout_id: String?,
  /** client-side unique identifier of the event's session */
  val client_unique_key: String?,
  /** server-side unique identifier of the event's transaction */
  private val server_unique_key: String?,
  /** iso8601 of when the event occurred */
  val timestamp: String?,
  /** class of the [details] */
  private val detailsClass: String?,
  /** details of an entry, specific to its details class */
  private val details: JsonObject?,
  /** free-form message of the entry */
  private val message: String?
) {
  /**
   * Builder for [OrdersLedgerEntry].
   */
  class Builder(
    private val type: String,
    private val event: String,
    private val merchantId: String,
    private val checkoutId: String?
  ) {
    /**
     * Fields beyond the constructor arguments are optional and stay null until a setter runs.
     */
    private var clientUniqueKey: String? = null
    private var serverUniqueKey: String? = null
    private var timestamp: String? = null
    private var detailsClass: String? = null
    private var details: JsonObject? = null
    private var message: String? = null

    /**
     * Define an optional id to differentiate the checkout flows recorded in the logs.
     */
    fun setClientUniqueKey(clientUniqueKey: String?): Builder {
      this.clientUniqueKey = clientUniqueKey
      return this
    }

    fun setServerUniqueKey(serverUniqueKey: String?): Builder {
      this.serverUniqueKey = serverUniqueKey
      return this
    }

    /**
     * Optionally define the time this event occurred.
     *
     * @see setTimestamp
     */
    fun setTimestamp(timestamp: String?): Builder {
      // All setTimestamp overloads write this one field, so the last call wins.
      this.timestamp = timestamp
      return this
    }

    /**
     * Notes: This method will convert the `timestamp`'s Date to an ISO 8601 representation.
     *
     * Optionally define the time this event occurred.
     */
    fun setTimestamp(timestamp: Date): Builder {
      // Only the ISO 8601 string is kept, not the Date.
      this.timestamp = Times.asIso8601(timestamp)
      return this
    }

    /**
     * Notes: This method will convert the `timestamp` to an ISO 8601 representation.
     *
     * Optionally define the time this event occurred.
     */
    fun setTimestamp(timestamp: Long): Builder {
      // Takes milliseconds since the epoch, as Date(Long) does, so 0L means the epoch itself.
      this.timestamp = Times.asIso8601(Date(timestamp))
      return this
    }

    /**
     * Optionally defines the class of the details Json
     *
     * @see setDetails
     */
    fun setDetailsClass(detailsClass: String?): Builder {
      // Not checked against details, so build() accepts either one without the other.
      this.detailsClass = detailsClass
      return this
    }

    /**
     * Additional details to record with this Ledger entry.
     *
     * @see setDetailsClass
     */
    fun setDetails(details: JsonObject): Builder {
      // Takes a non-null object, so once set, details cannot be reset to null through the builder.
      this.details = details
      return this
    }

    /**
     * Optionally defines the message of the entry.
     */
    fun setMessage(message: String?): Builder {
      this.message = message
      return this
    }

    /**
     * Create a [OrdersLedgerEntry] from the builder's values.
     */
    fun build(): OrdersLedgerEntry =
      OrdersLedgerEntry(
          type, event, merchantId, checkoutId, clientUniqueKey, serverUniqueKey, timestamp,
          detailsClass, details, message
      )
  }

  companion object {
    /**
     * Returns a copy with fields marked redacted removed, using the adapter registered for the
     * message's type.
     */
    private fun <M : Message<M, B>, B : Message.Builder<M, B>> redact(details: M): M {
      return ProtoAdapter.get(details)
          .redact(details)
    }
  }
}
