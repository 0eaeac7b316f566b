package com.squareup.ui.market.modifiers

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp

/** Where the threshold between two anchors lies, from one of them to the other. */
interface ThresholdConfig {
  fun Density.computeThreshold(fromValue: Float, toValue: Float): Float
}

/**
 * The state of a [swipeable] element: the value of the anchor it rests on ([currentValue]) and its
 * [offset], which follows the drag and then settles on an anchor.
 */
@Stable
class SwipeableState<T>(
  initialValue: T,
  internal val animationSpec: AnimationSpec<Float> = SpringSpec(),
) {
  var currentValue: T by mutableStateOf(initialValue)
    private set

  var isAnimationRunning: Boolean by mutableStateOf(false)
    private set

  private val offsetState = mutableFloatStateOf(0f)

  /** The offset in pixels, between the smallest and the largest anchor. */
  val offset: State<Float>
    get() = offsetState

  internal var anchors: Map<Float, T> by mutableStateOf(emptyMap())

  internal var threshold: (Float, Float) -> Float = { from, to -> (from + to) / 2 }

  internal var velocityThreshold = 0f

  /** From the anchor left behind to the nearest one ahead, and how far along the offset is. */
  val progress: SwipeProgress<T>
    get() {
      val bounds = bounds(offsetState.floatValue)
      val from = anchorOf(currentValue) ?: return SwipeProgress(currentValue, currentValue, 1f)
      val to = bounds.firstOrNull { it != from } ?: from
      if (to == from) return SwipeProgress(currentValue, currentValue, 1f)
      val fraction = ((offsetState.floatValue - from) / (to - from)).coerceIn(0f, 1f)
      return SwipeProgress(currentValue, anchors.getValue(to), fraction)
    }

  internal val draggableState = DraggableState { performDrag(it) }

  private fun anchorOf(value: T) = anchors.entries.firstOrNull { it.value == value }?.key

  /** The anchors next to [offset]: the one it is on, or the ones below and above it. */
  private fun bounds(offset: Float): List<Float> {
    val sorted = anchors.keys.sorted()
    sorted.firstOrNull { it == offset }?.let { return listOf(it) }
    val below = sorted.lastOrNull { it < offset }
    val above = sorted.firstOrNull { it > offset }
    return listOfNotNull(below, above)
  }

  /** Moves by [delta] pixels within the anchors; returns how far it moved. */
  fun performDrag(delta: Float): Float {
    if (anchors.isEmpty()) return 0f
    val old = offsetState.floatValue
    offsetState.floatValue = (old + delta).coerceIn(anchors.keys.min(), anchors.keys.max())
    return offsetState.floatValue - old
  }

  /**
   * Settles on an anchor after a drag: a fling faster than the velocity threshold goes on in its
   * direction; otherwise the offset goes past the threshold between the anchor it left and the next
   * one, or back.
   */
  suspend fun performFling(velocity: Float) {
    val offset = offsetState.floatValue
    val last = anchorOf(currentValue) ?: return
    val bounds = bounds(offset)
    val target = when (bounds.size) {
      0 -> last
      1 -> bounds[0]
      else -> {
        val (lower, upper) = bounds
        if (last <= offset) {
          if (velocity >= velocityThreshold || offset >= threshold(lower, upper)) upper else lower
        } else {
          if (velocity <= -velocityThreshold || offset <= threshold(upper, lower)) lower else upper
        }
      }
    }
    animateToOffset(target)
  }

  /** Moves to the anchor of [targetValue] with [anim], then rests on it. */
  suspend fun animateTo(targetValue: T, anim: AnimationSpec<Float> = animationSpec) {
    val target = anchorOf(targetValue)
    if (target == null) {
      currentValue = targetValue
      return
    }
    animateToOffset(target, anim)
  }

  private suspend fun animateToOffset(target: Float, anim: AnimationSpec<Float> = animationSpec) {
    isAnimationRunning = true
    try {
      Animatable(offsetState.floatValue).animateTo(target, anim) { offsetState.floatValue = value }
      // A cancelled move stops where it is, and the value stays until a move reaches its anchor.
      offsetState.floatValue = target
      anchors[target]?.let { currentValue = it }
    } finally {
      isAnimationRunning = false
    }
  }

  /** Takes [newAnchors]; the offset follows the anchor of the current value. */
  internal fun updateAnchors(newAnchors: Map<Float, T>) {
    if (newAnchors == anchors) return
    anchors = newAnchors
    anchorOf(currentValue)?.let { offsetState.floatValue = it }
  }
}

