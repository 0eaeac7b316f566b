/*
 * Turns TMN audio codes from the card reader into named WAV assets and plays them through an
 * injected BrandAudioPlayer. initialize sets up the player with system sounds muted and preloads
 * the success sound for the given brand. playTmnAudioMessage then picks one asset per audio code,
 * and stopAudio and shutDown pass straight through to the player.
 */
package com.squareup.tmn.audio

import com.squareup.brandaudio.BrandAudioPlayer
import com.squareup.cardreader.lcr.CrsTmnAudio
import com.squareup.cardreader.lcr.CrsTmnBrandId
import javax.inject.Inject

internal class TmnAudioPlayer @Inject constructor(private val tmnAudioPlayer: BrandAudioPlayer) {

  internal fun initialize(brandId: CrsTmnBrandId) {
    tmnAudioPlayer.initialize(muteSystemSounds = true)

    // Only QuicPay, iD and Suica brands get a preloaded sound; for any other brand getSuccessSound
    // returns null and nothing is prepared.
    getSuccessSound(brandId)?.let { tmnAudioPlayer.prepareAudio(it) }
  }

  internal fun shutDown() {
    tmnAudioPlayer.shutDown(false)
  }

  internal fun playTmnAudioMessage(tmnAudioMessage: CrsTmnAudio) {
    // Audio codes not listed below fall to the else branch and are ignored with no sound.
    when (tmnAudioMessage) {
      CrsTmnAudio.TMN_AUDIO_QP_SUCCESS -> tmnAudioPlayer.playBrandAudioMessage(QP_SUCCESS)
      CrsTmnAudio.TMN_AUDIO_ID_SUCCESS -> tmnAudioPlayer.playBrandAudioMessage(ID_SUCCESS)
      CrsTmnAudio.TMN_AUDIO_SUICA_SUCCESS -> tmnAudioPlayer.playBrandAudioMessage(SUICA_SUCCESS)
      CrsTmnAudio.TMN_AUDIO_SUICA_SUCCESS_2 -> tmnAudioPlayer.playBrandAudioMessage(SUICA_SUCCESS2)
      CrsTmnAudio.TMN_AUDIO_FAILURE -> tmnAudioPlayer.playBrandAudioMessage(ERROR)
      CrsTmnAudio.TMN_AUDIO_RE_TOUCH_LOOP -> {
        // This is the only message played with loop set, so stopAudio is the exposed way to end
        // it.
        tmnAudioPlayer.playBrandAudioMessage(RETOUCH_WITH_VOICE, loop = true)
      }
      else -> return
    }
  }

  internal fun stopAudio() {
    tmnAudioPlayer.stopAudio()
  }

  private fun getSuccessSound(brandId: CrsTmnBrandId): String? = when (brandId) {
    CrsTmnBrandId.TMN_BRAND_ID_QUICPAY -> QP_SUCCESS
    CrsTmnBrandId.TMN_BRAND_ID_ID -> ID_SUCCESS
    CrsTmnBrandId.TMN_BRAND_ID_SUICA -> SUICA_SUCCESS
    else -> null
  }

  companion object {
    /**
     * These asset names are passed as-is to BrandAudioPlayer; SUICA_SUCCESS2 and the failure and
     * retouch sounds are never preloaded by initialize.
     */
    const val QP_SUCCESS = "qp_success.wav"
    const val ID_SUCCESS = "id_success.wav"
    const val SUICA_SUCCESS = "suica_success.wav"
    const val SUICA_SUCCESS2 = "suica_success2.wav"
    const val ERROR = "error.wav"
    const val RETOUCH_WITH_VOICE = "retouch_with_voice.wav"
  }
}
