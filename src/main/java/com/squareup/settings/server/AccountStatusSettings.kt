package com.squareup.settings.server

import com.squareup.CountryCode
import com.squareup.protos.common.CurrencyCode
import com.squareup.server.account.FeeTypes
import com.squareup.server.account.status.AccountStatusResponse
import com.squareup.server.account.status.Preferences
import com.squareup.server.account.status.TaxId
import io.reactivex.Observable

/** The account's settings, as the latest account status gives them. */
interface AccountStatusSettings {
  val merchantRegisterSettings: MerchantRegisterSettings

  val merchantLocationSettings: MerchantLocationSettings

  val paymentSettings: PaymentSettings

  val employeeSettings: EmployeeSettings

  val subscriptions: Subscriptions

  /** The merchant's tax ids; null when the account status gives none. */
  fun getTaxIds(): List<TaxId>?

  fun getFeeTypes(): FeeTypes

  fun shouldShowTaxBreakdownTableOnReceipts(): Boolean

  fun shouldShowSavingsOnReceipts(): Boolean

  /** The seller's return policy, shown to the buyer at signing; null when it has none. */
  val returnPolicy: String?

  /** Emits these settings each time a new account status is available. */
  fun settingsAvailableRx2(): Observable<AccountStatusSettings>

  /** Asks the server for the latest account status. */
  fun refresh()

  interface MerchantRegisterSettings {
    fun useTeamPermissions(): Boolean
  }

  /**
   * The merchant's business, and the location (subunit) that this device sells for: its country and
   * currency.
   */
  interface MerchantLocationSettings {
    val businessName: String

    val subunitName: String

    val countryCodeOrNull: CountryCode?

    val currency: CurrencyCode

    /** [countryCodeOrNull], for a merchant whose country is known. */
    val countryCode: CountryCode get() = checkNotNull(countryCodeOrNull)

    /** The receipt header: logo, address lines, phone, website, Twitter handle and business number. */
    val logoUrl: String? get() = null
    val addressLines: List<String> get() = emptyList()
    val phoneNumber: String? get() = null
    val website: String? get() = null
    val twitter: String? get() = null
    val businessAbn: String? get() = null
  }

  interface Subscriptions {
    fun hasActiveEmployeeManagementSubscription(): Boolean

    /** Whether the seller subscribes to the restaurants plan; no account says so unless it has it. */
    fun hasRestaurantSubscription(): Boolean = false
  }

  companion object {
    /** The preferences of [response]; an account status without them has all at their defaults. */
    fun getPreferences(response: AccountStatusResponse): Preferences =
      response.preferences ?: Preferences.Builder().build()
  }
}
