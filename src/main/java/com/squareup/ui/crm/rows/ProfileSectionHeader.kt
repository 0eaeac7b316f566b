/*
 * Builds its children in code rather than from a layout. It makes a horizontal row with the title
 * and the action, then a divider one pixel high. The action stays hidden until setActionButton,
 * and its clicks reach onActionClicked subscribers through a relay.
 */
package com.squareup.ui.crm.rows

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/** The header of a section of a customer's profile: its title, an action, and a divider below. */
class ProfileSectionHeader(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
  private val title = TextView(context)
  private val action = TextView(context)
  private val divider = View(context)
  private val actionClicks = PublishRelay.create<Unit>()

  init {
    orientation = VERTICAL
    addView(LinearLayout(context).apply {
      // A width of 0 with weight 1 gives the title all the spare width, which pushes the action to
      // the end of the row.
      addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
      addView(action)
    })
    // LayoutParams take pixels, so the divider is one pixel high at every density.
    addView(divider, LayoutParams(LayoutParams.MATCH_PARENT, 1))
    action.visibility = GONE
    action.setOnClickListener { actionClicks.accept(Unit) }
  }

  fun setTitle(text: CharSequence) {
    title.text = text
  }

  fun updateTitleColor(@ColorInt color: Int) = title.setTextColor(color)

  fun setActionButton(text: CharSequence, state: ActionButtonState) {
    action.text = text
    // For example, DISABLED leaves the action visible but disabled, so it shows without being
    // clickable, while HIDDEN removes it from the layout.
    action.visibility = if (state == ActionButtonState.HIDDEN) GONE else VISIBLE
    action.isEnabled = state == ActionButtonState.ENABLED
  }

  fun onActionClicked(): Observable<Unit> = actionClicks

  fun setDividerVisible(visible: Boolean) {
    // INVISIBLE keeps the divider's pixel of height, so hiding it does not shift the content
    // below.
    divider.visibility = if (visible) VISIBLE else INVISIBLE
  }

  enum class ActionButtonState { ENABLED, DISABLED, HIDDEN }
}
