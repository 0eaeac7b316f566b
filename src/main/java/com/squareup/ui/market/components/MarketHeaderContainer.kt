/*
 * Builds Compose screens that stack a navigation header, scrolling content and an optional bottom
 * accessory, with the header switching to a collapsed look as content scrolls. The lazy-list
 * overloads put the large header text in as the list's first item, and the private overload
 * derives a collapse flag from that list's position. The column overload reads a ScrollState,
 * compared with an estimated height of the large header text, to get "at top" and "large header
 * visible" flags. The deprecated overload shrinks its header through a nested-scroll connection
 * and a saveable header scroll state. Every layout emits the header first, the content second and
 * the accessory third, and each measure policy relies on that order.
 */
package com.squareup.ui.market.components

import android.content.res.Resources
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import com.squareup.ui.market.components.HeaderContainer.Accessory
import com.squareup.ui.market.components.HeaderContainer.Bottom
import com.squareup.ui.market.components.HeaderContainer.HeaderData
import com.squareup.ui.market.components.HeaderContainer.Top
import com.squareup.ui.market.components.core.MarketHeaderId
import com.squareup.ui.market.core.components.properties.ScreenContent
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketHeaderContainerStyle
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.input.MarketHeaderContainerNestedScrollConnection
import com.squareup.ui.market.input.MarketHeaderScrollStateImpl
import com.squareup.ui.market.layout.measureScrimHeaderAndFooter
import com.squareup.ui.market.layout.measureStickyHeaderAndFooter
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.PreviewMarketThemes
import com.squareup.ui.market.theme.marketStylesheet
import kotlin.math.roundToInt

/**
 * A container for a list of items, headed by a header containing a title and other
 * optional content. Only the list is scrollable.
 *
 * @param headerData Data class defining the content to show in the header.
 * @param modifier The [Modifier] for the container.
 * @param bottomAccessory Optional content to be displayed at the bottom of the container, below
 * the list.
 * @param style A [MarketHeaderContainerStyle] specifying the layout, dimensions and
 * data types used to render this component.
 * @param listContent The list content of the screen.
 */
@Composable
fun MarketHeaderContainer(
  headerData: HeaderData,
  modifier: Modifier = Modifier,
  headerAccessory: Top? = null,
  bottomAccessory: Bottom? = null,
  style: MarketHeaderContainerStyle = MarketContext.marketStylesheet().headerContainerStyle(),
  lazyListState: LazyListState = rememberLazyListState(),
  listContent: MarketContainerListScope.() -> Unit
) {
  // Lazy-list overload: the screen content receives the collapse flag, and the list is rebuilt
  // around the same lazyListState that drives collapsing. The large part of the header is the
  // list's first item, so it scrolls away with the rows.
  MarketHeaderContainer(
    headerData = headerData,
    modifier = modifier,
    headerAccessory = headerAccessory,
    bottomAccessory = bottomAccessory,
    style = style,
    lazyListState = lazyListState,
    screenContent = { showCollapsed ->
      MarketScreenContent(
        lazyListState = lazyListState,
        style = style.contentStyle,
        content = remember<MarketContainerListScope.() -> Unit>(
          headerAccessory,
          headerData,
          style,
          showCollapsed,
          listContent
        ) {
          {
            // The large title block is the list's item 0, so it scrolls away with the rows. When
            // firstVisibleItemIndex is not 0, it is fully gone. Its heading flag, hasBottomTitle
            // && !showCollapsed, is the exact complement of the scaffold's flag in the private
            // overload, so exactly one of the two carries the heading role at any time.
            unconstrainedItem {
              MarketHeaderBottomContent(
                headerData.hasBottomTitle,
                headerData.longTitle,
                headerData.titleAccessory,
                headerData.eyebrow,
                headerData.paragraph,
                headerData.maxLines,
                headerData.overflow,
                headerData.hasBottomTitle && !showCollapsed,
                style.headerStyle,
                Modifier
                  .padding(style.padding.toComposePaddingValues())
                  .headingIf { headerData.hasBottomTitle && !showCollapsed },
              )
            }
            // The caller's items come after the header item, so each of their lazyListState
            // indices is one higher than their position in listContent.
            listContent()
          }
        },
      )
    },
  )
}

