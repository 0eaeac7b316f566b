/*
 * Renders a selectable choice button in Jetpack Compose, with a main label, an optional leading
 * icon and optional side text. The public composable creates one interaction source and one visual
 * indication state and passes both to the private overload and to the content. This lets press
 * feedback, label colors and background agree. The private overload builds the background,
 * min-height and toggle modifiers, then lays out the content with a measure policy derived from
 * the style's padding and text height. The content composable picks between a single label and a
 * row of icon, label and side text. The previews show each size, enabled and selected state, with
 * and without side text.
 */
package com.squareup.ui.market.components

import android.annotation.SuppressLint
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.core.MarketChoiceButtonId
import com.squareup.ui.market.core.components.defaults.ChoiceButtonDefaults
import com.squareup.ui.market.core.components.properties.ChoiceButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.styles.MarketChoiceButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.computeMinWidthFrom
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.HeightToMinWidthMeasurePolicy
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.PreviewColorModeBox
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.market.theme.styles.getLineHeightOrFontSize

/**
 * Tags let UI tests find each node. The background tag exists only when the style defines a
 * background.
 */
const val CHOICE_BUTTON_TEXT_MODIFIER_TEST_TAG =
  "choice_button_text_modifier_test_tag"
const val CHOICE_BUTTON_SIDE_TEXT_MODIFIER_TEST_TAG =
  "choice_side_text_background_modifier_test_tag"
const val CHOICE_BUTTON_LEADING_ICON_TEST_TAG =
  "choice_button_leading_icon_test_tag"
const val CHOICE_BUTTON_BACKGROUND_MODIFIER_TEST_TAG =
  "choice_button_background_modifier_test_tag"

/**
 * A [ChoiceButton] using [style].
 *
 * @param modifier [Modifier] for nodes returned by this call.
 * @param sideText An optional text positioned after the content in [text].
 * @param leadingIcon content rendered before [text].
 */
@Composable
fun MarketChoiceButton(
  text: String,
  selected: Boolean,
  onSelectedChange: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
  sideText: String? = null,
  enabled: Boolean = true,
  leadingIcon: IconData? = null,
  style: MarketChoiceButtonStyle =
    LocalContext.current.stylesheet(MarketStylesheet::class).choiceButtonStyle()
) {
  // The same interaction source drives both the visual indication state and the toggleable
  // modifier, so pressed visuals follow real touches on the button.
  val interactionSource = remember { MutableInteractionSource() }
  val indicationState =
    rememberVisualIndicationState(
      isEnabled = enabled,
      isSelected = selected,
      interactionSource = interactionSource
    )
  // Whether side text is present becomes the propagateMinSize flag of the private overload, which
  // is handed to the measure policy as canIncreaseSize.
  val hasSideText = sideText != null

  MarketChoiceButton(
    selected,
    onSelectedChange,
    hasSideText,
    modifier,
    enabled,
    interactionSource,
    indicationState,
    style,
    content = {
      MarketChoiceButtonContent(
        text,
        sideText,
        indicationState,
        leadingIcon,
        style
      )
    }
  )
}

/**
 * Private overload that owns the button chrome and measuring. The caller supplies the content and
 * may supply its own interaction source and indication state.
 */
