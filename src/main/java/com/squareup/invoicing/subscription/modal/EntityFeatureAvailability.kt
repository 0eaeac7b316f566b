package com.squareup.invoicing.subscription.modal

/** Which Invoices Plus features an invoice or estimate may use. No file reads a member of it. */
interface EntityFeatureAvailability
