/*
 * Builds a Market modal whose runner and theme come from the rendering's flags. A full-height
 * rendering gets the full-modal runner, and any other gets a dialog runner. The Marin theme is
 * added to the context only when isMarin is set.
 */
package com.squareup.container.marketoverlay

import com.squareup.sdk.reader.api.R
import com.squareup.ui.market.modal.runnerForDialog
import com.squareup.ui.market.modal.runnerForFullModal
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory

/**
 * A Market modal over part of the window, as high as its content, or the whole height when
 * [isFullHeight]. [isMarin] builds it with the Marin theme.
 */
public class PartialModal<C : Screen>(
  content: C,
  override val name: String? = null,
  public val isFullHeight: Boolean = false,
  public val hasRestrictedDepool: Boolean = false,
  public val isMarin: Boolean = false,
  override val decorViewId: Int = R.id.root_market_modal_container,
  override val expectsLegacyBackButtonHandling: Boolean = false
) : MarketOverlay<C>(content), AndroidOverlay<PartialModal<C>>, ModalOverlay {
  /**
   * The context and runner are chosen once, from initialRendering; later renderings can't switch
   * them.
   */
  public override val dialogFactory: OverlayDialogFactory<PartialModal<C>> =
    OverlayDialogFactory<PartialModal<C>> { initialRendering, initialEnvironment, context ->
      val marketContext = marketContext(initialEnvironment, context, initialRendering.isMarin)
      val runner = if (initialRendering.isFullHeight) {
        // For example, isFullHeight = true with isMarin = false gives runnerForFullModal on the
        // plain context.
        runnerForFullModal(marketContext)
      } else {
        marketContext.runnerForDialog()
      }
      runner.createDialogInHolder(initialRendering, initialEnvironment)
    }

  /**
   * Every constructor argument is passed in order; a new setting must be added here, or map resets
   * it to its default.
   */
  public override fun <U : Screen> map(transform: (C) -> U): PartialModal<U> =
    PartialModal(
      transform(content),
      name,
      isFullHeight,
      hasRestrictedDepool,
      isMarin,
      decorViewId,
      expectsLegacyBackButtonHandling
    )
}
