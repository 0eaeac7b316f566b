// Stand-in for the Felica proxy (a server that passes FeliCa card bytes on); see the class comment.
package com.squareup.server.felica

import com.squareup.protos.client.felica.ProxyMessageRequest
import com.squareup.protos.client.felica.ProxyMessageResponse
import com.squareup.protos.client.felica.SetTransactionStatusRequest
import com.squareup.protos.client.felica.SetTransactionStatusResponse
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.ServerCall
import java.util.concurrent.ConcurrentHashMap
import okio.ByteString

/**
 * Stand-in for the Felica proxy (a server that this machine can't reach): a plain one in this
 * process. It keeps the packets of each transaction and answers with no bytes for the card; a
 * transaction's status is taken once packets went through for it, and refused otherwise.
 */
class FelicaServer : FelicaService {
  private val packets = ConcurrentHashMap<String, MutableList<ByteString>>()

  override fun proxyMessage(
    request: ProxyMessageRequest,
    transactionId: String,
    certEnvironment: Boolean
  ): ServerCall<ProxyMessageResponse> = ServerCall {
    val data = request.packet_data
    if (data == null || data.size == 0 || request.connection_id.isNullOrEmpty()) {
      ReceivedResponse.Okay.Rejected(ProxyMessageResponse(null))
    } else {
      packets.getOrPut(transactionId) { mutableListOf() } += data
      ReceivedResponse.Okay.Accepted(ProxyMessageResponse(ByteString.EMPTY))
    }
  }

  override fun setTransactionStatus(
    request: SetTransactionStatusRequest,
    transactionId: String,
    certEnvironment: Boolean
  ): ServerCall<SetTransactionStatusResponse> = ServerCall {
    if (packets.containsKey(transactionId) && request.status != null) {
      ReceivedResponse.Okay.Accepted(SetTransactionStatusResponse(transactionId))
    } else {
      ReceivedResponse.Okay.Rejected(SetTransactionStatusResponse(transactionId))
    }
  }
}
