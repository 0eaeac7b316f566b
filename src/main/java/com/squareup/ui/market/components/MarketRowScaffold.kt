/*
 * Lays out a Compose row from slot content, wrapped in MarketRowContainer for click and selection
 * handling. Each slot is emitted as a Box tagged with RowData parent data, and buildColumns groups
 * these children into columns by column type and index. The measure policy sizes the columns that
 * are neither flexible nor truncatable at their full intrinsic width first.
 * measureNegotiableWidthColumns then splits what is left between the flexible and truncatable
 * columns, and the columns are placed left to right with fixed gaps. The second MarketRowScaffold
 * overload maps its named slots onto the first, and the previews render common slot combinations.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.preview.PreviewMarketThemes
import com.squareup.ui.market.theme.marketStylesheet

/**
 * The base [MarketRow] layout.  Provides primary, secondary and side content sections,
 * optional clickability, and optional leading, trailing and bottom accessories.
 */
@Composable fun MarketRowScaffold(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    selected: Boolean? = null,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    secondaryContent: @Composable (BoxScope.() -> Unit)? = null,
    sideContent: @Composable (BoxScope.() -> Unit)? = null,
    secondarySideContent: @Composable (BoxScope.() -> Unit)? = null,
    leadingAccessory: MarketRow.LeadingAccessory? = null,
    trailingAccessory: MarketRow.TrailingAccessory? = null,
    bottomAccessory: MarketRow.BottomAccessory? = null,
    verticalAlignment: MarketRow.VerticalAlignment = MarketRow.VerticalAlignment.Center,
    layoutConfig: MarketRowLayoutConfig = MarketRowLayoutConfig(),
    style: MarketRowStyle = rowStyle(MarketContext.marketStylesheet()),
    primaryContent: @Composable BoxScope.() -> Unit
) {
  MarketRowContainer(
      modifier = modifier,
      onClick = onClick,
      selected = selected,
      enabled = enabled,
      interactionSource = interactionSource,
      style = style.rowBlockStyle
  ) {
    // Spacings are rounded to whole Compose pixels here, so all the measure arithmetic below works
    // in Int pixels.
    val verticalSpacing = roundToComposePx(style.rowBlockStyle.verticalMiddleSpacing)
    val verticalAccessorySpacing = roundToComposePx(style.rowBlockStyle.verticalAccessorySpacing)
    val horizontalSpacing = roundToComposePx(style.rowBlockStyle.horizontalSpacing)
    // Falls back to 0 if there is no line height set.
    val lineHeight =
      style.elementsStyle.titleTextStyle.lineHeight?.value?.let { roundToComposePx(it) } ?: 0

    // The policy is rebuilt only when one of these keys changes, so any new value it captures must
    // also be added to the keys, or the cached policy keeps the stale value.
    val measurePolicy = remember(
        verticalAccessorySpacing,
        verticalSpacing,
        horizontalSpacing,
        verticalAlignment,
        lineHeight
    ) {
      object : MeasurePolicy {
        override fun MeasureScope.measure(
          measurables: List<Measurable>,
          constraints: Constraints
        ): MeasureResult {
          // Flexible and truncatable columns get the middle spacing and every other column type
          // gets the accessory spacing, and each column receives its value when it is built.
          val columns = buildColumns(
              measurables,
              verticalSpacingForType = { columnType ->
                if (columnType == ColumnType.Flexible || columnType == ColumnType.Truncatable) {
                  verticalSpacing
                } else {
                  verticalAccessorySpacing
                }
              },
              constraints = constraints
          )
          // There is one gap between each adjacent pair of columns, so 3 columns at 16 px give 32.
          // With no columns, (0 - 1) would be -1, and the coercion keeps the total at 0.
          val totalSpacing = horizontalSpacing * (columns.size - 1).coerceAtLeast(0)
          // Columns that are neither flexible nor truncatable keep their intrinsic width.
          val fixedColumns = columns.filter {
            it.columnType != ColumnType.Flexible && it.columnType != ColumnType.Truncatable
          }
          // Fixed columns must be measured before negotiation, because their measured widths are
          // subtracted from the budget passed on the next line.
          fixedColumns.forEach { it.measure(maxWidth = it.maxIntrinsicWidth) }
          // For example, with maxWidth 300, three columns at 16 px spacing (32) and fixed widths
          // 40 and 24, the negotiable columns share 300 - 32 - 64 = 204. The value can go negative
          // when the fixed content alone is too wide.
          measureNegotiableWidthColumns(
              remainingNegotiableWidth = constraints.maxWidth - totalSpacing -
                  fixedColumns.sumOf { it.measuredWidth },
              columnData = columns
          )
          // Negotiated columns can overshoot the budget, for example when they are held at their
          // minimum widths, so the reported width is clamped into the incoming constraints.
          val width = (columns.sumOf { it.measuredWidth } + totalSpacing)
              .coerceIn(constraints.minWidth, constraints.maxWidth)
          // The height is never less than one title line height, so a row whose columns are all
          // shorter still takes at least that much space before the clamp.
          val height = maxOf(columns.maxOfOrNull { it.measuredHeight } ?: 0, lineHeight)
              .coerceIn(constraints.minHeight, constraints.maxHeight)
          // Columns are placed in index order. Each x is the sum of the earlier columns' widths
          // plus one spacing per earlier column.
          return layout(width, height) {
            var x = 0
            // Any alignment other than Center places the column at the top. With Center, a 20 px
            // column in a 48 px row sits at y = (48 - 20) / 2 = 14.
            columns.forEach { column ->
              val y = if (verticalAlignment == MarketRow.VerticalAlignment.Center) {
                (height - column.measuredHeight) / 2
              } else {
                0
              }
              column.place(this, x, y)
              x += column.measuredWidth + horizontalSpacing
            }
          }
        }
      }
    }
    // Every child emitted here must carry RowData, because buildColumns rejects any measurable
    // without a column type and index.
    Layout(
        measurePolicy = measurePolicy,
        content = {
          Box(
              Modifier.rowData(RowData.primary(layoutConfig.primaryContent)),
              contentAlignment = Alignment.TopStart
          ) {
            // The primary slot is the only one emitted unconditionally, so every row has at least
            // this child.
            primaryContent.invoke(this)
          }

          // The secondary content shares the primary content's column configuration.
          if (secondaryContent != null) {
            // Its alignment comes from the secondary text style, so it is centered vertically
            // whenever a text alignment is set, and otherwise sits at the top start.
            Box(
                Modifier.rowData(RowData.secondary(layoutConfig.primaryContent)),
                contentAlignment = alignmentFromTextStyle(style.elementsStyle.secondaryTextStyle.textAlign)
            ) {
              secondaryContent.invoke(this)
            }
          }

          if (sideContent != null) {
            // This slot only fills the box, and the space it gets comes from the side column's
            // negotiation.
            Box(
                Modifier.rowData(RowData.side(layoutConfig.sideContent)),
                contentAlignment = Alignment.TopStart
            ) {
              sideContent.invoke(this)
            }
          }

          if (secondarySideContent != null) {
            // Like the secondary slot, it is tagged from the same layout config as its companion
            // slot, here sideContent.
            Box(
                Modifier.rowData(RowData.sideSecondary(layoutConfig.sideContent)),
                contentAlignment = Alignment.TopStart
            ) {
              secondarySideContent.invoke(this)
            }
          }

          if (leadingAccessory != null) {
            Box(
                Modifier.rowData(RowData.leading(layoutConfig.leadingAccessory)),
                contentAlignment = Alignment.TopStart
            ) {
              // The row's own interactionSource instance is passed down, so the row and the
              // accessory share one interaction source.
              leadingAccessory.Accessory(onClick = onClick, enabled, interactionSource, style)
            }
          }

          if (trailingAccessory != null) {
            Box(
                Modifier.rowData(RowData.trailing(layoutConfig.trailingAccessory)),
                contentAlignment = Alignment.TopStart
            ) {
              // The trailing accessory receives the same click handler, enabled flag, interaction
              // source and style as the leading one.
              trailingAccessory.Accessory(onClick = onClick, enabled, interactionSource, style)
            }
          }

          if (bottomAccessory != null) {
            // RowData.bottom() takes no layout config, unlike the other slots, and the accessory
            // receives only the style.
            Box(
              Modifier.rowData(RowData.bottom()),
              contentAlignment = Alignment.TopStart
            ) {
              bottomAccessory.Accessory(style)
            }
          }
        })
  }
}

