package com.squareup.ui.market.components.phonenumber

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import java.util.Locale

/**
 * All the phone number regions which give a localized label for the Phone number picker UI.
 *
 * @param locale the locale of this region.
 * @property displayName the label which is represented in the UI to represent this region.
 * @property code the ISO region code used for formatting and validating. See [Locale.country]
 * @param phoneNumberExample an example phone number of the appropriate format.
 */
public data class Region(
  public val locale: Locale,
  internal val phoneNumberExample: Phonenumber.PhoneNumber = PhoneNumberUtil.getInstance().getExampleNumber(locale.country),
) {
  /**
   * The country name is written in the region's own language, so Locale.GERMANY gives
   * "Deutschland".
   */
  public val displayName: String get() = locale.getDisplayCountry(locale)
  /**
   * This value is derived from locale on every read and is not stored separately.
   */
  public val code: String get() = locale.country

}
