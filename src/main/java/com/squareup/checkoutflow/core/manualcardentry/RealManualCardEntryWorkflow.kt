package com.squareup.checkoutflow.core.manualcardentry

import com.squareup.checkoutflow.core.upsellbanner.UpsellBannerHelper
import com.squareup.cnp.CnpFeesMessageHelper
import com.squareup.protos.common.Money
import com.squareup.settings.server.Features
import com.squareup.text.Formatter

/**
 * Runs the [ManualCardEntryScreen]; it holds what it runs it with, and nothing starts it yet.
 */
class RealManualCardEntryWorkflow(
  val features: Features,
  val moneyFormatter: Formatter<Money>,
  val cnpFeesMessageHelper: CnpFeesMessageHelper,
  val upsellBannerHelper: UpsellBannerHelper
)