/**
 * The scaffold with its slots named for where they sit: [mainContent] (also [mainTextBlock],
 * [main], or [bottomRowContent] alone) first, with [bottomRowContent] under it; [sideContent]
 * ([supportingElements], [sideTop], [sideAfter]) beside it, [sideBottom] under that; leading and
 * trailing content as custom accessories.
 */
@Composable fun MarketRowScaffold(
  onClick: (() -> Unit)? = null,
  leadingContent: (@Composable () -> Unit)? = null,
  sideContent: (@Composable BoxScope.() -> Unit)? = null,
  trailingContent: (@Composable () -> Unit)? = null,
  supportingElements: (@Composable BoxScope.() -> Unit)? = null,
  sideBefore: (@Composable BoxScope.() -> Unit)? = null,
  sideTop: (@Composable BoxScope.() -> Unit)? = null,
  sideAfter: (@Composable BoxScope.() -> Unit)? = null,
  sideBottom: (@Composable BoxScope.() -> Unit)? = null,
  leadingAccessory: MarketRow.LeadingAccessory? = null,
  trailingAccessory: MarketRow.TrailingAccessory? = null,
  bottomAccessory: MarketRow.BottomAccessory? = null,
  mainContent: (@Composable BoxScope.() -> Unit)? = null,
  mainTextBlock: (@Composable BoxScope.() -> Unit)? = null,
  main: (@Composable BoxScope.() -> Unit)? = null,
  bottomRowContent: (@Composable BoxScope.() -> Unit)? = null,
) {
  // The first non-null of mainContent, mainTextBlock and main becomes the primary content.
  val primary = mainContent ?: mainTextBlock ?: main
  // Wrapping sideBefore in a Box turns its BoxScope lambda into a plain composable, so it can
  // serve as a custom leading accessory. It is used only when leadingAccessory and leadingContent
  // are both null.
  val before = sideBefore?.let { content -> @Composable { Box(content = content) } }
  // bottomRowContent goes under the primary content only when some primary exists, and otherwise
  // it becomes the primary content itself. With sideTop and sideAfter set and the other side slots
  // null, sideTop becomes the side content and sideAfter goes beneath it. With sideAfter alone,
  // sideAfter is the side content and nothing sits beneath.
  MarketRowScaffold(
    onClick = onClick,
    secondaryContent = bottomRowContent.takeIf { primary != null },
    sideContent = sideContent ?: supportingElements ?: sideTop ?: sideAfter,
    secondarySideContent = sideBottom ?: sideAfter.takeIf { sideTop != null },
    leadingAccessory = leadingAccessory ?: (leadingContent ?: before)?.let { MarketRow.LeadingAccessory.Custom(it) },
    trailingAccessory = trailingAccessory ?: trailingContent?.let { MarketRow.TrailingAccessory.Custom(it) },
    bottomAccessory = bottomAccessory,
    primaryContent = primary ?: bottomRowContent ?: {},
  )
}

