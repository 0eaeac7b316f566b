/*
 * Tests the TMN transaction path against an in-memory FeliCa server placed behind a network
 * wrapper that loses the first proxy packet. The workflow uses that wrapper for both services, a
 * trampoline scheduler and a clock fixed at elapsed time 7. Sending reader bytes is expected to
 * retry once and log one communication event per attempt. A second test drives the TMN audio
 * player against a speaker fake that records prepared, played and looping sounds.
 */
package com.squareup.tmn

import com.squareup.analytics.Analytics
import com.squareup.brandaudio.SpeakerBrandAudioPlayer
import com.squareup.cardreader.lcr.CrsTmnAudio
import com.squareup.cardreader.lcr.CrsTmnBrandId
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.eventstream.v2.AppEvent
import com.squareup.protos.client.felica.ProxyMessageRequest
import com.squareup.protos.client.felica.Status
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.ServerCall
import com.squareup.receiving.SuccessOrFailure
import com.squareup.server.felica.FelicaServer
import com.squareup.server.felica.FelicaService
import com.squareup.tmn.audio.TmnAudioPlayer
import com.squareup.tmn.logging.TmnEvents
import com.squareup.util.Clock
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TmnTest {
  private val events = mutableListOf<EventStreamEvent>()
  private val server = FelicaServer()
  /**
   * Makes the first proxyMessage call fail with a network error; the flag is then cleared, so
   * later calls reach the server.
   */
  private var dropNextProxyCall = true

  /** The proxy as the reader's network sees it: the first packet is lost on the way. */
  private val network = object : FelicaService by server {
    override fun proxyMessage(request: ProxyMessageRequest, transactionId: String, certEnvironment: Boolean) =
      ServerCall {
        if (dropNextProxyCall) {
          dropNextProxyCall = false
          ReceivedResponse.Error.NetworkError
        } else {
          // Blocks for the server's reply inside the ServerCall, so the wrapper returns a finished
          // response.
          runBlocking { server.proxyMessage(request, transactionId, certEnvironment).awaitReceivedResponse() }
        }
      }
  }

  /**
   * The trampoline scheduler runs queued work on the calling thread, so results are ready when
   * each call returns.
   */
  private val workflow = RealTmnTransactionWorkflow(
    analytics = object : Analytics {
      override fun logEvent(event: EventStreamEvent) { events += event }
      override fun logEvent(event: AppEvent) = Unit
    },
    felicaService = network,
    felicaMediumTimeoutService = network,
    mainScheduler = Schedulers.trampoline(),
    timings = TmnTimings(object : Clock {
      // elapsedRealtime is fixed at 7, so every timing event records 7.
      override val currentTimeMillis = 0L
      override val elapsedRealtime = 7L
      override val uptimeMillis = 0L
    }),
    miryoWorkerDelayer = MiryoWorkerDelayer(0),
    enableFelicaCertEnv = false
  )

  @Test fun readerBytesReachTheProxyRetriedOnceAndTheStatusCallAnswers() = runBlocking {
    val result = sendProxyMessageToServer(byteArrayOf(1, 2), "conn-1", "tx-1", workflow, null)

    assertTrue(result is SuccessOrFailure.HandleSuccess)
    // The send is timed once, at the clock's 7.
    assertEquals(listOf(What.WORKFLOW_SEND_TO_SERVER to 7L), workflow.timings.events)
    // retryCount 0 belongs to the dropped attempt and 1 to the retry that succeeded.
    assertEquals(
      listOf(0L, 1L),
      events.map { (it as TmnEvents.TmnCommunicationEvent).retryCount }
    )
    // Transaction tx-1 sent a proxy packet, so the status call for it is accepted.
    assertTrue(sendTransactionStatusToServer("conn-1", Status.SUCCESS, "tx-1", "m-1", workflow))
    // The proxy never saw a packet for this transaction.
    assertFalse(sendTransactionStatusToServer("conn-1", Status.SUCCESS, "tx-2", "m-1", workflow))
  }

  @Test fun eachTmnMessagePlaysItsSoundAndOneWithoutSoundIsIgnored() {
    val speaker = SpeakerBrandAudioPlayer()
    val player = TmnAudioPlayer(speaker)
    player.initialize(CrsTmnBrandId.TMN_BRAND_ID_SUICA)
    // Initializing for the Suica brand prepares only its success sound.
    assertEquals(setOf(TmnAudioPlayer.SUICA_SUCCESS), speaker.prepared)

    player.playTmnAudioMessage(CrsTmnAudio.TMN_AUDIO_SUICA_SUCCESS_2)
    player.playTmnAudioMessage(CrsTmnAudio.TMN_AUDIO_RE_TOUCH_LOOP)
    // The re-touch loop message starts looping playback.
    assertTrue(speaker.looping)
    player.playTmnAudioMessage(CrsTmnAudio.TMN_AUDIO_NONE)

    // TMN_AUDIO_NONE plays nothing, so only the two sounds are recorded, in order.
    assertEquals(listOf(TmnAudioPlayer.SUICA_SUCCESS2, TmnAudioPlayer.RETOUCH_WITH_VOICE), speaker.played)
  }
}
