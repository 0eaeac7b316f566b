package com.squareup.protos.clientnotifier.service

/** The server's polling settings for a connected terminal, while pairing and at checkout. */
class ConnectedTerminalPollSettingsResponse(
  @JvmField val pairing_polling_settings: PollingSettings,
  @JvmField val checkout_polling_settings: PollingSettings
)
