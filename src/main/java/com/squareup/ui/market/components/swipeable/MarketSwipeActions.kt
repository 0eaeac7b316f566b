/*
 * Builds a horizontally swipeable row: the caller's content sits in a clipped Box and shifts
 * sideways by the shared state's offset, while optional leading and trailing action groups are
 * laid out in the same Box by a custom measure policy that reads that same state. The drag gesture
 * is attached only when the state has anchors. A launched effect clears the stored size of any
 * absent group and reports later position changes to the caller. Small helpers choose the primary
 * button's background shape and square off corners, and the previews show each side with text and
 * icon actions.
 */
package com.squareup.ui.market.components.swipeable

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.core.MarketSwipeActionsId
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketSwipeActionsButtonGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketSwipeActionsButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketSwipeActionsStyle
import com.squareup.ui.market.core.theme.styles.unRound
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.modifiers.FractionalThreshold
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.swipeable
import com.squareup.ui.market.preview.PreviewMarketThemes
import com.squareup.ui.market.theme.marketStylesheet
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

/**
 * A row item with optional leading and trailing swipe action groups.
 *
 * A Swipe Actions Group contains:
 *  - A primary action that can be either a text or icon action.
 *  - A secondary action or null.
 */
@Composable
public fun MarketSwipeActions(
  state: MarketSwipeActionsState,
  modifier: Modifier = Modifier,
  trailingActionGroup: MarketSwipeActions.ActionGroup? = null,
  leadingActionGroup: MarketSwipeActions.ActionGroup? = null,
  enabled: Boolean = true,
  onPositionChange: (SwipeActionsPosition) -> Unit = {},
  style: MarketSwipeActionsStyle = MarketContext.marketStylesheet().swipeActionsStyle(),
  content: @Composable () -> Unit,
) {
  // Swipe handling is attached only when the state has anchors; with none, the row does not
  // respond to drags. The drag settles on whichever anchor it has crossed more than half of the
  // way towards, and stops at the outermost anchors.
  Box(
    modifier = modifier
      .then(
        if (state.anchors.isEmpty()) Modifier
        else Modifier.swipeable(
          state = state.state,
          anchors = state.anchors,
          orientation = Orientation.Horizontal,
          enabled = enabled,
          thresholds = { _, _ -> FractionalThreshold(0.5f) },
        )
      )
      .marketId(MarketSwipeActionsId)
      .clipToBounds()
  ) {
    // The content is emitted first, so both action groups are later children of the Box and are
    // composed after it.
    SwipeActionsUserContent(
      state = state,
      modifier = Modifier,
      content = content,
    )
    // The style dimensions are converted to pixels once and passed to both groups' LayoutConfig,
    // so the leading and trailing sides share the same minimum size and spacing.
    val minActionWidthPx = style.actionsMinWidth.roundToComposePx()
    val minActionHeightPx = style.actionsMinHeight.roundToComposePx()
    val horizontalSpacingPx = style.actionsHorizontalSpacing.roundToComposePx()
    // The leading group receives the themed background shape of its primary action's kind (text or
    // icon) and the LEFT_TO_RIGHT direction, both carried to its measure policy through
    // LayoutConfig.
    if (leadingActionGroup != null) {
      ActionButtonGroup(
        state = state,
        group = leadingActionGroup,
        config = LayoutConfig(
          minActionWidthPx,
          minActionHeightPx,
          horizontalSpacingPx,
          getBackgroundShapeFor(
            style = style.leadingButtonGroupStyle.primaryButtonStyle,
            action = leadingActionGroup.primaryAction
          ),
          SwipeDirection.LEFT_TO_RIGHT
        ),
        style = style.leadingButtonGroupStyle,
        modifier = Modifier.marketId(MarketSwipeActionsId.LeadingActionGroup),
      )
    }
    // The trailing group is built the same way but with RIGHT_TO_LEFT, so its measure policy
    // handles the opposite side from the same state.
    if (trailingActionGroup != null) {
      ActionButtonGroup(
        state = state,
        group = trailingActionGroup,
        config = LayoutConfig(
          minActionWidthPx,
          minActionHeightPx,
          horizontalSpacingPx,
          getBackgroundShapeFor(
            style = style.trailingButtonGroupStyle.primaryButtonStyle,
            action = trailingActionGroup.primaryAction
          ),
          SwipeDirection.RIGHT_TO_LEFT
        ),
        style = style.trailingButtonGroupStyle,
        modifier = Modifier.marketId(MarketSwipeActionsId.TrailingActionGroup),
      )
    }
  }

  // The effect restarts whenever the state or either group instance changes. Nulling the size for
  // a missing group means the state does not keep a size measured for a group that is no longer
  // shown.
  LaunchedEffect(state, trailingActionGroup, leadingActionGroup) {
    if (trailingActionGroup == null) {
      state.trailingActionsSize = null
    }
    if (leadingActionGroup == null) {
      state.leadingActionsSize = null
    }
    // snapshotFlow emits the current position right away. drop(1) keeps that starting value from
    // reaching onPositionChange, so the callback runs only on later changes. distinctUntilChanged
    // then removes consecutive repeats.
    snapshotFlow { state.position }
      .drop(1) // skip first emission.
      .distinctUntilChanged()
      .collectLatest { position ->
        onPositionChange(position)
      }
  }
}

