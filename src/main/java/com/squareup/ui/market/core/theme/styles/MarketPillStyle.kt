package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/** A pill: its text on [background] in [shape], [height] high, with its content padded by [content]. */
data class MarketPillStyle(
  val textStyle: MarketTextStyle,
  val textColor: MarketColor,
  val paddingHorizontal: DimenModel,
  val background: MarketColor,
  val height: DimenModel,
  val shape: RectangleStyle,
  val paddingVertical: DimenModel,
  val content: FourDimenModel,
)

/** A status line: [icon] in [iconColor], then its text, [spacing] apart. */
data class MarketInlineStatusStyle(
  val textStyle: MarketTextStyle,
  val textColor: MarketColor,
  val icon: MarketIcon,
  val iconColor: MarketColor,
  val iconSize: DimenModel,
  val spacing: DimenModel,
)

/** A text link: its text in [color] by state, aligned by [alignment], inside [padding]. */
data class MarketTextLinkStyle(
  val textStyle: MarketTextStyle,
  val color: MarketStateColors,
  val alignment: MarketTextAlignment = MarketTextAlignment.Start,
  val padding: FourDimenModel,
  val textTransform: MarketTextTransform = MarketTextTransform.NONE,
)

/** Links in a row, [spacing] apart. */
data class MarketTextLinkGroupStyle(
  val textLinkStyle: MarketTextLinkStyle,
  val spacing: DimenModel,
)

/** A floating note: its text on [background], lifted by [elevation], [verticalSpacing] off its anchor. */
data class MarketTooltipStyle(
  val background: RectangleStyle,
  val elevation: DimenModel,
  val padding: FourDimenModel,
  val descriptionLabelStyle: MarketLabelStyle,
  val verticalSpacing: DimenModel,
  val textLinkStyle: MarketTextLinkStyle,
)

/** A line of [height] in [color], with [verticalPadding] of space on each side of it. */
data class MarketDividerStyle(
  val color: MarketColor,
  val height: DimenModel,
  val cornerRadius: DimenModel,
  val verticalPadding: DimenModel,
)

/** A spinning circle of [size], its arc [strokeWidth] wide, over its [trackColor]. */
data class MarketRadialActivityIndicatorStyle(
  val size: DimenModel,
  val strokeWidth: DimenModel,
  val color: MarketColor,
  val trackColor: MarketColor,
  val completedColor: MarketColor,
)

/** A section header: its primary and secondary texts and its link, [padding] around them. */
data class MarketInlineSectionHeaderStyle(
  val primaryTextStyle: MarketLabelStyle,
  val secondaryTextStyle: MarketLabelStyle,
  val textLinkStyle: MarketLabelStyle,
  val padding: FourDimenModel,
  val labelSpacingVertical: DimenModel,
  val labelSpacingHorizontal: DimenModel,
)

/** A tile of [size]: its icon and label on its fill, with the availability text in [availabilityLabelStyle]. */
data class MarketItemTileStyle(
  val size: DimenModel,
  val backgroundColor: MarketStateColors,
  val iconColor: MarketColor,
  val iconSize: DimenModel,
  val labelStyle: MarketTextStyle,
  val labelColor: MarketColor,
  val availabilityLabelStyle: MarketLabelStyle,
  val shape: RectangleStyle,
  val padding: FourDimenModel,
)

/** An empty state: its icon, title, secondary text and buttons, one under the other. */
data class MarketEmptyStateStyle(
  val iconColor: MarketColor,
  val iconSize: DimenModel,
  val primaryTextStyle: MarketLabelStyle,
  val secondaryTextStyle: MarketLabelStyle,
  val buttonGroupStyle: MarketButtonGroupStyle,
  val spacing: DimenModel,
  val padding: FourDimenModel,
)

/** Segments side by side, the selected one on its thumb. */
data class MarketSegmentedControlStyle(
  val textStyle: MarketTextStyle,
  val textColors: MarketStateColors,
  val height: DimenModel,
  val contentPadding: FourDimenModel,
  val stateColors: MarketStateColors,
  val borderWidth: DimenModel,
  val segmentPadding: FourDimenModel,
  val selectedStateColors: MarketStateColors,
  val trimThumbWidthToContentSize: Boolean = false,
)
