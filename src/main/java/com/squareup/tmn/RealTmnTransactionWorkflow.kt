package com.squareup.tmn

import com.squareup.analytics.Analytics
import com.squareup.cardreader.lcr.CrsTmnMessage
import com.squareup.dipper.events.TmnEvent
import com.squareup.protos.client.felica.ProxyMessageRequest
import com.squareup.server.felica.FelicaService
import com.squareup.util.Clock
import io.reactivex.Scheduler
import kotlinx.coroutines.delay

/**
 * A TMN (transit and e-money card) transaction between the reader and the Felica proxy: the
 * services it calls, where it logs and times its steps, and its states.
 */
class RealTmnTransactionWorkflow(
  val analytics: Analytics,
  private val felicaService: FelicaService,
  val felicaMediumTimeoutService: FelicaService,
  val mainScheduler: Scheduler,
  val timings: TmnTimings,
  val miryoWorkerDelayer: MiryoWorkerDelayer,
  val enableFelicaCertEnv: Boolean
) {
  fun felicaServiceProxyMessage(
    request: ProxyMessageRequest,
    transactionId: String,
    displayRequest: CrsTmnMessage?
  ) = felicaService.proxyMessage(request, transactionId, enableFelicaCertEnv)

  sealed class TmnTransactionState {
    /** The reader runs the transaction; [displayRequest] is what it asked to show last. */
    data class ActiveLcrState(
      val displayRequest: TmnEvent.OnTmnDisplayRequestEvent? = null
    ) : TmnTransactionState() {
      fun copyDisplayRequest(event: TmnEvent.OnTmnDisplayRequestEvent) = copy(displayRequest = event)
    }
  }
}

/** What a TMN transaction is started with. */
data class TmnTransactionInput(val transactionId: String, val amount: Long)

/** How a TMN transaction ended. */
data class TmnTransactionOutput(val successful: Boolean)

/** The steps of a TMN transaction that are timed. */
enum class What {
  WORKFLOW_SEND_TO_SERVER
}

/** When each timed step of a TMN transaction happened (elapsed real time, in ms). */
class TmnTimings(private val clock: Clock) {
  val events = mutableListOf<Pair<What, Long>>()

  fun event(what: What) {
    events += what to clock.elapsedRealtime
  }
}

/**
 * After a miryo (a transaction left unfinished, resumed on the reader) the first round trip to the
 * proxy waits [delayMs] before going out, to give the card time to settle.
 */
class MiryoWorkerDelayer(private val delayMs: Long) {
  var afterMiryo = false

  suspend fun maybeDelayAfterFirstRoundTripAfterMiryo() {
    if (afterMiryo) {
      afterMiryo = false
      delay(delayMs)
    }
  }
}
