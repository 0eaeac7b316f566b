package com.squareup.ui.market.components.card

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/** A card's expiration as typed, four digits MMYY, shown as MM/YY. */
public object CardExpirationFormat {
  /** A first digit that no month starts with (2 to 9) is the whole month: "4" becomes "04". */
  public fun scrub(original: TextFieldValue): (TextFieldValue) -> TextFieldValue = { value ->
    if (original.text.isEmpty() && value.text.length == 1 && value.text[0] in '2'..'9') {
      paddedMonth(value.text)
    } else {
      value
    }
  }

  /**
   * Moves focus on; a month typed as one digit gets its leading 0 ("1" becomes "01"), returned as the
   * new value, else null.
   */
  public fun onNext(scope: KeyboardActionScope, value: TextFieldValue): TextFieldValue? {
    scope.defaultKeyboardAction(ImeAction.Next)
    return if (value.text.length == 1) paddedMonth(value.text) else null
  }

  public val Transformation: VisualTransformation = SeparatorTransformation('/', listOf(2))

  private fun paddedMonth(digit: String) = TextFieldValue("0$digit", TextRange(2))
}

/** Shows [separator] before each character at one of [positions], the cursor mapped across it. */
internal class SeparatorTransformation(
  private val separator: Char,
  private val positions: List<Int>
) : VisualTransformation {
  override fun filter(text: AnnotatedString): TransformedText {
    val breaks = positions.filter { it < text.length }
    val shown = buildString {
      text.text.forEachIndexed { index, char ->
        if (index in breaks) append(separator)
        append(char)
      }
    }
    return TransformedText(AnnotatedString(shown), object : OffsetMapping {
      override fun originalToTransformed(offset: Int): Int = offset + breaks.count { it < offset }

      override fun transformedToOriginal(offset: Int): Int =
        offset - breaks.withIndex().count { (index, position) -> position + index < offset }
    })
  }
}
