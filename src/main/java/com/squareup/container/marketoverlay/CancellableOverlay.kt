package com.squareup.container.marketoverlay

import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.ScreenOverlay

/** An overlay that the user may cancel, e.g. by dismissing its dialog; [onCancel] is then called. */
interface CancellableOverlay<C : Screen> : ScreenOverlay<C> {
  val onCancel: () -> Unit
}

/** A modal Market overlay whose cancelling calls [onBack]. */
public abstract class CancellableMarketOverlay<C : Screen>(
  content: C,
  public val onBack: () -> Unit
) : MarketOverlay<C>(content), CancellableOverlay<C>, ModalOverlay {
  override val onCancel: () -> Unit
    get() = onBack
}
