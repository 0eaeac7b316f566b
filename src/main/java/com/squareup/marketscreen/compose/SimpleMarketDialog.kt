/*
 * Draws a themed dialog card in Compose. Every size, color and label style comes from the dialog
 * stylesheet read from MarketContext. MarketDialogStringBody wraps plain body text in a styled
 * label and delegates to MarketDialog. MarketDialog stacks an optional header icon, the title, the
 * body slot and a full-width button group inside a rounded, padded column. MarketDialogIcon maps
 * the header state to an icon, a content description and a tint.
 */
package com.squareup.marketscreen.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.sdk.reader.api.R
import com.squareup.ui.market.components.MarketButtonGroup
import com.squareup.ui.market.components.MarketButtonGroupScope
import com.squareup.ui.market.components.MarketIcon
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.preview.PreviewMarketThemes

/**
 * Title and body text are composable lambdas, so callers can resolve them with stringResource.
 */
@Composable
fun MarketDialogStringBody(
  state: HeaderState = HeaderState.None,
  title: @Composable () -> String,
  bodyText: @Composable () -> String,
  buttons: MarketButtonGroupScope.() -> Unit
) {
  // Read here only for bodyLabelStyle; MarketDialog looks the stylesheet up again itself.
  val stylesheet = MarketContext.stylesheet<MarketDialogStylesheet>()
  MarketDialog(
    state = state,
    title = title,
    body = { MarketLabel(bodyText(), style = stylesheet.bodyLabelStyle) },
    buttons = buttons
  )
}

@Composable
fun MarketDialog(
  state: HeaderState = HeaderState.None,
  title: @Composable () -> String,
  body: @Composable () -> Unit,
  arrangement: MarketButtonGroup.RowArrangement = MarketButtonGroup.RowArrangement.Fill,
  buttons: MarketButtonGroupScope.() -> Unit
) {
  val stylesheet = MarketContext.stylesheet<MarketDialogStylesheet>()
  // Modifier order matters: clip comes before background so the fill stays inside the rounded
  // corners, and padding comes after it so the padded area is filled too.
  Column(
      modifier = Modifier
          .clip(RoundedCornerShape(stylesheet.cornerRadius.toComposeDp()))
          .background(stylesheet.backgroundColor.toComposeColor())
          .padding(stylesheet.dialogPadding.toComposeDp()),
      verticalArrangement = Arrangement.spacedBy(stylesheet.spacer.toComposeDp())
  ) {
    // Only HeaderState.Icon states draw an icon; None adds no child, so no gap appears above the
    // title.
    if (state != HeaderState.None && state is HeaderState.Icon) {
      MarketDialogIcon(state)
    }

    MarketLabel(title(), style = stylesheet.titleLabelStyle)
    Column(verticalArrangement = Arrangement.Top) {
      body()
    }
    // This zero-size child adds one more spacedBy gap, so a spacer of 16 leaves 32 between body
    // and buttons.
    Spacer(modifier = Modifier.size(0.dp))
    MarketButtonGroup(
        modifier = Modifier.fillMaxWidth(),
        arrangement = arrangement,
        buttons = buttons
    )
  }
}

@Composable private fun MarketDialogIcon(icon: HeaderState.Icon) {
  val stylesheet = MarketContext.stylesheet<MarketDialogStylesheet>()
  // Each icon case pairs a drawable with its content-description string resource.
  val (iconRes, descriptionRes) = when (icon) {
    HeaderState.Icon.Happy -> {
      MarketIcons.emotionHappy to R.string.market_dialog_description_icon_happy
    }
    HeaderState.Icon.Warning -> {
      MarketIcons.exclamationTriangle to R.string.market_dialog_description_icon_warning
    }
  }
  val color = when (icon) {
    HeaderState.Icon.Happy -> stylesheet.iconTints.happy
    HeaderState.Icon.Warning -> stylesheet.iconTints.warning
  }
  // Width and height both use iconSize, so the icon is drawn square.
  MarketIcon(
      icon = iconRes,
      contentDescription = stringResource(id = descriptionRes),
      modifier = Modifier
          .width(stylesheet.iconSize.toComposeDp())
          .height(stylesheet.iconSize.toComposeDp()),
      tint = MarketStateColors(color)
  )
}

/**
 * Renders a one-button dialog under both themes passed to PreviewMarketThemes.
 */
@Preview @Composable fun BasicMarketDialog() {
  PreviewMarketThemes(standardMarketTheme, marketDialogMarketTheme) {
    MarketDialogStringBody(
        title = { "Title" },
        bodyText = { "Body" },
        buttons = {
          primaryButton(onClick = { }) {
            title = { "Button" }
          }
        }
    )
  }
}
