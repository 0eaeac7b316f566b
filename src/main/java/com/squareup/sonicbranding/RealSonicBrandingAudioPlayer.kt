package com.squareup.sonicbranding

import com.squareup.brandaudio.PaymentSoundSettings
import com.squareup.brandaudio.SinglePlayBrandAudioPlayer
import com.squareup.settings.server.Features

/** Plays the card brands' payment sounds (sonic branding) when the settings allow. */
class RealSonicBrandingAudioPlayer(
  private val brandingAudioPlayer: SinglePlayBrandAudioPlayer,
  private val analytics: SonicBrandingAudioPlayerAnalytics,
  private val paymentSoundSettings: PaymentSoundSettings,
  private val features: Features
)

/** Logs the payment sounds played. */
interface SonicBrandingAudioPlayerAnalytics
