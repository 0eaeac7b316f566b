package com.squareup.container.inversion

import com.squareup.accessibility.AccessibilityScrubberSetup
import com.squareup.development.drawer.DialogContentViewInitializer
import com.squareup.fullscreen.FullScreenModeSwitcher
import com.squareup.workflow1.ui.ViewEnvironmentKey

/** What each container dialog is set up with, as the environment hands it to the overlays. */
class PosDialogHelpers(
  val dialogContentViewInitializer: DialogContentViewInitializer,
  val fullScreenModeSwitcher: FullScreenModeSwitcher,
  val accessibilityScrubberSetup: AccessibilityScrubberSetup
) {
  companion object : ViewEnvironmentKey<PosDialogHelpers>() {
    override val default: PosDialogHelpers
      get() = error("The container puts PosDialogHelpers in the view environment.")
  }
}
