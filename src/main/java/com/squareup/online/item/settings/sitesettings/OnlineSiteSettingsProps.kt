package com.squareup.online.item.settings.sitesettings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Starts the item's settings on the seller's online sites. */
@Parcelize
object OnlineSiteSettingsProps : Parcelable
