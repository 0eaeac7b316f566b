/*
 * Wraps a screen so that each time it is shown, its content is shown first and then the window's
 * status bar is hidden or shown, depending on whether the environment's PosModalConfig reports a
 * modal.
 */
package com.squareup.posbarscontainer

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.squareup.container.inversion.PosModalConfig
import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.Wrapper

/** Shows [content], and hides the status bar while the environment says a modal is over it. */
class HideStatusBarWhenModalsAreShown<S : Screen>(override val content: S) :
  Wrapper<Screen, S>, AndroidScreen<HideStatusBarWhenModalsAreShown<S>> {
  /**
   * Mapping keeps the wrapper around the new content, so the status bar rule stays with it.
   */
  override fun <D : Screen> map(transform: (S) -> D) = HideStatusBarWhenModalsAreShown(transform(content))

  @Suppress("DEPRECATION")
  override val viewFactory: ScreenViewFactory<HideStatusBarWhenModalsAreShown<S>> =
    ScreenViewFactory.forWrapper { view, wrapper, environment, showContent ->
      showContent(wrapper.content, environment)
      // With no insets controller for the view, the content is still shown and the status bar is
      // left as it was.
      ViewCompat.getWindowInsetsController(view)?.let { controller ->
        if (environment[PosModalConfig].showingModal) {
          controller.hide(WindowInsetsCompat.Type.statusBars())
        } else {
          controller.show(WindowInsetsCompat.Type.statusBars())
        }
      }
    }
}
