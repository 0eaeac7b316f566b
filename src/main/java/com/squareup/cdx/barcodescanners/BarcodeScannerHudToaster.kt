/*
 * Shows short HUD toasts when a barcode scanner connects or disconnects, but only while the owning
 * Mortar scope is active. Entering the scope registers one connection listener with the tracker,
 * and exiting removes that same instance. Each event must pass two checks before a toast appears:
 * the scanner's own showToastForScannerConnectionEvents() and the BARCODE_SCANNERS feature flag.
 * When both pass, a localized message is shown with a glyph that matches the event.
 */
package com.squareup.cdx.barcodescanners

import com.squareup.dagger.ActivityScope
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.SingleIn
import com.squareup.glyph.GlyphTypeface
import com.squareup.hudtoaster.HudToaster
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.Features
import com.squareup.util.Res

import javax.inject.Inject

import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * Adds support for toaster with notifications relative to the barcode scanner's state.
 *
 */
@ContributesMultibindingScoped(ActivityScope::class)
@SingleIn(ActivityScope::class)
class BarcodeScannerHudToaster @Inject constructor(
  private val barcodeScannerTracker: BarcodeScannerTracker,
  private val hudToaster: HudToaster,
  private val res: Res,
  private val features: Features
) : Scoped {

  /**
   * Kept in a field so that onExitScope removes the exact object that onEnterScope added. A fresh
   * listener would not match the registered one.
   */
  private val connectionListener = object : BarcodeScannerTracker.ConnectionListener {
    override fun barcodeScannerConnected(barcodeScanner: BarcodeScanner) {
      if (barcodeScanner.showToastForScannerConnectionEvents()) showBarcodeScannerConnected()
    }

    override fun barcodeScannerDisconnected(barcodeScanner: BarcodeScanner) {
      if (barcodeScanner.showToastForScannerConnectionEvents()) showBarcodeScannerDisconnected()
    }
  }

  private fun showBarcodeScannerConnected() {
    // The flag is read again on every event, so a change takes effect at the next connect or
    // disconnect without re-registering.
    if (features.latest(Features.Feature.BARCODE_SCANNERS).value) {
      val message: CharSequence = res.getString(R.string.barcode_scanner_connected)
      hudToaster.toastShortHud(GlyphTypeface.Glyph.HUD_BARCODE_SCANNER_CONNECTED, message, null)
    }
  }

  private fun showBarcodeScannerDisconnected() {
    if (features.latest(Features.Feature.BARCODE_SCANNERS).value) {
      val message: CharSequence = res.getString(R.string.barcode_scanner_disconnected)
      hudToaster.toastShortHud(GlyphTypeface.Glyph.HUD_BARCODE_SCANNER_DISCONNECTED, message, null)
    }
  }

  override fun onEnterScope(scope: MortarScope) {
    barcodeScannerTracker.addConnectionListener(connectionListener)
  }

  /**
   * Without this removal, the tracker would keep calling this toaster after its scope has ended.
   */
  override fun onExitScope() {
    barcodeScannerTracker.removeConnectionListener(connectionListener)
  }
}
