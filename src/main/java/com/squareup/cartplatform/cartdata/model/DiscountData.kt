/*
 * A parcelable sealed type for discounts, whose only case, NoDiscount, has no fields.
 */
package com.squareup.cartplatform.cartdata.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class DiscountData : Parcelable {
  @Parcelize
  object NoDiscount : DiscountData()
}
