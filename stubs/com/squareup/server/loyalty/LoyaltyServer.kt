// Stand-in for the loyalty server (a server this machine cannot reach); see the class comment.
package com.squareup.server.loyalty

import com.squareup.protos.client.coupons.Coupon
import com.squareup.protos.client.loyalty.CreateLoyaltyAccountResponse
import com.squareup.protos.client.loyalty.GetExpiringPointsStatusResponse
import com.squareup.protos.client.loyalty.GetExpiringPointsStatusResponse.Deadline
import com.squareup.protos.client.loyalty.GetLoyaltyStatusForContactResponse
import com.squareup.protos.client.loyalty.LoyaltyAccount
import com.squareup.protos.client.loyalty.LoyaltyAccountMapping
import com.squareup.protos.client.loyalty.LoyaltyStatus
import com.squareup.protos.client.loyalty.RedeemPointsResponse
import com.squareup.protos.client.loyalty.ReturnRewardResponse
import com.squareup.protos.client.loyalty.UpdateLoyaltyAccountMappingResponse
import com.squareup.protos.client.rolodex.Contact
import com.squareup.receiving.ReceivedResponse.Okay.Accepted
import com.squareup.receiving.ReceivedResponse.Okay.Rejected
import com.squareup.receiving.ServerCall
import com.squareup.server.account.status.ExpirationPolicy
import com.squareup.util.Times
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Stand-in for the loyalty server: a plain one in this process. Each contact has at most one
 * account, found by its phone; redeeming a reward tier (their costs are [addRewardTier]ed) spends
 * its points and gives a coupon, and returning the coupon gives the points back. Points expire as the
 * program's [expirationPolicy] says, counted from when they were earned (without one they never
 * expire); spending takes the oldest first.
 */
class LoyaltyServer(private val expirationPolicy: ExpirationPolicy? = null) : LoyaltyService {
  private class Account(val token: String, var mappings: List<LoyaltyAccountMapping>, var points: Long) {
    /** The points earned, each with when. */
    val earned = mutableListOf<Pair<Date, Long>>()
  }

  private val accounts = mutableMapOf<String, Account>()
  private val tierCosts = mutableMapOf<String, Long>()
  private val coupons = mutableMapOf<String, Pair<Account, Long>>()
  private var nextId = 1

  fun addRewardTier(couponDefinitionToken: String, points: Long) {
    tierCosts[couponDefinitionToken] = points
  }

  fun addPoints(contactToken: String, points: Long, earnedAt: Date = Date()) {
    val account = accounts.getValue(contactToken)
    account.points += points
    account.earned += earnedAt to points
  }

  private fun phoneMapping(rawId: String?) = LoyaltyAccountMapping.Builder()
    .type(LoyaltyAccountMapping.Type.TYPE_PHONE).raw_id(rawId).id("phone-$rawId")
    .loyalty_account_mapping_token("mapping-${nextId++}").build()

  /** The other contacts whose accounts hold [rawId]. */
  private fun holders(rawId: String?, contactToken: String) = accounts.filter { (token, account) ->
    token != contactToken && account.mappings.any { it.raw_id == rawId }
  }.keys.map { Contact.Builder().contact_token(it).build() }

  override fun getLoyaltyStatusForContact(contactToken: String) = ServerCall {
    val account = accounts[contactToken]
    Accepted(
      GetLoyaltyStatusForContactResponse.Builder()
        .loyalty_account(account?.let { LoyaltyAccount.Builder().loyalty_account_token(it.token).mappings(it.mappings).build() })
        .loyalty_status(listOfNotNull(account?.let {
          LoyaltyStatus.Builder().current_points(it.points)
            .customer_identifier(LoyaltyStatus.CustomerIdentifier.Builder().phone_token(it.mappings.firstOrNull()?.id).build())
            .build()
        }))
        .build()
    )
  }

  override fun createLoyaltyAccount(contactToken: String, mapping: LoyaltyAccountMapping) = ServerCall {
    val account = Account("account-${nextId++}", listOf(phoneMapping(mapping.raw_id)), 0)
    accounts[contactToken] = account
    Accepted(
      CreateLoyaltyAccountResponse.Builder()
        .loyalty_account(LoyaltyAccount.Builder().loyalty_account_token(account.token).mappings(account.mappings).build())
        .conflicting_contacts(holders(mapping.raw_id, contactToken))
        .build()
    )
  }

  override fun updateLoyaltyAccountMapping(mappingToken: String, mapping: LoyaltyAccountMapping) = ServerCall {
    val (contactToken, account) = accounts.entries.first { (_, a) ->
      a.mappings.any { it.loyalty_account_mapping_token == mappingToken }
    }.toPair()
    val holders = holders(mapping.raw_id, contactToken)
    if (holders.isEmpty()) {
      account.mappings = account.mappings.map { if (it.loyalty_account_mapping_token == mappingToken) phoneMapping(mapping.raw_id) else it }
      Accepted(UpdateLoyaltyAccountMappingResponse.Builder().loyalty_account_mapping(account.mappings.first()).build())
    } else {
      Rejected(
        UpdateLoyaltyAccountMappingResponse.Builder().conflicting_contacts(holders)
          .errors(listOf(UpdateLoyaltyAccountMappingResponse.Error.Builder().raw_value(mapping.raw_id).build()))
          .build()
      )
    }
  }

  override fun redeemPoints(couponDefinitionToken: String, phoneToken: String, employeeToken: String?) = ServerCall {
    val account = accounts.values.firstOrNull { a -> a.mappings.any { it.id == phoneToken } }
    val cost = tierCosts[couponDefinitionToken]
    if (account == null || cost == null || account.points < cost) {
      Rejected(RedeemPointsResponse.Builder().build())
    } else {
      account.points -= cost
      val coupon = Coupon.Builder().coupon_id("coupon-${nextId++}").coupon_definition_token(couponDefinitionToken).build()
      coupons[coupon.coupon_id] = account to cost
      Accepted(RedeemPointsResponse.Builder().coupon(coupon).build())
    }
  }

  override fun returnReward(couponToken: String) = ServerCall {
    val (account, cost) = coupons.remove(couponToken) ?: return@ServerCall Rejected(ReturnRewardResponse.Builder().build())
    account.points += cost
    Accepted(ReturnRewardResponse.Builder().coupon_token(couponToken).build())
  }

  override fun getExpiringPointsStatus(loyaltyAccountToken: String) = ServerCall {
    val account = accounts.values.firstOrNull { it.token == loyaltyAccountToken }
      ?: return@ServerCall Rejected(GetExpiringPointsStatusResponse.Builder().build())
    Accepted(GetExpiringPointsStatusResponse.Builder().upcoming_deadlines(deadlines(account)).build())
  }

  /**
   * When the points that [account] holds expire, soonest first: those held are the latest earned,
   * as spending takes the oldest.
   */
  private fun deadlines(account: Account): List<Deadline> {
    val months = expirationPolicy?.expiration_period_months ?: return emptyList()
    val now = Date()
    var unspent = account.points
    return account.earned.sortedByDescending { it.first }.mapNotNull { (earnedAt, points) ->
      val held = minOf(points, unspent).also { unspent -= it }
      val expiresAt = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        time = earnedAt
        add(Calendar.MONTH, months)
      }.time
      if (held > 0 && expiresAt.after(now)) Deadline.Builder().points(held).expires_at(Times.asIso8601(expiresAt)).build() else null
    }.reversed()
  }
}
