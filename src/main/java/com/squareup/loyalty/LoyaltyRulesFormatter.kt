package com.squareup.loyalty

import com.squareup.protos.common.Money
import com.squareup.text.Formatter

/** Describes the program's rules in the device's language. */
class LoyaltyRulesFormatter(
  private val loyaltySettings: LoyaltySettings,
  private val pointsTermsFormatter: PointsTermsFormatter,
  private val moneyFormatter: Formatter<Money>
)
