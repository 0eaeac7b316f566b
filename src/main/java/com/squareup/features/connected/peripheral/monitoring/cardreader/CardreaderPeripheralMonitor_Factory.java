/*
 * Dagger factory for CardreaderPeripheralMonitor, which takes eight collaborators: card readers,
 * Bluetooth helpers, offline-mode and connectivity monitors, store-and-forward settings, features,
 * a banner-dismissal cache and a reader-name helper. create() or the constructor stores one
 * Provider per collaborator without resolving any of them; get() later resolves all eight and
 * hands them to newInstance(), which calls the monitor's constructor. newInstance() is public and
 * static, so callers holding ready objects can skip the providers entirely.
 */
package com.squareup.features.connected.peripheral.monitoring.cardreader;

import com.squareup.cardreader.BluetoothUtils;
import com.squareup.cardreaders.CardreaderNameUtil;
import com.squareup.cardreaders.Cardreaders;
import com.squareup.connectivity.RxConnectivityMonitor;
import com.squareup.features.connected.peripheral.monitoring.BannerDismissedCache;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.settings.server.Features;
import com.squareup.storeandforwardsettings.StoreAndForwardSettingsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardreaderPeripheralMonitor_Factory implements Factory<CardreaderPeripheralMonitor> {
  private final Provider<Cardreaders> cardreadersProvider;

  private final Provider<BluetoothUtils> bluetoothProvider;

  private final Provider<OfflineModeMonitor> offlineModeMonitorProvider;

  /**
   * This Dagger Provider wraps a StoreAndForwardSettingsProvider, so its get() yields that
   * settings provider object itself, not the settings it supplies.
   */
  private final Provider<StoreAndForwardSettingsProvider> storeAndForwardSettingsProvider;

  private final Provider<RxConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<BannerDismissedCache> bannerDismissedCacheProvider;

  private final Provider<CardreaderNameUtil> cardreaderNameUtilProvider;

  /**
   * Each argument is kept as given; no provider is called here, so building the factory creates
   * none of the collaborators.
   */
  public CardreaderPeripheralMonitor_Factory(Provider<Cardreaders> cardreadersProvider,
      Provider<BluetoothUtils> bluetoothProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<StoreAndForwardSettingsProvider> storeAndForwardSettingsProvider,
      Provider<RxConnectivityMonitor> connectivityMonitorProvider,
      Provider<Features> featuresProvider,
      Provider<BannerDismissedCache> bannerDismissedCacheProvider,
      Provider<CardreaderNameUtil> cardreaderNameUtilProvider) {
    this.cardreadersProvider = cardreadersProvider;
    this.bluetoothProvider = bluetoothProvider;
    this.offlineModeMonitorProvider = offlineModeMonitorProvider;
    this.storeAndForwardSettingsProvider = storeAndForwardSettingsProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.featuresProvider = featuresProvider;
    this.bannerDismissedCacheProvider = bannerDismissedCacheProvider;
    this.cardreaderNameUtilProvider = cardreaderNameUtilProvider;
  }

  @Override
  public CardreaderPeripheralMonitor get() {
    // Providers are resolved left to right in constructor-parameter order, once per get() call;
    // each call builds a new monitor, so any sharing of collaborators comes from how the providers
    // are bound.
    return newInstance(cardreadersProvider.get(), bluetoothProvider.get(), offlineModeMonitorProvider.get(), storeAndForwardSettingsProvider.get(), connectivityMonitorProvider.get(), featuresProvider.get(), bannerDismissedCacheProvider.get(), cardreaderNameUtilProvider.get());
  }

  public static CardreaderPeripheralMonitor_Factory create(
      Provider<Cardreaders> cardreadersProvider, Provider<BluetoothUtils> bluetoothProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<StoreAndForwardSettingsProvider> storeAndForwardSettingsProvider,
      Provider<RxConnectivityMonitor> connectivityMonitorProvider,
      Provider<Features> featuresProvider,
      Provider<BannerDismissedCache> bannerDismissedCacheProvider,
      Provider<CardreaderNameUtil> cardreaderNameUtilProvider) {
    return new CardreaderPeripheralMonitor_Factory(cardreadersProvider, bluetoothProvider, offlineModeMonitorProvider, storeAndForwardSettingsProvider, connectivityMonitorProvider, featuresProvider, bannerDismissedCacheProvider, cardreaderNameUtilProvider);
  }

  /**
   * Arguments pass straight through in the order they arrive, so adding a collaborator means
   * updating the fields, the constructor and create() signatures, get() and this method together.
   */
  public static CardreaderPeripheralMonitor newInstance(Cardreaders cardreaders,
      BluetoothUtils bluetooth, OfflineModeMonitor offlineModeMonitor,
      StoreAndForwardSettingsProvider storeAndForwardSettings,
      RxConnectivityMonitor connectivityMonitor, Features features,
      BannerDismissedCache bannerDismissedCache, CardreaderNameUtil cardreaderNameUtil) {
    return new CardreaderPeripheralMonitor(cardreaders, bluetooth, offlineModeMonitor, storeAndForwardSettings, connectivityMonitor, features, bannerDismissedCache, cardreaderNameUtil);
  }
}
