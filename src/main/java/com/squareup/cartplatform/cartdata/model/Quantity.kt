/*
 * A parcelable quantity whose one case holds an Int, with no range check.
 */
package com.squareup.cartplatform.cartdata.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Quantity : Parcelable {
  @Parcelize
  data class IntegerQuantity(val value: Int) : Quantity()
}
