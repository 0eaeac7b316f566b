package com.squareup.invoices.format

import android.os.Parcelable
import com.squareup.protos.client.invoice.Invoice
import com.squareup.protos.client.invoice.InvoiceDisplayDetails
import com.squareup.protos.client.invoice.RecurringSeriesDisplayDetails
import kotlinx.parcelize.Parcelize

/**
 * What the server shows of a single invoice or of a recurring series, whose invoice is its
 * template.
 */
sealed class DisplayDetails : Parcelable {
  abstract val invoice: Invoice
  abstract val isRecurringSeries: Boolean

  @Parcelize
  data class SingleInvoice(val details: InvoiceDisplayDetails) : DisplayDetails() {
    override val invoice: Invoice get() = details.invoice!!
    override val isRecurringSeries: Boolean get() = false
  }

  @Parcelize
  data class RecurringSeries(val details: RecurringSeriesDisplayDetails) : DisplayDetails() {
    override val invoice: Invoice get() = details.recurring_series_template!!.template!!
    override val isRecurringSeries: Boolean get() = true
  }
}
