package com.squareup.ui.market.components.swipeable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import com.squareup.ui.market.components.MarketIconButton
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.core.theme.styles.MarketSwipeActionsButtonStyle
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modifiers.SwipeableState
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.text.TextValue
import kotlin.math.roundToInt

object MarketSwipeActions {
  /** The actions that a swipe shows on one side of a row: [primaryAction] at the outer edge. */
  class ActionGroup(val primaryAction: Action, val secondaryAction: Action? = null)

  /** A button of an action group, which runs [onClick] when tapped. */
  sealed class Action {
    abstract val onClick: () -> Unit

    @Composable internal abstract fun Content(style: MarketSwipeActionsButtonStyle, modifier: Modifier)

    class Text(val label: TextValue, override val onClick: () -> Unit) : Action() {
      constructor(label: String, onClick: () -> Unit) : this(TextValue(label), onClick)

      @Composable override fun Content(style: MarketSwipeActionsButtonStyle, modifier: Modifier) {
        val textStyle = style.textButtonStyle
        val state = rememberVisualIndicationState()
        Box(
          modifier
            .then(textStyle.background?.let { Modifier.background(it, state) } ?: Modifier)
            .clickable(onClick = onClick)
            .padding(textStyle.padding.toComposePaddingValues()),
          contentAlignment = Alignment.Center,
        ) {
          MarketLabel(label, style = textStyle.labelStyle)
        }
      }
    }

    class Icon(
      val painter: @Composable () -> Painter,
      val contentDescription: String,
      override val onClick: () -> Unit,
    ) : Action() {
      constructor(painter: Painter, contentDescription: String, onClick: () -> Unit) :
        this({ painter }, contentDescription, onClick)

      @Composable override fun Content(style: MarketSwipeActionsButtonStyle, modifier: Modifier) =
        MarketIconButton(onClick, contentDescription, modifier, style = style.iconButtonStyle, painter = painter)
    }
  }
}

/** Where a [MarketSwipeActions] row rests: closed, or swiped open on one side. */
enum class SwipeActionsPosition { Closed, LeadingOpen, TrailingOpen }

/** The way a row is swiped to show an action group. */
enum class SwipeDirection { LEFT_TO_RIGHT, RIGHT_TO_LEFT }

/**
 * The swipe of a [MarketSwipeActions] row: its [position] and [offset], between the anchors that the
 * widths of its action groups give.
 */
@Stable
class MarketSwipeActionsState(initialPosition: SwipeActionsPosition = SwipeActionsPosition.Closed) {
  internal val state = SwipeableState(initialPosition)

  var leadingActionsSize: Int? by mutableStateOf(null)
    internal set

  var trailingActionsSize: Int? by mutableStateOf(null)
    internal set

  /** Closed at 0, open at the width of each action group; none while there is no group. */
  val anchors: Map<Float, SwipeActionsPosition>
    get() {
      val leading = leadingActionsSize
      val trailing = trailingActionsSize
      if (leading == null && trailing == null) return emptyMap()
      return buildMap {
        put(0f, SwipeActionsPosition.Closed)
        leading?.let { put(it.toFloat(), SwipeActionsPosition.LeadingOpen) }
        trailing?.let { put(-it.toFloat(), SwipeActionsPosition.TrailingOpen) }
      }
    }

  val offset: Float
    get() = state.offset.value

  val position: SwipeActionsPosition
    get() = state.currentValue
}

@Composable fun rememberMarketSwipeActionsState(
  initialPosition: SwipeActionsPosition = SwipeActionsPosition.Closed,
): MarketSwipeActionsState = remember { MarketSwipeActionsState(initialPosition) }

/** The sizes of an action group in pixels, its [shape] and the way it is swiped open. */
internal data class LayoutConfig(
  val minActionWidth: Int,
  val minActionHeight: Int,
  val horizontalSpacing: Int,
  val shape: RoundedCornerShape,
  val direction: SwipeDirection,
)

internal enum class LayoutIds { PrimaryActionId, SecondaryActionId }

/**
 * Lays an action group out beside the row's content, which the swipe offset moves: the primary
 * action at the outer edge. The group's width is kept in [state] as the anchor of its side.
 */
internal class MarketSwipeActionsMeasurePolicy(
  private val state: MarketSwipeActionsState,
  private val config: LayoutConfig,
) : MeasurePolicy {
  override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
    val height = maxOf(constraints.maxHeight, config.minActionHeight)
    fun measure(id: LayoutIds) = measurables.firstOrNull { it.layoutId == id }?.let {
      it.measure(Constraints.fixed(maxOf(config.minActionWidth, it.maxIntrinsicWidth(height)), height))
    }
    val primary = measure(LayoutIds.PrimaryActionId)
    val secondary = measure(LayoutIds.SecondaryActionId)
    val groupWidth = (primary?.width ?: 0) + (secondary?.let { it.width + config.horizontalSpacing } ?: 0)
    val leftToRight = config.direction == SwipeDirection.LEFT_TO_RIGHT
    if (leftToRight) state.leadingActionsSize = groupWidth else state.trailingActionsSize = groupWidth
    return layout(constraints.maxWidth, constraints.maxHeight) {
      val offset = state.offset.roundToInt()
      // Outer edge first: left of the content when swiped right, right of it when swiped left.
      var x = if (leftToRight) offset - groupWidth else constraints.maxWidth + offset
      val ordered = if (leftToRight) listOf(primary, secondary) else listOf(secondary, primary)
      ordered.filterNotNull().forEach {
        it.place(x, 0)
        x += it.width + config.horizontalSpacing
      }
    }
  }
}
