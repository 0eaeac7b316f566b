/*
 * Builds a vertical column for the retry-tender screen: the total, a subtitle, a retry button, an
 * offline-mode button and an offline message. The view registers with its presenter when it is
 * attached to a window and unregisters when it is detached. While registered, the presenter sets
 * the texts, shows or hides the offline pieces and chooses which action a tap on the offline
 * button runs.
 */
package com.squareup.ui.buyer.retry

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The retry-tender screen: the total and what is due, a retry button, and the offline-mode button
 * and message that [presenter] shows or hides.
 */
class RetryTenderView(context: Context, private val presenter: RetryTenderPresenter) : LinearLayout(context) {
  private val total = TextView(context)
  private val subtitle = TextView(context)
  private val offlineButton = Button(context)
  private val offlineMessage = TextView(context)

  init {
    orientation = VERTICAL
    // The retry button is local because nothing changes it later; it is labelled with the
    // platform's OK string.
    val retryButton = Button(context).apply {
      setText(android.R.string.ok)
      setOnClickListener { presenter.retryPayment() }
    }
    listOf(total, subtitle, retryButton, offlineButton, offlineMessage).forEach(::addView)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // takeView runs after super, so the view is already attached when the presenter starts calling
    // its setters.
    presenter.takeView(this)
  }

  override fun onDetachedFromWindow() {
    // dropView runs before super, so the presenter lets go while the view is still attached.
    presenter.dropView(this)
    super.onDetachedFromWindow()
  }

  fun setTotal(text: CharSequence) {
    total.text = text
  }

  fun setSubtitle(text: CharSequence) {
    subtitle.text = text
  }

  fun showOfflineButton(textId: Int, enabled: Boolean) {
    offlineButton.setText(textId)
    // A disabled offline button stays visible but does not respond to taps.
    offlineButton.isEnabled = enabled
    offlineButton.visibility = View.VISIBLE
  }

  fun hideOfflineButton() {
    offlineButton.visibility = View.GONE
  }

  /**
   * Each of these two setters replaces the listener, so whichever one was called last decides what
   * a tap does.
   */
  fun setOfflineButtonToEnterOnClick() = offlineButton.setOnClickListener { presenter.onEnterOfflineClicked() }

  fun setOfflineButtonToShowQuickEnableCardOnClick() =
    offlineButton.setOnClickListener { presenter.onShowOfflineEnableCardClicked() }

  fun showOfflineMessage(textId: Int) {
    offlineMessage.setText(textId)
    offlineMessage.visibility = View.VISIBLE
  }

  fun hideOfflineMessage() {
    offlineMessage.visibility = View.GONE
  }
}
