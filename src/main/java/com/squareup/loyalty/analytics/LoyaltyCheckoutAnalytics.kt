package com.squareup.loyalty.analytics

import com.google.gson.Gson
import com.squareup.analytics.Analytics
import com.squareup.loyalty.LoyaltySettings

/** Logs the loyalty screens of checkout. */
class LoyaltyCheckoutAnalytics(
  private val analytics: Analytics,
  private val gson: Gson,
  private val loyaltySettings: LoyaltySettings
)
