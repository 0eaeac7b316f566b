package com.squareup.crm.full.profile.section.houseaccount

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The customer whose house account an action is on. */
@Parcelize
data class HouseAccountContactDetails(
  val contactToken: String,
  val displayName: String?
) : Parcelable
