package com.squareup.brandaudio

/** Plays the brand sounds (audio files by name) on the device's speaker. */
interface BrandAudioPlayer {
  /** Gets the speaker ready; [muteSystemSounds] keeps the system's own sounds quiet meanwhile. */
  fun initialize(muteSystemSounds: Boolean)

  fun prepareAudio(name: String)

  fun playBrandAudioMessage(name: String, loop: Boolean = false)

  fun stopAudio()

  fun shutDown(restoreSystemSounds: Boolean)
}
