package com.squareup.checkout.v2.data.libraryitems.model

import android.os.Parcelable
import com.squareup.checkout.v2.data.common.model.BackingId
import kotlinx.parcelize.Parcelize

/** An entry of the item library: its catalog object and its name. */
@Parcelize
data class LibraryItem(val backingId: BackingId, val name: String) : Parcelable