/** As above, with the header's data as [data] and the list as [panelContent]. */
@Composable
fun MarketHeaderContainer(
  data: HeaderData,
  modifier: Modifier = Modifier,
  style: MarketHeaderContainerStyle = MarketContext.marketStylesheet().headerContainerStyle(),
  panelContent: MarketContainerListScope.() -> Unit,
) = MarketHeaderContainer(headerData = data, modifier = modifier, style = style, listContent = panelContent)

/**
 * Composes the header scaffold, the screen content and the bottom accessory, in that order, under
 * one Layout. It computes the collapsed flag once and hands it both to the scaffold and to
 * screenContent, so the top bar and the large title switch together.
 */
@Composable private fun MarketHeaderContainer(
  headerData: HeaderData,
  modifier: Modifier,
  headerAccessory: Top?,
  bottomAccessory: Bottom?,
  style: MarketHeaderContainerStyle,
  lazyListState: LazyListState,
  screenContent: @Composable (showCollapsedHeader: Boolean) -> Unit,
) {
  // fillMaxWidth is chained after the caller's modifier, so the container always asks for the full
  // available width.
  val headerModifier = modifier.fillMaxWidth()

  // Measures the header, the screen content and the optional bottom accessory. The content may
  // shrink below the incoming minimum height; a header accessory switches to the scrim layout.
  val headerPolicy = remember(headerAccessory) {
    // Remembered per headerAccessory, because only its null-ness chooses the scrim or the sticky
    // arrangement. measurables[0] is the header scaffold and [1] is the screen content. [2] exists
    // only when the bottom accessory emits a layout, which is why getOrNull is used. The copy with
    // minHeight 0 lets the content measure shorter than the container's minimum.
    MeasurePolicy { measurables, constraints ->
      if (headerAccessory != null) {
        // A non-null header accessory selects the scrim arrangement. The same three children are
        // passed in as to the sticky case.
        measureScrimHeaderAndFooter(
          constraints,
          constraints.copy(minHeight = 0),
          measurables[0],
          measurables[1],
          measurables.getOrNull(2),
        )
      } else {
        // Without a header accessory, the header, content and footer use the sticky arrangement.
        measureStickyHeaderAndFooter(
          constraints,
          constraints.copy(minHeight = 0),
          measurables[0],
          measurables[1],
          measurables.getOrNull(2),
        )
      }
    }
  }

  Layout(
    modifier = headerModifier,
    content = {
      val density = LocalDensity.current
      val context = LocalContext.current
      val resources = context.resources
      val minSmallHeaderHeight = remember(style, density) {
        // Pixel threshold that the first item's scroll offset must pass before the header counts
        // as collapsed. It is the sum of the header's top padding, the primary button's minimum
        // height and the text nav button's vertical space.
        approximateMinSmallHeaderHeight(
          style = style.headerStyle,
          density = density,
          resources = resources,
        )
      }
      val shouldShowCollapsedHeader = remember(lazyListState, minSmallHeaderHeight) {
        // derivedStateOf makes readers recompose only when the Boolean flips, not on every
        // scrolled pixel. With a threshold of 100 px: index 0 at offset 80 gives false, index 0 at
        // offset 120 gives true, and index 1 at any offset gives true.
        derivedStateOf {
          // Once item 0 is fully gone the header stays collapsed, whatever the offset within the
          // current first item.
          lazyListState.firstVisibleItemIndex != 0 ||
            lazyListState.firstVisibleItemScrollOffset > minSmallHeaderHeight
        }
      }

      // Bar under the header that is visible/hidden on scroll.
      val collapsedDividerColor = style.headerStyle.dividerColor.toComposeColor()
      val dividerVisibility by animateFloatAsState(
        targetValue = if (shouldShowCollapsedHeader.value) collapsedDividerColor.alpha else 0f,
        animationSpec = tween(style.headerStyle.topTextFadeDuration.toInt())
      )
      val dividerHeight = style.headerStyle.dividerHeight.toComposeDp()

      val collapsedBackgroundColor = style.headerStyle.backgroundColor.toComposeColor()
      val backgroundVisibility by animateFloatAsState(
        targetValue =
          if (shouldShowCollapsedHeader.value) collapsedBackgroundColor.alpha else 0f,
        animationSpec = tween(style.headerStyle.topTextFadeDuration.toInt())
      )

      MarketNavigationHeaderScaffold(
        headerData.titleLayoutMode,
        headerData.leadingAccessory(),
        headerData.title,
        headerData.titleAccessory,
        headerData.eyebrow,
        headerData.maxLines,
        headerData.overflow,
        headerData.trailingAccessory,
        style.headerStyle,
        headerData.hasBottomTitle,
        shouldShowCollapsedHeader.value,
        Modifier
          .drawBehind {
            // This drawBehind comes before padding, so it fills the whole header including its
            // padding. The alpha animates from 0 up to the style color's own alpha, so a
            // half-transparent style color never becomes fully opaque.
            drawRect(
              color = collapsedBackgroundColor.copy(alpha = backgroundVisibility),
              size = size
            )
          }
          .padding(style.padding.toComposePaddingValues())
          .headingIf { !headerData.hasBottomTitle || shouldShowCollapsedHeader.value }
          .drawBehind {
            // This drawBehind comes after padding, so it draws inside the padded area. The
            // divider's top edge sits one divider height above that area's bottom. For example,
            // with a 56 px inner height and a 1 dp divider at density 2, it spans y 54 to 56.
            drawRect(
              color = collapsedDividerColor.copy(alpha = dividerVisibility),
              topLeft = Offset(0f, size.height - dividerHeight.toPx()),
              size = Size(size.width, dividerHeight.toPx())
            )
          },
      )
      screenContent(shouldShowCollapsedHeader.value)
      bottomAccessory?.content?.invoke()
    },
    measurePolicy = headerPolicy,
  )
}

