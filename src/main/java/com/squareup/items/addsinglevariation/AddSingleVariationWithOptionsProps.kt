package com.squareup.items.addsinglevariation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Starts adding one variation by its item option values. */
@Parcelize
object AddSingleVariationWithOptionsProps : Parcelable
