// Stand-in for the invoice server (a server this machine cannot reach); see the class comment.
package com.squareup.server.invoices

import com.squareup.protos.client.invoice.GetInvoiceResponse
import com.squareup.protos.client.invoice.GetMetricsRequest
import com.squareup.protos.client.invoice.GetMetricsResponse
import com.squareup.protos.client.invoice.InvoiceDisplayDetails
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.ServerCall

/**
 * Stand-in for the invoice server: a plain one in this process that keeps the invoices [add]ed
 * for each customer. Its invoices carry no amounts in this build, so their metrics hold none.
 */
class InvoiceServer : InvoiceService {
  private val invoices = mutableListOf<Pair<String, InvoiceDisplayDetails>>()

  fun add(contactToken: String, invoice: InvoiceDisplayDetails) {
    invoices += contactToken to invoice
  }

  override fun get(invoiceId: String): ServerCall<GetInvoiceResponse> = ServerCall {
    invoices.map { it.second }.firstOrNull { it.invoice?.id_pair?.server_id == invoiceId }
      ?.let { ReceivedResponse.Okay.Accepted(GetInvoiceResponse(it)) }
      ?: ReceivedResponse.Error.ServerError(404)
  }

  override fun listForContact(contactToken: String, start: Int, pageSize: Int) = ServerCall {
    ReceivedResponse.Okay.Accepted(invoices.filter { it.first == contactToken }.map { it.second }.drop(start).take(pageSize))
  }

  override fun getMetrics(request: GetMetricsRequest): ServerCall<GetMetricsResponse> =
    ServerCall { ReceivedResponse.Okay.Accepted(GetMetricsResponse()) }
}
