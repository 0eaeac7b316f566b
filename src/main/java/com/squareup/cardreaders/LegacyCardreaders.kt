/*
 * Keeps a live list of readers for the legacy stack, built only from the connect and disconnect
 * callbacks. Each callback replaces the relay's value with a new CardreadersState. Subscribers to
 * cardreadersState therefore get the current list at once and every change after it. Every reader
 * is keyed by an audio identifier made from its CardReaderId, so a reconnect replaces the reader's
 * old entry rather than adding a second one.
 */
package com.squareup.cardreaders

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.btscan.BluetoothStatusStream
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cardreader.BranRemoteCardReader
import com.squareup.cardreader.CardReaderFactory
import com.squareup.cardreader.CardReaderHub
import com.squareup.cardreader.CardReaderId
import com.squareup.cardreader.CardReaderInfo
import com.squareup.cardreader.CardReaderListeners
import com.squareup.cardreader.CardReaderPauseAndResumer
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.DippedCardTracker
import com.squareup.cardreader.ble.BleScanner
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.cardreaders.CardreaderIdentifier.AudioCardreaderIdentifier
import com.squareup.ms.MsFactory
import com.squareup.protos.client.bills.CardData.ReaderType
import com.squareup.settings.server.Features
import com.squareup.ui.settings.paymentdevices.CardReaderOracle
import com.squareup.ui.settings.paymentdevices.StoredCardReaders
import io.reactivex.Observable
import io.reactivex.Scheduler
import kotlin.coroutines.CoroutineContext

/**
 * The card readers as the legacy card reader stack (hub, factory, scanners) runs them: a reader in
 * the headset jack is known by its [CardReaderInfo] from when it connects until it goes away.
 */
class LegacyCardreaders(
  private val deviceIdProvider: DeviceIdProvider,
  private val cardReaderOracle: CardReaderOracle,
  private val cardReaderHub: CardReaderHub,
  private val cardReaderFactory: CardReaderFactory,
  private val bluetoothUtils: BluetoothUtils,
  private val bleScanner: BleScanner,
  private val cardReaderListeners: CardReaderListeners,
  private val features: Features,
  private val msFactory: MsFactory,
  private val cardReaderPauseAndResumer: CardReaderPauseAndResumer,
  private val legacyCardReaderInitializer: LegacyCardReaderInitializer,
  private val lifecycleListener: CardreadersLifecycleListener,
  private val dippedCardTracker: DippedCardTracker,
  private val branRemoteCardReader: BranRemoteCardReader,
  private val bluetoothStatusStream: BluetoothStatusStream,
  private val computationScheduler: Scheduler,
  private val storedCardReaders: StoredCardReaders,
  private val mainCoroutineContext: CoroutineContext
) : Cardreaders {
  private val state = BehaviorRelay.createDefault(CardreadersState(emptyList()))
  /**
   * Counts connections across all readers, starting at zero. It is pre-incremented, so the first
   * connection is number 1 and each reconnect of the same reader gets a new number.
   */
  private var connections = 0

  override val cardreadersState: Observable<CardreadersState> = state

  /**
   * The reader [info] connected: a magstripe reader (R4) takes swipes, a chip reader (R6) dips and
   * swipes, both for online payments.
   */
  @Synchronized fun onCardReaderConnected(info: CardReaderInfo) {
    // For example, a reader with id 7 connecting when the counter stands at 2 gets the connection
    // id (AudioCardreaderIdentifier("Reader 7"), 3).
    val connectionId = CardreaderConnectionId(identifier(info.cardReaderId), ++connections)
    val name = connectionId.cardreaderIdentifier.name
    // Any type other than R4 becomes a smart reader. It reports dips, swipes and record but no
    // taps, readiness Ready.Online, and fixed battery, firmware and tamper values. Only
    // cardInserted is looked up, from the dipped card tracker.
    val cardreader = when (info.readerType) {
      ReaderType.R4 -> Cardreader.Connected.ConnectedMagstripe(
        connectionId, CardreaderType.R4, name = name,
        posDeviceId = deviceIdProvider.getDeviceId().id
      )
      else -> ConnectedSmartCardreader(
        connectionId, connectionId.cardreaderIdentifier, CardreaderType.R6, Observable.never(),
        PublishRelay.create(), Readiness.Ready.Online,
        CardreaderFeatures(supportsEmvDips = true, supportsEmvTaps = false, supportsSwipes = true, supportsTmnTaps = false, supportsRecord = true),
        serialNumber = "", firmwareVersion = "", fwupState = FirmwareUpdateReadiness.UP_TO_DATE,
        cardInserted = dippedCardTracker.readerWithCardInserted == info.cardReaderId,
        batteryState = BatteryState(100, isCharging = false), tamperState = TamperState.NORMAL,
        errors = emptySet(), name = name
      )
    }
    // Entries with the same identifier are removed before the new one is appended. This keeps one
    // entry per reader and moves a reconnected reader to the end of the list.
    state.accept(CardreadersState(state.value!!.cardreaders.filter { it.identifier != cardreader.identifier } + cardreader))
  }

  /** The reader [cardReaderId] went away. */
  @Synchronized fun onCardReaderDisconnected(cardReaderId: CardReaderId) {
    // An id that is not in the list leaves the list unchanged, but a new state is still emitted.
    state.accept(CardreadersState(state.value!!.cardreaders.filter { it.identifier != identifier(cardReaderId) }))
  }

  /**
   * Both callbacks build the identifier here, so they always agree. The same name also becomes the
   * reader's display name.
   */
  private fun identifier(cardReaderId: CardReaderId) = AudioCardreaderIdentifier("Reader ${cardReaderId.id}")
}

/** Starts a legacy reader once it connects. */
interface LegacyCardReaderInitializer

/** Told when card readers connect and disconnect. */
interface CardreadersLifecycleListener
