package com.squareup.categories

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Starts editing a category from the item editor. */
@Parcelize
object EditCategoryProps : Parcelable
