package com.squareup.ui.market.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet

object Accordion {
  enum class State { Collapsed, Expanded }

  /** What a tap on the header of an accordion in each state asks for. */
  enum class Event { Expand, Collapse }

  /** What an expanded accordion shows under its header. */
  sealed class Accessory {
    @Composable internal abstract fun Content()
  }

  class Text(val content: TextValue) : Accessory() {
    @Composable override fun Content() = MarketLabel(content)
  }
}

/**
 * A header that opens and closes: a tap on it reports [Accordion.Event.Expand] or
 * [Accordion.Event.Collapse] to [onEvent]; [accessory] shows under it while [state] is expanded.
 */
@Composable fun MarketAccordion(
  headerText: TextValue,
  state: Accordion.State,
  onEvent: (Accordion.Event) -> Unit,
  accessory: Accordion.Accessory,
  modifier: Modifier = Modifier,
) {
  val stylesheet = MarketContext.marketStylesheet()
  val expanded = state == Accordion.State.Expanded
  Column(modifier, verticalArrangement = Arrangement.spacedBy(stylesheet.spacings.spacing100.toComposeDp())) {
    Row(
      Modifier.clickable(role = Role.Button) {
        onEvent(if (expanded) Accordion.Event.Collapse else Accordion.Event.Expand)
      },
      verticalAlignment = Alignment.CenterVertically,
    ) {
      MarketLabel(headerText, Modifier.weight(1f), style = stylesheet.labelStyle(MarketLabelType.HEADING_20))
      MarketIcon(
        stateColors = stylesheet.labelStyle().textColor,
        painter = { if (expanded) MarketIcons.chevronUp() else MarketIcons.chevronDown() },
      )
    }
    if (expanded) accessory.Content()
  }
}
