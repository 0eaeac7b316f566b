package com.squareup.ui.market.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

/**
 * How a column of [MarketRowScaffold] takes its width: a fixed one keeps its intrinsic width, a
 * flexible and a truncatable one share what is left (see [measureNegotiableWidthColumns]).
 */
enum class ColumnType { Fixed, Flexible, Truncatable }

/** The column type of each part of a row. */
data class MarketRowLayoutConfig(
  val leadingAccessory: ColumnType = ColumnType.Fixed,
  val primaryContent: ColumnType = ColumnType.Flexible,
  val sideContent: ColumnType = ColumnType.Truncatable,
  val trailingAccessory: ColumnType = ColumnType.Fixed,
)

/** Which column of a row, counted from its start, a child of [MarketRowScaffold] is in. */
class RowData(val column: ColumnType, val columnIndex: Int) : ParentDataModifier {
  override fun Density.modifyParentData(parentData: Any?): Any = this@RowData

  companion object {
    fun leading(type: ColumnType) = RowData(type, 0)
    fun primary(type: ColumnType) = RowData(type, 1)
    fun secondary(type: ColumnType) = RowData(type, 1)
    fun side(type: ColumnType) = RowData(type, 2)
    fun sideSecondary(type: ColumnType) = RowData(type, 2)
    fun trailing(type: ColumnType) = RowData(type, 3)

    /** Under the primary and secondary content, in their column. */
    fun bottom() = primary(MarketRowLayoutConfig().primaryContent)
  }
}

/** A column of a row: its children one under the other. */
interface ColumnData {
  val columnType: ColumnType
  val maxIntrinsicWidth: Int
  val minIntrinsicWidth: Int
  val measuredWidth: Int
  val measuredHeight: Int

  fun measure(maxWidth: Int)

  fun place(scope: Placeable.PlacementScope, x: Int, y: Int)
}

class RowColumnData(
  override val columnType: ColumnType,
  val columnIndex: Int,
  private val measurables: List<Measurable>,
  private val verticalSpacing: Int,
  private val constraints: Constraints,
) : ColumnData {
  private var placeables: List<Placeable> = emptyList()

  override val maxIntrinsicWidth: Int
    get() = measurables.maxOf { it.maxIntrinsicWidth(constraints.maxHeight) }

  override val minIntrinsicWidth: Int
    get() = measurables.maxOf { it.minIntrinsicWidth(constraints.maxHeight) }

  override val measuredWidth: Int
    get() = placeables.maxOfOrNull { it.width } ?: 0

  override val measuredHeight: Int
    get() = placeables.sumOf { it.height } + verticalSpacing * (placeables.size - 1).coerceAtLeast(0)

  override fun measure(maxWidth: Int) {
    placeables = measurables.map { it.measure(Constraints(maxWidth = maxWidth, maxHeight = constraints.maxHeight)) }
  }

  override fun place(scope: Placeable.PlacementScope, x: Int, y: Int) = with(scope) {
    var top = y
    placeables.forEach {
      it.placeRelative(x, top)
      top += it.height + verticalSpacing
    }
  }
}
