package com.squareup.checkoutflow.settings.tip

/** Gives the seller's tip settings as they are now. */
interface TipSettingsProvider {
  val tipSettings: TipSettings
}
