package com.squareup.common.buyerterminalsettings.polling

/** How a buyer terminal polls while it pairs and while it checks out. */
data class BuyerTerminalPollingSettings(
  val pairingPollingSettings: DevicePollingSettings,
  val checkoutPollingSettings: DevicePollingSettings
)
