/*
 * Evaluates a wrapped text model in a given locale, whatever the device's language is, by handing
 * the model a context whose configuration carries that locale.
 */
package com.squareup.text

import android.content.Context
import android.content.res.Configuration
import com.squareup.ui.model.resources.TextModel
import java.util.Locale
import kotlinx.parcelize.Parcelize

/** [model] evaluated in [locale] (the buyer's), whatever the device's language is. */
@Parcelize
data class LocaleTextModel<out T : CharSequence>(
  val locale: Locale,
  val model: TextModel<T>
) : TextModel<T> {
  override fun evaluate(context: Context): T {
    // Copies the configuration so the caller's context keeps its own locale.
    val configuration = Configuration(context.resources.configuration).apply { setLocale(locale) }
    return model.evaluate(context.createConfigurationContext(configuration))
  }
}
