/*
 * Builds the blade's dialog with the blade runner on the plain market context, and maps by
 * rebuilding with new content and the same name and onBack.
 */
package com.squareup.container.marketoverlay

import com.squareup.ui.market.modal.runnerForBlade
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory

/** A Market blade showing View-based content; dismissing it calls [onBack]. */
public class ViewBasedBladeOverlay<C : Screen>(
  content: C,
  override val name: String? = null,
  onBack: () -> Unit
) : CancellableMarketOverlay<C>(content, onBack), AndroidOverlay<ViewBasedBladeOverlay<C>> {
  /**
   * No Marin theme is added, since marketDialogFactory keeps marinSupport at its default, false.
   */
  public override val dialogFactory: OverlayDialogFactory<ViewBasedBladeOverlay<C>> =
    marketDialogFactory(::runnerForBlade)

  public override fun <U : Screen> map(transform: (C) -> U): ViewBasedBladeOverlay<U> =
    ViewBasedBladeOverlay(transform(content), name, onBack)
}
