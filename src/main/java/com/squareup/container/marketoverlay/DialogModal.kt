/*
 * Wraps a screen as a modal overlay whose dialog comes from the Market dialog runner; mapping
 * swaps the content and keeps the name.
 */
package com.squareup.container.marketoverlay

import com.squareup.ui.market.modal.runnerForDialog
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.Overlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory

/**
 * An [Overlay] shown as a Market dialog.
 */
public class DialogModal<C : Screen>(
  content: C,
  override val name: String? = null,
) : MarketOverlay<C>(content), AndroidOverlay<DialogModal<C>>, ModalOverlay {
  /**
   * Derives a market context from the initial environment and Android context, takes its dialog
   * runner and lets it create the dialog, already in its holder, for the initial rendering.
   */
  public override val dialogFactory: OverlayDialogFactory<DialogModal<C>> =
    OverlayDialogFactory<DialogModal<C>> { initialRendering, initialEnvironment, context ->
      marketContext(initialEnvironment, context).runnerForDialog().createDialogInHolder(
        initialRendering,
        initialEnvironment
      )
    }

  public override fun <U : Screen> map(transform: (C) -> U): DialogModal<U> {
    return DialogModal(transform(content), name)
  }
}
