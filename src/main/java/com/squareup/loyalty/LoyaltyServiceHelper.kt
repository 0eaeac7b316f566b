/*
 * Exposes LoyaltyService calls to callers. Most of them pass through onMain, which turns the
 * ServerCall into a Single of SuccessOrFailure and delivers it on mainScheduler. returnReward
 * hands back the raw ServerCall instead. The companion functions read a
 * GetLoyaltyStatusForContactResponse without making any call, so callers can feed them the result
 * of getLoyaltyStatusForContactToken.
 */
package com.squareup.loyalty

import com.squareup.permissions.EmployeeManagement
import com.squareup.protos.client.loyalty.CreateLoyaltyAccountResponse
import com.squareup.protos.client.loyalty.GetExpiringPointsStatusResponse
import com.squareup.protos.client.loyalty.GetLoyaltyStatusForContactResponse
import com.squareup.protos.client.loyalty.LoyaltyAccountMapping
import com.squareup.protos.client.loyalty.RedeemPointsResponse
import com.squareup.protos.client.loyalty.ReturnRewardResponse
import com.squareup.protos.client.loyalty.UpdateLoyaltyAccountMappingResponse
import com.squareup.receiving.ServerCall
import com.squareup.receiving.SuccessOrFailure
import com.squareup.server.loyalty.LoyaltyService
import com.squareup.settings.server.Features
import io.reactivex.Scheduler
import io.reactivex.Single

/** Calls the loyalty server; results arrive on the main thread. */
class LoyaltyServiceHelper(
  private val loyalty: LoyaltyService,
  private val mainScheduler: Scheduler,
  private val employeeManagement: EmployeeManagement,
  loyaltyAnalytics: LoyaltyAnalytics,
  features: Features
) {
  /**
   * Emits one SuccessOrFailure holding the contact's status, on mainScheduler.
   */
  fun getLoyaltyStatusForContactToken(
    contactToken: String
  ): Single<SuccessOrFailure<GetLoyaltyStatusForContactResponse>> =
    loyalty.getLoyaltyStatusForContact(contactToken).onMain()

  /**
   * The service takes the contact token before the mapping, which is the reverse of this method's
   * parameter order, so keep the swap when changing either signature.
   */
  fun createLoyaltyAccount(
    mapping: LoyaltyAccountMapping,
    contactToken: String
  ): Single<SuccessOrFailure<CreateLoyaltyAccountResponse>> =
    loyalty.createLoyaltyAccount(contactToken, mapping).onMain()

  fun updateLoyaltyAccountMappings(
    mappingToken: String,
    mapping: LoyaltyAccountMapping
  ): Single<SuccessOrFailure<UpdateLoyaltyAccountMappingResponse>> =
    loyalty.updateLoyaltyAccountMapping(mappingToken, mapping).onMain()

  /** The employee who redeems defaults to the one signed in. */
  fun redeemPoints(
    couponDefinitionToken: String,
    phoneToken: String,
    employeeToken: String?
  ): Single<SuccessOrFailure<RedeemPointsResponse>> =
    loyalty.redeemPoints(
      couponDefinitionToken, phoneToken, employeeToken ?: employeeManagement.currentEmployeeToken
    ).onMain()

  /**
   * Returns the ServerCall itself without onMain, so the caller decides how to run it and on which
   * thread the result arrives.
   */
  fun returnReward(couponToken: String): ServerCall<ReturnRewardResponse> = loyalty.returnReward(couponToken)

  fun getExpiringPoints(
    loyaltyAccountToken: String
  ): Single<SuccessOrFailure<GetExpiringPointsStatusResponse>> =
    loyalty.getExpiringPointsStatus(loyaltyAccountToken).onMain()

  /**
   * observeOn moves only the downstream delivery of the result to mainScheduler; it does not
   * change the thread the request itself is made on.
   */
  private fun <T> ServerCall<T>.onMain() = successOrFailure().observeOn(mainScheduler)

  /**
   * In pointsFromStatus, only the first loyalty_status entry counts. For example, current_points
   * 250 gives 250, while an empty list or a null current_points gives 0.
   */
  companion object {
    /** The points of the status's first entry; 0 without one. */
    @JvmStatic
    fun pointsFromStatus(status: GetLoyaltyStatusForContactResponse): Int =
      status.loyalty_status.firstOrNull()?.current_points?.toInt() ?: 0

    // Gives false when the status, its loyalty_account or that account's token is null, so an
    // account without a token counts as no account.
    @JvmStatic
    fun hasLoyaltyAccount(status: GetLoyaltyStatusForContactResponse?): Boolean =
      status?.loyalty_account?.loyalty_account_token != null
  }
}
