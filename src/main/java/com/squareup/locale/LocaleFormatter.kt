package com.squareup.locale

import com.squareup.util.Strings
import java.text.Collator
import java.util.Locale

/**
 * Allows sorting a list of locales.
 */
class LocaleFormatter internal constructor(
  private val locale: Locale
) : Comparable<LocaleFormatter> {

  private fun language(locale: Locale): String = Strings.forceTitleCase(locale.getDisplayLanguage(locale))

  private fun country(locale: Locale): String = Strings.forceTitleCase(locale.getDisplayCountry(locale))

  /**
   * Locale.US avoids locale-specific case rules, such as Turkish dotted/dotless i, altering the
   * code.
   */
  private fun countryCode(locale: Locale): String = locale.country.uppercase(Locale.US)

  private fun isCurrentLocale(): Boolean = Locale.getDefault() == locale

  /**
   * Returns the language and country of this locale in its own language. For example,
   * if this Locale is US English, `displayName` is "English (United States)".
   */
  fun displayName(): String {
    return language(locale) + " (" + country(locale) + ")"
  }

  fun displayLanguage(): String {
    return language(locale).toString()
  }

  /**
   * Returns the language, and the country abbreviation of this locale in its own language. For
   * example, if this Locale is US English, `abbreviatedDisplayName` is "English (US)".
   */
  fun abbreviatedDisplayName(): String {
    return language(locale) + " (" + countryCode(locale) + ")"
  }

  /** For the current locale, the sort order is always at the beginning. For other
   * languages, the order is based on the language.
   */
  override fun compareTo(another: LocaleFormatter): Int {
    // The default locale always sorts first, and two default locales compare equal. Other locales
    // compare by language code only, so en_US and en_GB compare equal (0).
    return when {
      isCurrentLocale() && another.isCurrentLocale() -> 0
      isCurrentLocale() -> -1
      another.isCurrentLocale() -> 1
      else -> collator.compare(locale.language, another.locale.language)
    }
  }

  companion object {
    /**
     * Created once, with the default locale at class load. It does not follow later default-locale
     * changes.
     */
    private val collator = Collator.getInstance()
  }
}
