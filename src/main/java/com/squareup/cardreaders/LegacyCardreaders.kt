package com.squareup.cardreaders

import com.squareup.btscan.BluetoothStatusStream
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cardreader.BranRemoteCardReader
import com.squareup.cardreader.CardReaderFactory
import com.squareup.cardreader.CardReaderHub
import com.squareup.cardreader.CardReaderListeners
import com.squareup.cardreader.CardReaderPauseAndResumer
import com.squareup.cardreader.DippedCardTracker
import com.squareup.cardreader.ble.BleScanner
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.ms.MsFactory
import com.squareup.settings.server.Features
import com.squareup.ui.settings.paymentdevices.CardReaderOracle
import com.squareup.ui.settings.paymentdevices.StoredCardReaders
import io.reactivex.Scheduler
import kotlin.coroutines.CoroutineContext

/** The card readers as the legacy card reader stack (hub, factory, scanners) runs them. */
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
)

/** Starts a legacy reader once it connects. */
interface LegacyCardReaderInitializer

/** Told when card readers connect and disconnect. */
interface CardreadersLifecycleListener
