package com.squareup.ui.market.components.swipeable

import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.swipeable.MarketSwipeActions.Action
import com.squareup.ui.market.components.swipeable.MarketSwipeActions.ActionGroup
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

/** An example that uses icons only for the action buttons. */
private val IconLabels: @Composable () -> Unit = {
  MarketSwipeActions(rememberMarketSwipeActionsState(), leadingActions = ActionGroup(
    Action.Icon({ MarketIcons.trashcan() }, "Trashcan", {}), Action.Icon({ MarketIcons.edit() }, "Edit", {})
  ), content = CustomContent)
}
