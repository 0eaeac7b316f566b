package com.squareup.container.marketoverlay

import android.content.Context
import com.squareup.ui.market.modal.BaseMarketDialogRunner
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory

/**
 * The context that a Market overlay's dialog is built with: [context], with the Marin theme of
 * [environment]'s [MarketMarinSupport] added when [marinSupport] is set.
 */
internal fun marketContext(
  environment: ViewEnvironment,
  context: Context,
  marinSupport: Boolean = false
): Context = if (marinSupport) environment[MarketMarinSupport].addMarinTheme(context) else context

/** Builds an overlay's dialog with the runner that [runner] makes on the overlay's market context. */
internal inline fun <reified O : MarketOverlay<out Screen>> marketDialogFactory(
  crossinline runner: (Context) -> BaseMarketDialogRunner
): OverlayDialogFactory<O> = OverlayDialogFactory { initialRendering, initialEnvironment, context ->
  runner(marketContext(initialEnvironment, context)).createDialogInHolder(initialRendering, initialEnvironment)
}
