/*
 * Hosts a SheetMarketDialogRunner in a ComponentDialog whose window animations are set to 0, so
 * the view's animateIn, started just before show, handles entrance.
 */
package com.squareup.ui.market.modal

import android.content.Context

import androidx.activity.ComponentDialog

import com.squareup.sdk.reader.api.R

internal class PhoneSheetDialog(context: Context, private val view: SheetMarketDialogRunner) :
  ComponentDialog(context, R.style.PhoneSheetDialog) {

  init {
    setContentView(view)

    window!!.setWindowAnimations(0)
  }

  override fun show() {
    view.animateIn()

    super.show()
  }
}
