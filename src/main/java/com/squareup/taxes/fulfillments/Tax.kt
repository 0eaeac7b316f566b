package com.squareup.taxes.fulfillments

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * A tax that a fulfillment brings with it, outside the catalog.
 */
@Parcelize
data class Tax(
  val id: String,
  val name: String,
  val percentage: BigDecimal,
  val appliesToTaxCategories: List<String>
) : Parcelable
