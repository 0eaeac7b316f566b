package com.squareup.account

import com.squareup.rootauthenticator.LogoutReason

/** Clears the signed-in state on this device. */
interface LogoutHandler {
  fun logout(reason: LogoutReason)
}
