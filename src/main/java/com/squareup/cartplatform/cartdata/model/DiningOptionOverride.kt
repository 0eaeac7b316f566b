/*
 * A parcelable sealed type whose only case, NoDiningOptionOverride, overrides no dining option.
 */
package com.squareup.cartplatform.cartdata.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class DiningOptionOverride : Parcelable {
  @Parcelize
  object NoDiningOptionOverride : DiningOptionOverride()
}
