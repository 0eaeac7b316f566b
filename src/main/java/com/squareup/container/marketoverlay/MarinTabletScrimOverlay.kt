/*
 * Describes an empty scrim dialog whose identity comes only from its class and card layer. The
 * factory builds a plain Dialog in the scrim style and sets FLAG_NOT_TOUCH_MODAL so touches
 * outside the window reach windows behind it. It then reads the decor view so the window installs
 * it at build time. The holder's update lambda does nothing, because the rendering carries no
 * content to apply.
 */
package com.squareup.container.marketoverlay

import android.app.Dialog
import android.content.Context
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
import com.squareup.sdk.reader.api.R
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder

/**
 * Describes the space behind a modal screen, rendered as a dialog of
 * style `R.style.ScrimDialog` that lets touches outside it pass through.
 */
class MarinTabletScrimOverlay internal constructor(layer: MarinCardLayer) :
    AndroidOverlay<MarinTabletScrimOverlay>, Compatible, ModalOverlay {

  /**
   * The key is built from this overlay plus the layer name, so two scrims on the same layer are
   * compatible and reuse one dialog, while different layers replace it.
   */
  override val compatibilityKey: String = Compatible.keyFor(this, layer.name)

  override val dialogFactory: OverlayDialogFactory<MarinTabletScrimOverlay> =
    object : OverlayDialogFactory<MarinTabletScrimOverlay> {
      override val type = MarinTabletScrimOverlay::class

      override fun buildDialog(
        initialRendering: MarinTabletScrimOverlay,
        initialEnvironment: ViewEnvironment,
        context: Context
      ): OverlayDialogHolder<MarinTabletScrimOverlay> {
        return OverlayDialogHolder(
            initialEnvironment,
            Dialog(context, R.style.ScrimDialog).apply {
              window?.setFlags(
                  FLAG_NOT_TOUCH_MODAL, FLAG_NOT_TOUCH_MODAL
              )

              // Accessing the decor view makes the window install it.
              window?.decorView
            }
        ) { _, _ -> }
      }
    }
}
