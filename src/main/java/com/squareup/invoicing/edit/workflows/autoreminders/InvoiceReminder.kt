package com.squareup.invoicing.edit.workflows.autoreminders

/** One automatic reminder of an invoice. No file reads a member of it. */
interface InvoiceReminder
