package com.squareup.container.marketoverlay

import com.squareup.sdk.reader.api.R
import com.squareup.ui.market.modal.runnerForFullModal
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.Overlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory

/**
 * An [Overlay] shown as a full Market modal.
 *
 * @property marinSupport passed on to the market context the modal's dialog is built with.
 */
public class FullModal<C : Screen>(
  content: C,
  public val marinSupport: Boolean = false,
  override val name: String? = null,
  override val decorViewId: Int = R.id.root_market_modal_container,
  override val expectsLegacyBackButtonHandling: Boolean = false
) : MarketOverlay<C>(content), AndroidOverlay<FullModal<C>>, ModalOverlay {
  /**
   * marinSupport is read from initialRendering, so the market context matches the rendering the
   * dialog is first built for.
   */
  public override val dialogFactory: OverlayDialogFactory<FullModal<C>> =
    OverlayDialogFactory<FullModal<C>> { initialRendering, initialEnvironment, context ->
      runnerForFullModal(marketContext(initialEnvironment, context, initialRendering.marinSupport)).createDialogInHolder(
        initialRendering,
        initialEnvironment
      )
    }

  public override fun <U : Screen> map(transform: (C) -> U): FullModal<U> {
    // marinSupport, name, decorViewId and expectsLegacyBackButtonHandling are all passed on
    // to the mapped modal.
    return FullModal(transform(content), marinSupport, name, decorViewId, expectsLegacyBackButtonHandling)
  }
}
