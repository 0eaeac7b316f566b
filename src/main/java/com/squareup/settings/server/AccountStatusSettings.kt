package com.squareup.settings.server

import com.squareup.CountryCode
import com.squareup.protos.common.CurrencyCode
import com.squareup.server.account.status.AccountStatusResponse
import com.squareup.server.account.status.Preferences
import io.reactivex.Observable

/** The account's settings, as the latest account status gives them. */
interface AccountStatusSettings {
  val merchantRegisterSettings: MerchantRegisterSettings

  val merchantLocationSettings: MerchantLocationSettings

  val paymentSettings: PaymentSettings

  val employeeSettings: EmployeeSettings

  val subscriptions: Subscriptions

  /** Emits these settings each time a new account status is available. */
  fun settingsAvailableRx2(): Observable<AccountStatusSettings>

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
  }

  interface Subscriptions {
    fun hasActiveEmployeeManagementSubscription(): Boolean
  }

  companion object {
    /** The preferences of [response]; an account status without them has all at their defaults. */
    fun getPreferences(response: AccountStatusResponse): Preferences =
      response.preferences ?: Preferences.Builder().build()
  }
}
