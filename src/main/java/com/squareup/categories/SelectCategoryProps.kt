package com.squareup.categories

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Starts picking the item's categories. */
@Parcelize
object SelectCategoryProps : Parcelable
