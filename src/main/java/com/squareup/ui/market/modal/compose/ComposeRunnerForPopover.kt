package com.squareup.ui.market.modal.compose

import android.content.Context
import com.squareup.ui.market.components.MarketPopoverType
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.environment.ViewportSize
import com.squareup.ui.market.core.theme.environment.getViewportSize
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.modal.TabletPopoverMarketDialogRunner

/**
 * Returns a [ComposeMarketDialogRunner] based on the given parameters.
 * @param context a context object
 * @param popoverType the type of the popover. Possible values are [MarketPopoverType.RESPONSIVE]
 * and [MarketPopoverType.DROPDOWN]. By default is [MarketPopoverType.RESPONSIVE].

 * @return Compose market dialog runner.
 */
fun composeRunnerForPopover(
  context: Context,
  popoverType: MarketPopoverType = MarketPopoverType.RESPONSIVE
): ComposeMarketDialogRunner {
  // Exhaustive over MarketPopoverType, so a new popover type fails to compile until it gets a
  // branch here.
  return when (popoverType) {
    MarketPopoverType.RESPONSIVE -> context.composeRunnerForResponsivePopover()
    MarketPopoverType.DROPDOWN -> context.composeRunnerForDropdownPopover()
  }
}

private fun Context.composeRunnerForDropdownPopover(): ComposeMarketDialogRunner {
  // Dropdowns always use the tablet popover, whatever the viewport size.
  return TabletPopoverMarketDialogRunner(this).asComposeMarketDialogRunner(this)
}

private fun Context.composeRunnerForResponsivePopover(): ComposeMarketDialogRunner {
  // Only a NARROW viewport turns the popover into a sheet with the narrow sheet style; every other
  // size keeps the tablet popover.
  return when (getViewportSize()) {
    ViewportSize.NARROW -> {
      ComposeSheetMarketDialogRunner(
        this,
        stylesheet<MarketStylesheet>().narrowViewportSheetStyle
      )
    }
    else -> {
      TabletPopoverMarketDialogRunner(this).asComposeMarketDialogRunner(this)
    }
  }
}