/** As above, with the action groups named by their side. */
@Composable
public fun MarketSwipeActions(
  state: MarketSwipeActionsState,
  modifier: Modifier = Modifier,
  leadingActions: MarketSwipeActions.ActionGroup? = null,
  trailingActions: MarketSwipeActions.ActionGroup? = null,
  content: @Composable () -> Unit,
) = MarketSwipeActions(
  state,
  modifier,
  trailingActionGroup = trailingActions,
  leadingActionGroup = leadingActions,
  content = content,
)

/**
 * Picks the text or icon button style that matches the action's subtype. If that style has no
 * background, or the background has no shape, it falls back to square corners of 0.dp.
 */
@Composable
private fun getBackgroundShapeFor(
  style: MarketSwipeActionsButtonStyle, action: MarketSwipeActions.Action
): RoundedCornerShape {
  return when (action) {
    is MarketSwipeActions.Action.Text -> style.textButtonStyle.background?.shape?.toComposeShape()
    is MarketSwipeActions.Action.Icon -> style.iconButtonStyle.background?.shape?.toComposeShape()
  } ?: RoundedCornerShape(0.dp)
}

/**
 * The offset lambda reads state.offset during placement, so the content moves with each drag
 * update; x is rounded to whole pixels and y is always 0.
 */
@Composable
private fun SwipeActionsUserContent(
  state: MarketSwipeActionsState,
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit,
) {
  Box(
    modifier = modifier
      .marketId(MarketSwipeActionsId.UserContent)
      .offset {
        IntOffset(
          x = state.offset.roundToInt(),
          y = 0
        )
      }) {
    content()
  }
}

/**
 * matchParentSize sizes the group to the Box as it is measured from the content, without the group
 * changing the Box's own size. Each action is tagged with a layoutId so the measure policy can
 * find it by id rather than by position; when secondaryAction is null, only the primary is
 * emitted.
 */
@Composable
private fun BoxScope.ActionButtonGroup(
  state: MarketSwipeActionsState,
  group: MarketSwipeActions.ActionGroup,
  config: LayoutConfig,
  style: MarketSwipeActionsButtonGroupStyle,
  modifier: Modifier = Modifier,
) {
  Layout(
    modifier = modifier.matchParentSize(),
    measurePolicy = rememberMeasurePolicy(state, config),
    content = {
      group.secondaryAction?.Content(
        style = style.secondaryButtonStyle,
        modifier = Modifier
          .layoutId(LayoutIds.SecondaryActionId)
          .marketId(MarketSwipeActionsId.SecondaryAction)
      )
      // Remove the rounding from the primary icon and text button backgrounds.
      val updatedStyle = remember(style) {
        // Only the primary's icon and text backgrounds are replaced; copy keeps every other field,
        // and the secondary style is left as given. Because of remember(style), this is rebuilt
        // only when the group style changes.
        val primary = style.primaryButtonStyle
        val newIconStyle = primary.iconButtonStyle.copy(
          background = primary.iconButtonStyle.background?.unRound(true, true)
        )
        val newTextStyle = primary.textButtonStyle.copy(
          background = primary.textButtonStyle.background?.unRound(true, true)
        )
        primary.copy(
          iconButtonStyle = newIconStyle,
          textButtonStyle = newTextStyle
        )
      }
      group.primaryAction.Content(
        style = updatedStyle,
        modifier = Modifier
          .layoutId(LayoutIds.PrimaryActionId)
          .marketId(MarketSwipeActionsId.PrimaryAction)
      )
    })
}

/**
 * A new measure policy is created only when state or config is unequal to the previous pair;
 * otherwise the remembered instance is reused across recompositions.
 */
@Composable
private fun rememberMeasurePolicy(
  state: MarketSwipeActionsState,
  config: LayoutConfig
): MeasurePolicy = remember(state, config) { MarketSwipeActionsMeasurePolicy(state, config) }

/**
 * The [MarketSwipeActionsStyle] provided by the [MarketStylesheet].
 */
