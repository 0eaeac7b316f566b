package com.squareup.online.item.settings.sitevisibility

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Starts setting where the item shows online. */
@Parcelize
object OnlineItemVisibilityProps : Parcelable
