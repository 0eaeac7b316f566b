/*
 * Squares off the start-side corners, the end-side corners or both of a rounded shape and keeps
 * the other corners as they were. It does this for a Market rectangle style, whose corners are
 * model dimensions, and for a Compose RoundedCornerShape. Start and end follow the layout
 * direction.
 */
package com.squareup.ui.market.core.theme.styles

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import com.squareup.ui.model.resources.mdp

/** This rectangle with square corners on its start side ([isStart]) and its end side ([isEnd]). */
fun RectangleStyle.unRound(isStart: Boolean, isEnd: Boolean): RectangleStyle = copy(
  shape = shape.copy(
    topStart = if (isStart) 0.mdp else shape.topStart,
    bottomStart = if (isStart) 0.mdp else shape.bottomStart,
    topEnd = if (isEnd) 0.mdp else shape.topEnd,
    bottomEnd = if (isEnd) 0.mdp else shape.bottomEnd,
  )
)

/**
 * Follows the same rule as the RectangleStyle version. With both flags false, it returns a shape
 * equal to this one.
 */
fun RoundedCornerShape.unRound(isStart: Boolean, isEnd: Boolean): RoundedCornerShape {
  // A single zero-size corner, shared by every side that gets squared.
  val square = CornerSize(0)
  return copy(
    topStart = if (isStart) square else topStart,
    bottomStart = if (isStart) square else bottomStart,
    topEnd = if (isEnd) square else topEnd,
    bottomEnd = if (isEnd) square else bottomEnd,
  )
}
