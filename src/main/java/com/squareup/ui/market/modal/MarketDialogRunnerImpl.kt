package com.squareup.ui.market.modal

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.activity.ComponentDialog

/**
 * Builds the dialog [D] for its decor view [V], calls the dismiss handler when it goes away, and
 * moves it when the cover area changes.
 */
abstract class MarketDialogRunnerImpl<V : View, D : ComponentDialog> : BaseMarketDialogRunner {
  override lateinit var decorView: V

  /** The area last given to [setCoverAreaLocation]; empty until then. */
  internal val coverArea = Rect()

  /** The dialog that [createDialog] built last. */
  internal var dialog: D? = null
    private set
  private var dismissHandler: () -> Unit = {}

  override val onDismiss: () -> Unit
    get() = dismissHandler

  protected abstract fun doCreateDialog(context: Context, onDismiss: () -> Unit): D

  /** Places [dialog]'s window over the cover area. */
  protected abstract fun updateDialogLocation(dialog: D)

  override fun createDialog(context: Context): ComponentDialog =
    doCreateDialog(context) { onDismiss() }.also {
      dialog = it
      it.setOnDismissListener { onDismiss() }
      updateDialogLocation(it)
    }

  override fun setCoverAreaLocation(rect: Rect) {
    coverArea.set(rect)
    dialog?.let(::updateDialogLocation)
  }

  override fun setOnDismiss(onDismiss: () -> Unit) {
    dismissHandler = onDismiss
  }
}
