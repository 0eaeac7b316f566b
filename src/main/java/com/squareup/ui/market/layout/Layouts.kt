package com.squareup.ui.market.layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset

/** The measurable whose layout id is [id], if there is one. */
fun List<Measurable>.findById(id: Any): Measurable? = firstOrNull { it.layoutId == id }

/**
 * Lays out one child inside [horizontalPadding] and [verticalPadding] (both sides together), at
 * least as wide as [minWidthFunction] says. The box never gets smaller than its content unless
 * [canDecreaseSize], and takes the incoming minimum size only if [canIncreaseSize].
 */
class HeightToMinWidthMeasurePolicy(
  private val horizontalPadding: Int,
  private val verticalPadding: Int,
  private val minWidthFunction: () -> Int,
  private val canDecreaseSize: Boolean,
  private val canIncreaseSize: Boolean,
) : MeasurePolicy {
  override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
    val inner = constraints.offset(-horizontalPadding, -verticalPadding).copy(minWidth = 0, minHeight = 0)
    val placeable = measurables.first().measure(inner)
    var width = maxOf(placeable.width + horizontalPadding, minWidthFunction())
    var height = placeable.height + verticalPadding
    if (canIncreaseSize) {
      width = maxOf(width, constraints.minWidth)
      height = maxOf(height, constraints.minHeight)
    }
    if (canDecreaseSize) {
      width = constraints.constrainWidth(width)
      height = constraints.constrainHeight(height)
    }
    return layout(width, height) {
      placeable.place((width - placeable.width) / 2, (height - placeable.height) / 2)
    }
  }
}

/**
 * Lays out a [header] above [content] and an optional [footer] below it: the content takes the
 * height that they leave, measured with [contentConstraints].
 */
fun MeasureScope.measureStickyHeaderAndFooter(
  constraints: Constraints,
  contentConstraints: Constraints,
  header: Measurable,
  content: Measurable,
  footer: Measurable?,
): MeasureResult {
  val loose = constraints.copy(minHeight = 0)
  val top = header.measure(loose)
  val bottom = footer?.measure(loose)
  val used = top.height + (bottom?.height ?: 0)
  val middle = content.measure(contentConstraints.offset(vertical = -used))
  val height = constraints.constrainHeight(used + middle.height)
  return layout(constraints.constrainWidth(maxOf(top.width, middle.width, bottom?.width ?: 0)), height) {
    middle.place(0, top.height)
    top.place(0, 0)
    bottom?.place(0, height - bottom.height)
  }
}

/**
 * Lays out [content] over the whole height with a [header] on top of it (a scrim over the content)
 * and an optional [footer] over its bottom.
 */
fun MeasureScope.measureScrimHeaderAndFooter(
  constraints: Constraints,
  contentConstraints: Constraints,
  header: Measurable,
  content: Measurable,
  footer: Measurable?,
): MeasureResult {
  val loose = constraints.copy(minHeight = 0)
  val top = header.measure(loose)
  val bottom = footer?.measure(loose)
  val middle = content.measure(contentConstraints)
  val height = constraints.constrainHeight(maxOf(middle.height, top.height + (bottom?.height ?: 0)))
  return layout(constraints.constrainWidth(maxOf(top.width, middle.width, bottom?.width ?: 0)), height) {
    middle.place(0, 0)
    top.place(0, 0)
    bottom?.place(0, height - bottom.height)
  }
}
