/*
 * Lays out a text field's label, hint and input with a custom Layout and animates the label
 * between a large centred position and a small title above the input. A transition on floating
 * produces a 0-to-1 fraction that drives the alpha, vertical translation and scale of two copies
 * of the label, which cross-fade. Each measure pass computes the offset and scale between the two
 * label positions and writes them into shared state that the graphicsLayer blocks read. Children
 * are matched to their measurables by the private layout ids declared near the end, and the style
 * helpers resolve label colours from the indication state.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.textFieldStyle
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.findById
import com.squareup.ui.market.preview.PreviewMarketThemes
import com.squareup.ui.market.preview.PreviewSystemFontSize
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.theme.marketStylesheet
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Decoration box for a text field. Different states of the
 * text field are split into several components:
 * - Non-floating actually expanded label, the label is represented
 *    in the center of the view, so that's why we call it non-floating
 * - Input placeholder (hint) that is displayed in the input area
 * - Floating title that is displayed on top when [floating] is set,
 *    basically it is a scaled copy of the label
 */
@Composable
public fun MarketTextFieldInnerDecorationBox(
  label: String,
  floating: Boolean,
  style: MarketFieldStyle,
  modifier: Modifier = Modifier,
  hint: String? = null,
  hintMaxLines: Int = 1,
  enabled: Boolean = true,
  leadingHintAccessory: @Composable (() -> Unit)? = null,
  indicationState: VisualIndicationState = rememberVisualIndicationState(
    interactionSource = MutableInteractionSource(),
    enabled = enabled
  ),
  content: @Composable () -> Unit
) {
  // The measure policy divides by the non-floating label's intrinsic width, so the label needs
  // text for that ratio to be finite.
  require(label.isNotEmpty()) { "Label shouldn't be empty." }

  // The transition follows floating and animates every value derived from it over
  // TRANSITION_DURATION milliseconds.
  val floatingToNonFloatingTransition = updateTransition(floating, "Text field label crossfade")

  // The fraction is 0 while expanded and 1 while floating; both labels use it to interpolate
  // alpha, translation and scale, so they cross-fade in step.
  val labelAlphaFloating by floatingToNonFloatingTransition
    .animateFloat(
      transitionSpec = { tween(durationMillis = TRANSITION_DURATION) },
      label = "Text field label cross-fade alpha"
    ) { floating ->
      if (floating) 1f else 0f
    }

  // Written by the measure policy as the expanded label height divided by the floating label
  // height, and read by both graphicsLayer blocks.
  val scale = remember {
    mutableStateOf(1f)
  }

  // Written by the measure policy as the distance in pixels from the floating label's y to the
  // expanded label's y.
  val offset = remember {
    mutableStateOf(0f)
  }

  // Margins and padding are converted to pixels once per composition because the measure policy
  // works only in pixels.
  val titleMarginTopPx: Float = style.layout.titleMarginTop.toComposePx()
  val titleMarginBottomPx: Float = style.layout.titleMarginBottom.toComposePx()
  val paddingV: Float = style.layout.paddingVertical.toComposePx()

  // The offset and scale keys are the same remembered state objects on every composition, so a new
  // policy is built only when the margins, padding or floating change.
  val measurePolicy: MeasurePolicy = remember(
    titleMarginTopPx,
    titleMarginBottomPx,
    paddingV,
    offset, scale,
    floating
  ) {
    object : MeasurePolicy {

      override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
      ): MeasureResult {
        // Children are looked up by layout id. When a leading accessory is given, the hint sits
        // inside the Row and is measured as part of the input container, so hintMeasurable is then
        // null.
        val floatingLabelMeasurable = measurables.findById(floatingId)
        val labelMeasurable = measurables.findById(nonFloatingId)
        val inputMeasurable = measurables.findById(inputContainerId)
        val hintMeasurable = measurables.findById(hintId)
        // The input and hint receive the incoming constraints unchanged.
        val inputPlaceable = inputMeasurable?.measure(constraints)
        val hintPlaceable = hintMeasurable?.measure(constraints)
        val floatingToNonFloatingRatio: Float
        val floatingLabelPlaceable: Placeable
        val labelPlaceable: Placeable

        // Each check throws IllegalStateException when its child is absent; the hint is optional
        // and is not checked.
        checkNotNull(floatingLabelMeasurable) { "No floating label element found" }
        checkNotNull(labelMeasurable) { "No non-floating label element found" }
        checkNotNull(inputPlaceable) { "No input element found" }

        // The width ratio of the small title to the expanded text, both measured on one line. For
        // example, 60 px over 100 px gives 0.6.
        floatingToNonFloatingRatio = floatingLabelMeasurable.maxIntrinsicWidth(Int.MAX_VALUE)
          .div(labelMeasurable.maxIntrinsicWidth(Int.MAX_VALUE).toFloat())
        // With unbounded width the constraints pass through unchanged; otherwise the expanded
        // label is forced to exactly the full available width.
        labelPlaceable = labelMeasurable.measure(
          if (constraints.maxWidth == Int.MAX_VALUE) {
            constraints
          } else {
            Constraints.fixedWidth(constraints.maxWidth)
          }
        )
        floatingLabelPlaceable = floatingLabelMeasurable.measure(
          if (constraints.maxWidth == Int.MAX_VALUE) {
            constraints
          } else {
            // The floating label gets the same share of the width as its text, e.g. 300 px times
            // 0.6 gives 180 px, and 301 px gives 180.6, which is raised to 181.
            Constraints.fixedWidth(
              ceil(constraints.maxWidth * floatingToNonFloatingRatio)
                .roundToInt()
            )
          }
        )

        // The stacked height of the floating layout: top margin, title, bottom margin, then input.
        val contentHeight = titleMarginTopPx +
          floatingLabelPlaceable.height +
          titleMarginBottomPx +
          inputPlaceable.height

        // The taller of an input with padding on both sides and the stacked content with padding
        // below. With padding 16, input 24 and margins 8 and 4 around a 16 px title, this is
        // max(56, 68) = 68.
        val containerHeight = max(
          paddingV * 2 + inputPlaceable.height,
          contentHeight + paddingV
        )
          .roundToInt()
        // The title sits at the top margin, and the hint starts just below it after the bottom
        // margin.
        val floatingLabelPlaceableY = titleMarginTopPx.roundToInt()
        val hintPlaceableY = (floatingLabelPlaceable.height + floatingLabelPlaceableY + titleMarginBottomPx).roundToInt()
        // The expanded label is centred on whichever of itself or the input is taller. With
        // container 68 and both at 24, the result is (68 - 24) / 2 = 22.
        val labelPlaceableY =
          if (labelPlaceable.height > inputPlaceable.height) {
            (containerHeight - labelPlaceable.height) / 2
          } else {
            (containerHeight - inputPlaceable.height) / 2
          }
        // With the example above, the offset is 22 - 8 = 14 px. Storing it in state lets the
        // graphicsLayer blocks move the labels without changing placement.
        val expandedStateContainerOffset = labelPlaceableY - floatingLabelPlaceableY
        offset.value = expandedStateContainerOffset.toFloat()
        // For example, 24 px over 16 px gives 1.5, which is the factor that enlarges the title to
        // the expanded label's size.
        scale.value = (labelPlaceable.height.toFloat() / floatingLabelPlaceable.height.toFloat())

        // A bounded width always fills maxWidth; otherwise the widest child is used, raised to at
        // least minWidth.
        return layout(
          width = if (constraints.hasBoundedWidth) {
            constraints.maxWidth
          } else {
            maxOf(
              labelPlaceable.width,
              floatingLabelPlaceable.width,
              inputPlaceable.width,
              hintPlaceable?.width ?: 0
            ).coerceAtLeast(constraints.minWidth)
          },
          height = containerHeight
        ) {
          // Each placeable is handed over with the y computed above, and floating decides how they
          // are used.
          placeChildren(
            floating,
            hintPlaceable,
            hintPlaceableY,
            floatingLabelPlaceable,
            floatingLabelPlaceableY,
            labelPlaceable,
            labelPlaceableY,
            inputPlaceable
          )
        }
      }
    }
  }

  Layout(
    modifier = modifier,
    content = {
      MarketLabel(
        modifier = Modifier.layoutId(floatingId)
          .graphicsLayer {
            // Pivoting at the top-left keeps the left edge fixed while scaling, so only
            // translationY moves the text vertically.
            transformOrigin = TransformOrigin(pivotFractionX = 0f, pivotFractionY = 0f)
            // At fraction 0 the title is hidden, shifted down by offset and enlarged by scale to
            // cover the expanded label. With offset 14, scale 1.5 and fraction 0.5, this gives
            // alpha 0.5, translation 7 and scale 1.25.
            alpha = labelAlphaFloating
            translationY = (1f - labelAlphaFloating) * offset.value
            scaleY = lerp(scale.value, 1f, labelAlphaFloating)
            scaleX = scaleY
          }
          .testTag(FLOATING_LABEL_TEST_TAG),
        text = label,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        textStyle = floatingLabelTextStyle(style.titleStyle, indicationState)
      )
      MarketLabel(
        modifier = Modifier.layoutId(nonFloatingId)
          .graphicsLayer {
            // The same pivot as the title keeps both copies aligned on their left edge.
            transformOrigin = TransformOrigin(pivotFractionX = 0f, pivotFractionY = 0f)
            // This is the mirror of the title: at fraction 1 the label is hidden, moved up by
            // offset and shrunk by 1/scale (about 0.667 for 1.5) to match the title.
            alpha = 1f - labelAlphaFloating
            translationY = labelAlphaFloating * -offset.value
            scaleY = lerp(1f, 1f / scale.value, labelAlphaFloating)
            scaleX = scaleY
          }
          .testTag(NON_FLOATING_LABEL_TEST_TAG),
        text = label,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        textStyle = nonFloatingLabelTextStyle(style.titleStyle, indicationState)
      )

      if (leadingHintAccessory != null) {
        // The whole Row carries the input container id, so the accessory, hint and content are
        // measured and placed together as the input.
        Row(
          modifier = Modifier.layoutId(inputContainerId),
          horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
          verticalAlignment = Alignment.CenterVertically,
        ) {
          // Only show the accessory view if the view is active
          if (indicationState.isFocused || floating) {
            // Shown only while focused or floating, matching when the hint area is in use.
            leadingHintAccessory.invoke()
          }

          // Hint and content share one Box aligned at top-start, so the content is drawn over the
          // hint.
          Box(contentAlignment = Alignment.TopStart) {
            hint?.also {
              TextFieldHintText(hint = hint, style = style, maxLines = hintMaxLines)
            }
            // propagateMinConstraints passes the Box's minimum size down to the content.
            Box(
              contentAlignment = Alignment.TopStart,
              propagateMinConstraints = true
            ) {
              content()
            }
          }
        }
      } else {
        // Here the hint is a direct child of the Layout, so the measure policy finds it by hintId
        // and positions it at hintPlaceableY.
        hint?.also {
          TextFieldHintText(hint = hint, style = style, maxLines = hintMaxLines)
        }
        Box(
          modifier = Modifier.layoutId(inputContainerId),
          contentAlignment = Alignment.TopStart,
          propagateMinConstraints = true
        ) {
          content()
        }
      }
    },
    measurePolicy = measurePolicy
  )
}

