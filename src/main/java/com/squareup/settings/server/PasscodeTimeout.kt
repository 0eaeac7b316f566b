package com.squareup.settings.server

/** How long the app stays unlocked before the passcode is asked again. */
data class PasscodeTimeout(val seconds: Long)
