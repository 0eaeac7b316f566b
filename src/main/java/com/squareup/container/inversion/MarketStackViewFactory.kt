/*
 * Builds the view for a MarketStackScreen by looking up the factory for its converted
 * BodyAndOverlaysScreen in the initial environment and wrapping that factory so the built holder
 * accepts MarketStackScreen renderings. The view itself is the one the body-and-overlays factory
 * makes, and later updates reach it through MarketStackViewHolder and its runner. After building,
 * the view gets a fresh back handler dispatcher.
 */
package com.squareup.container.inversion

import android.content.Context
import android.view.ViewGroup
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import com.squareup.workflow.pos.ui.HandlesBack
import com.squareup.workflow.pos.ui.setBackHandlerDispatcherForChildren
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.BodyAndOverlaysScreen
import com.squareup.workflow1.ui.toViewFactory

internal class MarketStackViewFactory<B : Screen, O : Screen>(
  /**
   * Maps a [MarketStackScreen] to the [BodyAndOverlaysScreen] the wrapped view is built from.
   */
  private val transform: (MarketStackScreen<B, O>) -> BodyAndOverlaysScreen<*, *>,
  private val screen: MarketStackScreen<B, O>
) : ScreenViewFactory<MarketStackScreen<B, O>> {

  /**
   * Keyed by the raw class, so every B and O pairing shares this one type.
   */
  override val type = MarketStackScreen::class
  override fun buildView(
    initialRendering: MarketStackScreen<B, O>,
    initialEnvironment: ViewEnvironment,
    context: Context,
    container: ViewGroup?
  ): ScreenViewHolder<MarketStackScreen<B, O>> =
    transform(initialRendering).toViewFactory(initialEnvironment)
        .let { bodyAndOverlaysViewFactory ->
          MarketStackDelegatingViewFactory(
              bodyAndOverlaysViewFactory,
              transform = transform,
              screen = screen
          )
              .buildView(initialRendering, initialEnvironment, context, container)
        }
        .also { stackViewHolder ->
          // The stack view gets its own back handler dispatcher for its children.
          RealPosBackHandlerDispatcher().also { dispatcher ->
            dispatcher.setName { "MarketStackScreen" }

            HandlesBack.Helper.setBackHandler(stackViewHolder.view, dispatcher)
            // The same new dispatcher is both set as the stack view's handler and handed to its
            // children, and each built view gets its own.
            stackViewHolder.view.setBackHandlerDispatcherForChildren(dispatcher)
          }
        }
}
