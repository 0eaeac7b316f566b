package com.squareup.inventory.componentinventory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Starts editing how a variation is counted in stock. */
@Parcelize
object EditStockByVariationProps : Parcelable
