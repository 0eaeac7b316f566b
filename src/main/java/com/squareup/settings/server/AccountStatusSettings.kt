package com.squareup.settings.server

import io.reactivex.Observable

/** The account's settings, as the latest account status gives them. */
interface AccountStatusSettings {
  val merchantRegisterSettings: MerchantRegisterSettings

  val employeeSettings: EmployeeSettings

  val subscriptions: Subscriptions

  /** Emits these settings each time a new account status is available. */
  fun settingsAvailableRx2(): Observable<AccountStatusSettings>

  interface MerchantRegisterSettings {
    fun useTeamPermissions(): Boolean
  }

  interface Subscriptions {
    fun hasActiveEmployeeManagementSubscription(): Boolean
  }
}
