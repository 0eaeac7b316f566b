/*
 * Checks the colour picker's hex field: its transformation shows the text upper-cased behind a
 * hash, and its regex removes every character that is not a hex digit.
 */
package com.squareup.ui.market

import androidx.compose.ui.text.AnnotatedString
import com.squareup.ui.market.components.MarketColorPicker
import org.junit.Assert.assertEquals
import org.junit.Test

class MarketColorPickerTest {
  @Test fun colourFieldShowsAHashAndUpperCaseHexAndDropsOtherCharacters() {
    val shown = MarketColorPicker.Transformation.filter(AnnotatedString("a1b2c3"))
    assertEquals("#A1B2C3", shown.text.text)
    // The added hash moves each position right by one, so original offset 3 (after "a1b") maps to
    // 4, and transformed offset 1, just after the hash, maps back to 0.
    assertEquals(4, shown.offsetMapping.originalToTransformed(3))
    assertEquals(0, shown.offsetMapping.transformedToOriginal(1))
    assertEquals("", MarketColorPicker.Transformation.filter(AnnotatedString("")).text.text)
    assertEquals("a1b2", "a1-g b2!".replace(MarketColorPicker.MatchNonHexStringCharactersRegex, ""))
  }
}
