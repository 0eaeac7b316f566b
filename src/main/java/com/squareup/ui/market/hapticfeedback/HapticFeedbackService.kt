/*
 * Lets composables give a haptic click through a small interface, whose current value performs the
 * feedback on the view that hosts the composition.
 */
package com.squareup.ui.market.hapticfeedback

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalView

/**
 * Each type carries the constant that is passed to View.performHapticFeedback. Click is the only
 * type.
 */
enum class HapticFeedbackType(val constant: Int) { Click(HapticFeedbackConstants.VIRTUAL_KEY) }

/** Makes the device give a haptic feedback. */
fun interface HapticFeedbackService {
  fun performHapticFeedback(type: HapticFeedbackType)
}

/** The haptic feedback of the current view. */
object LocalHapticFeedbackService {
  val current: HapticFeedbackService
    @Composable @ReadOnlyComposable
    get() {
      // The view is read on each access, and the returned service captures it, so the service
      // keeps acting on that view.
      val view: View = LocalView.current
      return HapticFeedbackService { view.performHapticFeedback(it.constant) }
    }
}
