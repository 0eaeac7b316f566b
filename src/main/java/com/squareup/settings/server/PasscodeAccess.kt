package com.squareup.settings.server

/** When the security settings ask for a passcode. */
enum class PasscodeAccess {
  NO_PASSCODE,
  FOR_RESTRICTED_ACTIONS,
  ALWAYS_REQUIRE_PASSCODE
}
