/*
 * Holds an invoice's title, id and message as a parcelable value.
 */
package com.squareup.invoicing.edit.workflows.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize data class EditInvoiceDetailsInfo(
  val title: String,
  val id: String,
  val message: String
) : Parcelable
