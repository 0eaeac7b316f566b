package com.squareup.teamapplet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A location of the business that team members can be assigned to. */
@Parcelize
data class Location(
  val token: String,
  val name: String
) : Parcelable
