package com.squareup.ui

import androidx.activity.ComponentActivity

/** What the location activity does with a back press that no screen takes. */
interface LocationActivityBackHandler {
  /** Adds the callback that takes the back presses no later callback takes. */
  fun addLocationActivityDefaultBackPressedCallback(activity: ComponentActivity)
}
