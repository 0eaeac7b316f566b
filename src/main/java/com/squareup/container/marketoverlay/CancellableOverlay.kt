package com.squareup.container.marketoverlay

import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.ScreenOverlay

/** An overlay that the user may cancel, e.g. by dismissing its dialog; [onCancel] is then called. */
interface CancellableOverlay<C : Screen> : ScreenOverlay<C> {
  val onCancel: () -> Unit
}
