package com.squareup.ui.inventory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Starts adjusting a variation's stock. */
@Parcelize
object AdjustInventoryProps : Parcelable
