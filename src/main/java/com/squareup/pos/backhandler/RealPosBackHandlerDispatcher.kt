package com.squareup.pos.backhandler

import android.view.View
import com.squareup.workflow.pos.ui.HandlesBack

/**
 * Hands a back press to the back handlers of the views it serves, the latest first, until one
 * uses it.
 */
class RealPosBackHandlerDispatcher : HandlesBack {
  private var name: () -> String = { "RealPosBackHandlerDispatcher" }
  private val views = mutableListOf<View>()

  fun setName(name: () -> String) {
    this.name = name
  }

  internal fun add(view: View) {
    views += view
  }

  override fun onBackPressed(): Boolean =
    views.asReversed().any { HandlesBack.Helper.getBackHandler(it)?.onBackPressed() == true }

  override fun toString(): String = name()
}
