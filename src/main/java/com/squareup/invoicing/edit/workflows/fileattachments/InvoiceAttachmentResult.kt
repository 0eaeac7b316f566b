package com.squareup.invoicing.edit.workflows.fileattachments

/** What the attachments workflow ends with. No file reads a member of it. */
interface InvoiceAttachmentResult