@SuppressLint("CheckResult")
@Composable
private fun MarketChoiceButton(
  selected: Boolean,
  onSelectedChange: (Boolean) -> Unit,
  propagateMinSize: Boolean,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource =
    remember { MutableInteractionSource() },
  indicationState: VisualIndicationState =
    rememberVisualIndicationState(
      isEnabled = enabled,
      isSelected = selected,
      interactionSource = interactionSource
    ),
  style: MarketChoiceButtonStyle = MarketContext.marketStylesheet().choiceButtonStyle(),
  content: @Composable () -> Unit
) {
  // With no background in the style, this falls back to a bare Modifier, so nothing is drawn and
  // no background test tag is attached.
  val backgroundModifier = style
    .background
    ?.let { backgroundStyle ->
      Modifier
        .background(backgroundStyle, indicationState)
        .testTag(CHOICE_BUTTON_BACKGROUND_MODIFIER_TEST_TAG)
    }
    ?: Modifier
  // Text height and paddings are converted to whole pixels. Each padding is doubled to cover both
  // sides: a 12 px horizontal padding gives 24.
  val textHeight = getLineHeightOrFontSize(style.textStyle)
    .roundToComposePx()
  val horizontalPadding =
    style.layoutStyle.horizontalPadding.roundToComposePx() * 2
  val verticalPadding =
    style.layoutStyle.verticalPadding.roundToComposePx() * 2
  // Applied as defaultMinSize, so it sets the height only when the incoming constraints leave it
  // unset.
  val minHeight =
    style.layoutStyle
      .minHeight
      .toComposeDp()

  // Caller modifiers come first, then the Market id, min height and background. Toggling is
  // appended after these, so the whole chained area acts as one toggle target.
  val buttonModifier = modifier
    .marketId(MarketChoiceButtonId)
    .defaultMinSize(minHeight = minHeight)
    .then(backgroundModifier)

  // Enabled is read from indicationState, not from a parameter. A state passed in by the caller
  // therefore decides clickability as well as appearance.
  val toggleableModifier = buttonModifier
    .toggleable(
      value = selected,
      interactionSource = interactionSource,
      indication = LocalIndication.current,
      onValueChange = onSelectedChange,
      enabled = indicationState.isEnabled,
      role = Role.Button
    )

  // The policy works in pixels, so it is rebuilt whenever the density changes.
  val density = LocalDensity.current
  // The remember keys also cover the captured paddings and text height, because those values
  // derive only from style and density.
  val measurePolicy =
    remember(density, style, propagateMinSize) {
      // The min-width callback gets the text height plus total vertical padding. With a 20 px line
      // and 8 px padding per side, it receives 20 + 16 = 36.
      HeightToMinWidthMeasurePolicy(
        horizontalPadding,
        verticalPadding,
        minWidthFunction = {
          computeMinWidthFrom(style, textHeight + verticalPadding)
        },
        canDecreaseSize = false,
        canIncreaseSize = propagateMinSize
      )
    }

  Layout(
    content = content,
    modifier = toggleableModifier,
    measurePolicy = measurePolicy
  )
}

@Composable
private fun MarketChoiceButtonContent(
  text: String,
  sideText: String?,
  indicationState: VisualIndicationState,
  leadingIcon: IconData?,
  style: MarketChoiceButtonStyle
) {
  // With neither side text nor icon, the label is emitted alone with no Row. The early return
  // skips the row layout.
  if (sideText == null && leadingIcon == null) {
    MarketChoiceButtonContentMainText(text, style, indicationState)
    return
  }

  // The spacing comes from the style's content spacing. CenterHorizontally centers the group when
  // the row is wider than its children.
  Row(
    horizontalArrangement = Arrangement.spacedBy(
      style.layoutStyle
        .contentSpacing
        .toComposeDp(),
      Alignment.CenterHorizontally
    ),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The icon uses the text state colors and the shared indication state, so it changes color
    // together with the label.
    if (leadingIcon != null) {
      MarketIcon(
        stateColors = style.textStateColors,
        contentDescription = leadingIcon.contentDescription,
        modifier = Modifier
          .align(Alignment.CenterVertically)
          .testTag(CHOICE_BUTTON_LEADING_ICON_TEST_TAG),
        indicationState = indicationState,
        painter = { leadingIcon.painter() }
      )
    }
    MarketChoiceButtonContentMainText(text, style, indicationState)
    // The side label uses the style's side text style but the same state colors and text transform
    // as the main label.
    sideText?.let {
      MarketLabel(
        sideText,
        modifier = Modifier.testTag(CHOICE_BUTTON_SIDE_TEXT_MODIFIER_TEST_TAG),
        style = style.sideTextStyle(indicationState)
      )
    }
  }
}

@Composable
private fun MarketChoiceButtonContentMainText(
  text: String,
  style: MarketChoiceButtonStyle,
  indicationState: VisualIndicationState
) {
  // The main label is limited to one line and ellipsizes when the width is too small.
  MarketLabel(
    text,
    modifier = Modifier.testTag(CHOICE_BUTTON_TEXT_MODIFIER_TEST_TAG),
    overflow = TextOverflow.Ellipsis,
    maxLines = 1,
    style = style.labelStyle(indicationState)
  )
}

