package com.squareup.ui.items.unit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Starts assigning a measurement unit to a variation. */
@Parcelize
object AssignUnitToVariationProps : Parcelable
