/*
 * Builds LegacyCardreaders objects for Dagger from eighteen injected providers. The constructor
 * stores the providers, and get resolves every one of them before passing the results, in the same
 * order, to newInstance, which calls the LegacyCardreaders constructor. Unlike the initializer
 * factory, nothing here is wrapped in Lazy, so every dependency is created or fetched on each get
 * call. The static create and newInstance methods offer the same construction without going
 * through a factory instance.
 */
package com.squareup.cardreaders;

import com.squareup.btscan.BluetoothStatusStream;
import com.squareup.cardreader.BluetoothUtils;
import com.squareup.cardreader.BranRemoteCardReader;
import com.squareup.cardreader.CardReaderFactory;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.CardReaderPauseAndResumer;
import com.squareup.cardreader.DippedCardTracker;
import com.squareup.cardreader.ble.BleScanner;
import com.squareup.deviceid.DeviceIdProvider;
import com.squareup.ms.MsFactory;
import com.squareup.settings.server.Features;
import com.squareup.ui.settings.paymentdevices.CardReaderOracle;
import com.squareup.ui.settings.paymentdevices.StoredCardReaders;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * Every get call returns a new LegacyCardreaders built from freshly resolved providers.
 */
public final class LegacyCardreaders_Factory implements Factory<LegacyCardreaders> {
  /**
   * The provider yields a DeviceIdProvider object, which is passed on as is and not unwrapped into
   * an id here.
   */
  private final Provider<DeviceIdProvider> deviceIdProvider;

  /**
   * Supplies the CardReaderOracle used by the built object; its type differs from the oracle
   * initializer type the initializer factory takes.
   */
  private final Provider<CardReaderOracle> cardReaderOracleProvider;

  private final Provider<CardReaderHub> cardReaderHubProvider;

  private final Provider<CardReaderFactory> cardReaderFactoryProvider;

  private final Provider<BluetoothUtils> bluetoothUtilsProvider;

  private final Provider<BleScanner> bleScannerProvider;

  private final Provider<CardReaderListeners> cardReaderListenersProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<MsFactory> msFactoryProvider;

  private final Provider<CardReaderPauseAndResumer> cardReaderPauseAndResumerProvider;

  private final Provider<LegacyCardReaderInitializer> legacyCardReaderInitializerProvider;

  private final Provider<CardreadersLifecycleListener> lifecycleListenerProvider;

  private final Provider<DippedCardTracker> dippedCardTrackerProvider;

  /**
   * Resolved on each get like the other providers; this factory does not check whether the
   * resulting reader is used.
   */
  private final Provider<BranRemoteCardReader> branRemoteCardReaderProvider;

  private final Provider<BluetoothStatusStream> bluetoothStatusStreamProvider;

  /**
   * Only the type Scheduler is fixed here; which scheduler arrives depends on the provider passed
   * to the constructor.
   */
  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<StoredCardReaders> storedCardReadersProvider;

  /**
   * Same as the scheduler field: the field carries any CoroutineContext, and the binding that
   * supplies the provider decides which one is used.
   */
  private final Provider<CoroutineContext> mainCoroutineContextProvider;

  /**
   * Stores all eighteen providers without calling any, so the factory can be built before its
   * dependencies are available.
   */
  public LegacyCardreaders_Factory(
      Provider<DeviceIdProvider> deviceIdProvider,
      Provider<CardReaderOracle> cardReaderOracleProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<CardReaderFactory> cardReaderFactoryProvider,
      Provider<BluetoothUtils> bluetoothUtilsProvider,
      Provider<BleScanner> bleScannerProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<Features> featuresProvider,
      Provider<MsFactory> msFactoryProvider,
      Provider<CardReaderPauseAndResumer> cardReaderPauseAndResumerProvider,
      Provider<LegacyCardReaderInitializer> legacyCardReaderInitializerProvider,
      Provider<CardreadersLifecycleListener> lifecycleListenerProvider,
      Provider<DippedCardTracker> dippedCardTrackerProvider,
      Provider<BranRemoteCardReader> branRemoteCardReaderProvider,
      Provider<BluetoothStatusStream> bluetoothStatusStreamProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<StoredCardReaders> storedCardReadersProvider,
      Provider<CoroutineContext> mainCoroutineContextProvider) {
    this.deviceIdProvider = deviceIdProvider;
    this.cardReaderOracleProvider = cardReaderOracleProvider;
    this.cardReaderHubProvider = cardReaderHubProvider;
    this.cardReaderFactoryProvider = cardReaderFactoryProvider;
    this.bluetoothUtilsProvider = bluetoothUtilsProvider;
    this.bleScannerProvider = bleScannerProvider;
    this.cardReaderListenersProvider = cardReaderListenersProvider;
    this.featuresProvider = featuresProvider;
    this.msFactoryProvider = msFactoryProvider;
    this.cardReaderPauseAndResumerProvider = cardReaderPauseAndResumerProvider;
    this.legacyCardReaderInitializerProvider = legacyCardReaderInitializerProvider;
    this.lifecycleListenerProvider = lifecycleListenerProvider;
    this.dippedCardTrackerProvider = dippedCardTrackerProvider;
    this.branRemoteCardReaderProvider = branRemoteCardReaderProvider;
    this.bluetoothStatusStreamProvider = bluetoothStatusStreamProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.storedCardReadersProvider = storedCardReadersProvider;
    this.mainCoroutineContextProvider = mainCoroutineContextProvider;
  }

