package com.squareup.brandaudio

import android.media.AudioManager

/** The volume that the brand sounds play at: the device's own, adjusted. */
class RealBrandAudioVolume(
  private val audioManager: AudioManager,
  private val brandAudioVolumeAdjustment: BrandAudioVolumeAdjustment
)

/** How far the brand sounds' volume is moved from the device's. */
interface BrandAudioVolumeAdjustment

/** A [BrandAudioPlayer] that plays one sound at a time. */
interface SinglePlayBrandAudioPlayer : BrandAudioPlayer
