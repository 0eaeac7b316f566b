/*
 * Builds UsbBarcodeScannerDiscoverer instances for injection by holding one Provider per
 * constructor argument and resolving them only when get is called. The companion create wraps the
 * five providers in a factory, and get pulls a value from each provider and hands them to
 * newInstance, which calls the discoverer's constructor directly.
 */
package com.squareup.cdx.barcodescanners

import com.squareup.settings.server.Features
import com.squareup.usb.UsbDiscoverer
import com.squareup.util.AndroidVersionProvider
import dagger.internal.Factory
import javax.inject.Provider

class UsbBarcodeScannerDiscoverer_Factory(
  private val barcodeScannerTracker: Provider<RealBarcodeScannerTracker>,
  private val usbDiscoverer: Provider<UsbDiscoverer>,
  private val usbBarcodeScannerFactory: Provider<UsbBarcodeScanner.Factory>,
  private val features: Provider<Features>,
  private val versionProvider: Provider<AndroidVersionProvider>
) : Factory<UsbBarcodeScannerDiscoverer> {
  /**
   * Each call reads every provider again and builds a new discoverer; nothing in this class caches
   * the result.
   */
  override fun get(): UsbBarcodeScannerDiscoverer =
      newInstance(barcodeScannerTracker.get(), usbDiscoverer.get(), usbBarcodeScannerFactory.get(),
      features.get(), versionProvider.get())

  companion object {
    @JvmStatic
    fun create(
      barcodeScannerTracker: Provider<RealBarcodeScannerTracker>,
      usbDiscoverer: Provider<UsbDiscoverer>,
      usbBarcodeScannerFactory: Provider<UsbBarcodeScanner.Factory>,
      features: Provider<Features>,
      versionProvider: Provider<AndroidVersionProvider>
    ): UsbBarcodeScannerDiscoverer_Factory = UsbBarcodeScannerDiscoverer_Factory(barcodeScannerTracker,
        usbDiscoverer, usbBarcodeScannerFactory, features, versionProvider)

    // Argument order must match the discoverer's constructor: tracker, USB discoverer, scanner
    // factory, features, then version provider.
    @JvmStatic
    fun newInstance(
      barcodeScannerTracker: RealBarcodeScannerTracker,
      usbDiscoverer: UsbDiscoverer,
      usbBarcodeScannerFactory: UsbBarcodeScanner.Factory,
      features: Features,
      versionProvider: AndroidVersionProvider
    ): UsbBarcodeScannerDiscoverer = UsbBarcodeScannerDiscoverer(barcodeScannerTracker,
        usbDiscoverer, usbBarcodeScannerFactory, features, versionProvider)
  }
}
