/*
 * Declares one connector per way a reader is reached, along with the factories and loggers the
 * connectors take. A CardreaderConnectionFactory turns a CardreaderIdentifier into a connector,
 * and each connector holds what its link needs: the headset listener for audio, the Bluetooth
 * status stream for BLE, and the NFC state stream with a stored preference for ECR. Each connector
 * logs through a StateLogger whose tag StateLoggerFactory builds from the connector's name and the
 * reader's name.
 */
package com.squareup.cardreaders

import com.squareup.btscan.BluetoothStatusStream
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cardreader.RemoteCardreaderMessenger
import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.nfcutils.NfcStateStream
import com.squareup.wavpool.swipe.HeadsetConnectionListener
import javax.inject.Inject
import javax.inject.Qualifier
import kotlin.coroutines.CoroutineContext
import shadow.com.f2prateek.rx.preferences2.Preference

/** Connects to one reader, the way its identifier says it is reached. */
interface CardreaderConnector

/** Makes the connector for a reader. */
interface CardreaderConnectionFactory {
  /**
   * The subtype of the identifier says how the reader is reached, and so which connector fits.
   */
  fun create(cardreaderIdentifier: CardreaderIdentifier): CardreaderConnector
}

/** Logs the states that a connection goes through, tagged with its connector and reader. */
class StateLogger(val tag: String)

class StateLoggerFactory @Inject constructor() {
  /**
   * The tag is the given name followed by the reader's name in brackets. For example,
   * "BleConnector" with a reader named R12 gives "BleConnector[R12]".
   */
  fun create(name: String, cardreaderIdentifier: CardreaderIdentifier) =
    StateLogger("$name[${cardreaderIdentifier.name}]")
}

/** Qualifies whether the device's own NFC takes payments (tap to pay). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class EcrEnabled

class StateMachineFactory @Inject constructor()

class AudioBackendWorkflowFactory @Inject constructor()

class EcrBackendWorkflowFactory @Inject constructor()

class RemoteBackendFactory @Inject constructor()

class BleBackendWorkflowFactoryFactory(val loggerFactory: StateLoggerFactory, val coroutineContext: CoroutineContext)

class UsbBackendWorkflowFactoryFactory(val loggerFactory: StateLoggerFactory)

/** Told when a USB reader is attached or detached. */
interface UsbCardreaderConnectionListener

class AudioConnector(
  val connectionListener: HeadsetConnectionListener,
  val backendWorkflowFactory: AudioBackendWorkflowFactory,
  val logger: StateLogger
) : CardreaderConnector

/**
 * Two StateLoggers are taken, one for the connector and one for its state machine, so the two log
 * under separate tags.
 */
class BleConnector(
  val cardreaderIdentifier: CardreaderIdentifier.BleCardreaderIdentifier,
  val stateMachineFactory: StateMachineFactory,
  val bluetoothStatusStream: BluetoothStatusStream,
  val backendWorkflowFactoryFactory: BleBackendWorkflowFactoryFactory,
  val logger: StateLogger,
  val stateMachineLogger: StateLogger,
  val cardreadersEventLogger: CardreadersEventLogger,
  val bluetoothUtils: BluetoothUtils
) : CardreaderConnector

class RemoteConnector(
  val messenger: RemoteCardreaderMessenger,
  val backendFactory: RemoteBackendFactory,
  val logger: StateLogger
) : CardreaderConnector

/**
 * ecrEnabled is an rx-preferences Preference, which can be read at once with get() or followed as
 * it changes.
 */
class EcrConnector(
  val backendWorkflowFactory: EcrBackendWorkflowFactory,
  val logger: StateLogger,
  val nfcStateStream: NfcStateStream,
  val ecrEnabled: Preference<Boolean>
) : CardreaderConnector

class UsbConnector(
  val backendWorkflowFactoryFactory: UsbBackendWorkflowFactoryFactory,
  val logger: StateLogger,
  val connectionListener: UsbCardreaderConnectionListener
) : CardreaderConnector

/** Connects to the reader built into the device. */
class InternalConnector(val logger: StateLogger) : CardreaderConnector

/**
 * The connector built here always gets the tag InternalConnector[Internal], because its identifier
 * is always named Internal.
 */
class InternalConnectorFactory @Inject constructor(private val loggerFactory: StateLoggerFactory) {
  fun create(): CardreaderConnector =
    InternalConnector(loggerFactory.create("InternalConnector", CardreaderIdentifier.InternalCardreaderIdentifier("Internal")))
}
