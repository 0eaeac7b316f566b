package com.squareup.ui.market.modifiers

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import com.squareup.ui.market.core.components.toasts.findToastServiceUI

/**
 * Reports the global position of this element to the toast service UI found from the current
 * view. Leaves the modifier unchanged when no toast service UI is found.
 */
fun Modifier.toastFreeArea(): Modifier = composed {
  // Without a toast service UI, the receiver is returned unchanged and no position is reported.
  val state = rememberToastFreeAreaState() ?: return@composed this

  return@composed onGloballyPositioned(state::applyLayoutCoordinates)
}

@Composable
private fun rememberToastFreeAreaState(): ToastFreeAreaState? {
  val view: View = LocalView.current
  val toastServiceUi = findToastServiceUI(view) ?: return null
  // A remember with no keys keeps the first view and toast service UI for as long as this call
  // stays composed.
  return remember { ToastFreeAreaState(view, toastServiceUi) }
}