/**
 * Column overload: the large header text and the caller's content share one vertically scrolling
 * column under the header. The header's collapsed state follows the column's scroll position in
 * pixels.
 */
@Composable
fun MarketHeaderContainer(
  headerData: HeaderData,
  modifier: Modifier = Modifier,
  accessory: Accessory? = null,
  contentVerticalArrangement: Arrangement.Vertical = Arrangement.Top,
  contentHorizontalAlignment: Alignment.Horizontal = Alignment.Start,
  style: MarketHeaderContainerStyle = MarketContext.marketStylesheet().headerContainerStyle(),
  content: @Composable ColumnScope.() -> Unit
) {
  // Density and resources are needed to turn style dimensions into pixels for the large-header
  // height estimate.
  val density = LocalDensity.current
  val context = LocalContext.current
  val resources = context.resources
  // Recomputed whenever headerData, style or density changes.
  val minLargeHeaderHeight = remember(headerData, style, density, resources) {
    // Scroll distance, in pixels, after which the large header text counts as scrolled out of
    // view.
    approximateMinLargeHeaderHeight(
      headerData = headerData,
      style = style.headerStyle,
      density = density,
      resources = resources
    )
  }

  // The children are emitted as header, content, then accessory. This order must match the
  // measurables indices in the measure policy below.
  Layout(
    modifier = modifier,
    content = {
      val scrollState = rememberScrollState()
      val scrollPositionData = remember(scrollState, minLargeHeaderHeight) {
        // first is true only at scroll value 0, and drives the divider. second is true while the
        // scroll is below the large-header height, and drives the title switch. With a threshold
        // of 120 px: scroll 0 gives (true, true), 60 gives (false, true), and 150 gives (false,
        // false).
        derivedStateOf {
          Pair(
            scrollState.value == 0,
            scrollState.value < minLargeHeaderHeight
          )
        }
      }

      MarketNavigationHeaderScaffold(
        headerData.titleLayoutMode,
        headerData.leadingAccessory(),
        headerData.title,
        headerData.titleAccessory,
        headerData.eyebrow,
        headerData.maxLines,
        headerData.overflow,
        headerData.trailingAccessory,
        style.headerStyle,
        headerData.hasBottomTitle,
        !canSeeLargeHeader(scrollPositionData.value),
        Modifier
          .padding(style.padding.toComposePaddingValues())
          .headingIf {
            // Complement of the bottom content's heading condition, so only one heading is marked
            // at a time.
            !headerData.hasBottomTitle || !canSeeLargeHeader(scrollPositionData.value)
          },
      )

      // Bar under the header that is visible/hidden on scroll.
      val dividerColor = style.headerStyle.dividerColor.toComposeColor()
      val dividerVisibility by animateFloatAsState(
        targetValue = if (isAtTop(scrollPositionData.value)) 0f else dividerColor.alpha,
        animationSpec = tween(style.headerStyle.topTextFadeDuration.toInt())
      )
      val dividerHeight = style.headerStyle.dividerHeight.toComposeDp()
      MarketScreenContent(
        modifier = Modifier
          .drawBehind {
            // This drawBehind comes before padding, so the divider spans the content's full width
            // at its top edge. padding(top = dividerHeight) reserves that strip, so the content
            // never draws under the divider.
            drawRect(
              color = dividerColor.copy(alpha = dividerVisibility),
              topLeft = Offset.Zero,
              size = Size(size.width, dividerHeight.toPx())
            )
          }
          .padding(top = dividerHeight),
        verticalArrangement = contentVerticalArrangement,
        horizontalAlignment = contentHorizontalAlignment,
        scrollState = scrollState,
        style = style.contentStyle,
      ) {
        // The large title block is the first child of the scrolling column, so scrolling past its
        // estimated height flips canSeeLargeHeader to false.
        MarketHeaderBottomContent(
          headerData.hasBottomTitle,
          headerData.longTitle,
          headerData.titleAccessory,
          headerData.eyebrow,
          headerData.paragraph,
          headerData.maxLines,
          headerData.overflow,
          headerData.hasBottomTitle && canSeeLargeHeader(scrollPositionData.value),
          style.headerStyle,
          Modifier.headingIf {
            headerData.hasBottomTitle && canSeeLargeHeader(scrollPositionData.value)
          },
        )
        // The caller's content follows the large title inside the same scroll, using the given
        // arrangement and alignment.
        content()
      }

      // Display bottom behavior container
      accessory?.content?.invoke()
    },
    measurePolicy = { measurables, constraints ->
      measureStickyHeaderAndFooter(
        constraints,
        constraints.copy(minHeight = 0),
        measurables[0],
        measurables[1],
        measurables.getOrNull(2),
      )
    },
  )
}

