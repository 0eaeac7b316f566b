/*
 * Lays out a screen's body either as a lazy list or as a scrolling column, with the style's top
 * and bottom padding. Content is capped at the style's maximum width, padded at the sides and
 * centred. The column version applies that width to the whole column. The list version leaves the
 * width to each item, which ConstrainedItem sets. The shared contentWidth modifier holds the width
 * rule, so both versions cap and pad content the same way.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.squareup.ui.market.core.theme.styles.MarketScreenContentStyle
import com.squareup.ui.market.dimension.toComposeDp

/** The list of a screen: each item at most the style's content width, centred and padded. */
@Composable internal fun MarketScreenContent(
  lazyListState: LazyListState,
  style: MarketScreenContentStyle,
  content: MarketContainerListScope.() -> Unit,
  modifier: Modifier = Modifier,
) {
  // The top and bottom padding are content padding, so they scroll with the items instead of
  // staying fixed over them.
  LazyColumn(
    modifier.fillMaxWidth(),
    state = lazyListState,
    contentPadding = PaddingValues(top = style.topPadding.toComposeDp(), bottom = style.bottomPadding.toComposeDp()),
  ) {
    // The lazy list scope is wrapped together with the style, so list content builders can reach
    // the style.
    MarketContainerListScope(this, style).content()
  }
}

/** The scrolling column of a screen, at most the style's content width, centred and padded. */
@Composable internal fun MarketScreenContent(
  modifier: Modifier,
  verticalArrangement: Arrangement.Vertical,
  horizontalAlignment: Alignment.Horizontal,
  scrollState: ScrollState,
  style: MarketScreenContentStyle,
  content: @Composable ColumnScope.() -> Unit,
) {
  // The scroll is on the full-width box, so the whole screen width scrolls. TopCenter centres the
  // column when the column is capped narrower than the screen.
  Box(modifier.fillMaxWidth().verticalScroll(scrollState), contentAlignment = Alignment.TopCenter) {
    // The vertical padding sits inside the scrolling column, so it scrolls away with the content.
    Column(
      Modifier
        .contentWidth(style)
        .padding(top = style.topPadding.toComposeDp(), bottom = style.bottomPadding.toComposeDp()),
      verticalArrangement = verticalArrangement,
      horizontalAlignment = horizontalAlignment,
      content = content,
    )
  }
}

/** [content] at most the style's content width, centred in the list's width. */
@Composable internal fun LazyItemScope.ConstrainedItem(
  style: MarketScreenContentStyle,
  content: @Composable LazyItemScope.() -> Unit,
) {
  // The outer box takes the list's full width, so the inner box can be centred when its cap is
  // narrower.
  Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
    // The item's LazyItemScope is passed on rather than the box's scope, so content can still use
    // item modifiers such as fillParentMaxWidth.
    Box(Modifier.contentWidth(style)) { content(this@ConstrainedItem) }
  }
}

/**
 * widthIn comes before fillMaxWidth, so content fills up to the cap and no further. A null maximum
 * width becomes infinity, meaning no cap. The side padding is taken inside that width: with a 600
 * dp cap on an 800 dp screen and 16 dp padding, the content gets 568 dp.
 */
@Composable private fun Modifier.contentWidth(style: MarketScreenContentStyle): Modifier =
  widthIn(max = style.maxWidth?.toComposeDp() ?: Dp.Infinity)
    .fillMaxWidth()
    .padding(horizontal = style.horizontalPadding.toComposeDp())
