package com.squareup.ui.market.components

import android.graphics.Rect
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.market.components.modal.rememberMarketModal
import com.squareup.ui.market.modal.compose.ComposeMarketDialogRunner
import com.squareup.ui.market.modal.compose.composeRunnerForPopover
import kotlin.math.roundToInt

/** How a popover shows: as a sheet on narrow windows and a popover elsewhere, or always as a dropdown. */
enum class MarketPopoverType { RESPONSIVE, DROPDOWN }

/** The modal that a `rememberMarket…` call shows, and the anchor it floats by. */
class MarketDialogRunnerLink internal constructor() {
  internal var runner: ComposeMarketDialogRunner? = null

  internal var anchor: Rect? = null
    set(value) {
      field = value
      if (value != null) runner?.setCoverAreaLocation(value)
    }
}

/** Shows [content] in a popover of [popoverType] while [isEnabled], next to the element that [anchorMarketPopover] marks. */
@Composable fun rememberMarketPopover(
  isEnabled: Boolean,
  dismissHandler: () -> Unit,
  popoverType: MarketPopoverType = MarketPopoverType.RESPONSIVE,
  content: @Composable (PaddingValues) -> Unit,
): MarketDialogRunnerLink {
  val context = LocalContext.current
  return rememberMarketModal(isEnabled, dismissHandler, content) { composeRunnerForPopover(context, popoverType) }
}

/** Makes this element the anchor of [link]'s popover: the popover shows below it, on screen. */
fun Modifier.anchorMarketPopover(link: MarketDialogRunnerLink): Modifier = onGloballyPositioned {
  val topLeft = it.localToScreen(Offset.Zero)
  val left = topLeft.x.roundToInt()
  val top = topLeft.y.roundToInt()
  link.anchor = Rect(left, top, left + it.size.width, top + it.size.height)
}
