/*
 * A parcelable sealed type whose only case, Manual, has no fields.
 */
package com.squareup.cartplatform.cartdata.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class QuantityEntryType : Parcelable {
  @Parcelize
  object Manual : QuantityEntryType()
}
