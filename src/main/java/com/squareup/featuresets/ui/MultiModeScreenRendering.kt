/*
 * Draws a screen from a MultiModeRendering model. The top-level composable shows a centered
 * spinner for the loading state and the full content screen for the content-with-image state. The
 * content screen is a column with a close button, a body (image, title, subtitle and, in the V2
 * experiment, a two-column benefits grid), and a full-width action button. Every composable reads
 * MultiModeContentStyleSheet from the current context. Padding and label styles come from helper
 * functions that test DeviceScreenSizeInfo flags in a fixed order, where the first match wins.
 */
package com.squareup.featuresets.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.featuresets.extensions.fadingEdges
import com.squareup.sdk.reader.api.R
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketIconButton
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.MarketRadialActivityIndicator
import com.squareup.ui.market.components.MarketRow
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.preview.PreviewMarketThemes
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.text.evaluate
import com.squareup.ui.model.resources.TextModel
import com.squareup.util.DeviceScreenSizeInfo

/**
 * Each entry becomes one grid row of two equal cells, left then right, and rows appear top to
 * bottom in list order. Adding an entry adds a row, and the grid has no other source of items.
 */
private val subscriptionBenefits = listOf(
  MultiModeBenefitDataItems(
    com.squareup.sdk.reader.api.R.string.subscription_tier_pos_library_benefit,
    com.squareup.sdk.reader.api.R.string.subscription_tier_pos_manager_benefit
  ),
  MultiModeBenefitDataItems(
    com.squareup.sdk.reader.api.R.string.subscription_tier_pos_reports_benefit,
    com.squareup.sdk.reader.api.R.string.subscription_tier_pos_directory_benefit
  ),
  MultiModeBenefitDataItems(
    com.squareup.sdk.reader.api.R.string.subscription_tier_pos_tender_benefit,
    com.squareup.sdk.reader.api.R.string.subscription_tier_pos_addons_benefit
  )
)

/**
 * Chosen by getContentHorizontalPadding only when the device is not flagged as an extra-large
 * tablet, since that flag is tested first.
 */
private val LANDSCAPE_LONG_TABLET_CONTENT_HORIZONTAL_PADDING = 192.dp
private val EXTRA_LARGE_TABLET_HORIZONTAL_PADDING = 252.dp

@Composable
fun MultiModeScreenRendering(
  multiModeContent: MultiModeContentRendering.MultiModeRendering,
  onCloseTap: () -> Unit
) {
  // Any rendering that is neither ContentWithImage nor Loading falls into the empty else branch
  // and draws nothing.
  when (multiModeContent) {
    is MultiModeContentRendering.MultiModeRendering.ContentWithImage -> {
      MultiModeUpsellScreen(
        multiModeContent,
        onCloseTap
      )
    }
    MultiModeContentRendering.MultiModeRendering.Loading -> {
      LoadingScreen()
    }
    else -> {
    }
  }
}

@Composable
private fun LoadingScreen() {
  val styleSheet =
    LocalContext.current.stylesheet<MultiModeContentStyleSheet>()
  Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.Center
  ) {
    // The indicator's size is taken from the stylesheet rather than fixed here, so themes control
    // it.
    MarketRadialActivityIndicator(
      contentDescription = "Loading",
      modifier = Modifier.size(styleSheet.loadingIconSize),
    )
  }
}