/**
 * Reads the "scroll value is 0" half of the pair built in the column overload.
 */
private fun isAtTop(scrollData: Pair<Boolean, Boolean>) = scrollData.first
/**
 * Reads the "scrolled less than the large-header height" half of the same pair.
 */
internal fun canSeeLargeHeader(scrollData: Pair<Boolean, Boolean>) = scrollData.second

/**
 * If [isHeading] returns true, mark the receiving [Modifier] as a [semantics] heading section
 * and tag it with [MarketHeaderId].
 */
internal fun Modifier.headingIf(isHeading: () -> Boolean): Modifier =
  this.semantics(mergeDescendants = true) {
    // mergeDescendants = true merges the children's semantics into this node. isHeading is invoked
    // both here and for the marketId tag, so callers pass lambdas that read the same state.
    if (isHeading()) {
      heading()
    }
  }.then(
    if (isHeading()) Modifier.marketId(MarketHeaderId) else Modifier
  )

/**
 * @return approximate minimum height of the collapsed header: top padding, primary button
 * height and the vertical space of the text nav button.
 */
private fun approximateMinSmallHeaderHeight(
  style: MarketHeaderStyle,
  density: Density,
  resources: Resources
) =
  style.layout.topPadding.toComposePx(density, resources) +
    style.buttonGroupStyle.primaryButton.layoutStyle.minHeight.toComposePx(density, resources) +
    style.layout.textNavButtonVerticalSpace.toComposePx(density, resources)

