package com.squareup.loyalty

import com.squareup.protos.client.loyalty.GetLoyaltyStatusForContactResponse

/** A contact's loyalty status as the profile shows it. */
data class LoyaltyStatusResponse(
  val response: GetLoyaltyStatusForContactResponse
)
