// Stand-in for the Client Data Pipeline's endpoint (a server this machine can't reach): a plain
// HTTP server on this machine; see the class comment.
package com.squareup.cdp

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue

/**
 * A plain CDP endpoint on this machine's loopback address. It takes the batches posted to
 * `v1/batch` with [authApiKey] in their `X-Api-Key` header and keeps each message as a JSON
 * object in [messages]; a batch with another key is refused (401), one that isn't a JSON array of
 * objects too (400).
 */
class CdpEndpointServer(private val authApiKey: String) : Closeable {
  private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
  private val batchAdapter = Moshi.Builder().build().adapter<List<Map<String, Any?>>>(
    Types.newParameterizedType(List::class.java, Map::class.java)
  )

  /** The messages received, oldest first. */
  val messages = LinkedBlockingQueue<Map<String, Any?>>()

  /** The base URL that a client sends to. */
  val endpoint: Endpoint
    get() = Endpoint("http://127.0.0.1:${server.address.port}/cdp/")

  init {
    server.createContext("/cdp/v1/batch") { exchange ->
      val status = when {
        exchange.requestMethod != "POST" -> 405
        exchange.requestHeaders.getFirst("X-Api-Key") != authApiKey -> 401
        else -> try {
          messages += batchAdapter.fromJson(exchange.requestBody.reader().readText())!!
          200
        } catch (e: Exception) {
          400
        }
      }
      exchange.sendResponseHeaders(status, -1)
      exchange.close()
    }
    server.start()
  }

  override fun close() = server.stop(0)
}
