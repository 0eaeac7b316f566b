package com.squareup.authenticator.store

import android.content.SharedPreferences
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.account.LegacyAuthenticator
import com.squareup.account.LoggedInStatusProvider
import com.squareup.account.LoggedInStatusProvider.LoggedInStatus
import com.squareup.account.LogoutHandler
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.protos.register.api.LoginResponse
import com.squareup.rootauthenticator.LogoutReason
import com.squareup.settings.DeviceSettings
import com.squareup.util.Secret
import com.squareup.util.redacted
import io.reactivex.Observable
import javax.inject.Inject
import shadow.mortar.MortarScope

/**
 * Keeps the signed-in account's session token in the device's settings and tells whether an
 * account is signed in: once the app's scope is entered, from the session kept from before; then
 * on each sign-in and sign-out.
 */
@SingleIn(AppScope::class)
class SessionStore @Inject constructor(
  @DeviceSettings private val preferences: SharedPreferences
) : LegacyAuthenticator, LoggedInStatusProvider, SessionTokenProvider, LogoutHandler {
  private val status = BehaviorRelay.create<LoggedInStatus>()

  /** Signs in the account of [loginResponse], a sign-in that the server accepted. */
  fun loggedIn(loginResponse: LoginResponse) {
    preferences.edit().putString(SESSION_TOKEN, checkNotNull(loginResponse.session_token)).apply()
    status.accept(LoggedInStatus.LoggedIn)
  }

  override fun logout(reason: LogoutReason) {
    preferences.edit().remove(SESSION_TOKEN).apply()
    status.accept(LoggedInStatus.LoggedOut)
  }

  override fun sessionToken(): Secret<String>? = preferences.getString(SESSION_TOKEN, null)?.let(::redacted)

  override fun loggedInStatus(): Observable<LoggedInStatus> = status

  override fun onEnterScope(scope: MortarScope) =
    status.accept(if (sessionToken() == null) LoggedInStatus.LoggedOut else LoggedInStatus.LoggedIn)

  override fun onExitScope() = Unit

  private companion object {
    const val SESSION_TOKEN = "session-token"
  }
}
