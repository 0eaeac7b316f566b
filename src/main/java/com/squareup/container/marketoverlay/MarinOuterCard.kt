/*
 * Shows a screen as a modal overlay through a PartialModal delegate. The delegate has the same
 * settings as MarinInnerCard's and targets the root card container, whose factory builds the
 * dialog that is then rewrapped for this type.
 */
package com.squareup.container.marketoverlay

import com.squareup.sdk.reader.api.R
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.toDialogFactory

/**
 * A workflow overlay to be displayed on top of content. Accomplished by placing the outer card
 * in the root card container.
 */
public class MarinOuterCard<C : Screen>(
  body: C,
  override val name: String? = null,
) : MarketOverlay<C>(body),
  AndroidOverlay<MarinOuterCard<C>>,
  ModalOverlay {
  /**
   * Created with the card, sharing its content. Back-button handling follows the legacy path, and
   * the card's name is not carried over.
   */
  internal val asMarketOverlay = PartialModal(
    content = content,
    hasRestrictedDepool = true,
    isMarin = true,
    decorViewId = R.id.root_card_container,
    expectsLegacyBackButtonHandling = true
  )

  /**
   * The environment supplies the factory for the delegate, which builds the dialog;
   * wrapDialogHolder then adapts that holder to this overlay.
   */
  public override val dialogFactory: OverlayDialogFactory<MarinOuterCard<C>> =
    OverlayDialogFactory<MarinOuterCard<C>> { initialRendering, initialEnvironment, context ->
      initialRendering.asMarketOverlay
        .toDialogFactory(initialEnvironment)
        .buildDialog(initialRendering.asMarketOverlay, initialEnvironment, context)
        .wrapDialogHolder()
    }

  /**
   * Mapping constructs a fresh card, so the delegate follows the new content.
   */
  public override fun <U : Screen> map(transform: (C) -> U): MarinOuterCard<U> {
    return MarinOuterCard(transform(content), name)
  }
}
