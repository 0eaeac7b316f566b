package com.squareup.invoices.applet.detail

/** When the invoice detail loads its invoice. */
enum class InvoiceLoadingStrategy {
  NO_DELAY
}
