/*
 * Orders display groups by start, largest first: starts 3, 10 and 7 sort as 10, 7, 3.
 */
package com.squareup.ui.market.text.richtext

import kotlin.comparisons.compareValues

internal class BuildCharactersToInsertComparator : Comparator<MarketRichTextState.DisplayGroup> {
  override fun compare(
    a: MarketRichTextState.DisplayGroup,
    b: MarketRichTextState.DisplayGroup
  ) = compareValues(b.start, a.start)
}
