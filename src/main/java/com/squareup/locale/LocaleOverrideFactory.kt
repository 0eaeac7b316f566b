package com.squareup.locale

import android.content.Context
import android.content.res.Configuration
import com.squareup.util.AndroidRes
import com.squareup.util.Res
import java.util.Locale

/** The resources of [locale], for texts shown in a language other than the device's. */
class LocaleOverrideFactory(context: Context, val locale: Locale) {
  val res: Res = AndroidRes(
    context.createConfigurationContext(
      Configuration(context.resources.configuration).apply { setLocale(locale) }
    ).resources
  )
}
