package com.squareup.ui.market.text.richtext

import androidx.compose.ui.geometry.Rect

/**
 * Does nothing when the whole cursor already lies in visibleRange. Both cursor edges are truncated
 * to Int before the range checks and the scroll target.
 */
internal suspend fun MarketRichTextState.scrollCursorIntoView(
  visibleRange: IntRange,
  cursorPosition: Rect
) {
  if (cursorPosition.top.toInt() in visibleRange) {
    if (cursorPosition.bottom.toInt() !in visibleRange) {
      // The top of the cursor is visible, but the bottom is cut off. Scroll the whole height of
      // the cursor into view.
      scrollState.animateScrollTo(
        scrollState.value + cursorPosition.bottom.toInt() - visibleRange.last
      )
    }
  } else {
    // The top of our cursor is out of the visible range. Scroll right above it.
    scrollState.animateScrollTo(cursorPosition.top.toInt())
  }
}
