package com.squareup.util

import android.app.Application
import android.widget.Toast
import androidx.annotation.StringRes
import javax.inject.Inject

/** Shows toasts over whatever activity is in front. */
class ToastFactory @Inject constructor(private val application: Application) {
  /** Shows the text [textId] for [duration] ([Toast.LENGTH_SHORT] or [Toast.LENGTH_LONG]). */
  fun showText(@StringRes textId: Int, duration: Int) {
    Toast.makeText(application, textId, duration).show()
  }
}
