package com.squareup.invoicing.edit.workflows.details

/** What editing the details ends with. No file reads a member of it. */
interface EditInvoiceDetailsResult
