package com.squareup.taxes.itemtax

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Starts picking the taxes of the item. */
@Parcelize
object ItemTaxProps : Parcelable
