package com.squareup.checkoutflow.choosecardonfile.impl

import com.squareup.browserlauncher.BrowserLauncher
import com.squareup.checkoutflow.choosecardonfile.impl.confirmation.ConfirmCardOnFileChargeScreenBuilder
import com.squareup.protos.common.Money
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.text.Formatter
import com.squareup.text.RateFormatter

/** Lets the seller charge a card on file; it holds what it runs with, and nothing starts it yet. */
class RealChooseCardOnFileForTenderWorkflow(
  val confirmCardOnFileChargeScreenBuilder: ConfirmCardOnFileChargeScreenBuilder,
  val browserLauncher: BrowserLauncher,
  val features: Features,
  val settings: AccountStatusSettings,
  val rateFormatter: RateFormatter,
  val moneyFormatter: Formatter<Money>
)