/**
 * Renders the correct column [Alignment] given the [MarketTextAlignment] configuration.
 */
@Composable private fun alignmentFromTextStyle(alignment: MarketTextAlignment?): Alignment {
  // Start and End already follow the layout direction, so they map straight to CenterStart and
  // CenterEnd.
  return when (alignment) {
    MarketTextAlignment.Start -> Alignment.CenterStart
    MarketTextAlignment.End -> Alignment.CenterEnd
    // Left and Right are absolute, so they are resolved against the current layout direction. In a
    // right-to-left layout, Left becomes CenterEnd.
    MarketTextAlignment.Left -> when (LocalLayoutDirection.current) {
      LayoutDirection.Ltr -> Alignment.CenterStart
      else -> Alignment.CenterEnd
    }
    MarketTextAlignment.Right -> when (LocalLayoutDirection.current) {
      LayoutDirection.Ltr -> Alignment.CenterEnd
      else -> Alignment.CenterStart
    }
    MarketTextAlignment.Center -> Alignment.Center
    // Without a text alignment the content sits at the top start.
    null -> Alignment.TopStart
  }
}

/**
 * Aggregates a list of [Measurable]s into [ColumnData] instances, one per column type and index.
 */
private fun buildColumns(
  measurables: List<Measurable>,
  verticalSpacingForType: (ColumnType) -> Int,
  constraints: Constraints
): List<ColumnData> {
  // Measurables with the same column type and index form one column, and the columns are ordered
  // by index: leading accessory, primary, side, trailing accessory.
  return measurables
      .groupBy { it.rowData?.column to it.rowData?.columnIndex }
      .map { entry ->
        val (columnType, columnIndex) = entry.key
        // A child without RowData yields null in both key parts, so this throws
        // IllegalArgumentException with the shared message.
        requireNotNull(columnType) { REQUIRED_COL_TYPE }
        // A missing index reports the same message as a missing type.
        requireNotNull(columnIndex) { REQUIRED_COL_TYPE }
        // All measurables sharing a key, such as the primary and secondary boxes when they share a
        // type and index, become one column.
        RowColumnData(
            columnType = columnType,
            columnIndex = columnIndex,
            measurables = entry.value,
            verticalSpacing = verticalSpacingForType(columnType),
            constraints = constraints)
      }
      .sortedBy { it.columnIndex }
}

