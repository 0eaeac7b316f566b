package com.squareup.invoices.edit

import android.os.Parcelable

/**
 * What the invoice editor is opened for; it is handed on to saving and sending. No file reads a
 * member of it.
 */
interface EditInvoiceContext : Parcelable
