package com.squareup.checkoutflow.analytics

import com.squareup.analytics.Analytics
import com.squareup.brandaudio.PaymentSoundSettings
import com.squareup.settings.server.Features
import javax.inject.Inject

/** Logs the start of a checkout; it holds what it logs with, and no caller asks it to log yet. */
class CheckoutStartedAnalytics @Inject constructor(
  val analytics: Analytics,
  val features: Features,
  val paymentSoundSettings: PaymentSoundSettings,
  val debugLogger: CheckoutFlowDebugLogger
)
