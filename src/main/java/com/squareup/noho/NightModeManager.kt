package com.squareup.noho

import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.os.Build
import javax.inject.Inject
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/** Keeps the app's screens in the device's day or night mode while the app runs. */
class NightModeManager @Inject constructor(private val application: Application) : Scoped {
  override fun onEnterScope(scope: MortarScope) {
    // Before Android 12 an app follows the device's mode unless it sets its own.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      (application.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager)
        .setApplicationNightMode(UiModeManager.MODE_NIGHT_AUTO)
    }
  }

  override fun onExitScope() = Unit
}