/** A [SwipeableState] that starts at [initialValue]. */
@Composable fun <T : Any> rememberSwipeableState(
  initialValue: T,
  animationSpec: AnimationSpec<Float> = SpringSpec(),
): SwipeableState<T> = remember { SwipeableState(initialValue, animationSpec) }

/**
 * A [SwipeableState] that follows [value]: it moves to the anchor of a new [value], and a swipe to
 * another anchor is reported to [onValueChange] (and undone unless [value] follows it).
 */
@Composable fun <T : Any> rememberSwipeableStateFor(
  value: T,
  onValueChange: (T) -> Unit,
  animationSpec: AnimationSpec<Float> = SpringSpec(),
): SwipeableState<T> {
  val state = remember { SwipeableState(value, animationSpec) }
  val recheck = remember { mutableStateOf(false) }
  // Moves even to the value it holds, as a cancelled move may have left it between anchors.
  LaunchedEffect(value, recheck.value) {
    state.animateTo(value)
  }
  DisposableEffect(state.currentValue) {
    if (value != state.currentValue) {
      onValueChange(state.currentValue)
      recheck.value = !recheck.value
    }
    onDispose {}
  }
  return state
}

/**
 * Lets this element be dragged along [orientation] between [anchors] (offset in pixels to value);
 * released, it settles on an anchor by [thresholds] and the fling's speed.
 */
fun <T> Modifier.swipeable(
  state: SwipeableState<T>,
  anchors: Map<Float, T>,
  orientation: Orientation,
  enabled: Boolean = true,
  reverseDirection: Boolean = false,
  interactionSource: MutableInteractionSource? = null,
  thresholds: (from: T, to: T) -> ThresholdConfig = { _, _ -> FixedThreshold(56.dp) },
  velocityThreshold: Dp = 125.dp,
): Modifier = composed {
  require(anchors.values.distinct().size == anchors.size) { "Each anchor must have its own value" }
  val density = LocalDensity.current
  SideEffect {
    state.updateAnchors(anchors)
    state.threshold = { from, to ->
      with(thresholds(anchors.getValue(from), anchors.getValue(to))) { density.computeThreshold(from, to) }
    }
    state.velocityThreshold = with(density) { velocityThreshold.toPx() }
  }
  draggable(
    state = state.draggableState,
    orientation = orientation,
    enabled = enabled,
    interactionSource = interactionSource,
    reverseDirection = reverseDirection,
    startDragImmediately = state.isAnimationRunning,
    onDragStopped = { velocity -> state.performFling(velocity) },
  )
}

/**
 * A nested scroll connection for a swipeable sheet: an upward scroll moves the sheet first, a
 * downward one only what its content leaves; a fling settles the sheet.
 */
val <T> SwipeableState<T>.PreUpPostDownNestedScrollConnection: NestedScrollConnection
  get() = object : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
      if (available.y < 0 && source == NestedScrollSource.UserInput) Offset(0f, performDrag(available.y)) else Offset.Zero

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
      if (source == NestedScrollSource.UserInput) Offset(0f, performDrag(available.y)) else Offset.Zero

    override suspend fun onPreFling(available: Velocity): Velocity {
      val moved = anchors.isNotEmpty() && offset.value > anchors.keys.min()
      return if (available.y < 0 && moved) {
        performFling(available.y)
        available
      } else Velocity.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
      performFling(available.y)
      return available
    }
  }
