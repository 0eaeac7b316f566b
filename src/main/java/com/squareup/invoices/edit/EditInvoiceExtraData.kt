package com.squareup.invoices.edit

import android.os.Parcelable

/**
 * The starter's own data, handed back with each of the editor's outputs. No file reads a member of
 * it.
 */
interface EditInvoiceExtraData : Parcelable
