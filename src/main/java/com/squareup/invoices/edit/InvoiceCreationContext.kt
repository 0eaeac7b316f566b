/*
 * Bundles currency, a clock and a checkout flag, which defaults to false, for creating invoices.
 */
package com.squareup.invoices.edit

import com.squareup.protos.common.CurrencyCode
import com.squareup.time.CurrentTime

data class InvoiceCreationContext(
  val currencyCode: CurrencyCode,
  val currentTime: CurrentTime,
  val inCheckout: Boolean = false
)
