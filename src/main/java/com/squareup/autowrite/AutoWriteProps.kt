package com.squareup.autowrite

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Starts writing an item's description automatically. */
@Parcelize
object AutoWriteProps : Parcelable
