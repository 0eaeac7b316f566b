// Stand-in for the device's speaker behind BrandAudioPlayer: a plain one that keeps which sound it
// plays instead of making it heard.
package com.squareup.brandaudio

class SpeakerBrandAudioPlayer : BrandAudioPlayer {
  val prepared = mutableSetOf<String>()
  val played = mutableListOf<String>()
  var playing: String? = null
    private set
  var looping = false
    private set
  var systemSoundsMuted = false
    private set

  override fun initialize(muteSystemSounds: Boolean) {
    systemSoundsMuted = muteSystemSounds
  }

  override fun prepareAudio(name: String) {
    prepared += name
  }

  override fun playBrandAudioMessage(name: String, loop: Boolean) {
    played += name
    playing = name
    looping = loop
  }

  override fun stopAudio() {
    playing = null
    looping = false
  }

  override fun shutDown(restoreSystemSounds: Boolean) {
    stopAudio()
    prepared.clear()
    if (restoreSystemSounds) systemSoundsMuted = false
  }
}
