package com.squareup.ui.market.components.card

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.components.internal.onlyDigits

/** The card number that the number field holds, digits only. */
@Stable
public class MarketPan {
  public var digits: String by mutableStateOf("")
    private set

  /** Takes the field's [value] as the number and hands it on unchanged. */
  public fun addTextFieldValue(value: TextFieldValue): TextFieldValue = value.also { digits = it.text }

  public companion object {
    /** Keeps the characters a card number is made of: digits. */
    public val onlyPanChars: (TextFieldValue) -> TextFieldValue = onlyDigits
  }
}
