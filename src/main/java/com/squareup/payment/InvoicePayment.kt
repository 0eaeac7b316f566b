package com.squareup.payment

/** The payment of an invoice, [invoiceId]. */
interface InvoicePayment : Payment {
  val invoiceId: String

  /** Makes the invoice payments of a sale; only its type is used here. */
  interface Factory
}

/** A payment that the server authorizes; only its type is used here. */
interface RequiresAuthorization
