/*
 * Keeps passcode settings in memory for the logged-in scope: an on/off flag in a relay that
 * replays its latest value to new subscribers, plus the owner's employee record and an owner
 * passcode not yet saved, both volatile so reads on any thread see the latest write.
 */
package com.squareup.permissions

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import io.reactivex.Observable
import javax.inject.Inject

/** The passcode settings: whether passcodes are on, and the account owner's employee record. */
@SingleIn(LoggedInScope::class)
class PasscodesSettings @Inject constructor() {
  /**
   * Starting at false keeps value non-null, so arePasscodesEnabled can use !! before
   * enableOrDisablePasscodes is ever called.
   */
  private val passcodesEnabled = BehaviorRelay.createDefault(false)

  @Volatile private var accountOwnerEmployee: Employee? = null

  @Volatile var unsavedOwnerPasscode: String? = null

  fun getAccountOwnerEmployee(): Employee? = accountOwnerEmployee

  fun setAccountOwnerEmployee(employee: Employee) {
    accountOwnerEmployee = employee
  }

  fun clearUnsavedOwnerPasscode() {
    unsavedOwnerPasscode = null
  }

  fun enableOrDisablePasscodes(enabled: Boolean) = passcodesEnabled.accept(enabled)

  fun arePasscodesEnabled(): Boolean = passcodesEnabled.value!!

  fun passcodesEnabled(): Observable<Boolean> = passcodesEnabled
}
