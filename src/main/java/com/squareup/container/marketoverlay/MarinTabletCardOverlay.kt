/*
 * Wraps a content screen as a modal card for a given card layer and builds the dialog that shows
 * it. The dialog factory styles a ComponentDialog as a card, puts the content view inside a
 * CardCenteringLayout and gives it the card background. One back dispatcher is shared by the
 * content view, the wrapper and the dialog's Mortar back-press handling. After setContentView, the
 * content view is wrapped and the window is set up as an overlay. map swaps the content but keeps
 * the layer.
 */
package com.squareup.container.marketoverlay

import android.content.Context
import androidx.activity.ComponentDialog
import com.squareup.container.ContainerBackgroundsProvider
import com.squareup.container.inversion.CardCenteringLayout
import com.squareup.container.inversion.PosDialogHelpers
import com.squareup.container.reportUserInteraction
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import com.squareup.sdk.reader.api.R
import com.squareup.workflow.pos.ui.HandlesBack
import com.squareup.workflow.pos.ui.setBackHandlerDispatcher
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder
import com.squareup.workflow1.ui.navigation.ScreenOverlay
import com.squareup.workflow1.ui.navigation.asDialogHolderWithContent
import shadow.mortar.MortarScope

/**
 * Describes a modal card surface in Marin contexts.
 *
 * These are rendered in dialogs of style `R.style.CardDialog`, with the content
 * centered in a [CardCenteringLayout]. The [layer] is part of the compatibility key.
 */
class MarinTabletCardOverlay<B : Screen>(
    override val content: B,
    val layer: MarinCardLayer
) : ScreenOverlay<B>, AndroidOverlay<MarinTabletCardOverlay<B>>, ModalOverlay {
  /**
   * The key combines the content's key with the layer name, so the same content on a different
   * layer gets a new key and the container builds a new dialog instead of updating the current
   * one.
   */
  override val compatibilityKey: String = Compatible.keyFor(content, layer.name)

  override val dialogFactory = object : OverlayDialogFactory<MarinTabletCardOverlay<B>> {
    override val type = MarinTabletCardOverlay::class

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun buildDialog(
      initialRendering: MarinTabletCardOverlay<B>,
      initialEnvironment: ViewEnvironment,
      context: Context
    ): OverlayDialogHolder<MarinTabletCardOverlay<B>> {
      val dialog = ComponentDialog(context, R.style.CardDialog).apply {
        reportUserInteraction()
      }
      return dialog.asDialogHolderWithContent(
          initialRendering,
          initialEnvironment
      ) { viewHolder ->

        val posDialogHelpers = initialEnvironment[PosDialogHelpers]
        posDialogHelpers.accessibilityScrubberSetup.takeView(viewHolder.view)

        viewHolder.view.background = initialEnvironment[ContainerBackgroundsProvider]
            .getCardScreenBackground(context)

        val contentWrapper = CardCenteringLayout(context).apply {
          addView(viewHolder.view)
        }
        val handler = RealPosBackHandlerDispatcher().apply {
          setName { "MarinTabletCardOverlay" }
        }
        // The same dispatcher is registered on the content view, on the centering wrapper and on
        // the dialog's back press, so back events from each of these paths reach one handler.
        setBackHandlerDispatcher(viewHolder.view, handler)
        HandlesBack.Helper.setBackHandler(contentWrapper, handler)
        MortarScope.getScope(context).initializeDialogBackPressHandling(
            dialog,
            handler,
            withFlowGoBackDefault = true
        )

        // Here's where the view is handed to the dialog.
        dialog.setContentView(contentWrapper)

        // This runs after setContentView, so the dialog's content is already contentWrapper when
        // it is wrapped.
        posDialogHelpers.dialogContentViewInitializer.wrapDialogContentView(dialog)

        // If the dialog has no window, requireNotNull throws IllegalArgumentException with this
        // message before any window setup.
        val window = requireNotNull(dialog.window) { "Dialog $dialog must have a window." }
        // The card case passes root_card_container as the decor view id, where MarketOverlay
        // defaults to root_market_modal_container.
        window.initAsOverlay(
            posDialogHelpers,
            dialog,
            initialRendering,
            decorViewId = R.id.root_card_container
        )
      }
    }
  }

  /**
   * The layer is carried over unchanged, so the layer part of the compatibility key stays the same
   * and only the content's part can change.
   */
  override fun <C : Screen> map(transform: (B) -> C): MarinTabletCardOverlay<C> {
    return MarinTabletCardOverlay(
        transform(content),
        layer
    )
  }
}
