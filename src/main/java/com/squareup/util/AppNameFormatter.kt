package com.squareup.util

import androidx.annotation.StringRes

/** Fills the app's name into a string. */
interface AppNameFormatter {
  fun getStringWithAppName(@StringRes id: Int): CharSequence
}
