/*
 * Sets the account owner's passcode on the server and, only when the server reports success,
 * stores a salted hash of it locally and turns on passcode-based employee management. savePasscode
 * sends the request for the owner's token and runs every local side effect inside doOnSuccess, so
 * nothing changes until the caller subscribes. A failure result passes through untouched.
 * updateOwnerEmployeePasscodeLocally keeps a PBKDF2-derived credential, not the passcode itself,
 * using the file-level SecureRandom.
 */
package com.squareup.permissions.passcode

import com.squareup.accountstatus.AccountStatusRepository
import com.squareup.analytics.Analytics
import com.squareup.dagger.LoggedInScope
import com.squareup.encryption.Pbkdf2Generator
import com.squareup.permissions.Employee
import com.squareup.permissions.EmployeeManagementAuthId
import com.squareup.permissions.PasscodeEmployeeManagement
import com.squareup.permissions.PasscodesSettings
import com.squareup.permissions.analytics.CreateOwnerPasscodeEvent
import com.squareup.permissions.analytics.TeamManagementLogger
import com.squareup.receiving.SuccessOrFailure
import com.squareup.server.account.status.EmployeesEntity
import com.squareup.server.account.status.PreferencesRequest
import com.squareup.server.employees.EmployeesService
import com.squareup.server.employees.SetPasscodeRequest
import com.squareup.server.employees.SetPasscodeResponse
import com.squareup.util.Base64
import io.reactivex.Single
import java.security.SecureRandom
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
class RealOwnerPasscodeManager @Inject constructor(
  private val passcodesSettings: PasscodesSettings,
  private val employeesService: EmployeesService,
  private val passcodeEmployeeManagement: PasscodeEmployeeManagement,
  private val accountStatusRepository: AccountStatusRepository,
  private val analytics: Analytics,
  private val logger: TeamManagementLogger
) : OwnerPasscodeManager {

  override fun savePasscode(passcode: String): Single<SuccessOrFailure<SetPasscodeResponse>> {
    // checkNotNull throws IllegalStateException before any request is sent if no owner employee is
    // stored.
    val accountOwner = checkNotNull(passcodesSettings.getAccountOwnerEmployee())

    return employeesService.setPasscode(
      SetPasscodeRequest.createSetEmployeePasscodeRequest(
        accountOwner.token,
        passcode
      )
    ).successOrFailure().doOnSuccess { submitPasscodeResponse ->
      if (submitPasscodeResponse is SuccessOrFailure.HandleSuccess) {

        // The local credential is written before the owner becomes the current employee and is
        // unlocked, so the unlock below can run against the new passcode.
        updateOwnerEmployeePasscodeLocally(passcode)
        analytics.logEvent(OwnerPasscodeCreateEvent())
        logger.log(CreateOwnerPasscodeEvent)
        accountStatusRepository.maybeUpdatePreferences(
          PreferencesRequest.Builder().employee_management_enabled_for_account(true).build()
        )

        // The owner becomes the current employee and is unlocked with the same passcode, so
        // enabling passcodes leaves the session open.
        passcodeEmployeeManagement.setCurrentEmployee(accountOwner)
        passcodesSettings.clearUnsavedOwnerPasscode()

        passcodesSettings.enableOrDisablePasscodes(true)
        passcodeEmployeeManagement.unlock(EmployeeManagementAuthId.Passcode((passcode)))
      }
    }
  }

  private fun updateOwnerEmployeePasscodeLocally(passcode: String) {
    // 32 random bytes are Base64-encoded with flag 0 and trimmed. That encoded string, not the raw
    // bytes, is both the salt passed to derive and the salt stored, so the hash can only be
    // reproduced from the string form.
    val salt = ByteArray(32)
    RANDOM_SALT_GEN.nextBytes(salt)
    val base64EncodedSalt = Base64.encodeToString(salt, 0)
        .trim()

    val securedPasscodeBytes = Pbkdf2Generator.derive(passcode, base64EncodedSalt, 1, 32)
    val base64EncodedSecuredPasscode =
      Base64.encodeToString(securedPasscodeBytes, 0).trim()
    val passcodeOnlyCredential =
      EmployeesEntity.PasscodeOnlyCredential.Builder()
          .iterations(1)
          .salt(base64EncodedSalt)
          .hashed_passcode(base64EncodedSecuredPasscode)
          .build()
    // The owner is read again and rebuilt through its entity builder, which replaces only the
    // passcode credential and keeps the other fields.
    passcodesSettings.setAccountOwnerEmployee(
      Employee.fromEmployeesEntity(
        checkNotNull(passcodesSettings.getAccountOwnerEmployee()).toEmployeesEntity()
            .newBuilder()
            .passcode_only_credential(passcodeOnlyCredential)
            .build()
      )
    )
  }
}

private val RANDOM_SALT_GEN = SecureRandom()
