/*
 * Builds a platform alert dialog, forwarding most settings straight to an AlertDialog.Builder and
 * keeping the positive button's background and text colour aside. The button doesn't exist until
 * the dialog shows, so those two can only be applied then, and create installs a show listener
 * that applies them.
 */
package com.squareup.widgets.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/** Alert dialogs in the app's style: a positive button can take its own background and text colour. */
object ThemedAlertDialog {
  class Builder(private val context: Context) {
    private val builder = AlertDialog.Builder(context)
    /**
     * Zero means unset, and the show listener skips a zero resource.
     */
    @DrawableRes private var positiveBackground = 0
    @ColorRes private var positiveTextColor = 0

    fun setCancelable(cancelable: Boolean) = apply { builder.setCancelable(cancelable) }

    fun setOnCancelListener(listener: DialogInterface.OnCancelListener) = apply { builder.setOnCancelListener(listener) }

    fun setTitle(title: CharSequence) = apply { builder.setTitle(title) }

    fun setMessage(message: CharSequence) = apply { builder.setMessage(message) }

    fun setNegativeButton(@StringRes text: Int, listener: DialogInterface.OnClickListener) =
      apply { builder.setNegativeButton(text, listener) }

    fun setPositiveButton(@StringRes text: Int, listener: DialogInterface.OnClickListener) =
      apply { builder.setPositiveButton(text, listener) }

    fun setPositiveButtonBackground(@DrawableRes background: Int) = apply { positiveBackground = background }

    fun setPositiveButtonTextColor(@ColorRes textColor: Int) = apply { positiveTextColor = textColor }

    /**
     * Setting another show listener on the returned dialog replaces this one and drops the
     * styling.
     */
    fun create(): AlertDialog = builder.create().apply {
      setOnShowListener {
        // When no positive button was set, there is nothing to style.
        val positive = getButton(AlertDialog.BUTTON_POSITIVE) ?: return@setOnShowListener
        if (positiveBackground != 0) positive.setBackgroundResource(positiveBackground)
        if (positiveTextColor != 0) positive.setTextColor(ContextCompat.getColorStateList(context, positiveTextColor))
      }
    }
  }
}
