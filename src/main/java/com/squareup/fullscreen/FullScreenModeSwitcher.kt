package com.squareup.fullscreen

import android.view.Window

/** Keeps the windows it monitors in the app's full-screen mode. */
interface FullScreenModeSwitcher {
  fun monitorWindow(window: Window)
}