/**
 * @return approximate minimum height of the large header text: title (when shown at the
 * bottom), eyebrow (with a bottom title) and paragraph (optional).
 */
private fun approximateMinLargeHeaderHeight(
  headerData: HeaderData,
  style: MarketHeaderStyle,
  density: Density,
  resources: Resources
): Float {
  // The title line counts only when the title sits in the large bottom block. A style without a
  // lineHeight adds 0.
  val titleHeight =
    if (headerData.hasBottomTitle) {
      style.textStyle.lineHeight?.value?.toComposePx(density, resources) ?: 0f
    } else {
      0f
    }
  // The eyebrow adds a line only when it is present and shown with a bottom title.
  val eyebrowHeight =
    if (headerData.hasBottomTitle && headerData.eyebrow != null) {
      style.subTextStyle.lineHeight?.value?.toComposePx(density, resources) ?: 0f
    } else {
      0f
    }

  // Sum of the line heights present. For example, a 32 px title, no eyebrow and a 24 px paragraph
  // give 56 px. If none are present, the result is 0, so only a scroll value of 0 leaves the large
  // header visible.
  return titleHeight + eyebrowHeight +
    if (headerData.paragraph != null) {
      style.paragraphTextStyle.lineHeight?.value?.toComposePx(density, resources) ?: 0f
    } else {
      0f
    }
}

@Deprecated(
  message = "Use an overload accepting a `HeaderData` instead.",
)
/**
 * Older API taking free-form header and scrollable slots. The header box shrinks as the content
 * scrolls instead of swapping title layouts.
 */
@Composable fun MarketHeaderContainer(
  headerContent: @Composable () -> Unit,
  scrollableContent: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  accessory: Accessory? = null,
  style: MarketHeaderStyle = headerStyle(MarketContext.marketStylesheet())
) {
  // rememberSaveable with the custom saver keeps the header's collapse amount across configuration
  // changes and process recreation.
  val headerState = rememberSaveable(saver = MarketHeaderScrollStateImpl.HeaderStateSaver) {
    MarketHeaderScrollStateImpl()
  }
  val flingBehavior = ScrollableDefaults.flingBehavior()
  // Remembered without keys, so the connection keeps the header state and fling behavior from the
  // first composition.
  val nestedScrollConnection = remember {
    MarketHeaderContainerNestedScrollConnection(headerState, flingBehavior)
  }
  // The divider fades in from 0 to the style color's own alpha once headerState is no longer at
  // the top.
  val dividerColor = style.dividerColor.toComposeColor()
  val dividerVisibility by animateFloatAsState(
    targetValue = if (headerState.isAtTop) 0f else dividerColor.alpha,
    animationSpec = tween(style.topTextFadeDuration.toInt())
  )
  val visibleDividerColor = dividerColor.copy(alpha = dividerVisibility)
  // The divider height is rounded to whole pixels, because it is used as a line stroke width.
  val dividerHeight = style.dividerHeight.roundToComposePx()
  Layout(
    modifier = modifier
      .fillMaxWidth()
      .nestedScroll(nestedScrollConnection),
    content = {
      Box(modifier = Modifier
        .scrollable(
          orientation = Orientation.Vertical,
          state = headerState,
        )
        .clipToBounds()
        .layout { measurable, constraints ->
          // The header is as high as headerState, between 0 and its full height, and its bottom
          // stays in view while it collapses.
          val placeable = measurable.measure(constraints)
          // Each layout pass reports the header's full measured height to headerState, which
          // bounds the height the state reports back.
          headerState.setConstraints(maxHeight = placeable.height.toFloat())
          // The current collapsed height, rounded to whole pixels.
          val height = headerState.height.roundToInt()
          // The header is placed so its bottom edge stays visible. For example, at full height 200
          // and current height 120 it is placed at y = -80, and clipToBounds hides the top 80 px.
          layout(placeable.width, height) { placeable.place(0, height - placeable.height) }
        }
        .drawBehind {
          // A horizontal line along the header box's bottom edge, which moves up as the header
          // collapses.
          drawLine(
            color = visibleDividerColor.copy(alpha = dividerVisibility),
            start = Offset(0f, size.height),
            end = Offset(size.width, size.height),
            strokeWidth = dividerHeight.toFloat()
          )
        }
      ) {
        // The caller's header content fills the box and is measured at full size, then shifted up
        // as described above.
        headerContent()
      }
      scrollableContent()

      // Display bottom behavior container
      accessory?.content?.invoke()
    },
    measurePolicy = { measurables, constraints ->
      measureStickyHeaderAndFooter(
        constraints,
        constraints.copy(minHeight = 0),
        measurables[0],
        measurables[1],
        measurables.getOrNull(2),
      )
    },
  )
}

