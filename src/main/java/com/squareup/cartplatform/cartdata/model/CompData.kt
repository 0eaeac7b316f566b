/*
 * A parcelable sealed type for comps, whose only case, NoComp, has no fields.
 */
package com.squareup.cartplatform.cartdata.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CompData : Parcelable {
  @Parcelize
  object NoComp : CompData()
}
