package com.squareup.cartplatform.cartdata.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Which discounts a library list shows as applied to the cart. */
sealed class DiscountsApplied : Parcelable {
  @Parcelize
  object NoDiscounts : DiscountsApplied()
}