/**
 * Returns the stylesheet's header container style for the given content width, defaulting to
 * Regular.
 */
fun MarketStylesheet.headerContainerStyle(
  width: ScreenContent.ContentWidth = ScreenContent.ContentWidth.Regular
): MarketHeaderContainerStyle {
  return headerContainerStyle[width]
}

/**
 * Long list preview using a large [MarketHeader] and a [MarketRow] list.
 */
@Preview(widthDp = 360, heightDp = 640)
@Composable fun HeaderContainerLongListPreview() {
  // A 50-row list is long enough to scroll the large header fully out of view.
  PreviewMarketThemes {
    val scrollableContent: MarketContainerListScope.() -> Unit = {
      items(count = 50) {
        MarketRow(
          "Row #$it"
        )
      }
    }
    Column(Modifier.fillMaxSize()) {
      MarketHeaderContainer(
        headerData = HeaderData.Large(),
        listContent = scrollableContent,
      )
    }
  }
}

/**
 * Short list preview using a large [MarketHeader] and a [MarketRow] list.
 */
@Preview(widthDp = 360, heightDp = 640)
@Composable fun HeaderContainerShortListPreview() {
  // Only three rows, to show the container when the list is shorter than the screen.
  PreviewMarketThemes {
    val scrollableContent: MarketContainerListScope.() -> Unit = {
      items(count = 3) {
        MarketRow(
          "Row #LongRow#1234567890"
        )
      }
    }
    Column(Modifier.fillMaxSize()) {
      MarketHeaderContainer(
        headerData = HeaderData.Large(),
        listContent = scrollableContent,
      )
    }
  }
}

/**
 * Preview using a small [MarketHeader] and a [MarketRow] list.
 */
@Preview(widthDp = 360, heightDp = 640)
@Composable fun HeaderContainerSmallPreview() {
  // Uses a small header with a list header as the list's first caller item.
  PreviewMarketThemes {
    val scrollableContent: MarketContainerListScope.() -> Unit = {
      item {
        MarketListHeader(
          "Small Header Preview",
        )
      }
      items(count = 2) {
        MarketRow(
          titleText = "Row #$it"
        )
      }
    }
    Column(Modifier.fillMaxSize()) {
      MarketHeaderContainer(
        headerData = HeaderData.Small(
          title = "Root Screen"
        ),
        listContent = scrollableContent,
      )
    }
  }
}

/**
 * Previews [MarketHeaderContainer] with scrollable content of different lengths, with and
 * without `Modifier.fillMaxHeight()` as the [MarketHeaderContainer] modifier.
 */
@Preview(widthDp = 360, heightDp = 640)
@Composable fun ScrollableContentFillHeightPolicyPreview() {
  // Four equal-width columns covering short/long content with and without fillMaxHeight, on a
  // yellow background so each container's bounds are visible.
  PreviewMarketThemes {
    Row(modifier = Modifier.fillMaxSize()) {
      ScrollableContentFillHeightPolicyPreviewSample(
        modifier = Modifier
          .weight(1f)
          .background(Color.Yellow),
        long = false,
        fillHeight = false
      )
      ScrollableContentFillHeightPolicyPreviewSample(
        modifier = Modifier
          .weight(1f)
          .background(Color.Yellow),
        long = true,
        fillHeight = false
      )
      ScrollableContentFillHeightPolicyPreviewSample(
        modifier = Modifier
          .weight(1f)
          .background(Color.Yellow),
        long = false,
        fillHeight = true
      )
      ScrollableContentFillHeightPolicyPreviewSample(
        modifier = Modifier
          .weight(1f)
          .background(Color.Yellow),
        long = true,
        fillHeight = true
      )
    }
  }
}