@Composable
public fun MarketStylesheet.swipeActionsStyle(): MarketSwipeActionsStyle {
  return swipeActionsStyle
}

/**
 * Returns this shape with the corners on one side squared off when there is a secondary
 * button and the primary button is not expanded: the end side for left-to-right swipes,
 * the start side otherwise.
 */
internal fun RoundedCornerShape.toActionGroupCompatShape(
  expandPrimaryButton: Boolean,
  hasSecondaryButton: Boolean,
  leftToRightSwipe: Boolean,
): RoundedCornerShape {
  // Example: with leftToRightSwipe true, expandPrimaryButton false and hasSecondaryButton true,
  // the end corners become 0 and the start corners are kept. With expandPrimaryButton true, or
  // with no secondary button, the shape is returned unchanged. For right-to-left, the same inputs
  // square off the start side instead.
  return if (leftToRightSwipe) {
    unRound(isStart = false, isEnd = !expandPrimaryButton && hasSecondaryButton)
  } else {
    unRound(isStart = !expandPrimaryButton && hasSecondaryButton, isEnd = false)
  }
}

/**
 * Each flag zeroes both the top and bottom corners on its side, and the other corners are kept by
 * copy. With both flags false, the receiver itself is returned.
 */
private fun RoundedCornerShape.unRound(
  isStart: Boolean,
  isEnd: Boolean
): RoundedCornerShape {
  val noRound = CornerSize(0.dp)
  // The shape is reassigned step by step so the two flags combine: when both are true, all four
  // corners end up at 0.dp.
  var shape: RoundedCornerShape = this
  if (isStart) {
    shape = shape.copy(
      topStart = noRound,
      bottomStart = noRound
    )
  }
  if (isEnd) {
    shape = shape.copy(
      topEnd = noRound,
      bottomEnd = noRound
    )
  }
  return shape
}

/**
 * Shows a trailing group with only a text primary action; the content label says "Swipe left"
 * because the trailing group uses RIGHT_TO_LEFT.
 */
@Preview
@Composable
public fun MarketSwipeActionsTrailingTextActionsPreview() {
  PreviewMarketThemes {
    MarketSwipeActions(
      state = rememberMarketSwipeActionsState(),
      trailingActionGroup = MarketSwipeActions.ActionGroup(
        primaryAction = MarketSwipeActions.Action.Text(label = "Delete", onClick = {}),
      ),
    ) {
      BasicText("Swipe left")
    }
  }
}

/**
 * Shows a trailing group with a primary and a secondary icon action; ColorPainter supplies
 * solid-color images in place of real icons.
 */
@Preview
@Composable
public fun MarketSwipeActionsTrailingIconActionsPreview() {
  PreviewMarketThemes {
    MarketSwipeActions(
      state = rememberMarketSwipeActionsState(),
      trailingActionGroup = MarketSwipeActions.ActionGroup(
        primaryAction = MarketSwipeActions.Action.Icon(
          painter = ColorPainter(Color.Red),
          contentDescription = "Delete",
          onClick = {}
        ),
        secondaryAction = MarketSwipeActions.Action.Icon(
          painter = ColorPainter(Color.Gray),
          contentDescription = "Archive",
          onClick = {}
        ),
      ),
    ) {
      BasicText("Swipe left")
    }
  }
}

/**
 * Shows a leading group with a single text action, revealed by the LEFT_TO_RIGHT swipe that the
 * "Swipe right" label asks for.
 */
@Preview
@Composable
public fun MarketSwipeActionsLeadingTextActionsPreview() {
  PreviewMarketThemes {
    MarketSwipeActions(
      state = rememberMarketSwipeActionsState(),
      leadingActionGroup = MarketSwipeActions.ActionGroup(
        primaryAction = MarketSwipeActions.Action.Text(label = "Done", onClick = {}),
      ),
    ) {
      BasicText("Swipe right")
    }
  }
}

/**
 * Shows a leading group with both icon actions, which exercises the secondary-button path on the
 * start side.
 */
@Preview
@Composable
public fun MarketSwipeActionsLeadingIconActionsPreview() {
  PreviewMarketThemes {
    MarketSwipeActions(
      state = rememberMarketSwipeActionsState(),
      leadingActionGroup = MarketSwipeActions.ActionGroup(
        primaryAction = MarketSwipeActions.Action.Icon(
          painter = ColorPainter(Color.Green),
          contentDescription = "Done",
          onClick = {}
        ),
        secondaryAction = MarketSwipeActions.Action.Icon(
          painter = ColorPainter(Color.Gray),
          contentDescription = "Flag",
          onClick = {}
        ),
      ),
    ) {
      BasicText("Swipe right")
    }
  }
}
