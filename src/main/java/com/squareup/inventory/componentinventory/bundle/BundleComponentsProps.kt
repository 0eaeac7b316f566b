package com.squareup.inventory.componentinventory.bundle

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Starts showing the components of a bundle. */
@Parcelize
object BundleComponentsProps : Parcelable
