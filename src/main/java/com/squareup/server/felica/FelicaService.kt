package com.squareup.server.felica

import com.squareup.protos.client.felica.ProxyMessageRequest
import com.squareup.protos.client.felica.ProxyMessageResponse
import com.squareup.protos.client.felica.SetTransactionStatusRequest
import com.squareup.protos.client.felica.SetTransactionStatusResponse
import com.squareup.receiving.ServerCall

/**
 * The Felica proxy: it passes the reader's FeliCa bytes on for a transaction, and is told how the
 * transaction ended. [certEnvironment] picks the proxy's certification environment.
 */
interface FelicaService {
  fun proxyMessage(
    request: ProxyMessageRequest,
    transactionId: String,
    certEnvironment: Boolean
  ): ServerCall<ProxyMessageResponse>

  fun setTransactionStatus(
    request: SetTransactionStatusRequest,
    transactionId: String,
    certEnvironment: Boolean
  ): ServerCall<SetTransactionStatusResponse>
}
