/*
 * Holds an invoice's accepted tender types plus three Boolean flags that limit which tender
 * options may be switched on.
 */
package com.squareup.invoices.edit.editacceptedtenders

import com.squareup.protos.client.invoice.Invoice

data class EditAcceptedTendersProps(
  val acceptedTenderTypes: Invoice.AcceptedTenderTypes,
  val disallowEnablingBankTransfer: Boolean,
  val disallowEnablingBuyNowPayLater: Boolean,
  val disableCashAppPay: Boolean,
)
