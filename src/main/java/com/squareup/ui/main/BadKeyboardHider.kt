package com.squareup.ui.main

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import javax.inject.Inject

/**
 * Hides the soft keyboard when the focus in the view it is given leaves the text fields, which
 * would otherwise leave the keyboard open over a screen that has nothing to type in.
 */
class BadKeyboardHider @Inject constructor() {
  private var view: View? = null

  private val listener = ViewTreeObserver.OnGlobalFocusChangeListener { _, newFocus ->
    val root = view ?: return@OnGlobalFocusChangeListener
    if (newFocus !is EditText) {
      val inputMethodManager = root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      inputMethodManager.hideSoftInputFromWindow(root.windowToken, 0)
    }
  }

  fun takeView(view: View) {
    this.view?.let(::dropView)
    this.view = view
    view.viewTreeObserver.addOnGlobalFocusChangeListener(listener)
  }

  fun dropView(view: View) {
    if (this.view !== view) return
    view.viewTreeObserver.removeOnGlobalFocusChangeListener(listener)
    this.view = null
  }
}
