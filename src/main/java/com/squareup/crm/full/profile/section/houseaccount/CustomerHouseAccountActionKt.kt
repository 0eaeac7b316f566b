/*
 * Flips a house account status between active and locked, and returns any other status unchanged.
 */
@file:JvmName("CustomerHouseAccountActionKt")

package com.squareup.crm.full.profile.section.houseaccount

import com.squareup.common.houseaccounts.account.HouseAccountStatus

fun HouseAccountStatus.reverseStatus() = when (this) {
  HouseAccountStatus.ACTIVE -> HouseAccountStatus.LOCKED
  HouseAccountStatus.LOCKED -> HouseAccountStatus.ACTIVE
  else -> this
}
