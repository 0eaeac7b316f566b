package com.squareup.invoices

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.datafetch.AbstractLoader
import com.squareup.protos.client.invoice.InvoiceDisplayDetails
import com.squareup.receiving.SuccessOrFailure
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.Optional
import javax.inject.Inject
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/** Loads the invoices of the customer whose token it is given, page by page. */
class InvoicesCustomerLoader @Inject constructor(
  private val invoices: ClientInvoiceServiceHelper
) : AbstractLoader<String, InvoiceDisplayDetails>(), Scoped {
  private var pageSize = 20
  private var contactToken: String? = null
  private val requests = CompositeDisposable()
  private val results = BehaviorRelay.create<LoaderState.Results<String, InvoiceDisplayDetails>>()
  private val progress = BehaviorRelay.createDefault(Optional.empty<LoaderState.Progress<String>>())

  fun setDefaultPageSize(size: Int) {
    pageSize = size
  }

  /** Starts over with the customer [token]'s first page. */
  fun setContactToken(token: String) {
    contactToken = token
    load(token, 0)
  }

  fun loadMore(startIndex: Int) = load(contactToken!!, startIndex)

  fun results(): Observable<LoaderState.Results<String, InvoiceDisplayDetails>> = results

  fun progress(): Observable<Optional<LoaderState.Progress<String>>> = progress

  private fun load(token: String, start: Int) {
    progress.accept(Optional.of(LoaderState.Progress(token, start)))
    requests.add(invoices.listForContact(token, start, pageSize).subscribe { result ->
      if (token != contactToken) return@subscribe
      // A failed page changes no results, so it shows as no page rather than as the last one, and
      // it can be asked for again.
      if (result is SuccessOrFailure.HandleSuccess) {
        val page = result.response.orEmpty()
        val earlier = if (start == 0) emptyList() else results.value?.items.orEmpty()
        results.accept(LoaderState.Results(token, earlier + page, page.size == pageSize))
      }
      progress.accept(Optional.empty())
    })
  }

  override fun onEnterScope(scope: MortarScope) = Unit

  override fun onExitScope() = requests.clear()
}
