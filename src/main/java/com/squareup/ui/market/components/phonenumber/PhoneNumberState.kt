package com.squareup.ui.market.components.phonenumber

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.squareup.ui.market.components.card.FieldState
import java.util.Locale

/**
 * Contains state and helper properties required by a PhoneInput composable.
 *
 * There are two main fields that the user should have access to.
 * [fieldState], which is used to manage the phone number field's state.
 * [selectedLocale] is the currently selected locale, used for both formatting and validation. Use
 * this arg to set an initial region.
 *
 * @param fieldState the [FieldState] for the phone number field associated with this state.
 * @param initialLocale the initial region with which to validate with and format the phone number
 * in this field.
 * @param isValidPhoneNumber a predicate which indicates if the current phone number is in an
 * appropriate format.
 *
 */
@Stable
public class PhoneNumberState(
  public val fieldState: FieldState,
  public val initialLocale: Locale,
  public val isValidPhoneNumber: (locale: Locale) -> Boolean
) {

  /**
   * Currently selected locale, intended to be displayed externally in some way:
   * - There may be multiple regions where a given country code is used. When the user chooses a
   *   country code, they have implicitly chosen the default region or locale of that country code.
   * - Updating this property will automatically reformat the phone number according to the style of
   *   the new locale.
   */
  public var selectedLocale: Locale by mutableStateOf(initialLocale)

  /**
   * Assigns the field's error check once. Validation then follows locale changes without assigning
   * it again.
   */
  init {
    // The lambda reads selectedLocale on each call, so it always validates against the current
    // locale. It returns true when the number is invalid.
    fieldState.formatErrorBlock = {
      !isValidPhoneNumber(selectedLocale)
    }
  }
}
