package com.squareup.protos.client.felica

import okio.ByteString

/** Bytes from the reader's FeliCa card, for the Felica proxy to pass on. */
data class ProxyMessageRequest(
  val connection_id: String?,
  val transaction_id: String?,
  val packet_data: ByteString?
) {
  class Builder {
    private var connection_id: String? = null
    private var transaction_id: String? = null
    private var packet_data: ByteString? = null

    fun connection_id(connection_id: String?) = apply { this.connection_id = connection_id }

    fun transaction_id(transaction_id: String?) = apply { this.transaction_id = transaction_id }

    fun packet_data(packet_data: ByteString?) = apply { this.packet_data = packet_data }

    fun build() = ProxyMessageRequest(connection_id, transaction_id, packet_data)
  }
}

/** The proxy's answer: the bytes to send on to the card (empty when it has none). */
data class ProxyMessageResponse(val packet_data: ByteString?)
