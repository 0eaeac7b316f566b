package com.squareup.rootauthenticator

import com.squareup.util.Secret

/**
 * Sealed so a when over the reason is exhaustive; data-class cases carry detail an object cannot,
 * such as a scope name or session token.
 */
public sealed class LogoutReason {
  public object Normal : LogoutReason()

  public object AbandoningLogin : LogoutReason()

  public object CommandLineReceiver : LogoutReason()

  /** The user clicked "Sign Out" in the Debug Drawer. */
  public object DebugDrawerSignout : LogoutReason()

  /** The user changed endpoints in the Debug Drawer. */
  public object DebugDrawerChangeEndpoint : LogoutReason()

  public object ExitingJail : LogoutReason()

  public object SwitchingVertical : LogoutReason()

  public data class SessionExpired(val scopeName: String) : LogoutReason()

  /** User is about to log out in order to switch locations. */
  public data class SwitchingLocation(val sessionToken: Secret<String>) : LogoutReason()

  /** The user's password was incorrect. */
  public object UserPasswordIncorrect : LogoutReason()

  /** User is about to switch to the session obtained through a device code. */
  public data class SwitchToDeviceCodeSession(val deviceCode: String) : LogoutReason()

  /**
   * Fallback for reasons without their own case; the string is free-form.
   */
  public data class Other(val reason: String) : LogoutReason()
}
