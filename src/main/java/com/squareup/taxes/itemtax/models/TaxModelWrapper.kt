package com.squareup.taxes.itemtax.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The item's taxes as the tax screen shows them, whether the item is taxable, and if edited. */
@Parcelize
data class TaxModelWrapper(
  val taxIds: List<String>,
  val isTaxable: Boolean,
  val isDirty: Boolean
) : Parcelable
