/*
 * Defines the parcelable set of house account operations a profile can request: create, edit,
 * collect a payment or change lock status. Every variant carries the contact details, and the rest
 * add the account data each operation needs.
 */
package com.squareup.crm.full.profile.section.houseaccount

import android.os.Parcelable
import com.squareup.common.houseaccounts.account.HouseAccountStatus
import com.squareup.protos.connect.v2.common.Money
import kotlinx.parcelize.Parcelize

sealed interface CustomerHouseAccountAction : Parcelable {
  val contactDetails: HouseAccountContactDetails

  @Parcelize
  data class CreateHouseAccount(
    override val contactDetails: HouseAccountContactDetails
  ) : CustomerHouseAccountAction

  @Parcelize
  data class EditHouseAccount(
    val accountId: String,
    override val contactDetails: HouseAccountContactDetails
  ) : CustomerHouseAccountAction

  /**
   * balance is nullable and invoiceID defaults to null, so a payment action can be built from only
   * the contact details and the account id.
   */
  @Parcelize
  data class CollectPayment(
    override val contactDetails: HouseAccountContactDetails,
    val accountId: String,
    val balance: Money?,
    val invoiceID: String? = null
  ) : CustomerHouseAccountAction

  @Parcelize
  data class LockStatusChanged(
    override val contactDetails: HouseAccountContactDetails,
    val accountId: String,
    val accountVersion: Int,
    val accountDisplayName: String,
    val statusToUpdateTo: HouseAccountStatus
  ) : CustomerHouseAccountAction
}
