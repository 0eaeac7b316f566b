/*
 * Forwards each call to InvoiceService. successOrFailure turns each call's Single into a Single of
 * SuccessOrFailure. The helper keeps no state.
 */
package com.squareup.invoices

import com.squareup.protos.client.invoice.GetInvoiceResponse
import com.squareup.protos.client.invoice.GetMetricsRequest
import com.squareup.protos.client.invoice.GetMetricsResponse
import com.squareup.protos.client.invoice.InvoiceDisplayDetails
import com.squareup.receiving.SuccessOrFailure
import com.squareup.server.invoices.InvoiceService
import io.reactivex.Single
import javax.inject.Inject

/** Calls the invoice server for a customer's invoices. */
class ClientInvoiceServiceHelper @Inject constructor(private val service: InvoiceService) {
  fun get(invoiceId: String): Single<SuccessOrFailure<GetInvoiceResponse>> = service.get(invoiceId).successOrFailure()

  /**
   * start and pageSize reach the service unchanged. InvoicesCustomerLoader passes 0 for a
   * customer's first page and its own page size.
   */
  fun listForContact(
    contactToken: String,
    start: Int,
    pageSize: Int
  ): Single<SuccessOrFailure<List<InvoiceDisplayDetails>>> =
    service.listForContact(contactToken, start, pageSize).successOrFailure()

  /**
   * Puts the contact token and the metric queries into one GetMetricsRequest.
   */
  fun getMetrics(
    contactToken: String,
    queries: List<GetMetricsRequest.MetricQuery>
  ): Single<SuccessOrFailure<GetMetricsResponse>> =
    service.getMetrics(GetMetricsRequest(contactToken, queries)).successOrFailure()
}
