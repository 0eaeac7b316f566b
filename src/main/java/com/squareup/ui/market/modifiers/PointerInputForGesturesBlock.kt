package com.squareup.ui.market.modifiers

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles a single gesture: reports down, drag and up positions (mirrored for RTL) and
 * emits a press interaction for its duration.
 */
private suspend fun AwaitPointerEventScope.pointerInputForGesturesBlock(
  isRtl: Boolean,
  onDown: ((Offset, AwaitPointerEventScope) -> Unit)?,
  coroutineScope: CoroutineScope,
  onUp: ((Offset, AwaitPointerEventScope) -> Unit)?,
  interactionSource: MutableInteractionSource,
  onDrag: ((Offset, AwaitPointerEventScope) -> Unit)?
) {
  val currentEvent = awaitFirstDown()
  // Starts as the down change, so onUp reports the down position when no drag change arrives.
  var upEvent = currentEvent
  onDown?.invoke(currentEvent.toRtlCompatOffset(isRtl, size.width), this)
  val event = PressInteraction.Press(currentEvent.position)
  // Launched so the suspending emit does not hold up pointer handling.
  coroutineScope.launch { interactionSource.emit(event) }
  drag(
    pointerId = currentEvent.id,
    onDrag = {
      if (it.positionChange() != Offset.Zero) it.consume()
      onDrag?.invoke(it.toRtlCompatOffset(isRtl, size.width), this)
      upEvent = it
    }
  )

  // Runs once drag returns, whether the pointer lifted or was cancelled.
  onUp?.invoke(upEvent.toRtlCompatOffset(isRtl, size.width), this)
  // Release wraps the same Press so observers can pair them.
  coroutineScope.launch { interactionSource.emit(PressInteraction.Release(event)) }
}

/**
 * Reports each gesture on this element while [enabled]: where it goes down, drags and goes up
 * (mirrored in right-to-left layouts), with a press interaction on [interactionSource] meanwhile.
 */
fun Modifier.pointerInputForGestures(
  key: Any?,
  enabled: Boolean,
  isRtl: Boolean,
  coroutineScope: CoroutineScope,
  interactionSource: MutableInteractionSource,
  onDown: ((Offset, AwaitPointerEventScope) -> Unit)? = null,
  onDrag: ((Offset, AwaitPointerEventScope) -> Unit)? = null,
  onUp: ((Offset, AwaitPointerEventScope) -> Unit)? = null,
): Modifier = if (!enabled) this else pointerInput(key, isRtl) {
  awaitEachGesture {
    pointerInputForGesturesBlock(isRtl, onDown, coroutineScope, onUp, interactionSource, onDrag)
  }
}

/** This change's position, its x measured from the right edge of [width] in right-to-left layouts. */
internal fun PointerInputChange.toRtlCompatOffset(isRtl: Boolean, width: Int): Offset =
  if (isRtl) position.copy(x = width - position.x) else position
