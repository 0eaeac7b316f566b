/*
 * Holds a collapsible header height between a minimum and a maximum as Compose state, so reads
 * recompose. Every delta goes through one ScrollableState whose lambda clamps it to the remaining
 * room, updates height and isAtTop, and returns what it used; dispatchRawDelta, scroll and fling
 * all drive that lambda. setConstraints should set the bounds, since the defaults are
 * near-unbounded, and HeaderStateSaver persists all four values.
 */
package com.squareup.ui.market.input

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min

public class MarketHeaderScrollStateImpl() : MarketHeaderScrollState {

  /**
   * Runs after the primary constructor's property initializers, so these assignments replace the
   * defaults when HeaderStateSaver restores.
   */
  private constructor(
    height: Float,
    isAtTop: Boolean,
    maxHeight: Float,
    minHeight: Float
  ) : this() {
    this.height = height
    this.isAtTop = isAtTop
    this.maxHeight = maxHeight
    this.minHeight = minHeight
  }

  /**
   * Starts at Float.MAX_VALUE, so the first setConstraints call clamps it to the given maxHeight.
   */
  private var heightState by mutableStateOf(Float.MAX_VALUE)
  private var isAtTopState by mutableStateOf(true)
  private var maxHeightState by mutableStateOf(Int.MAX_VALUE.toFloat())
  private var minHeightState by mutableStateOf(0f)

  private val scrollableState = ScrollableState { delta ->
    val consumed = when {
      // Clamp to the room left: height 100, min 40 and delta -80 give max(-60, -80) = -60.
      delta < 0f -> max(minHeight - height, delta)
      else -> min(maxHeight - height, delta)
    }
    when {
      // When nothing fits, the sign of the delta alone sets isAtTop.
      consumed == 0f -> when {
        delta < 0f -> isAtTop = false
        0f < delta -> isAtTop = true
      }
      else -> {
        height += consumed
        // isAtTop stays true until the header reaches its minimum height.
        isAtTop = height != minHeight
      }
    }
    return@ScrollableState consumed
  }

  public var height: Float
    get() = heightState
    private set(value) {
      heightState = value
    }

  public var isAtTop: Boolean
    get() = isAtTopState
    private set(value) {
      isAtTopState = value
    }

  private var maxHeight: Float
    get() = maxHeightState
    set(value) {
      maxHeightState = value
    }

  private var minHeight: Float
    get() = minHeightState
    set(value) {
      minHeightState = value
    }

  internal fun setConstraints(minHeight: Float = 0f, maxHeight: Float = Float.MAX_VALUE) {
    this.minHeight = minHeight
    // Each bound is applied before height is clamped against it, so if minHeight exceeds
    // maxHeight, height ends at maxHeight.
    this.height = this.height.coerceAtLeast(minHeight)
    this.maxHeight = maxHeight
    this.height = this.height.coerceAtMost(maxHeight)
  }

  public override suspend fun fling(flingBehavior: FlingBehavior, availableVelocity: Float): Float {
    // Starts as the full velocity, so that value is returned if performFling never assigns it.
    val leftVelocity = Ref.FloatRef().apply {
      element = availableVelocity
    }
    scroll {
      with(flingBehavior) {
        // performFling scrolls through this state's lambda and returns the velocity it could not
        // use.
        leftVelocity.element = performFling(availableVelocity)
      }
    }
    return leftVelocity.element
  }

  public override val isScrollInProgress: Boolean
    get() = scrollableState.isScrollInProgress

  public override fun dispatchRawDelta(delta: Float): Float = scrollableState.dispatchRawDelta(delta)

  public override suspend fun scroll(
    scrollPriority: MutatePriority,
    block: suspend ScrollScope.() -> Unit
  ) {
    scrollableState.scroll(scrollPriority, block)
  }

  public companion object {
    // Saved as [height, isAtTop, maxHeight, minHeight].
    public val HeaderStateSaver: Saver<MarketHeaderScrollStateImpl, Any> =
      listSaver<MarketHeaderScrollStateImpl, Any>(
        save = { listOf(it.height, it.isAtTop, it.maxHeight, it.minHeight) },
        restore = {
          MarketHeaderScrollStateImpl(
            height = it[0] as Float,
            isAtTop = it[1] as Boolean,
            maxHeight = it[2] as Float,
            minHeight = it[3] as Float
          )
        }
      )
  }
}
