/*
 * Builds the empty-state screen: a centred column of optional top content, a title, an optional
 * secondary text and optional bottom content, spaced and padded by a style. Top content is a
 * sealed choice between a tinted icon and a plain image, and a free composable artwork is drawn
 * only when neither is given. The other overloads and the preview helpers all forward to the main
 * composable, and the named button values all share one preview button group.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketEmptyStateStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.theme.marketStylesheet

/** What an empty state shows above its title. */
sealed class CustomTopContent {
  /**
   * Drawn as a MarketIcon tinted with the style's icon colour and described by the icon data.
   */
  class Icon(val iconData: IconData) : CustomTopContent()

  /**
   * Drawn without a tint; a null description leaves it without a spoken label.
   */
  class Image(val painter: Painter, val contentDescription: String?) : CustomTopContent()
}

/**
 * What a screen shows when it has nothing to list: [topContent] or [artwork], [title], [secondaryText]
 * and [bottomContent] (its buttons, say), centred one under the other.
 */
@Composable fun MarketEmptyState(
  title: String,
  modifier: Modifier = Modifier,
  secondaryText: String? = null,
  topContent: CustomTopContent? = null,
  artwork: (@Composable () -> Unit)? = null,
  maxLines: Int = Int.MAX_VALUE,
  style: MarketEmptyStateStyle = MarketContext.marketStylesheet().emptyStateStyle(compact = false),
  bottomContent: (@Composable () -> Unit)? = null,
) {
  // spacedBy puts the style's spacing between each pair of children and centres the whole group
  // vertically when the column is taller than its content.
  Column(
    modifier.padding(style.padding.toComposePaddingValues()),
    verticalArrangement = Arrangement.spacedBy(style.spacing.toComposeDp(), Alignment.CenterVertically),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Both kinds of top content get this size; in MarketIcon the caller's size comes before its
    // own 24 dp and so decides the final size.
    val iconModifier = Modifier.size(style.iconSize.toComposeDp())
    // Top content wins: artwork is drawn only when topContent is null, so passing both hides the
    // artwork.
    when (topContent) {
      is CustomTopContent.Icon -> MarketIcon(
        stateColors = MarketStateColors(style.iconColor),
        contentDescription = topContent.iconData.contentDescription,
        modifier = iconModifier,
        painter = topContent.iconData.painter,
      )
      is CustomTopContent.Image -> Image(topContent.painter, topContent.contentDescription, iconModifier)
      null -> artwork?.invoke()
    }
    // maxLines caps the title and the secondary text alike; the default leaves both unbounded.
    MarketLabel(title, maxLines = maxLines, style = style.primaryTextStyle)
    secondaryText?.let { MarketLabel(it, maxLines = maxLines, style = style.secondaryTextStyle) }
    // Buttons or other bottom content come last, after the same spacing.
    bottomContent?.invoke()
  }
}

/** As above, with [primaryAction] under the texts. */
@Composable fun MarketEmptyState(
  titleText: String,
  modifier: Modifier = Modifier,
  secondaryText: String? = null,
  primaryAction: @Composable () -> Unit,
) = MarketEmptyState(title = titleText, modifier, secondaryText, bottomContent = primaryAction)

/**
 * A preview entry that takes top content; a null styleOverride falls back to the non-compact
 * default style.
 */
@Composable internal fun PreviewMarketEmptyState(
  primaryText: String,
  secondaryText: String? = null,
  bottomContent: (@Composable () -> Unit)? = null,
  maxLines: Int = Int.MAX_VALUE,
  topContent: CustomTopContent? = null,
  styleOverride: MarketEmptyStateStyle? = null,
) = MarketEmptyState(
  primaryText,
  secondaryText = secondaryText,
  topContent = topContent,
  maxLines = maxLines,
  style = styleOverride ?: MarketContext.marketStylesheet().emptyStateStyle(compact = false),
  bottomContent = bottomContent,
)

/**
 * A preview entry that takes artwork; topContent stays null, so the artwork shows.
 */
@Composable internal fun PreviewMarketEmptyState(
  titleText: String,
  modifier: Modifier = Modifier,
  secondaryText: String? = null,
  artwork: (@Composable () -> Unit)? = null,
) = MarketEmptyState(title = titleText, modifier, secondaryText, artwork = artwork)

/** The buttons of the empty state previews. */
private val previewEmptyStateButtons: @Composable () -> Unit = {
  MarketButtonGroup {
    // Both buttons have empty click handlers.
    button("Primary", {}, MarketButtonGroup.ButtonVariant.Primary)
    button("Secondary", {}, MarketButtonGroup.ButtonVariant.Secondary)
  }
}

/**
 * Each of these names holds the one button-group lambda, so every preview using them shows the
 * same two buttons.
 */
internal val longTextsEmptyStateButtons = previewEmptyStateButtons
internal val MarketEmptyStateLambda27_1 = previewEmptyStateButtons
internal val MarketEmptyStateLambda29_1 = previewEmptyStateButtons
internal val iconTopEmptyStateButtons = previewEmptyStateButtons
internal val imageTopEmptyStateButtons = previewEmptyStateButtons
internal val MarketEmptyStateLambda33_1 = previewEmptyStateButtons
internal val compactEmptyStateButtons = previewEmptyStateButtons
internal val MarketEmptyStateLambda35_1 = previewEmptyStateButtons
internal val MarketEmptyStateLambda36_1 = previewEmptyStateButtons

/** The empty state previews that the colour mode previews show. */
internal object MarketEmptyStateSingletons {
  /**
   * Reads the values of the named top-level composables when the object is first used.
   */
  val iconTop: @Composable () -> Unit = iconTopEmptyState
  val lambda33: @Composable () -> Unit = MarketEmptyStateLambda33
  val lambda35: @Composable () -> Unit = MarketEmptyStateLambda35
}
