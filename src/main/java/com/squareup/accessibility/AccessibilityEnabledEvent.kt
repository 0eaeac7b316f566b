package com.squareup.accessibility

import android.app.Application
import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.squareup.eventstream.v2.AppEvent

/** Whether the device's accessibility services are on, when an account signs in. */
class AccessibilityEnabledEvent(application: Application) : AppEvent("accessibility_enabled") {
  val accessibility_enabled: Boolean =
    (application.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isEnabled
}
