package com.squareup.container.inversion

import androidx.activity.ComponentActivity

/** What the main activity does with a back press that no screen takes. */
fun interface MainActivityBackHandler {
  /** Adds the callback that takes the back presses no later callback takes. */
  fun addMainActivityDefaultBackPressedCallback(activity: ComponentActivity)
}
