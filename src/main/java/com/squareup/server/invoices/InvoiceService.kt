package com.squareup.server.invoices

import com.squareup.protos.client.invoice.GetInvoiceResponse
import com.squareup.protos.client.invoice.GetMetricsRequest
import com.squareup.protos.client.invoice.GetMetricsResponse
import com.squareup.protos.client.invoice.InvoiceDisplayDetails
import com.squareup.receiving.ServerCall

/** The invoice server's calls that a customer's profile makes. */
interface InvoiceService {
  fun get(invoiceId: String): ServerCall<GetInvoiceResponse>

  /** A page of the invoices sent to the customer [contactToken], from [start]. */
  fun listForContact(contactToken: String, start: Int, pageSize: Int): ServerCall<List<InvoiceDisplayDetails>>

  fun getMetrics(request: GetMetricsRequest): ServerCall<GetMetricsResponse>
}
