/*
 * Shows a legacy dialog key as an overlay: the key's screen builds its view once, inside a plain
 * ComponentDialog, and later overlays update that view.
 */
package com.squareup.container.inversion

import androidx.activity.ComponentDialog
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.show
import com.squareup.workflow1.ui.startShowing
import com.squareup.workflow1.ui.toViewFactory
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder

/** A legacy dialog: the [screen] of a key in the dialog layer, shown in a dialog of its own. */
class MortarDialogOverlay(val screen: MortarLayoutScreen) :
  AndroidOverlay<MortarDialogOverlay>, ModalOverlay, Screen {
  override val dialogFactory: OverlayDialogFactory<MortarDialogOverlay> =
    OverlayDialogFactory { initial, environment, context ->
      val holder = initial.screen.toViewFactory(environment).startShowing(initial.screen, environment, context)
      val dialog = ComponentDialog(context).apply { setContentView(holder.view) }
      // An update shows the new overlay's screen, with the new environment, in the same view
      // holder, so the dialog is not built again.
      OverlayDialogHolder(environment, dialog) { overlay, newEnvironment -> holder.show(overlay.screen, newEnvironment) }
    }
}
