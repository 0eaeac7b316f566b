package com.squareup.cardreaders

/** Whether a reader can take one kind of interaction now, and for which payments. */
sealed class Readiness {
  sealed class Ready : Readiness() {
    object Online : Ready()

    object OnlineAndOffline : Ready()
  }

  sealed class NotReady : Readiness() {
    object NotConnected : NotReady()

    object NotSupported : NotReady()

    object Busy : NotReady()
  }
}

/** A connected reader's readiness for each kind of interaction. */
data class InteractionReadiness(
  val emvDips: Readiness,
  val emvTaps: Readiness,
  val swipes: Readiness,
  val tmnTaps: Readiness,
  val record: Readiness,
  val cardInserted: Boolean
)

/** The kinds of interaction that a smart reader supports. */
data class CardreaderFeatures(
  val supportsEmvDips: Boolean,
  val supportsEmvTaps: Boolean,
  val supportsSwipes: Boolean,
  val supportsTmnTaps: Boolean,
  val supportsRecord: Boolean
)

data class BatteryState(val percentage: Int, val isCharging: Boolean)

enum class FirmwareUpdateReadiness {
  UP_TO_DATE,
  UPDATING
}

enum class TamperState {
  NORMAL,
  TAMPERED
}

/** An interaction that the reader supports is as ready as the reader. */
internal fun readinessFor(readyState: Readiness, supported: Boolean): Readiness =
  if (supported) readyState else Readiness.NotReady.NotSupported

/** Like [readinessFor], but a ready reader takes the interaction for online payments only. */
internal fun readinessForOnlinePayments(readyState: Readiness, supported: Boolean): Readiness =
  when (val readiness = readinessFor(readyState, supported)) {
    is Readiness.Ready -> Readiness.Ready.Online
    else -> readiness
  }

/** Reading a card for its record takes no payment, so it is as ready as the reader. */
internal fun readinessForRecord(readyState: Readiness, supported: Boolean): Readiness =
  readinessFor(readyState, supported)
