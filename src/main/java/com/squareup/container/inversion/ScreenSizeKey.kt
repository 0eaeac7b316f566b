package com.squareup.container.inversion

import com.squareup.workflow1.ui.ViewEnvironmentKey

/** The device's screen size class as the container reads it. */
data class ScreenSize(val isPhone: Boolean)

/** Where the environment holds the [ScreenSize]; a phone unless the container says otherwise. */
object ScreenSizeKey : ViewEnvironmentKey<ScreenSize>() {
  override val default: ScreenSize = ScreenSize(isPhone = true)
}
