/*
 * Defines plain Kotlin data holders for a transaction status request and its response, with no
 * protobuf encoding of their own. The request's Builder keeps each field null until it is set,
 * each setter returns the same builder for chaining, and build passes the four values in
 * constructor order.
 */
package com.squareup.protos.client.felica

/** Tells the Felica proxy how a transaction ended on the reader. */
data class SetTransactionStatusRequest(
  val connection_id: String?,
  val status: Status?,
  val transaction_id: String?,
  val miryo_transaction_id: String?
) {
  class Builder {
    private var connection_id: String? = null
    private var status: Status? = null
    private var transaction_id: String? = null
    private var miryo_transaction_id: String? = null

    fun connection_id(connection_id: String?) = apply { this.connection_id = connection_id }

    fun status(status: Status?) = apply { this.status = status }

    fun transaction_id(transaction_id: String?) = apply { this.transaction_id = transaction_id }

    fun miryo_transaction_id(miryo_transaction_id: String?) =
      apply { this.miryo_transaction_id = miryo_transaction_id }

    fun build() = SetTransactionStatusRequest(connection_id, status, transaction_id, miryo_transaction_id)
  }
}

data class SetTransactionStatusResponse(val transaction_id: String?)

/** How a transaction ended on the reader. */
enum class Status {
  /**
   * Status has no explicit numbers, only declaration order.
   */
  SUCCESS,
  FAILURE,
  MIRYO
}
