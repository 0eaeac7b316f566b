package com.squareup.marin.widgets

import androidx.annotation.DrawableRes
import com.squareup.glyph.GlyphTypeface

/** The action bar of a Marin screen: it shows the [Config] that it was last given. */
open class MarinActionBar {
  /** What is shown now; null until a config is set. */
  var shownConfig: Config? = null
    private set

  /** Told of each config that is set: the [ActionBarView] that shows this bar. */
  internal var onConfig: (Config) -> Unit = {}

  fun setConfig(config: Config) {
    shownConfig = config
    onConfig(config)
  }

  /** The buttons of the bar: a button is shown when it has an action. */
  class Config(
    val primaryButtonText: String?,
    val onPrimaryButton: (() -> Unit)?,
    val isSecondaryButtonShown: Boolean,
    val upButtonGlyph: GlyphTypeface.Glyph?,
    val upButtonText: String?,
    val onUpButton: (() -> Unit)?,
    val isUpButtonEnabled: Boolean = true,
    @DrawableRes val background: Int? = null
  ) {
    /** Starts with no button shown. */
    class Builder {
      private var primaryButtonText: String? = null
      private var onPrimaryButton: (() -> Unit)? = null
      private var isSecondaryButtonShown = false
      private var upButtonGlyph: GlyphTypeface.Glyph? = null
      private var upButtonText: String? = null
      private var onUpButton: (() -> Unit)? = null
      private var isUpButtonEnabled = true
      private var background: Int? = null

      fun hidePrimaryButton() = apply { onPrimaryButton = null }

      fun hideSecondaryButton() = apply { isSecondaryButtonShown = false }

      fun setPrimaryButtonText(text: String) = apply { primaryButtonText = text }

      fun showPrimaryButton(onClick: () -> Unit) = apply { onPrimaryButton = onClick }

      fun setUpButtonGlyphAndText(glyph: GlyphTypeface.Glyph, text: String) = apply {
        upButtonGlyph = glyph
        upButtonText = text
      }

      fun showUpButton(onClick: () -> Unit) = apply { onUpButton = onClick }

      fun setUpButtonEnabled(enabled: Boolean) = apply { isUpButtonEnabled = enabled }

      /** Shows [title] in the up button's place, with no up button. */
      fun setTitleNoUpButton(title: String) = apply {
        upButtonGlyph = null
        upButtonText = title
        onUpButton = null
      }

      fun setBackground(@DrawableRes background: Int) = apply { this.background = background }

      fun build() = Config(
        primaryButtonText, onPrimaryButton, isSecondaryButtonShown, upButtonGlyph, upButtonText, onUpButton,
        isUpButtonEnabled, background
      )
    }
  }
}