/**
 * Hint text shown in the input area of the text field.
 *
 * @param hint The text to be displayed
 * @param style The [MarketFieldStyle] for this component
 * @param modifier Optional [Modifier] for the component
 * @param maxLines [Int] max lines for hint text component. Default is 1
 */
@Composable
public fun TextFieldHintText(
  hint: String,
  style: MarketFieldStyle,
  modifier: Modifier = Modifier,
  maxLines: Int = 1,
) {
  // The hint id is added here, which is how the measure policy finds the hint when it is a direct
  // child.
  MarketLabel(
    modifier = modifier.layoutId(hintId),
    text = hint,
    overflow = TextOverflow.Ellipsis,
    maxLines = maxLines,
    textStyle = style.hintStyle.let { hintStyle ->
      MarketLabelStyle(
        textStyle = hintStyle,
        colors = MarketStateColors {
          // The hint uses only a normal-state colour, so it does not change with focus or other
          // states.
          normal(style.hintColor)
        },
        textAlignment = hintStyle.textAlign ?: MarketTextAlignment.Start
      )
    },
  )
}

/**
 * The duration in milliseconds of the tween used for every label animation.
 */
private const val TRANSITION_DURATION = 400
/**
 * These ids link each child of the Layout to the lookups in the measure policy; the two must stay
 * identical.
 */
