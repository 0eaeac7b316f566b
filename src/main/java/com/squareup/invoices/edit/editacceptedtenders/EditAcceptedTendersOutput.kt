package com.squareup.invoices.edit.editacceptedtenders

/** What editing the accepted tenders ends with. No file reads a member of it. */
interface EditAcceptedTendersOutput