/**
 * One message serves both the type check and the index check in buildColumns.
 */
private const val REQUIRED_COL_TYPE =
  "Row data column type is required for all scaffold measurables"

/**
 * Inner weighting logic that takes the list of flexible and truncatable columns and decides how much
 * width each one is measured with.
 */
fun measureNegotiableWidthColumns(
  remainingNegotiableWidth: Int,
  columnData: List<ColumnData>
) {
  // This running budget shrinks as each column is measured. Later columns in index order see only
  // what earlier ones left.
  var remainingWidthLambda = remainingNegotiableWidth
  val flexibleColumns = columnData.filter { it.columnType == ColumnType.Flexible }
  val truncatableColumns = columnData.filter { it.columnType == ColumnType.Truncatable }

  // If there are no truncatable columns, then the flexible columns share all the width.
  if (truncatableColumns.isEmpty()) {
    // Each flexible column is offered everything still left, so the first one can take it all.
    // With a budget of 200, a first column measuring 150 leaves 50 for the next.
    flexibleColumns.forEach { column ->
      column.measure(maxWidth = remainingWidthLambda.coerceAtLeast(0))
      remainingWidthLambda -= column.measuredWidth
    }
    return
  }

  // The truncatable columns' full widths together set the width reserved for them.
  val truncatableWidth = truncatableColumns.sumOf { it.maxIntrinsicWidth }
  // The total width the flexible columns would like at their maximum intrinsic width.
  val totalFlexibleWidth = flexibleColumns.sumOf { it.maxIntrinsicWidth }

  // If everything fits, measure the flexible columns and give the truncatable ones their full width.
  if (totalFlexibleWidth + truncatableWidth <= remainingWidthLambda) {
    // For example, with a budget of 300, truncatable widths of 80 and a flexible maximum of 120,
    // the flexible column is offered 220 and measures 120, and the truncatable columns keep 80.
    flexibleColumns.forEach { flexibleColumn ->
      flexibleColumn.measure(maxWidth = remainingWidthLambda - truncatableWidth)
      remainingWidthLambda -= flexibleColumn.measuredWidth
    }
    truncatableColumns.forEach { it.measure(maxWidth = it.maxIntrinsicWidth) }
  } else {
    // Otherwise, we start prioritizing columns.
    val remainingFlexibleWidth = remainingWidthLambda - truncatableWidth
    // This check is strict, so if the remainder exactly equals the flexible minimum total, the
    // next branch runs instead. The truncatable columns still keep their full widths here.
    if (remainingFlexibleWidth > flexibleColumns.sumOf { it.minIntrinsicWidth }) {
      // If the flexible columns can fit, we'll use as much as we can.
      var availableWidth = remainingFlexibleWidth
      // For example, with a budget of 200, truncatable widths of 80 and a flexible maximum of 150
      // (230 > 200) but a minimum of 60, the flexible columns share 120 and the truncatable
      // columns keep 80.
      flexibleColumns.forEach { it ->
        it.measure(maxWidth = availableWidth.coerceAtLeast(0))
        availableWidth -= it.measuredWidth
      }
      truncatableColumns.forEach { it.measure(maxWidth = it.maxIntrinsicWidth) }
    } else {
      // Otherwise, try giving the flexible columns their full width and truncating the rest.
      val available = remainingWidthLambda - totalFlexibleWidth
      // For example, with a budget of 200, truncatable widths of 150 and a flexible maximum of 90
      // with a minimum of 70, the check gives 50, which is not above 70. That leaves 110 here,
      // which is above the truncatable minimum of 40, so the flexible columns get 90 and the
      // truncatable columns share 110.
      if (available > truncatableColumns.sumOf { it.minIntrinsicWidth }) {
        // The flexible columns use their entire intrinsic width.
        flexibleColumns.forEach { it.measure(maxWidth = it.maxIntrinsicWidth) }
        // And the truncatable columns use as much of the remaining width as they can.
        var availableWidth = available
        truncatableColumns.forEach {
          // Truncatable columns are offered the remainder in order, never a negative width.
          it.measure(maxWidth = availableWidth.coerceAtLeast(0))
          availableWidth -= it.measuredWidth
        }
      } else {
        // If neither fits, the truncatable columns are reduced to their minimum width.
        truncatableColumns.forEach { it ->
          it.measure(maxWidth = it.minIntrinsicWidth)
          // The minimum widths are subtracted even when they exceed the budget, so the flexible
          // columns can be left with 0.
          remainingWidthLambda -= it.measuredWidth
        }
        // And the flexible columns use whatever remains.
        flexibleColumns.forEach { it ->
          it.measure(maxWidth = remainingWidthLambda.coerceAtLeast(0))
          // The row's width clamp in the measure policy limits what is reported when these widths
          // overflow.
          remainingWidthLambda -= it.measuredWidth
        }
      }
    }
  }
}

