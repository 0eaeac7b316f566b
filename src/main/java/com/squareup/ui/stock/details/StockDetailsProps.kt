package com.squareup.ui.stock.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Starts showing a variation's stock details. */
@Parcelize
object StockDetailsProps : Parcelable
