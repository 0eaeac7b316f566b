package com.squareup.ui.market.core.animation

import android.animation.ValueAnimator

/** A float that moves to a target over [durationMs], handing each new value to [onUpdate]. */
class AnimatedFloat(
  initial: Float,
  private val durationMs: Long,
  private val onUpdate: (Float) -> Unit
) {
  private var value = initial
  private var animator: ValueAnimator? = null

  /** Jumps to [target] at once. */
  fun setTo(target: Float) {
    animator?.cancel()
    update(target)
  }

  fun animateTo(target: Float) {
    animator?.cancel()
    animator = ValueAnimator.ofFloat(value, target).apply {
      duration = durationMs
      addUpdateListener { update(it.animatedValue as Float) }
      start()
    }
  }

  private fun update(newValue: Float) {
    value = newValue
    onUpdate(newValue)
  }
}