@Composable
private fun MultiModeUpsellScreen(
  image: MultiModeContentRendering.MultiModeRendering.ContentWithImage,
  onCloseTap: () -> Unit
) {
  val styleSheet =
    LocalContext.current.stylesheet<MultiModeContentStyleSheet>()
  // A single padding value is applied to all four sides of the whole screen, including around the
  // close button and action button.
  Column(
    modifier =
    Modifier.padding(styleSheet.contentVerticalPadding.toComposeDp())
      .testTag("market-content-with-image-dialog-root"),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    MarketIconButton(
      painter = painterResource(com.squareup.sdk.reader.api.R.drawable.market_x),
      onClick = onCloseTap,
      contentDescription = stringResource(com.squareup.sdk.reader.api.R.string.close_content_description),
      modifier = Modifier.testTag("market-content-with-image-dialog-close-button")
    )
    // Gives 4dp only on a small tablet in landscape and 24dp everywhere else. The same gap is
    // reused below the body and below the button.
    Spacer(Modifier.height(getContentVerticalPadding(image.deviceScreenSizeInfo)))
    val scrollState = rememberScrollState()
    // The weight modifier comes from the outer Column's scope. In V2 the body scrolls, fades its
    // edges and uses fill = false, so it shrinks to its content but never takes more than the
    // leftover height, which keeps the button on screen. Otherwise the body always fills the
    // remaining height and has no scroll. Padding is placed before verticalScroll, so the side
    // margins stay outside the scrolling area.
    Column(
      modifier = if (image.isV2Experiment) {
        Modifier
          .padding(
            horizontal = getContentHorizontalPadding(image.deviceScreenSizeInfo)
          )
          .verticalScroll(scrollState)
          .fadingEdges(scrollState)
          .weight(
            1f,
            fill = false
          )
      } else {
        Modifier
          .padding(
            horizontal = getContentHorizontalPadding(image.deviceScreenSizeInfo)
          )
          .weight(1f)
      },
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      MultiModeSubscriptionDescription(
        image.deviceScreenSizeInfo,
        imageContent = image.imageContent,
        title = image.title,
        subtitle = image.subtitle,
        subtitleBold = image.subtitleBold,
        isV2Experiment = image.isV2Experiment
      )
      // The benefits grid and the extra label exist only in the V2 experiment; non-V2 content
      // shows just the image, title and subtitle.
      if (image.isV2Experiment) {
        Spacer(Modifier.height(styleSheet.contentVerticalPadding.toComposeDp()))
        // isPaymentsMode is passed as showTick. In payments mode every cell gets a checkmark and
        // the upgrade row style; otherwise every cell gets an x, the downgrade style, and the
        // extra label below.
        MultiModeBenefitsGrid(image.isPaymentsMode)
        if (!image.isPaymentsMode) {
          MarketLabel(
            title = stringResource(com.squareup.sdk.reader.api.R.string.subscription_tier_pay_change_your_mind),
            labelStyle = subTitleLabelStyle(
              image.deviceScreenSizeInfo,
              styleSheet, image.isV2Experiment
            )
          )
        }
      }
      Spacer(Modifier.height(getContentVerticalPadding(image.deviceScreenSizeInfo)))
    }
    // The button sits outside the weighted body, so the body's weight leaves room for it at the
    // bottom. It uses the same horizontal padding as the body, so their edges line up.
    MarketButton(
      title = stringResource(image.buttonText),
      onClick = image.onButtonTap,
      modifier = Modifier
        .testTag("market-content-with-image-dialog-action-button")
        .fillMaxWidth()
        .padding(horizontal = getContentHorizontalPadding(image.deviceScreenSizeInfo)),
      style = styleSheet.buttonStyle
    )
    Spacer(Modifier.height(getContentVerticalPadding(image.deviceScreenSizeInfo)))
  }
}

@Composable
private fun MultiModeSubscriptionDescription(
  deviceScreenSizeInfo: DeviceScreenSizeInfo,
  @DrawableRes imageContent: Int,
  @StringRes title: Int,
  subtitle: TextModel<CharSequence>,
  @StringRes subtitleBold: Int? = null,
  isV2Experiment: Boolean
) {
  val styleSheet =
    LocalContext.current.stylesheet<MultiModeContentStyleSheet>()
  // contentDescription is null, so accessibility services treat the image as decorative. It spans
  // the full width of the padded body.
  Image(
    painter = painterResource(imageContent),
    contentDescription = null,
    modifier = Modifier.fillMaxWidth()
  )
  Spacer(Modifier.height(styleSheet.assetVerticalSpacing.toComposeDp()))
  MarketLabel(
    title = stringResource(title),
    labelStyle = titleLabelStyle(deviceScreenSizeInfo, styleSheet, isV2Experiment)
  )
  Spacer(Modifier.height(styleSheet.contentVerticalSpacing.toComposeDp()))
  // The subtitle text comes first. If subtitleBold is set, a space and the resolved bold string
  // follow in medium weight. For example, "hello" with a bold resource reading "Plus" shows as
  // "hello Plus" with "Plus" emphasized. With no bold resource only "hello" is shown, and no
  // trailing space is added.
  val subtitleArg = buildAnnotatedString {
    append(subtitle.evaluate())
    if (subtitleBold != null) {
      append(" ")
      withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
        append(
          stringResource(
            subtitleBold
          )
        )
      }
    }
  }
  MarketLabel(
    TextValue(subtitleArg),
    labelStyle = subTitleLabelStyle(deviceScreenSizeInfo, styleSheet, isV2Experiment)
  )
}

@Composable
private fun MultiModeBenefitsGrid(showTick: Boolean) {
  val styleSheet =
    LocalContext.current.stylesheet<MultiModeContentStyleSheet>()
  Column(
    modifier = Modifier.padding(bottom = styleSheet.benefitsPadding),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    for (benefits in subscriptionBenefits) {
      MultiModeBenefitsRow(benefits, showTick)
    }
  }
}

@Composable
private fun MultiModeBenefitsRow(
  items: MultiModeBenefitDataItems,
  showTick: Boolean
) {
  // Both cells have weight 1f, so each takes half the row width whatever its text length. Top
  // alignment keeps the cells level when one wraps to more lines.
  Row(
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    MultiModeBenefitsItem(
      text = stringResource(items.leftItemText),
      showTick = showTick,
      modifier = Modifier.weight(1f)
    )
    MultiModeBenefitsItem(
      text = stringResource(items.rightItemText),
      showTick = showTick,
      modifier = Modifier.weight(1f)
    )
  }
}

