package com.squareup.ui.market.modal

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.activity.ComponentDialog

/** Builds the dialog that shows a Market modal's [decorView] and keeps it over its cover area. */
interface BaseMarketDialogRunner {
  val decorView: View

  fun createDialog(context: Context): ComponentDialog

  /** The screen area that the dialog covers; an empty rect covers the whole usable area. */
  fun setCoverAreaLocation(rect: Rect)

  /** Called when the dialog is dismissed. */
  fun setOnDismiss(onDismiss: () -> Unit)

  /** What [setOnDismiss] was last given. */
  val onDismiss: () -> Unit
}
