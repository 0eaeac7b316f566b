package com.squareup.ui.market.components.swipeable

import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.swipeable.MarketSwipeActions.Action
import com.squareup.ui.market.components.swipeable.MarketSwipeActions.ActionGroup
import com.squareup.ui.market.text.TextValue

/** An example that uses text labels on the trailing action buttons. */
private val TextLabelsWithKeys: @Composable () -> Unit = {
  MarketSwipeActions(rememberMarketSwipeActionsState(), trailingActions = ActionGroup(
    Action.Text(TextValue("Delete"), {}), Action.Text(TextValue("Edit"), {})
  ), content = SwipeContentExampleKeyAware)
}
