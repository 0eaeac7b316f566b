/*
 * Shows or hides a banner with a call-to-action text and an optional subtitle, fading each text
 * in. Callers push a BannerVisibility through setVisibility into a relay. Once the view is
 * attached, the latest value and later distinct ones drive updateVisibility, which either hides
 * the whole banner or sets both texts and fades them in. The child views are looked up in
 * onFinishInflate, so the layout must be inflated before any content is shown or the click
 * listener is set.
 */
package com.squareup.applet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.sdk.reader.api.R
import com.squareup.util.Views
import com.squareup.util.subscribeWith
import com.squareup.widgets.MessageView

class AppletBanner @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
  private val startDelayMs =
      resources.getInteger(android.R.integer.config_shortAnimTime)
  private val fadeDurationMs =
      resources.getInteger(R.integer.activation_row_anim_duration)

  /**
   * Keeps the latest value, so a visibility set before the view is attached is still applied when
   * onAttachedToWindow subscribes.
   */
  private val visibilityRelay = BehaviorRelay.create<BannerVisibility>()

  private lateinit var callToActionButton: TextView
  private lateinit var subtitle: MessageView

  init {
    orientation = VERTICAL
  }

  /**
   * Sets whether the banner is shown, and with which texts; applied while the view is attached.
   */
  fun setVisibility(visibility: BannerVisibility) {
    visibilityRelay.accept(visibility)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    callToActionButton = Views.findById(this, R.id.section_button_text)
    subtitle = Views.findById(this, R.id.section_button_subtitle)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Equal consecutive values are dropped, so sending the same state again does no work.
    visibilityRelay
        .distinctUntilChanged()
        .subscribeWith(this) { visibility ->
          updateVisibility(visibility)
        }
  }

  private fun updateVisibility(visibility: BannerVisibility) {
    when (visibility) {
      BannerVisibility.HideBanner -> hide()
      is BannerVisibility.ShowBanner -> show(visibility.title, visibility.subtitle)
    }
  }

  private fun show(
    callToActionText: String,
    subtitleText: String
  ) {
    Views.setVisible(this)

    // A blank subtitle, such as whitespace only, hides the subtitle view instead of showing empty
    // text.
    if (subtitleText.isNotBlank()) {
      subtitle.text = subtitleText
      attemptFadeIn(subtitle)
    } else {
      Views.setGone(subtitle)
    }

    callToActionButton.text = callToActionText
    attemptFadeIn(callToActionButton)
  }

  private fun hide() {
    Views.setGone(this)
  }

  /**
   * Needs onFinishInflate to have run first, since callToActionButton is lateinit.
   */
  fun setCallToActionClickListener(onClickListener: OnClickListener?) {
    callToActionButton.setOnClickListener(onClickListener)
  }

  private fun attemptFadeIn(view: View) {
    // Skips views that are already shown at full opacity, so changing the texts on a visible
    // banner does not make them flash out and in.
    if (Views.isVisible(view) && view.alpha == 1f) return

    // Starts the fade from transparent. The view is made visible only when the delayed animation
    // starts, then goes from alpha 0 to 1 over fadeDurationMs.
    view.alpha = 0f
    ViewCompat.animate(view)
        .setStartDelay(startDelayMs.toLong())
        .alpha(1f)
        .setDuration(fadeDurationMs.toLong())
        .setListener(object : ViewPropertyAnimatorListener {
          override fun onAnimationStart(view: View) {
            Views.setVisible(view)
          }

          override fun onAnimationEnd(view: View) {
          }

          override fun onAnimationCancel(view: View) {
          }
        })
  }
}
