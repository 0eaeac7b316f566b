/*
 * Dagger factory for BarcodeScannerPeripheralMonitor: it holds a Provider of BarcodeScannerTracker
 * and resolves it only when get() runs, passing the tracker to newInstance(), which calls the
 * monitor's constructor.
 */
package com.squareup.features.connected.peripheral.monitoring.barcodescanner;

import com.squareup.cdx.barcodescanners.BarcodeScannerTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarcodeScannerPeripheralMonitor_Factory implements Factory<BarcodeScannerPeripheralMonitor> {
  private final Provider<BarcodeScannerTracker> barcodeScannerTrackerProvider;

  public BarcodeScannerPeripheralMonitor_Factory(
      Provider<BarcodeScannerTracker> barcodeScannerTrackerProvider) {
    this.barcodeScannerTrackerProvider = barcodeScannerTrackerProvider;
  }

  @Override
  public BarcodeScannerPeripheralMonitor get() {
    // The tracker is fetched anew on each get(), so whether monitors share one tracker depends on
    // how the supplied Provider is bound.
    return newInstance(barcodeScannerTrackerProvider.get());
  }

  public static BarcodeScannerPeripheralMonitor_Factory create(
      Provider<BarcodeScannerTracker> barcodeScannerTrackerProvider) {
    return new BarcodeScannerPeripheralMonitor_Factory(barcodeScannerTrackerProvider);
  }

  public static BarcodeScannerPeripheralMonitor newInstance(BarcodeScannerTracker barcodeScannerTracker) {
    return new BarcodeScannerPeripheralMonitor(barcodeScannerTracker);
  }
}
