package com.squareup.server.loyalty

import com.squareup.protos.client.loyalty.CreateLoyaltyAccountResponse
import com.squareup.protos.client.loyalty.GetExpiringPointsStatusResponse
import com.squareup.protos.client.loyalty.GetLoyaltyStatusForContactResponse
import com.squareup.protos.client.loyalty.LoyaltyAccountMapping
import com.squareup.protos.client.loyalty.RedeemPointsResponse
import com.squareup.protos.client.loyalty.ReturnRewardResponse
import com.squareup.protos.client.loyalty.UpdateLoyaltyAccountMappingResponse
import com.squareup.receiving.ServerCall

/** The loyalty server's calls. */
interface LoyaltyService {
  fun getLoyaltyStatusForContact(contactToken: String): ServerCall<GetLoyaltyStatusForContactResponse>

  /** A new account for the contact; an account whose phone other contacts hold lists them. */
  fun createLoyaltyAccount(
    contactToken: String,
    mapping: LoyaltyAccountMapping
  ): ServerCall<CreateLoyaltyAccountResponse>

  /** Replaces the mapping [mappingToken]; a phone that another contact holds is rejected. */
  fun updateLoyaltyAccountMapping(
    mappingToken: String,
    mapping: LoyaltyAccountMapping
  ): ServerCall<UpdateLoyaltyAccountMappingResponse>

  fun redeemPoints(
    couponDefinitionToken: String,
    phoneToken: String,
    employeeToken: String?
  ): ServerCall<RedeemPointsResponse>

  fun returnReward(couponToken: String): ServerCall<ReturnRewardResponse>

  fun getExpiringPointsStatus(loyaltyAccountToken: String): ServerCall<GetExpiringPointsStatusResponse>
}