/**
 * Reading and writing of row data
 */
internal val Measurable.rowData: RowData?
  get() = parentData as? RowData

/**
 * Because RowData is chained with then, it becomes parent data that Measurable.rowData reads back
 * during measurement.
 */
private fun Modifier.rowData(data: RowData) = this.then(data)

/**
 * Previews
 */
@Preview @Composable
fun MarketRowScaffoldPrimaryPreview() = PreviewMarketThemes {
  // These previews share the same container style modifier and vary only the slots that are
  // filled.
  MarketRowScaffold(
      onClick = {},
      modifier = Modifier.layoutContainerStyle(standardMinWidth = false)) {
    PriceText(PreviewString)
  }
}

@Preview @Composable
fun MarketRowScaffoldPrimarySecondaryPreview() = PreviewMarketThemes {
  MarketRowScaffold(
      onClick = {},
      secondaryContent = { SecondaryTextLabel("SecondaryText") },
      modifier = Modifier.layoutContainerStyle(standardMinWidth = false)) {
    PriceText(PreviewString)
  }
}

@Preview @Composable
fun MarketRowScaffoldPrimarySecondarySidePreview() = PreviewMarketThemes {
  MarketRowScaffold(
      onClick = {},
      secondaryContent = { SecondaryTextLabel(PreviewString) },
      sideContent = { PriceText(PreviewString) },
      modifier = Modifier.layoutContainerStyle(standardMinWidth = false)) {
    PriceText(PreviewString)
  }
}

@Preview @Composable
fun MarketRowScaffoldNoSecondaryPreview() = PreviewMarketThemes {
  MarketRowScaffold(
      onClick = {},
      sideContent = { PriceText(PreviewString) },
      modifier = Modifier.layoutContainerStyle(standardMinWidth = false)) {
    PriceText(PreviewString)
  }
}

@Preview @Composable
fun MarketRowScaffoldSideSecondaryPreview() = PreviewMarketThemes {
  MarketRowScaffold(
      onClick = {},
      sideContent = {
        Column {
          // Two right-aligned lines stacked in one side box test a multi-line side column.
          PriceText(text = PreviewString, textAlign = TextAlign.Right)
          PriceText(text = PreviewString, textAlign = TextAlign.Right)
        }
      },
      secondarySideContent = { SecondaryTextLabel(text = PreviewString, textAlign = TextAlign.Right) },
      modifier = Modifier.layoutContainerStyle(standardMinWidth = false)) {
    PriceText(PreviewString)
  }
}