  /**
   * Arguments are evaluated left to right, so deviceIdProvider is resolved first and
   * mainCoroutineContextProvider last; an exception from any provider stops the build before later
   * providers run.
   */
  @Override
  public LegacyCardreaders get() {
    return newInstance(
        deviceIdProvider.get(),
        cardReaderOracleProvider.get(),
        cardReaderHubProvider.get(),
        cardReaderFactoryProvider.get(),
        bluetoothUtilsProvider.get(),
        bleScannerProvider.get(),
        cardReaderListenersProvider.get(),
        featuresProvider.get(),
        msFactoryProvider.get(),
        cardReaderPauseAndResumerProvider.get(),
        legacyCardReaderInitializerProvider.get(),
        lifecycleListenerProvider.get(),
        dippedCardTrackerProvider.get(),
        branRemoteCardReaderProvider.get(),
        bluetoothStatusStreamProvider.get(),
        computationSchedulerProvider.get(),
        storedCardReadersProvider.get(),
        mainCoroutineContextProvider.get());
  }

  /**
   * Mirrors the constructor's parameter order; several parameters share a Provider shape, so the
   * order must stay in step with the constructor and with newInstance.
   */
  public static LegacyCardreaders_Factory create(
      Provider<DeviceIdProvider> deviceIdProvider,
      Provider<CardReaderOracle> cardReaderOracleProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<CardReaderFactory> cardReaderFactoryProvider,
      Provider<BluetoothUtils> bluetoothUtilsProvider,
      Provider<BleScanner> bleScannerProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<Features> featuresProvider,
      Provider<MsFactory> msFactoryProvider,
      Provider<CardReaderPauseAndResumer> cardReaderPauseAndResumerProvider,
      Provider<LegacyCardReaderInitializer> legacyCardReaderInitializerProvider,
      Provider<CardreadersLifecycleListener> lifecycleListenerProvider,
      Provider<DippedCardTracker> dippedCardTrackerProvider,
      Provider<BranRemoteCardReader> branRemoteCardReaderProvider,
      Provider<BluetoothStatusStream> bluetoothStatusStreamProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<StoredCardReaders> storedCardReadersProvider,
      Provider<CoroutineContext> mainCoroutineContextProvider) {
    return new LegacyCardreaders_Factory(
        deviceIdProvider,
        cardReaderOracleProvider,
        cardReaderHubProvider,
        cardReaderFactoryProvider,
        bluetoothUtilsProvider,
        bleScannerProvider,
        cardReaderListenersProvider,
        featuresProvider,
        msFactoryProvider,
        cardReaderPauseAndResumerProvider,
        legacyCardReaderInitializerProvider,
        lifecycleListenerProvider,
        dippedCardTrackerProvider,
        branRemoteCardReaderProvider,
        bluetoothStatusStreamProvider,
        computationSchedulerProvider,
        storedCardReadersProvider,
        mainCoroutineContextProvider);
  }

  /**
   * Accepts resolved values rather than providers, letting callers build LegacyCardreaders without
   * a factory; the order must match the LegacyCardreaders constructor.
   */
  public static LegacyCardreaders newInstance(
      DeviceIdProvider deviceIdProvider,
      CardReaderOracle cardReaderOracle,
      CardReaderHub cardReaderHub,
      CardReaderFactory cardReaderFactory,
      BluetoothUtils bluetoothUtils,
      BleScanner bleScanner,
      CardReaderListeners cardReaderListeners,
      Features features,
      MsFactory msFactory,
      CardReaderPauseAndResumer cardReaderPauseAndResumer,
      LegacyCardReaderInitializer legacyCardReaderInitializer,
      CardreadersLifecycleListener lifecycleListener,
      DippedCardTracker dippedCardTracker,
      BranRemoteCardReader branRemoteCardReader,
      BluetoothStatusStream bluetoothStatusStream,
      Scheduler computationScheduler,
      StoredCardReaders storedCardReaders,
      CoroutineContext mainCoroutineContext) {
    // Values are forwarded unchanged in the order received, with no null checks here.
    return new LegacyCardreaders(
        deviceIdProvider,
        cardReaderOracle,
        cardReaderHub,
        cardReaderFactory,
        bluetoothUtils,
        bleScanner,
        cardReaderListeners,
        features,
        msFactory,
        cardReaderPauseAndResumer,
        legacyCardReaderInitializer,
        lifecycleListener,
        dippedCardTracker,
        branRemoteCardReader,
        bluetoothStatusStream,
        computationScheduler,
        storedCardReaders,
        mainCoroutineContext);
  }
}