private const val floatingId = "text_field_inner_decoration_box_floating_id"
private const val nonFloatingId = "text_field_inner_decoration_box_non_floating_id"
private const val inputContainerId = "text_field_inner_decoration_container_id"
private const val hintId = "text_field_inner_decoration_box_hint"
/**
 * Public tags let UI tests find each label copy separately.
 */
public const val FLOATING_LABEL_TEST_TAG: String = "floating_label_test_tag"
public const val NON_FLOATING_LABEL_TEST_TAG: String = "non_floating_label_test_tag"

@Preview(name = "Non floating")
@Composable
public fun LayoutExpandedPreview() {
  // Remembering the source keeps one indication state across recompositions of the preview.
  val interactionSource = remember { MutableInteractionSource() }
  val indicationState = rememberVisualIndicationState(
    interactionSource = interactionSource,
    enabled = true
  )

  PreviewSystemFontSize(SystemFontSize.Default) {
    PreviewMarketThemes {
      // The expanded state with empty content shows only the centred label.
      MarketTextFieldInnerDecorationBox(
        label = "Label",
        floating = false,
        indicationState = indicationState,
        style = MarketContext.marketStylesheet().textFieldStyle().fieldStyle,
      ) {
      }
    }
  }
}

@Preview(name = "Floating")
@Composable
public fun LayoutCollapsedPreview() {
  // Remembering the source keeps one indication state across recompositions of the preview.
  val interactionSource = remember { MutableInteractionSource() }
  val indicationState = rememberVisualIndicationState(
    interactionSource = interactionSource,
    enabled = true
  )

  PreviewSystemFontSize(SystemFontSize.Default) {
    PreviewMarketThemes {
      // The floating state shows the small title above an empty input.
      MarketTextFieldInnerDecorationBox(
        label = "Label",
        floating = true,
        indicationState = indicationState,
        style = MarketContext.marketStylesheet().textFieldStyle().fieldStyle,
      ) {
      }
    }
  }
}