@Preview @Composable
fun MarketRowScaffoldAllTextPreview() = PreviewMarketThemes {
  MarketRowScaffold(
      onClick = {},
      secondaryContent = { SecondaryTextLabel(PreviewString) },
      sideContent = { PriceText(PreviewString) },
      secondarySideContent = { SecondaryTextLabel(PreviewString) },
      modifier = Modifier.layoutContainerStyle(standardMinWidth = false)) {
    PriceText(PreviewString)
  }
}

@Preview @Composable
fun MarketRowScaffoldLongPrimaryAndSideContentPreview() = PreviewMarketThemes {
  // Long secondary and side text pushes the width negotiation past the case where everything fits.
  MarketRowScaffold(
      onClick = {},
      secondaryContent = { SecondaryTextLabel(PreviewStringLong) },
      sideContent = { PriceText(PreviewStringLong) },
      modifier = Modifier.layoutContainerStyle(standardMinWidth = false)) {
    PriceText(PreviewString)
  }
}

@Preview @Composable
fun MarketRowScaffoldLongPrimaryShortSideContentPreview() = PreviewMarketThemes {
  // No onClick is passed, so this preview shows the row with onClick left null.
  MarketRowScaffold(
      secondaryContent = { SecondaryTextLabel(PreviewStringLong) },
      sideContent = { PriceText(PreviewString) },
      modifier = Modifier.layoutContainerStyle(standardMinWidth = false)) {
    PriceText(PreviewString)
  }
}

@Preview @Composable
fun MarketRowScaffoldShortPrimaryLongSideContentPreview() = PreviewMarketThemes {
  MarketRowScaffold(
      secondaryContent = { SecondaryTextLabel(PreviewString) },
      sideContent = { PriceText(PreviewStringLong) },
      modifier = Modifier.layoutContainerStyle(standardMinWidth = false)) {
    PriceText(PreviewString)
  }
}

@Preview @Composable
fun MarketRowScaffoldMediumTextsPreview() = PreviewMarketThemes {
  // This is the only preview with the default Modifier instead of the container style modifier.
  MarketRowScaffold(
    secondaryContent = { SecondaryTextLabel(PreviewStringMedium) },
    sideContent = { PriceText(PreviewStringMedium) }) {
    PriceText(PreviewString)
  }
}

@Preview @Composable fun MarketRowScaffoldLeadingAccessoryPreview() = PreviewMarketThemes {
  MarketRowScaffold(
      secondaryContent = { SecondaryTextLabel(PreviewString) },
      leadingAccessory = MarketRow.LeadingAccessory.Toggle(),
      modifier = Modifier.layoutContainerStyle(standardMinWidth = false)) {
    PriceText(PreviewString)
  }
}

@Preview @Composable fun MarketRowScaffoldTrailingAccessoryPreview() = PreviewMarketThemes {
  MarketRowScaffold(
      secondaryContent = { SecondaryTextLabel(PreviewString) },
      trailingAccessory = MarketRow.TrailingAccessory.Checkmark(),
      modifier = Modifier.layoutContainerStyle(standardMinWidth = false)) {
    PriceText(PreviewString)
  }
}

@Preview @Composable fun MarketRowScaffoldBottomAccessoryPreview() = PreviewMarketThemes {
  MarketRowScaffold(
      secondaryContent = { SecondaryTextLabel(PreviewString) },
      bottomAccessory = MarketRow.BottomAccessory.ChildrenBelow(
          horizontalAlignment = Alignment.CenterHorizontally
      ) {
        // The width-limited box with two lines shows wrapped text inside the bottom accessory.
        Box(Modifier.rowWidth(maxWidth = 100.sdp)) { PriceText(PreviewString, maxLines = 2) }
        PriceText(PreviewString)
      },
      modifier = Modifier.layoutContainerStyle(standardMinWidth = false)) {
    PriceText(PreviewString)
  }
}

@Preview @Composable fun MarketRowScaffoldLeadingAndTrailingAccessoryPreview() = PreviewMarketThemes {
  // Both side accessories together add one fixed column on each side of the primary content.
  MarketRowScaffold(
      secondaryContent = { SecondaryTextLabel(PreviewString) },
      leadingAccessory = MarketRow.LeadingAccessory.Toggle(),
      trailingAccessory = MarketRow.TrailingAccessory.Checkmark(),
      modifier = Modifier.layoutContainerStyle(standardMinWidth = false)) {
    PriceText(PreviewString)
  }
}
