/*
 * Wraps a body screen and the legacy Mortar dialogs, and shows the pair by mapping it to a
 * BodyAndOverlaysScreen, so the dialogs are drawn over the body.
 */
package com.squareup.container.inversion

import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.navigation.BodyAndOverlaysScreen

/** The [body] with the legacy [dialogs] over it. */
class BodyAndMortarDialogsScreen<B : Screen>(
  val body: B,
  val dialogs: List<MortarDialogOverlay>
) : AndroidScreen<BodyAndMortarDialogsScreen<B>> {
  /**
   * The string names this group of overlays; the mapping runs again for each new rendering.
   */
  override val viewFactory: ScreenViewFactory<BodyAndMortarDialogsScreen<B>> =
    ScreenViewFactory.map { BodyAndOverlaysScreen(it.body, it.dialogs, "MORTAR_DIALOGS") }
}
