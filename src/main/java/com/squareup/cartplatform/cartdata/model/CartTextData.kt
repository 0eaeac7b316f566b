/*
 * A parcelable sealed type for cart text, whose only case, NoText, has no fields.
 */
package com.squareup.cartplatform.cartdata.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CartTextData : Parcelable {
  @Parcelize
  object NoText : CartTextData()
}