/**
 * Looks up the style for a size in the stylesheet's choiceButtonStyles. When no size is given,
 * ChoiceButtonDefaults.size is used.
 */
fun MarketStylesheet.choiceButtonStyle(
  size: ChoiceButton.Size = ChoiceButtonDefaults.size
): MarketChoiceButtonStyle = choiceButtonStyles[size]

/**
 * Both helpers call the four-argument labelStyle and differ only in which text style they pass,
 * main or side.
 */
private fun MarketChoiceButtonStyle.labelStyle(
  indicationState: VisualIndicationState
): MarketLabelStyle = labelStyle(
  indicationState,
  textStyle,
  textStateColors,
  textTransform
)

private fun MarketChoiceButtonStyle.sideTextStyle(
  indicationState: VisualIndicationState
): MarketLabelStyle = labelStyle(
  indicationState,
  sideTextStyle,
  textStateColors,
  textTransform
)

/**
 * Each size preview renders two columns, one without side text and one with it.
 */
@Preview
@Composable
fun SmallPreview() {
  TwoColumnsPreview() {
    MarketContext.marketStylesheet().choiceButtonStyle(ChoiceButton.Size.SMALL)
  }
}

@Preview
@Composable
fun MediumPreview() {
  TwoColumnsPreview() {
    MarketContext.marketStylesheet().choiceButtonStyle(ChoiceButton.Size.MEDIUM)
  }
}

@Preview
@Composable
fun LargePreview() {
  TwoColumnsPreview() {
    MarketContext.marketStylesheet().choiceButtonStyle(ChoiceButton.Size.LARGE)
  }
}

@Preview
@Composable
fun CustomStylePreview() {
  // Uses the default-size style in a single column.
  OneColumnPreview() { MarketContext.marketStylesheet().choiceButtonStyle() }
}

@Preview
@Composable
fun MinSizePreview() {
  // Forces a larger minimum box to show how the button behaves when constraints exceed its own
  // minimum.
  OneColumnPreview(Modifier.sizeIn(minWidth = 300.dp, minHeight = 100.dp)) {
    MarketContext.marketStylesheet().choiceButtonStyle()
  }
}

@Preview
@Composable
fun MaxSizePreview() {
  // Caps width and height to show the button under tight constraints, where the main label can
  // ellipsize.
  OneColumnPreview(Modifier.sizeIn(maxWidth = 80.dp, maxHeight = 40.dp)) {
    MarketContext.marketStylesheet().choiceButtonStyle()
  }
}

@Composable
private fun OneColumnPreview(
  modifier: Modifier = Modifier,
  style: @Composable () -> MarketChoiceButtonStyle
) {
  PreviewColorModeBox {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
      // One pass without side text and one with, so both content paths are shown.
      val texts = listOf<String?>(null, "$1")

      // The style lambda is composable and is called once per column inside composition.
      repeat(texts.size) {
        PreviewColumn(texts[it], style(), modifier)
      }
    }
  }
}

@Composable
private fun TwoColumnsPreview(
  modifier: Modifier = Modifier,
  style: @Composable () -> MarketChoiceButtonStyle
) {
  PreviewColorModeBox {
    Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
      // Same two passes as the one-column preview, laid out side by side.
      val texts = listOf<String?>(null, "$1")

      repeat(texts.size) {
        PreviewColumn(texts[it], style(), modifier)
      }
    }
  }
}

@Composable
private fun PreviewColumn(
  sideText: String?,
  style: MarketChoiceButtonStyle,
  modifier: Modifier = Modifier
) {
  Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
    // Four buttons per column, covering each enabled and selected pair. The no-op callback keeps
    // each selection fixed.
    listOf(false, true).forEach { isEnabled ->
      listOf(false, true).forEach { isSelected ->
        MarketChoiceButton(
          "Choice",
          selected = isSelected,
          onSelectedChange = {},
          modifier = modifier,
          sideText = sideText,
          enabled = isEnabled,
          style = style
        )
      }
    }
  }
}