@Composable
private fun MultiModeBenefitsItem(
  text: String,
  showTick: Boolean,
  modifier: Modifier
) {
  val styleSheet =
    LocalContext.current.stylesheet<MultiModeContentStyleSheet>()
  // The icon and the row style below are both chosen from the same flag, so they always change
  // together.
  val leadingAccessory = if (showTick) MarketRow
    .LeadingAccessory.Icon(
    image = MarketIcons.checkmark.painter()
  ) else MarketRow
    .LeadingAccessory.Icon(
    image = MarketIcons.x.painter()
  )
  val style = if (showTick) styleSheet.marketRowStyleUpgrade else styleSheet.marketRowStyleDowngrade
  MarketRow(
    title = text,
    modifier = modifier,
    leadingAccessory = leadingAccessory,
    verticalAlignment = MarketRow.VerticalAlignment.Top,
    style = style
  )
}

/**
 * V2 is checked first and overrides any device layout. Next, phones and portrait screens under 10
 * inches get the left-aligned style. All other devices get the default title style.
 */
private fun titleLabelStyle(
  deviceScreenSizeInfo: DeviceScreenSizeInfo,
  styleSheet: MultiModeContentStyleSheet,
  isV2Experiment: Boolean
): MarketLabelStyle {
  return when {
    isV2Experiment -> {
      styleSheet.titleLabelStyleLarge
    }
    deviceScreenSizeInfo.isPhoneOrPortraitLessThan10Inches -> {
      styleSheet.leftAlignedTitleLabelStyle
    }
    else -> {
      styleSheet.titleLabelStyle
    }
  }
}

/**
 * Uses the same priority as titleLabelStyle, so the title and subtitle styles always come from the
 * same branch. It is also used for the non-payments label under the grid.
 */
private fun subTitleLabelStyle(
  deviceScreenSizeInfo: DeviceScreenSizeInfo,
  styleSheet: MultiModeContentStyleSheet,
  isV2Experiment: Boolean
): MarketLabelStyle {
  return when {
    isV2Experiment -> {
      styleSheet.subTitleLabelStyleSmallText
    }
    deviceScreenSizeInfo.isPhoneOrPortraitLessThan10Inches -> {
      styleSheet.leftAlignedSubTitleLabelStyle
    }
    else -> {
      styleSheet.subTitleLabelStyle
    }
  }
}

/**
 * Both flags must hold. For example, a small tablet in portrait gets 24dp, while a small tablet in
 * landscape gets 4dp.
 */
private fun getContentVerticalPadding(deviceScreenSizeInfo: DeviceScreenSizeInfo): Dp {
  return if (deviceScreenSizeInfo.isSmallTablet && deviceScreenSizeInfo.isLandscape) 4.dp else 24.dp
}

/**
 * The flags are tested in order and the first match wins: extra-large tablet gives 252dp,
 * landscape long tablet 192dp, phone or portrait under 10 inches 0dp, and any other device 96dp. A
 * device flagged both extra-large and phone still gets 252dp.
 */
private fun getContentHorizontalPadding(deviceScreenSizeInfo: DeviceScreenSizeInfo): Dp {
  return when {
    deviceScreenSizeInfo.isExtraLargeTablet -> {
      EXTRA_LARGE_TABLET_HORIZONTAL_PADDING
    }
    deviceScreenSizeInfo.isLandscapeLongTablet -> {
      LANDSCAPE_LONG_TABLET_CONTENT_HORIZONTAL_PADDING
    }
    deviceScreenSizeInfo.isPhoneOrPortraitLessThan10Inches -> {
      0.dp
    }
    else -> {
      96.dp
    }
  }
}

/**
 * Used by the preview below. Because isExtraLargeTablet is true, horizontal padding resolves to
 * 252dp even though isPhone is also true; vertical padding is 24dp because isSmallTablet is false.
 */
internal val previewDeviceScreenSizeInfo =
  DeviceScreenSizeInfo(
    isPhone = true,
    isPortrait = false,
    isSmallTablet = false,
    isLargeTablet = false,
    isLandscapeExtraLargeTablet = false,
    isLandscapeLongTablet = false,
    isExtraLargeTablet = true,
    densityDpi = 73,
    widthPx = 155
  )

@Preview
@Composable
fun Preview() {
  // The preview renders under both the standard theme and the dialog-with-image theme, so the
  // stylesheet lookup can resolve. The trailing empty lambda is the close callback, and
  // onButtonTap does nothing.
  PreviewMarketThemes(standardMarketTheme, marketDialogWithImageContentTheme) {
    MultiModeScreenRendering(
      MultiModeContentRendering.MultiModeRendering.ContentWithImage(
        previewDeviceScreenSizeInfo,
        R.drawable.subscription_tier_pos_upsell_modal_logo,
        R.string.subscription_tier_pos_upsell_modal_header,
        TextModel.create("hello"),
        com.squareup.sdk.reader.api.R.string.subscription_tier_change_tier,
        R.string.subscription_tier_continue,
        onButtonTap = { }
      )
    ) {
    }
  }
}
