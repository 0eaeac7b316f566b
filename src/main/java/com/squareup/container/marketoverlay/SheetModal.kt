/*
 * SheetModal and its Compose subclass build their dialog with the full-modal runner, on a context
 * without the Marin theme. map rebuilds the same class with new content, keeping name and onBack.
 */
package com.squareup.container.marketoverlay

import com.squareup.ui.market.modal.runnerForFullModal
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory

/** A Market sheet: a full-height modal; dismissing it calls [onBack]. */
public open class SheetModal<C : Screen>(
  content: C,
  override val name: String? = null,
  onBack: () -> Unit = {}
) : CancellableMarketOverlay<C>(content, onBack), AndroidOverlay<SheetModal<C>> {
  // marketContext's marinSupport defaults to false, so this runner never gets the Marin theme.
  public override val dialogFactory: OverlayDialogFactory<SheetModal<C>> =
    marketDialogFactory(::runnerForFullModal)

  public override fun <U : Screen> map(transform: (C) -> U): SheetModal<U> =
    SheetModal(transform(content), name, onBack)
}

/** A [SheetModal] for content drawn with Compose. */
public class ComposeSheetModal<C : Screen>(
  content: C,
  name: String? = null,
  onBack: () -> Unit = {}
) : SheetModal<C>(content, name, onBack) {
  // Overridden so that mapping keeps the ComposeSheetModal class; the dialog factory is inherited.
  public override fun <U : Screen> map(transform: (C) -> U): ComposeSheetModal<U> =
    ComposeSheetModal(transform(content), name, onBack)
}
