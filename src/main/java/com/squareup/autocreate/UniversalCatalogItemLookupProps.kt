package com.squareup.autocreate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Starts the lookup of a scanned item in the universal catalog, to create it from what is found. */
@Parcelize
object UniversalCatalogItemLookupProps : Parcelable
