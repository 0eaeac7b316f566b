package com.squareup.permissions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The team member who is using the app. */
@Parcelize
data class CurrentUser(val token: String) : Parcelable
