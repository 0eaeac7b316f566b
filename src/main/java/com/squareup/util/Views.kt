package com.squareup.util

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.IdRes

/** Helpers for views. */
object Views {
  @JvmStatic
  fun <T : View> findById(view: View, @IdRes id: Int): T = view.findViewById<T>(id)!!

  @JvmStatic
  fun setVisible(view: View) {
    view.visibility = View.VISIBLE
  }

  @JvmStatic
  fun setGone(view: View) {
    view.visibility = View.GONE
  }

  @JvmStatic
  fun isVisible(view: View): Boolean = view.visibility == View.VISIBLE

  @JvmStatic
  fun setVisibleOrGone(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
  }

  /** Shows [text] in [view], which is gone while the text is blank. */
  @JvmStatic
  fun setTextAndVisibility(view: TextView, text: CharSequence?) {
    view.text = text
    setVisibleOrGone(view, !text.isNullOrBlank())
  }

  @JvmStatic
  fun hideSoftKeyboard(view: View) {
    val inputMethodManager =
      view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
  }

  /** True when every one of [views] holds text that is not blank. */
  @JvmStatic
  fun isSet(vararg views: TextView): Boolean = views.all { !it.text.isNullOrBlank() }

  /** The first of [views] whose text is blank, or null. */
  @JvmStatic
  fun <T : TextView> getEmptyView(vararg views: T): T? = views.firstOrNull { it.text.isNullOrBlank() }

  /** The trimmed text of [view]. */
  @JvmStatic
  fun getValue(view: TextView): String = view.text.toString().trim()

  @JvmStatic
  fun scrollToVisible(view: View) {
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height))
  }

  /** Makes [view] focusable, by touch too, or neither. */
  @JvmStatic
  fun setFocusableReally(view: View, focusable: Boolean) {
    view.isFocusable = focusable
    view.isFocusableInTouchMode = focusable
  }
}
