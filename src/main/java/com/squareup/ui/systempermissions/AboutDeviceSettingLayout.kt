package com.squareup.ui.systempermissions

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.squareup.glyph.GlyphTypeface
import com.squareup.marin.widgets.MarinGlyphTextView

/** One row of the about screen: a permission's glyph or image, its title and what it is for. */
class AboutDeviceSettingLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
  private val glyph = MarinGlyphTextView(context, null)
  private val image = ImageView(context)
  private val title = TextView(context)
  private val subtitle = TextView(context)

  init {
    orientation = VERTICAL
    listOf(glyph, image, title, subtitle).forEach(::addView)
    image.visibility = GONE
  }

  fun setGlyph(glyph: GlyphTypeface.Glyph) = this.glyph.setGlyph(glyph, 1)

  fun setImage(@DrawableRes image: Int) {
    this.image.setImageResource(image)
    this.image.visibility = VISIBLE
    glyph.visibility = GONE
  }

  fun setTitle(@StringRes title: Int) = this.title.setText(title)

  fun setSubtitle(subtitle: CharSequence) {
    this.subtitle.text = subtitle
  }

  /** Sets the gravity of the row and of each of its views. */
  fun setAllGravities(gravity: Int) {
    this.gravity = gravity
    listOf(glyph, title, subtitle).forEach { it.gravity = gravity }
  }
}
