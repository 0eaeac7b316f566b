package com.squareup.cardreader

import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.util.Clock
import javax.inject.Inject
import javax.inject.Qualifier

/** Which card reader library the device loads: the built-in reader's, the POS one, or none. */
enum class NativeBinaries {
  SQUID,
  POS,
  NONE
}

/** The listeners of the legacy card readers' events. */
interface CardReaderListeners

class RealCardReaderListeners(private val threadEnforcer: ThreadEnforcer) : CardReaderListeners

/** Pauses the card readers while the app is in the background, and resumes them. */
class CardReaderPauseAndResumer {
  var isRunning: Boolean = true

  /** Qualifies whether the card readers run now. */
  @Qualifier
  @Retention(AnnotationRetention.RUNTIME)
  annotation class Running
}

/** The [CardReaderHub] that readers are added to as they connect. */
interface MutableCardReaderHub : CardReaderHub

class RealCardReaderHub @Inject constructor() : MutableCardReaderHub {
  override val cardReaders = mutableListOf<CardReader>()
}

/** Makes the legacy [CardReader] of a connected reader. */
interface CardReaderFactory

class RealCardReaderFactory(private val cardReaderHub: MutableCardReaderHub) : CardReaderFactory

/** Starts the oracle that keeps which readers the merchant uses. */
interface CardReaderOracleInitializer

/** Carries messages between the app and the card readers' workflows. */
interface CardreaderMessenger

/** The card reader of a buyer display (Bran), reached from this device. */
class BranRemoteCardReader(
  val cardReaderInfo: CardReaderInfo,
  val cardReaderId: CardReaderId,
  private val clock: Clock
)
