package com.squareup.cardreaders.emvoffline

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.Readiness

/** What the connected readers together allow while offline. */
data class CombinedCardreaderEmvOfflineState(
  val emvSupportedSecureSessionChipReaderState: EmvSupportedSecureSessionChipReaderState,
  val hasMagstripeOnlyReader: Boolean
) {
  /** Whether a chip reader is connected, and whether one has the secure session that offline dips need. */
  enum class EmvSupportedSecureSessionChipReaderState {
    NoChipReader,
    ConnectedWithoutValidSession,
    ConnectedWithValidSession
  }
}

/** A chip reader has a valid secure session when it takes dips for offline payments too. */
fun Collection<Cardreader>.emvOfflineSupportForAllDevices(): CombinedCardreaderEmvOfflineState {
  val chipReaders = filterIsInstance<Cardreader.Connected.ConnectedSmart>()
  val chipReaderState = when {
    chipReaders.any { it.interactionReadiness.emvDips == Readiness.Ready.OnlineAndOffline } ->
      CombinedCardreaderEmvOfflineState.EmvSupportedSecureSessionChipReaderState.ConnectedWithValidSession
    chipReaders.isNotEmpty() ->
      CombinedCardreaderEmvOfflineState.EmvSupportedSecureSessionChipReaderState.ConnectedWithoutValidSession
    else -> CombinedCardreaderEmvOfflineState.EmvSupportedSecureSessionChipReaderState.NoChipReader
  }
  return CombinedCardreaderEmvOfflineState(chipReaderState, any { it is Cardreader.Connected.ConnectedMagstripe })
}
