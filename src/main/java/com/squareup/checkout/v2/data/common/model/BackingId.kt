package com.squareup.checkout.v2.data.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The id of the object that backs a cart entry.
 */
@Parcelize
data class BackingId(val id: String) : Parcelable
