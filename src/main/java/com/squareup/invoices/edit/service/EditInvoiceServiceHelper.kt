/*
 * Declares the server calls behind invoice editing: a preview and a PDF preview for a single
 * invoice or for a recurring series, saving a draft, and deleting a draft. Each call returns an
 * RxJava Single. Preview results come wrapped in SuccessOrFailure, while saving and deleting
 * return the sealed SaveDraftResponse and DeleteDraftResponse types, whose variants separate
 * single invoices from recurring series.
 */
package com.squareup.invoices.edit.service

import com.squareup.invoices.edit.EditInvoiceContext
import com.squareup.invoices.recurrence.RecurrenceRule
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.invoice.GetInvoicePreviewResponse
import com.squareup.protos.client.invoice.GetPdfPreviewResponse
import com.squareup.protos.client.invoice.GetSeriesPreviewResponse
import com.squareup.protos.client.invoice.Invoice
import com.squareup.receiving.SuccessOrFailure
import io.reactivex.Single
import java.util.Optional

interface EditInvoiceServiceHelper {
  fun previewInvoice(invoice: Invoice)
      : Single<SuccessOrFailure<GetInvoicePreviewResponse>>

  fun pdfPreviewInvoice(invoice: Invoice)
      : Single<SuccessOrFailure<GetPdfPreviewResponse>>

  fun previewSeries(
    invoice: Invoice,
    rule: RecurrenceRule,
    relativeServiceDate: Int?
  ): Single<SuccessOrFailure<GetSeriesPreviewResponse>>

  fun pdfPreviewSeries(
    invoice: Invoice,
    rule: RecurrenceRule,
    relativeServiceDate: Int?
  ): Single<SuccessOrFailure<GetPdfPreviewResponse>>

  fun saveDraft(
    rule: Optional<RecurrenceRule>,
    invoice: Invoice,
    relativeServiceDate: Int?,
    context: EditInvoiceContext
  ): Single<SaveDraftResponse>

  fun deleteDraft(isRecurringDraft: Boolean, invoiceId: IdPair): Single<DeleteDraftResponse>
}