/**
 * Sample for the column overload with a child header and an empty bottom accessory.
 */
@Composable private fun ScrollableContentFillHeightPolicyPreviewSample(
  modifier: Modifier = Modifier,
  long: Boolean,
  fillHeight: Boolean
) {
  val container = HeaderContainer.HeaderData.Child(
    title = "Header Title",
    onNavButtonClicked = { },
  )
  MarketHeaderContainer(
    headerData = container,
    accessory = HeaderContainer.Bottom { },
    modifier = modifier then
      (if (fillHeight) Modifier.fillMaxHeight() else Modifier)
  ) {
    // 20 rows overflow the preview height and 2 rows do not, so the fill-height effect shows in
    // both cases.
    repeat(if (long) 20 else 2) {
      MarketRow(
        titleText = "Row item",
        modifier = Modifier
          .fillMaxWidth(),
      )
    }
  }
}

/**
 * Previews [MarketHeaderContainer] with lazy content of different lengths, with and without
 * `Modifier.fillMaxHeight()` as the [MarketHeaderContainer] modifier.
 */
@Preview(widthDp = 1200, heightDp = 800)
@Composable fun LazyContentFillHeightPolicyPreview() {
  // A multi-step header with a paragraph, so its large block includes a step eyebrow and paragraph
  // text.
  val container = HeaderContainer.HeaderData.MultiStep(
    title = "Header title",
    step = "Step 1 of 2",
    paragraph = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. " +
      "Etiam facilisis" + "dolor vitae nibh sollicitudin maximus.",
    onNavButtonClicked = { },
  )
  // Four equal-width columns covering short/long lazy content with and without fillMaxHeight.
  PreviewMarketThemes {
    Row(modifier = Modifier.fillMaxSize()) {
      LazyContentFillHeightPolicyPreviewSampleItem(
        headerData = container,
        long = false,
        fillHeight = false,
        modifier = Modifier
          .weight(1f)
          .background(Color.Yellow)
      )
      LazyContentFillHeightPolicyPreviewSampleItem(
        headerData = container,
        long = true,
        fillHeight = false,
        modifier = Modifier
          .weight(1f)
          .background(Color.Yellow)
      )
      LazyContentFillHeightPolicyPreviewSampleItem(
        headerData = container,
        long = false,
        fillHeight = true,
        modifier = Modifier
          .weight(1f)
          .background(Color.Yellow)
      )
      LazyContentFillHeightPolicyPreviewSampleItem(
        headerData = container,
        long = true,
        fillHeight = true,
        modifier = Modifier
          .weight(1f)
          .background(Color.Yellow)
      )
    }
  }
}

/**
 * Sample for the lazy-list overload with an empty bottom accessory, so the layout has its third
 * child.
 */
@Composable private fun LazyContentFillHeightPolicyPreviewSampleItem(
  modifier: Modifier = Modifier,
  headerData: HeaderData,
  long: Boolean,
  fillHeight: Boolean
) {
  MarketHeaderContainer(
    headerData = headerData,
    bottomAccessory = HeaderContainer.Bottom { },
    modifier = modifier then
      (if (fillHeight) Modifier.fillMaxHeight() else Modifier),
  ) {
    // 20 rows overflow the preview height and 2 rows do not.
    items(if (long) 20 else 2) {
      MarketRow(
        "Row item",
        Modifier.fillMaxWidth()
      )
    }
  }
}

@Preview(widthDp = 320, heightDp = 1000)
@Composable fun HeaderContainerAlignmentPreview() {
  PreviewMarketThemes {
    // Centers the content horizontally in the scrolling column.
    MarketHeaderContainer(
      headerData = HeaderContainer.HeaderData.Child(
        title = "Header Title",
        onNavButtonClicked = { },
      ),
      contentHorizontalAlignment = Alignment.CenterHorizontally,
    ) {
      MarketRow("Row item")
    }
  }
}
