package com.squareup.marin.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Shows its [presenter]'s config: the up button (its text, or its glyph's name) and the primary
 * button, each while it has an action.
 */
class ActionBarView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
  val presenter = MarinActionBar()

  private val upButton = TextView(context)
  private val primaryButton = TextView(context)

  init {
    orientation = HORIZONTAL
    addView(upButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    addView(primaryButton)
    presenter.onConfig = ::show
    show(MarinActionBar.Config.Builder().build())
  }

  private fun show(config: MarinActionBar.Config) {
    showButton(upButton, config.upButtonText ?: config.upButtonGlyph?.name, config.onUpButton)
    showButton(primaryButton, config.primaryButtonText, config.onPrimaryButton)
    // A title with no up button is shown too; a disabled up button ignores presses.
    if (config.upButtonText != null) upButton.visibility = View.VISIBLE
    upButton.isEnabled = config.isUpButtonEnabled
    config.background?.let(::setBackgroundResource)
  }

  private fun showButton(button: TextView, text: String?, onClick: (() -> Unit)?) {
    button.text = text
    button.visibility = if (onClick == null) View.GONE else View.VISIBLE
    button.setOnClickListener { onClick?.invoke() }
  }

  companion object {
    /** The action bar of the first [ActionBarView] in [view] (or [view] itself). */
    @JvmStatic
    fun findIn(view: View): MarinActionBar = requireNotNull(find(view)) { "No ActionBarView in $view" }.presenter

    private fun find(view: View): ActionBarView? = when (view) {
      is ActionBarView -> view
      is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
      else -> null
    }
  }
}
