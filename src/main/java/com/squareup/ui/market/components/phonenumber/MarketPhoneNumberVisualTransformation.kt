package com.squareup.ui.market.components.phonenumber

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * A VisualTransformation, which will format an unformatted phone number into the phone number format
 * of the given region.
 *
 * @param region The region in which to format the phone number.
 *
 * @see VisualTransformation
 */
public class MarketPhoneNumberVisualTransformation(public val region: Region) : VisualTransformation {

  /**
   * Builds the formatted text and an offset mapping between the raw text and the formatted text.
   * Characters in the formatted text that do not match the next raw character count as separators.
   */
  override fun filter(text: AnnotatedString): TransformedText {
    val plainTextOnlyDigits = text.text
    // The formatter keeps state, so a new one is made on each call and the whole text is fed from
    // the start. Empty text leaves the result as "".
    val asYouTypeFormatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(region.code)
    var latestFormattedString = ""
    for (i in plainTextOnlyDigits.indices) {
      latestFormattedString = asYouTypeFormatter.inputDigit(plainTextOnlyDigits[i])
    }

    val marketPhoneNumberTranslator = object : OffsetMapping {
      override fun originalToTransformed(offset: Int): Int {
        // unformatted empty text
        if (plainTextOnlyDigits.isEmpty()) return 0;

        // Original text: 55527 (digits only)
        // Transformed text: (555) 27
        // Map the offset between the original text and the transformed text.

        // 1. When we reach `offset` number of steps forward inside the original string,
        // `stepsForwardOriginal` represent how many characters were passed the in original string.
        var stepsForwardOriginal = 0
        // 2. When we reach `offset` number of steps forward inside the original string,
        // `stepsForwardTransformed` represent how many characters were passed the in transformed string.
        var stepsForwardTransformed = 0
        // Skips formatted characters until one matches the next raw character. For "55527" shown
        // as "(555) 27", offset 4 passes "(", ")" and " ", which ends with 7 transformed steps.
        while(stepsForwardOriginal < offset) {
          if (plainTextOnlyDigits[stepsForwardOriginal] == latestFormattedString[stepsForwardTransformed]) {
            stepsForwardOriginal++
            stepsForwardTransformed++
            continue
          }
          stepsForwardTransformed++
        }
        // The loop stops with stepsForwardOriginal equal to offset, so this is
        // stepsForwardTransformed: 4 + (7 - 4) = 7.
        return offset + (stepsForwardTransformed - stepsForwardOriginal)
      }

      // Each non-digit before the cursor is a separator that is absent from the raw text. For
      // offset 7 in "(555) 27", the prefix "(555) 2" holds 3 separators, which maps back to 4.
      override fun transformedToOriginal(offset: Int): Int {
        // Collect the non-digit characters of latestFormattedString, up to index `offset`
        val nonDigitsUpTillOffset = latestFormattedString
            .substring(0, offset)
            .filter { char -> !char.isDigit() }
        val offsetWithNoDigits = offset - nonDigitsUpTillOffset.length
        return offsetWithNoDigits
      }
    }

    return TransformedText(
      text = AnnotatedString(latestFormattedString),
      offsetMapping = marketPhoneNumberTranslator
    )
  }
}
