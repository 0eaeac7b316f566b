/*
 * Builds PosDialogHelpers from three injected providers. The get method resolves every Provider on
 * each call and hands the results to newInstance, so each call constructs a new PosDialogHelpers.
 * The create function only stores the providers for later resolution.
 */
package com.squareup.container.inversion

import com.squareup.accessibility.AccessibilityScrubberSetup
import com.squareup.development.drawer.DialogContentViewInitializer
import com.squareup.fullscreen.FullScreenModeSwitcher
import dagger.internal.Factory
import javax.inject.Provider

class PosDialogHelpers_Factory(
  private val dialogContentViewInitializer: Provider<DialogContentViewInitializer>,
  private val fullScreenModeSwitcher: Provider<FullScreenModeSwitcher>,
  private val accessibilityScrubberSetup: Provider<AccessibilityScrubberSetup>
) : Factory<PosDialogHelpers> {
  /**
   * Dependencies are resolved in constructor order: the content view initializer, then the mode
   * switcher, then the scrubber setup.
   */
  override fun get(): PosDialogHelpers = newInstance(
      dialogContentViewInitializer.get(), fullScreenModeSwitcher.get(),
      accessibilityScrubberSetup.get())

  companion object {
    // @JvmStatic exposes this function and newInstance as static methods to Java callers.
    @JvmStatic
    fun create(
      dialogContentViewInitializer: Provider<DialogContentViewInitializer>,
      fullScreenModeSwitcher: Provider<FullScreenModeSwitcher>,
      accessibilityScrubberSetup: Provider<AccessibilityScrubberSetup>
    ): PosDialogHelpers_Factory = PosDialogHelpers_Factory(
        dialogContentViewInitializer, fullScreenModeSwitcher,
        accessibilityScrubberSetup)

    // Constructs directly from already-resolved dependencies, bypassing the providers.
    @JvmStatic
    fun newInstance(
      dialogContentViewInitializer: DialogContentViewInitializer,
      fullScreenModeSwitcher: FullScreenModeSwitcher,
      accessibilityScrubberSetup: AccessibilityScrubberSetup
    ): PosDialogHelpers = PosDialogHelpers(dialogContentViewInitializer,
        fullScreenModeSwitcher, accessibilityScrubberSetup)
  }
}