@Preview(name = "Floating with hint")
@Composable
public fun LayoutCollapsedWithHintPreview() {
  // Remembering the source keeps one indication state across recompositions of the preview.
  val interactionSource = remember { MutableInteractionSource() }
  val indicationState = rememberVisualIndicationState(
    interactionSource = interactionSource,
    enabled = true
  )

  PreviewSystemFontSize(SystemFontSize.Default) {
    PreviewMarketThemes {
      // With floating set and no accessory, the hint is a direct child and appears below the
      // title.
      MarketTextFieldInnerDecorationBox(
        label = "Label",
        floating = true,
        indicationState = indicationState,
        style = MarketContext.marketStylesheet().textFieldStyle().fieldStyle,
        hint = "Hint",
      ) {
      }
    }
  }
}

/**
 * The colour is resolved from the indication state when this composes and is supplied as the
 * normal colour of the label style.
 */
@Composable
private fun floatingLabelTextStyle(
  style: MarketFieldStyle.TitleStyle,
  state: VisualIndicationState
): MarketLabelStyle {
  return MarketLabelStyle(
    textStyle = style.floatingTextStyle,
    colors = MarketStateColors {
      val color = style.floatingTextColors.currentColor(state)
      normal(color = color)
    }
  )
}

/**
 * This mirrors floatingLabelTextStyle but uses the expanded text style and colours.
 */
@Composable
private fun nonFloatingLabelTextStyle(
  style: MarketFieldStyle.TitleStyle,
  state: VisualIndicationState
): MarketLabelStyle {
  return MarketLabelStyle(
    textStyle = style.expandedTextStyle,
    colors = MarketStateColors {
      val color = style.expandedTextColors.currentColor(state)
      normal(color = color)
    }
  )
}
