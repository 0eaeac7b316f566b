package com.squareup.checkoutflow.core.error

import com.squareup.ui.model.resources.TextModel
import com.squareup.workflow.pos.PosViewBuilder
import com.squareup.workflow.pos.legacy.LayerRendering

/** The buyer's screen for an order that failed: a warning, what failed, and what to do next. */
data class OrderErrorScreenWorkflowScreen(
  val buyerActionBarTitle: TextModel<CharSequence>,
  val buyerActionSubtitle: TextModel<CharSequence>?,
  val glyphTitle: TextModel<String>,
  val glyphMessage: TextModel<String>,
  val action: Action,
  val onBack: () -> Unit
) : LayerRendering

/** The button of an [OrderErrorScreenWorkflowScreen], if it has one. */
sealed class Action {
  data class HasAction(val title: TextModel<CharSequence>, val onClick: () -> Unit) : Action()

  object NoAction : Action()
}

/** Shows the [OrderErrorScreenWorkflowScreen]s. */
interface OrderErrorScreenWorkflowViewBuilder : PosViewBuilder
