/*
 * Lists the upsell cases for Invoices Plus; each entry carries a fixed campaignName string given
 * in its constructor.
 */
package com.squareup.invoicing.analytics.cdp

enum class InvoicesPlusUpsellType(val campaignName: String) {
  PaymentSchedule("invoices_plus_upsell_modal_paymentschedule"),
  InvoiceCustomFields("invoices_plus_upsell_modal_customfields"),
  EstimateMultiPackages("invoices_plus_upsell_modal_multipackageestimate"),
  EstimateAutoConvert("invoices_plus_upsell_modal_autoconvertestimate"),
  PaymentMethod("invoices_plus_upsell_payment_options")
}
