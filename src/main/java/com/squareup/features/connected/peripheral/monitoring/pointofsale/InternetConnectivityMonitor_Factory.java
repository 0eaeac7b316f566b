/*
 * Dagger factory for InternetConnectivityMonitor, fed by card readers, offline-mode and
 * outage-mode monitors, a connectivity monitor and a network signal-strength monitor. The five
 * Providers are kept unresolved until get(), which pulls one value from each and passes them, in
 * constructor order, to newInstance(), which calls the monitor's constructor.
 */
package com.squareup.features.connected.peripheral.monitoring.pointofsale;

import com.squareup.cardreaders.Cardreaders;
import com.squareup.connectivity.RxConnectivityMonitor;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.payment.outagemode.OutageModeMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetConnectivityMonitor_Factory implements Factory<InternetConnectivityMonitor> {
  private final Provider<Cardreaders> cardreadersProvider;

  private final Provider<OfflineModeMonitor> offlineMonitorProvider;

  private final Provider<OutageModeMonitor> outageModeMonitorProvider;

  private final Provider<RxConnectivityMonitor> connectivityMonitorProvider;

  /**
   * NetworkSignalStrengthMonitor needs no import because it lives in this same package.
   */
  private final Provider<NetworkSignalStrengthMonitor> networkSignalStrengthMonitorProvider;

  public InternetConnectivityMonitor_Factory(Provider<Cardreaders> cardreadersProvider,
      Provider<OfflineModeMonitor> offlineMonitorProvider,
      Provider<OutageModeMonitor> outageModeMonitorProvider,
      Provider<RxConnectivityMonitor> connectivityMonitorProvider,
      Provider<NetworkSignalStrengthMonitor> networkSignalStrengthMonitorProvider) {
    this.cardreadersProvider = cardreadersProvider;
    this.offlineMonitorProvider = offlineMonitorProvider;
    this.outageModeMonitorProvider = outageModeMonitorProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.networkSignalStrengthMonitorProvider = networkSignalStrengthMonitorProvider;
  }

  @Override
  public InternetConnectivityMonitor get() {
    // Each get() call resolves all five providers again and builds a new monitor; whether the
    // collaborators are shared between monitors is decided by the bindings behind the providers.
    return newInstance(cardreadersProvider.get(), offlineMonitorProvider.get(), outageModeMonitorProvider.get(), connectivityMonitorProvider.get(), networkSignalStrengthMonitorProvider.get());
  }

  public static InternetConnectivityMonitor_Factory create(
      Provider<Cardreaders> cardreadersProvider,
      Provider<OfflineModeMonitor> offlineMonitorProvider,
      Provider<OutageModeMonitor> outageModeMonitorProvider,
      Provider<RxConnectivityMonitor> connectivityMonitorProvider,
      Provider<NetworkSignalStrengthMonitor> networkSignalStrengthMonitorProvider) {
    return new InternetConnectivityMonitor_Factory(cardreadersProvider, offlineMonitorProvider, outageModeMonitorProvider, connectivityMonitorProvider, networkSignalStrengthMonitorProvider);
  }

  /**
   * Static and public so callers with ready-made collaborators can build a monitor without any
   * Provider; arguments go to the constructor unchanged and in the same order.
   */
  public static InternetConnectivityMonitor newInstance(Cardreaders cardreaders,
      OfflineModeMonitor offlineMonitor, OutageModeMonitor outageModeMonitor,
      RxConnectivityMonitor connectivityMonitor,
      NetworkSignalStrengthMonitor networkSignalStrengthMonitor) {
    return new InternetConnectivityMonitor(cardreaders, offlineMonitor, outageModeMonitor, connectivityMonitor, networkSignalStrengthMonitor);
  }
}
