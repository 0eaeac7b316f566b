/*
 * Builds RealCardreaderConnectionFactory objects for Dagger injection by holding one javax.inject
 * Provider for each of its fifteen constructor dependencies. create only wraps the providers into
 * a new factory. get() then resolves every provider and hands the values to newInstance, which
 * calls the constructor directly. newInstance can also be called on its own with values that are
 * already resolved. Nothing is cached here, so each get() asks every provider again and builds a
 * new RealCardreaderConnectionFactory, and whether its dependencies are shared depends on how each
 * provider is scoped.
 */
package com.squareup.cardreaders

import com.squareup.btscan.BluetoothStatusStream
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cardreader.RemoteCardreaderMessenger
import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.nfcutils.NfcStateStream
import com.squareup.wavpool.swipe.HeadsetConnectionListener
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic
import shadow.com.f2prateek.rx.preferences2.Preference

/**
 * These suppressions only silence warnings about unchecked casts, explicit public modifiers and
 * backticked `get` names in this class; they have no effect at runtime.
 */
@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "RemoveRedundantBackticks",
    "StringLiteralDuplication")
public class RealCardreaderConnectionFactory_Factory(
  @JvmSuppressWildcards
  private val stateMachineFactory: Provider<StateMachineFactory>,
  @JvmSuppressWildcards
  private val connectionListener: Provider<HeadsetConnectionListener>,
  @JvmSuppressWildcards
  private val audioBackendWorkflowFactory: Provider<AudioBackendWorkflowFactory>,
  @JvmSuppressWildcards
  private val bluetoothStatusStream: Provider<BluetoothStatusStream>,
  @JvmSuppressWildcards
  private val loggerFactory: Provider<StateLoggerFactory>,
  @JvmSuppressWildcards
  private val ecrBackendWorkflowFactory: Provider<EcrBackendWorkflowFactory>,
  @JvmSuppressWildcards
  private val nfcStateStream: Provider<NfcStateStream>,
  @JvmSuppressWildcards
  private val cardreadersEventLogger: Provider<CardreadersEventLogger>,
  @JvmSuppressWildcards
  private val remoteCardreaderMessenger: Provider<RemoteCardreaderMessenger>,
  @JvmSuppressWildcards
  private val remoteBackendFactory: Provider<RemoteBackendFactory>,
  @JvmSuppressWildcards
  private val usbListener: Provider<UsbCardreaderConnectionListener>,
  @JvmSuppressWildcards
  private val bluetoothUtils: Provider<BluetoothUtils>,
  @JvmSuppressWildcards
  private val coroutineContext: Provider<CoroutineContext>,
  @JvmSuppressWildcards
  private val internalConnectorFactory: Provider<InternalConnectorFactory>,
  @JvmSuppressWildcards
  private val ecrEnabled: Provider<Preference<Boolean>>,
) : Factory<RealCardreaderConnectionFactory> {
  // Providers are invoked left to right in the constructor's parameter order. If one throws, the
  // providers after it are never called and no instance is returned. The positional order here
  // must match newInstance's parameter list.
  public override fun `get`(): RealCardreaderConnectionFactory =
      newInstance(stateMachineFactory.`get`(), connectionListener.`get`(),
      audioBackendWorkflowFactory.`get`(), bluetoothStatusStream.`get`(), loggerFactory.`get`(),
      ecrBackendWorkflowFactory.`get`(), nfcStateStream.`get`(), cardreadersEventLogger.`get`(),
      remoteCardreaderMessenger.`get`(), remoteBackendFactory.`get`(), usbListener.`get`(),
      bluetoothUtils.`get`(), coroutineContext.`get`(), internalConnectorFactory.`get`(),
      ecrEnabled.`get`())

  // @JvmStatic on these members exposes create and newInstance as static methods to Java callers
  // as well as through the companion.
  public companion object {
    // Only stores the fifteen providers and invokes none of them, so a dependency that is not
    // ready yet causes no failure until get() runs.
    @JvmStatic
    public fun create(
      stateMachineFactory: Provider<StateMachineFactory>,
      connectionListener: Provider<HeadsetConnectionListener>,
      audioBackendWorkflowFactory: Provider<AudioBackendWorkflowFactory>,
      bluetoothStatusStream: Provider<BluetoothStatusStream>,
      loggerFactory: Provider<StateLoggerFactory>,
      ecrBackendWorkflowFactory: Provider<EcrBackendWorkflowFactory>,
      nfcStateStream: Provider<NfcStateStream>,
      cardreadersEventLogger: Provider<CardreadersEventLogger>,
      remoteCardreaderMessenger: Provider<RemoteCardreaderMessenger>,
      remoteBackendFactory: Provider<RemoteBackendFactory>,
      usbListener: Provider<UsbCardreaderConnectionListener>,
      bluetoothUtils: Provider<BluetoothUtils>,
      coroutineContext: Provider<CoroutineContext>,
      internalConnectorFactory: Provider<InternalConnectorFactory>,
      ecrEnabled: Provider<Preference<Boolean>>,
    ): RealCardreaderConnectionFactory_Factory =
        RealCardreaderConnectionFactory_Factory(stateMachineFactory, connectionListener,
        audioBackendWorkflowFactory, bluetoothStatusStream, loggerFactory, ecrBackendWorkflowFactory,
        nfcStateStream, cardreadersEventLogger, remoteCardreaderMessenger, remoteBackendFactory,
        usbListener, bluetoothUtils, coroutineContext, internalConnectorFactory, ecrEnabled)

    // Calls the constructor with positional arguments. If RealCardreaderConnectionFactory's
    // parameters are reordered or changed, this call, create and the get() chain must all be
    // updated together.
    @JvmStatic
    public fun newInstance(
      stateMachineFactory: StateMachineFactory,
      connectionListener: HeadsetConnectionListener,
      audioBackendWorkflowFactory: AudioBackendWorkflowFactory,
      bluetoothStatusStream: BluetoothStatusStream,
      loggerFactory: StateLoggerFactory,
      ecrBackendWorkflowFactory: EcrBackendWorkflowFactory,
      nfcStateStream: NfcStateStream,
      cardreadersEventLogger: CardreadersEventLogger,
      remoteCardreaderMessenger: RemoteCardreaderMessenger,
      remoteBackendFactory: RemoteBackendFactory,
      usbListener: UsbCardreaderConnectionListener,
      bluetoothUtils: BluetoothUtils,
      coroutineContext: CoroutineContext,
      internalConnectorFactory: InternalConnectorFactory,
      ecrEnabled: Preference<Boolean>,
    ): RealCardreaderConnectionFactory = RealCardreaderConnectionFactory(stateMachineFactory,
        connectionListener, audioBackendWorkflowFactory, bluetoothStatusStream, loggerFactory,
        ecrBackendWorkflowFactory, nfcStateStream, cardreadersEventLogger, remoteCardreaderMessenger,
        remoteBackendFactory, usbListener, bluetoothUtils, coroutineContext, internalConnectorFactory,
        ecrEnabled)
  }
}
