package com.squareup.online.item.settings.assignsites

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Starts assigning the item to the seller's online sites. */
@Parcelize
object OnlineAssignItemToSitesProps : Parcelable
