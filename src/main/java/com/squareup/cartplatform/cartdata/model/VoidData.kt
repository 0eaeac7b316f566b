/*
 * A parcelable sealed type whose only case, NotVoided, carries no void data.
 */
package com.squareup.cartplatform.cartdata.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class VoidData : Parcelable {
  @Parcelize
  object NotVoided : VoidData()
}
