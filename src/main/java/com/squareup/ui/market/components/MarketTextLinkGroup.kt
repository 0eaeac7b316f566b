package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.internal.MarketTextLink
import com.squareup.ui.market.core.theme.styles.MarketTextLinkGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketTextLinkStyle
import com.squareup.ui.market.dimension.toComposeDp

object MarketTextLinkGroup {
  /** A link of a group: its [text], what it does, and its [style]. */
  data class TextLinkData(val text: String, val onClick: () -> Unit, val style: MarketTextLinkStyle)
}

/** [links] in a row, the group's spacing apart. */
@Composable fun MarketTextLinkGroup(
  links: List<MarketTextLinkGroup.TextLinkData>,
  style: MarketTextLinkGroupStyle,
  modifier: Modifier = Modifier,
) {
  Row(modifier, Arrangement.spacedBy(style.spacing.toComposeDp())) {
    links.forEach { MarketTextLink(it.text, it.onClick, style = it.style) }
  }
}
