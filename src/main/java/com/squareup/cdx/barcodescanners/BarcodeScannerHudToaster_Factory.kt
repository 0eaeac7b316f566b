/*
 * Builds BarcodeScannerHudToaster from four providers. get() resolves every provider on each call
 * and passes the values to newInstance, which calls the constructor directly. create only wraps
 * the providers and does not resolve them. The factory keeps no instance, so each get() constructs
 * a new toaster.
 */
package com.squareup.cdx.barcodescanners

import com.squareup.hudtoaster.HudToaster
import com.squareup.settings.server.Features
import com.squareup.util.Res

import dagger.internal.Factory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

public class BarcodeScannerHudToaster_Factory(
  private val barcodeScannerTracker: Provider<BarcodeScannerTracker>,
  private val hudToaster: Provider<HudToaster>,
  private val res: Provider<Res>,
  private val features: Provider<Features>,
) : Factory<BarcodeScannerHudToaster> {
  /**
   * Providers are resolved in the constructor's parameter order: tracker, toaster, res, features.
   */
  public override fun `get`(): BarcodeScannerHudToaster = newInstance(barcodeScannerTracker.get(),
      hudToaster.get(), res.get(), features.get())

  public companion object {
    @JvmStatic
    public fun create(
      barcodeScannerTracker: Provider<BarcodeScannerTracker>,
      hudToaster: Provider<HudToaster>,
      res: Provider<Res>,
      features: Provider<Features>,
    ): BarcodeScannerHudToaster_Factory = BarcodeScannerHudToaster_Factory(barcodeScannerTracker,
        hudToaster, res, features)

    // @JvmStatic exposes this as a static method to Java callers. It bypasses providers, so the
    // caller must supply already-built dependencies.
    @JvmStatic
    public fun newInstance(
      barcodeScannerTracker: BarcodeScannerTracker,
      hudToaster: HudToaster,
      res: Res,
      features: Features,
    ): BarcodeScannerHudToaster = BarcodeScannerHudToaster(barcodeScannerTracker, hudToaster, res,
        features)
  }
}
