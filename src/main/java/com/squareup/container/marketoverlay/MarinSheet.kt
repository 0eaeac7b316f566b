package com.squareup.container.marketoverlay

import com.squareup.sdk.reader.api.R
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.toDialogFactory

/**
 * A workflow overlay that manages a full-height [AndroidOverlay]. It is shown as a [FullModal]
 * placed in the root full sheet container.
 */
public class MarinSheet<C : Screen>(
  body: C,
  override val name: String? = null,
) : MarketOverlay<C>(body),
  AndroidOverlay<MarinSheet<C>>,
  ModalOverlay {
  /**
   * This is built once, from this sheet's content, with marinSupport on and the root full sheet
   * container.
   */
  internal val asMarketOverlay = FullModal(
    content = content,
    marinSupport = true,
    decorViewId = R.id.root_fullsheet_container,
    expectsLegacyBackButtonHandling = true
  )

  /**
   * The work goes to the FullModal's own dialog factory, and the result is passed through
   * wrapDialogHolder. The factory reads initialRendering.asMarketOverlay.
   */
  public override val dialogFactory: OverlayDialogFactory<MarinSheet<C>> =
    OverlayDialogFactory<MarinSheet<C>> { initialRendering, initialEnvironment, context ->
      initialRendering.asMarketOverlay
        .toDialogFactory(initialEnvironment)
        .buildDialog(initialRendering.asMarketOverlay, initialEnvironment, context)
        .wrapDialogHolder()
    }

  public override fun <U : Screen> map(transform: (C) -> U): MarinSheet<U> {
    // The whole sheet is rebuilt rather than mapping asMarketOverlay.
    return MarinSheet(transform(content), name)
  }
}
