/*
 * Keeps the editor's text, selection and formatted ranges as Compose state, remembered once per
 * config from HTML or RichText. Formatting is worked out per character: span picks the characters
 * a format acts on, marks turns that format's elements into a boolean array, and mark flips the
 * span and rebuilds that format's elements as maximal runs. Links are added, replaced or removed
 * whole.
 */
package com.squareup.ui.market.text.richtext

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

import com.squareup.ui.market.components.calculateTextAreaHeight
import com.squareup.ui.market.components.richTextAreaStyle
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketRichTextAreaStyle
import com.squareup.ui.market.dimension.toComposeSp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.market.theme.styles.toComposeTextStyle
import com.squareup.ui.market.text.richtext.RichText.ElementRange
import com.squareup.ui.market.text.richtext.RichText.Format
import kotlinx.coroutines.CoroutineScope

@Composable fun rememberMarketRichTextState(
  html: String,
  config: RichTextStateConfig = marketStylesheet(MarketContext)
    .richTextAreaStyle().toConfig()
): MarketRichTextState {
  // The HTML is parsed on every call, but once the state is remembered the parsed result is not
  // used again.
  val richText = RichText.fromHtml(html)
  return rememberMarketRichTextState(richText, config)
}

@Composable fun rememberMarketRichTextState(
  richText: RichText,
  config: RichTextStateConfig = marketStylesheet(MarketContext)
    .richTextAreaStyle().toConfig()
): MarketRichTextState {
  val coroutineScope = rememberCoroutineScope()
  // Only a config change recreates the state; a new richText is ignored once remembered.
  return remember(config) {
    MarketRichTextState(
      initialRichText = richText,
      config = config,
      coroutineScope = coroutineScope
    )
  }
}

@Composable
private fun MarketRichTextAreaStyle.toConfig(): RichTextStateConfig {
  // The height comes from the field's text style and its line count, through
  // calculateTextAreaHeight.
  return RichTextStateConfig(
    bulletIndent = richTextStyle.bulletIndent.toComposeSp(),
    linkColor = richTextStyle.linkTextColor.toComposeColor(),
    height = calculateTextAreaHeight(
      contentTextStyle = textAreaStyle.textFieldStyle.fieldStyle.textStyle.toComposeTextStyle(
        containerColor = Color.Black
      ),
      lines = textAreaStyle.lines,
    )
  )
}

data class RichTextStateConfig(val bulletIndent: TextUnit, val linkColor: Color, val height: Dp)

/**
 * The text, its selection and its formatted ranges. The toolbar's flags read the selection
 * ([isSelected], [selectedLink]) and its buttons change it ([toggle], [clearFormatting]); the link
 * dialog saves or deletes a link.
 */
class MarketRichTextState(
  initialRichText: RichText,
  val config: RichTextStateConfig,
  private val coroutineScope: CoroutineScope,
) {
  var textFieldValue by mutableStateOf(TextFieldValue(initialRichText.text))
  /**
   * Only the formatting and link methods below replace this list.
   */
  var elements by mutableStateOf(initialRichText.elements)
    private set
  val scrollState = ScrollState(0)

  /** A group of the shown text, by where it starts (see [BuildCharactersToInsertComparator]). */
  data class DisplayGroup(val start: Int)

  /** Inline formats cover the selection, or the character before the cursor; lists its lines. */
  fun isSelected(format: Format): Boolean {
    val span = span(format)
    val marks = marks(format)
    // An empty span counts as not selected, such as a cursor at 0 or empty text.
    return !span.isEmpty() && span.all { marks[it] }
  }

  /** Sets [format] on the selection, or takes it off where the whole selection has it already. */
  fun toggle(format: Format) {
    val span = span(format)
    // Lists act on whole lines, so a bare cursor is enough; an inline format needs a real
    // selection, even though isSelected reports on the character before a cursor.
    if (span.isEmpty() || (format !in LISTS && textFieldValue.selection.collapsed)) return
    val on = !isSelected(format)
    mark(format, span, on)
    // The two list types exclude each other: turning one on removes the other from the same lines.
    if (on && format in LISTS) mark(LISTS.single { it != format }, span, false)
  }

  fun clearFormatting() {
    val selection = textFieldValue.selection
    listOf(Format.BOLD, Format.ITALIC, Format.UNDERLINE).forEach {
      // Lists and links are kept. With a bare cursor the range is empty, so nothing is cleared,
      // but each format's runs are still rebuilt.
      mark(it, selection.min until selection.max, false)
    }
  }

  /** The link under the cursor or overlapping the selection. */
  fun selectedLink(): ElementRange.Link? {
    val selection = textFieldValue.selection
    return elements.filterIsInstance<ElementRange.Link>().firstOrNull {
      // A cursor counts as the one character after it: with the cursor at 5, a link over 3..5
      // matches, but one over 3..4 or 6..8 does not.
      it.start < maxOf(selection.max, selection.min + 1) && selection.min <= it.endInclusive
    }
  }

  /** The link to edit in the dialog: the selected one, or a new one over the selection. */
  fun linkToEdit(): ElementRange.Link =
    selectedLink() ?: textFieldValue.selection.let { ElementRange.Link(it.min, it.max - 1, null) }

  fun saveLinkChanges(linkElement: ElementRange.Link, updatedLink: ElementRange.Link) {
    // The old link is found by equality; if none matches, the updated one is still added.
    elements = elements - linkElement + updatedLink
  }

  fun deleteLink(linkElement: ElementRange.Link) {
    elements = elements - linkElement
  }

  private fun span(format: Format): IntRange {
    val text = textFieldValue.text
    val selection: TextRange = textFieldValue.selection
    return when {
      // Whole lines: in "ab\ncd\nef" with the cursor at 4, the line starts after the newline at 2
      // and ends at the newline at 5, giving 3 until 5. At 0, lastIndexOf returns -1, so the span
      // starts at 0.
      format in LISTS -> text.lastIndexOf('\n', selection.min - 1) + 1 until
        text.indexOf('\n', selection.max).let { if (it < 0) text.length else it }
      // The character before the cursor: a cursor at 4 gives 3 until 4, and a cursor at 0 on empty
      // text gives an empty range.
      selection.collapsed -> (selection.min - 1).coerceAtLeast(0).let { it until minOf(it + 1, text.length) }
      else -> selection.min until selection.max
    }
  }

  private fun marks(format: Format) = BooleanArray(textFieldValue.text.length).also { marks ->
    elements.filter { it is ElementRange.Formatted && it.format == format }.forEach {
      // Ends past the text are clipped, so ranges left over after text was deleted don't overrun
      // the array.
      for (i in it.start..minOf(it.endInclusive, marks.lastIndex)) marks[i] = true
    }
  }

  private fun mark(format: Format, span: IntRange, on: Boolean) {
    val marks = marks(format)
    span.forEach { marks[it] = on }
    val runs = mutableListOf<ElementRange>()
    var start = -1
    // Runs one past the end so that a run reaching the last character is closed: marks F,T,T,F,T
    // give runs 1..2 and 4..4.
    for (i in 0..marks.size) {
      if (i < marks.size && marks[i]) {
        if (start < 0) start = i
      } else if (start >= 0) {
        runs += ElementRange.Formatted(format, start, i - 1)
        start = -1
      }
    }
    // Every element of this format is replaced, so overlapping or touching ranges merge; other
    // elements keep their order and the new runs go last.
    elements = elements.filterNot { it is ElementRange.Formatted && it.format == format } + runs
  }

  private companion object {
    val LISTS = listOf(Format.BULLET_LIST, Format.NUMBER_LIST)
  }
}
