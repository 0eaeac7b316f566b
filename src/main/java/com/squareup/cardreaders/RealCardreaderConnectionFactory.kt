/*
 * Turns a card reader identifier into the connector that handles that kind of reader: audio,
 * Bluetooth LE, internal, remote, embedded or USB. Injected dependencies are held as fields, and
 * `create` hands each connector only the ones its kind uses. Apart from the internal kind, which
 * is delegated to `internalConnectorFactory`, each call builds a new connector. Each call also
 * builds its own logger from `loggerFactory`, named after the connector and tagged with the
 * identifier.
 */
package com.squareup.cardreaders

import com.squareup.btscan.BluetoothStatusStream
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cardreader.RemoteCardreaderMessenger
import com.squareup.cardreaders.CardreaderIdentifier.AudioCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.EmbeddedCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.InternalCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.RemoteCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.UsbCardreaderIdentifier
import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.nfcutils.NfcStateStream
import com.squareup.thread.Main
import com.squareup.wavpool.swipe.HeadsetConnectionListener
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import shadow.com.f2prateek.rx.preferences2.Preference

/**
 * Holds no mutable state, so `create` may be called repeatedly. The main-thread `coroutineContext`
 * reaches only the BLE backend factory, and the `ecrEnabled` preference is passed unread to
 * `EcrConnector`.
 */
class RealCardreaderConnectionFactory @Inject constructor(
  private val stateMachineFactory: StateMachineFactory,
  private val connectionListener: HeadsetConnectionListener,
  private val audioBackendWorkflowFactory: AudioBackendWorkflowFactory,
  private val bluetoothStatusStream: BluetoothStatusStream,
  private val loggerFactory: StateLoggerFactory,
  private val ecrBackendWorkflowFactory: EcrBackendWorkflowFactory,
  private val nfcStateStream: NfcStateStream,
  private val cardreadersEventLogger: CardreadersEventLogger,
  private val remoteCardreaderMessenger: RemoteCardreaderMessenger,
  private val remoteBackendFactory: RemoteBackendFactory,
  private val usbListener: UsbCardreaderConnectionListener,
  private val bluetoothUtils: BluetoothUtils,
  @Main private val coroutineContext: CoroutineContext,
  private val internalConnectorFactory: InternalConnectorFactory,
  @EcrEnabled private val ecrEnabled: Preference<Boolean>
) : CardreaderConnectionFactory {

  /**
   * The `when` is an expression with no `else`, so it compiles only while these six branches cover
   * every `CardreaderIdentifier`; a new identifier kind needs a branch here. Only the BLE branch
   * passes the identifier itself into the connector, and it gets two loggers, tagged
   * "BleConnector" and "BleConnectionStateMachine". The BLE and USB branches build a fresh backend
   * workflow factory factory on every call.
   */
  override fun create(cardreaderIdentifier: CardreaderIdentifier): CardreaderConnector =
    when (cardreaderIdentifier) {
      is AudioCardreaderIdentifier -> AudioConnector(
          connectionListener,
          audioBackendWorkflowFactory,
          loggerFactory.create("AudioConnector", cardreaderIdentifier)
      )
      is BleCardreaderIdentifier -> BleConnector(
          cardreaderIdentifier,
          stateMachineFactory,
          bluetoothStatusStream,
          BleBackendWorkflowFactoryFactory(loggerFactory, coroutineContext),
          loggerFactory.create("BleConnector", cardreaderIdentifier),
          loggerFactory.create("BleConnectionStateMachine", cardreaderIdentifier),
          cardreadersEventLogger,
          bluetoothUtils
      )
      is InternalCardreaderIdentifier -> internalConnectorFactory.create()
      is RemoteCardreaderIdentifier -> RemoteConnector(
          remoteCardreaderMessenger,
          remoteBackendFactory,
          loggerFactory.create("RemoteConnector", cardreaderIdentifier)
      )
      is EmbeddedCardreaderIdentifier -> EcrConnector(
          ecrBackendWorkflowFactory,
          loggerFactory.create("EcrConnector", cardreaderIdentifier),
          nfcStateStream,
          ecrEnabled
      )
      is UsbCardreaderIdentifier -> UsbConnector(
          UsbBackendWorkflowFactoryFactory(loggerFactory),
          loggerFactory.create("UsbConnector", cardreaderIdentifier),
          usbListener
      )
    }
}
