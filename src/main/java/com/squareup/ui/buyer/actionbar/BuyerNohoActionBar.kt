/*
 * Builds a horizontal bar in code: an up button, a glyph button, a title-over-subtitle column that
 * takes the leftover width, and a right button. Only the title starts visible. Callers either set
 * pieces one at a time through the setters or pass a whole BuyerNohoActionBarRendering to
 * updateRendering, and both paths can be mixed. Every button that is shown goes through
 * showButton, which sets the text, makes the button visible and replaces its click listener. A
 * glyph shows as the text of its enum constant's name.
 */
package com.squareup.ui.buyer.actionbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.squareup.glyph.GlyphTypeface.Glyph
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar.BuyerNohoActionBarRendering.BuyerNohoActionBarLeftGlyphButton
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar.BuyerNohoActionBarRendering.BuyerNohoActionBarLeftUpButton
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar.BuyerNohoActionBarRendering.BuyerNohoActionBarRightUpButton
import com.squareup.ui.model.resources.TextModel

/**
 * The action bar of the buyer's screens: an up button and a glyph button on the left, the title
 * and subtitle, and a button on the right. A glyph is shown by its name.
 */
class BuyerNohoActionBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
  /**
   * All five views are plain TextViews made here and added as children in init, so none of them
   * comes from a layout file.
   */
  private val upButton = TextView(context)
  private val glyphButton = TextView(context)
  private val title = TextView(context)
  private val subtitle = TextView(context)
  private val rightButton = TextView(context)

  init {
    orientation = HORIZONTAL
    addView(upButton)
    addView(glyphButton)
    // Width 0 with weight 1 gives this column all the space the buttons leave, so a long title
    // cannot push the right button off the bar.
    addView(
      LinearLayout(context).apply {
        orientation = VERTICAL
        addView(title)
        addView(subtitle)
      },
      LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
    )
    addView(rightButton)
    // Every view but the title starts GONE and stays hidden until a setter or updateRendering
    // shows it.
    listOf(upButton, glyphButton, subtitle, rightButton).forEach { it.visibility = View.GONE }
  }

  fun setTitle(text: TextModel<CharSequence>) {
    // Only the text changes here: the title is never hidden.
    title.text = text.evaluate(context)
  }

  fun setSubtitle(text: TextModel<CharSequence>) {
    subtitle.text = text.evaluate(context)
    // Setting a subtitle also reveals it; hideSubtitle hides it again but keeps the old text.
    subtitle.visibility = View.VISIBLE
  }

  fun hideSubtitle() {
    subtitle.visibility = View.GONE
  }

  /**
   * The glyph lands on the up button, not on glyphButton, and shows as the glyph's name.
   */
  fun setupUpGlyph(glyph: Glyph, onClick: () -> Unit) = showButton(upButton, glyph.name, onClick)

  fun hideUpGlyph() {
    upButton.visibility = View.GONE
  }

  /**
   * The text model is evaluated once, here, so the button keeps that string until it is set again.
   */
  fun setUpRightButton(text: TextModel<CharSequence>, onClick: () -> Unit) =
    showButton(rightButton, text.evaluate(context), onClick)

  /** Paints the resource [background] (a color or a drawable) behind the buttons. */
  fun setButtonBackground(background: Int) {
    // Only the three buttons take the background; the title and subtitle keep theirs.
    listOf(upButton, glyphButton, rightButton).forEach { it.setBackgroundResource(background) }
  }

  fun updateRendering(rendering: BuyerNohoActionBarRendering) {
    // The up-button type has only a Showing case, so this branch can show the up button but never
    // hides it; only hideUpGlyph hides it.
    when (val up = rendering.leftUpButton) {
      is BuyerNohoActionBarLeftUpButton.Showing -> showButton(upButton, up.text.evaluate(context), up.onClick)
    }
    when (val glyph = rendering.leftGlyphButton) {
      is BuyerNohoActionBarLeftGlyphButton.Showing -> showButton(glyphButton, glyph.glyph.name, glyph.onClick)
      // Hidden only sets GONE, so the old text and click listener remain for the next Showing.
      BuyerNohoActionBarLeftGlyphButton.Hidden -> glyphButton.visibility = View.GONE
    }
    when (val right = rendering.rightUpButton) {
      is BuyerNohoActionBarRightUpButton.Showing -> setUpRightButton(right.text, right.onClick)
      BuyerNohoActionBarRightUpButton.Hidden -> rightButton.visibility = View.GONE
    }
  }

  private fun showButton(button: TextView, text: CharSequence, onClick: () -> Unit) {
    button.text = text
    button.visibility = View.VISIBLE
    // setOnClickListener replaces any earlier listener, so repeated renderings never stack
    // handlers.
    button.setOnClickListener { onClick() }
  }

  /** The buttons that the bar shows. */
  data class BuyerNohoActionBarRendering(
    val leftUpButton: BuyerNohoActionBarLeftUpButton,
    val leftGlyphButton: BuyerNohoActionBarLeftGlyphButton,
    val rightUpButton: BuyerNohoActionBarRightUpButton
  ) {
    sealed class BuyerNohoActionBarLeftUpButton {
      data class Showing(val text: TextModel<CharSequence>, val onClick: () -> Unit) : BuyerNohoActionBarLeftUpButton()
    }

    sealed class BuyerNohoActionBarLeftGlyphButton {
      data class Showing(val glyph: Glyph, val onClick: () -> Unit) : BuyerNohoActionBarLeftGlyphButton()

      object Hidden : BuyerNohoActionBarLeftGlyphButton()
    }

    sealed class BuyerNohoActionBarRightUpButton {
      data class Showing(val text: TextModel<CharSequence>, val onClick: () -> Unit) : BuyerNohoActionBarRightUpButton()

      object Hidden : BuyerNohoActionBarRightUpButton()
    }
  }
}
