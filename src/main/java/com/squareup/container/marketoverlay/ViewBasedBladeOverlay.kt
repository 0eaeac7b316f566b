package com.squareup.container.marketoverlay

import com.squareup.ui.market.modal.runnerForBlade
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory

/** A Market blade showing View-based content; dismissing it calls [onBack]. */
public class ViewBasedBladeOverlay<C : Screen>(
  content: C,
  override val name: String? = null,
  public val onBack: () -> Unit
) : MarketOverlay<C>(content), CancellableOverlay<C>, AndroidOverlay<ViewBasedBladeOverlay<C>>,
  ModalOverlay {
  override val onCancel: () -> Unit
    get() = onBack

  public override val dialogFactory: OverlayDialogFactory<ViewBasedBladeOverlay<C>> =
    OverlayDialogFactory<ViewBasedBladeOverlay<C>> { initialRendering, initialEnvironment, context ->
      runnerForBlade(marketContext(initialEnvironment, context))
        .createDialogInHolder(initialRendering, initialEnvironment)
    }

  public override fun <U : Screen> map(transform: (C) -> U): ViewBasedBladeOverlay<U> =
    ViewBasedBladeOverlay(transform(content), name, onBack)
}
