/*
 * Draws a small accessory (initials, image or icon) by branching on the Accessory subtype passed
 * in. Initials, Image and IconBox all go through MarketAccessoryContainer, which fixes the box to
 * the style's size, paints the background using the interaction state, clips to the background
 * shape and merges child semantics into one image node. IconOnly skips the container, so it gets
 * no background and is sized to the style's icon size instead. The style comes from the
 * stylesheet, looked up per Size, and the previews draw every kind at every Size.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.squareup.sdk.reader.api.R
import com.squareup.ui.market.components.core.MarketAccessoryId
import com.squareup.ui.market.core.components.defaults.AccessoryDefaults
import com.squareup.ui.market.core.components.properties.Accessory.Size
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketAccessoryStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.PreviewColorModes
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Each tag marks the inner element drawn for one accessory kind; IconBox and IconOnly share the
 * icon tag.
 */
const val ACCESSORY_ICON_TEST_TAG: String = "accessory_icon_tag"
const val ACCESSORY_IMAGE_TEST_TAG: String = "accessory_image_tag"
const val ACCESSORY_INITIALS_TEST_TAG: String = "accessory_initials_tag"

/**
 * Accessories are small pieces of extra metadata and visual cues that
 * can be attached to field components like inputs, rows, list items, and more
 *
 *
 * There are four types of accessories:
 *
 * 1. An [Accessory.IconBox], which is a small icon enclosed by a rounded box.
 * 2. An [Accessory.Initials], which is small text enclosed by a rounded box.
 * 3. An [Accessory.Image] element, which allows users to pass an icon as a [Painter].
 * 4. An [Accessory.IconOnly], which is a small icon with no enclosing rounded box.
 *
 * ```
 *  val iconAccessory = Accessory.IconBox { painterResource(R.drawable.your_custom_icon) }
 *
 * val initialsAccessory = Accessory.Initials("AB")
 *
 *  val contentDescription = "content description"
 *
 *
 *  MarketAccessory(iconAccessory, contentDescription)
 *
 * MarketAccessory(initialsAccessory, contentDescription)
 * ```
 *
 * Accessories come in the sizes of [Size]. If no style is passed, the size from
 * [AccessoryDefaults] is used.
 *
 * ```
 *  val iconAccessory = Accessory.IconBox { painterResource(R.drawable.your_custom_icon) }
 *
 * val contentDescription = "content description"
 *
 *  MarketAccessory(iconAccessory, contentDescription)
 * ```
 */
@Composable
public fun MarketAccessory(
  accessory: Accessory,
  contentDescription: String?,
  modifier: Modifier = Modifier,
  interactionSource: InteractionSource = remember { MutableInteractionSource() },
  style: MarketAccessoryStyle = MarketContext.marketStylesheet().accessoryStyle()
) {
  // Only IconOnly bypasses the container, so it is the one branch with no background, no box size
  // and no interaction indication.
  when (accessory) {
    is Accessory.Initials -> {
      MarketAccessoryContainer(
        contentDescription = contentDescription,
        interactionSource = interactionSource,
        style = style,
        modifier = modifier
      ) {
        // The label style is rebuilt from the accessory style on each recomposition, using a
        // single normal-state color for the initials.
        MarketLabel(
          accessory.text,
          modifier = Modifier.testTag(ACCESSORY_INITIALS_TEST_TAG),
          style = style.initialsLabelStyle()
        )
      }
    }

    is Accessory.Image -> {
      // The container's size modifier makes the min and max constraints equal, and propagating
      // them to the image makes the painter fill the whole box rather than its intrinsic size.
      MarketAccessoryContainer(
        contentDescription = contentDescription,
        interactionSource = interactionSource,
        style = style,
        modifier = modifier,
        propagateMinConstraints = true
      ) {
        // The image's own description is null because the container's merged semantics already
        // carry the accessory's description.
        Image(accessory.painter(), contentDescription = null, Modifier.testTag(ACCESSORY_IMAGE_TEST_TAG))
      }
    }

    is Accessory.IconBox -> {
      MarketAccessoryContainer(
        contentDescription = contentDescription,
        interactionSource = interactionSource,
        style = style,
        modifier = modifier,
      ) {
        // Keyed on style, so the state colors are rebuilt only when a different style is passed.
        val color = remember(style) {
          MarketStateColors { normal(style.iconColor) }
        }
        MarketIcon(
          color,
          modifier = Modifier
            .testTag(ACCESSORY_ICON_TEST_TAG)
            .size(style.iconSize.width.toComposeDp(), style.iconSize.height.toComposeDp()),
          painter = { accessory.painter() }
        )
      }
    }

    is Accessory.IconOnly -> {
      val color = remember(style) {
        MarketStateColors { normal(style.iconColor) }
      }
      // Here the description goes both to the icon and to the merged image semantics on the
      // caller's modifier, since no container exists to hold it.
      MarketIcon(
        color,
        contentDescription = contentDescription,
        modifier = modifier
          .accessorySemantics(contentDescription)
          .testTag(ACCESSORY_ICON_TEST_TAG)
          .size(style.iconSize.width.toComposeDp(), style.iconSize.height.toComposeDp()),
        painter = { accessory.painter() }
      )
    }
  }
}

/**
 * Wraps content in a fixed-size, centered box whose background reacts to the given interaction
 * source.
 */
@Composable
private fun MarketAccessoryContainer(
  contentDescription: String?,
  interactionSource: InteractionSource,
  style: MarketAccessoryStyle,
  modifier: Modifier = Modifier,
  propagateMinConstraints: Boolean = false,
  content: @Composable () -> Unit
) {
  // The indication state follows interactions from the source and is handed to the background so
  // it can paint state-dependent colors.
  val state = rememberVisualIndicationState(interactionSource)
  // Semantics are applied before sizing, and the clip comes after the background, so children such
  // as an image are cut to the background's shape.
  Box(
    modifier = modifier
      .marketId(MarketAccessoryId)
      .accessorySemantics(contentDescription)
      .size(style.size.width.toComposeDp(), style.size.height.toComposeDp())
      .background(style.background, state)
      .clip(style.background.shape.toComposeShape()),
    contentAlignment = Alignment.Center,
    propagateMinConstraints = propagateMinConstraints
  ) { content() }
}

/**
 * Merges descendants into one node with the image role. A null description leaves the property
 * unset instead of setting an empty one.
 */
private fun Modifier.accessorySemantics(contentDescription: String?): Modifier =
  semantics(mergeDescendants = true) {
    role = Role.Image
    if (contentDescription != null) {
      this.contentDescription = contentDescription
    }
  }

/**
 * Looks up the stylesheet's accessory style for a size, falling back to the size from
 * AccessoryDefaults.
 */
public fun MarketStylesheet.accessoryStyle(
  size: Size = AccessoryDefaults.size
): MarketAccessoryStyle {
  return accessoryStyle.get(size)
}

/**
 * Converts the style's initials text style and color into a label style; the color has only a
 * normal state, so the text does not change with interaction.
 */
private fun MarketAccessoryStyle.initialsLabelStyle(): MarketLabelStyle =
  MarketLabelStyle(
    textStyle = initialsStyle,
    textColor = MarketStateColors { normal(initialsColor) }
  )

/**
 * Each preview builds one accessory kind and hands it to AccessoryPreview.
 */
@Preview
@Composable
fun InitialsPreview() {
  val accessory = Accessory.Initials("Aa")
  AccessoryPreview(accessory)
}

@Preview
@Composable
fun ImagePreview() {
  val accessory = Accessory.Image { painterResource(R.drawable.market_custom_icon) }
  AccessoryPreview(accessory)
}

@Preview
@Composable
fun IconPreview() {
  val accessory = Accessory.IconBox(MarketIcons.customIcon)
  AccessoryPreview(accessory)
}

@Preview
@Composable
fun IconOnlyPreview() {
  val accessory = Accessory.IconOnly(MarketIcons.customIcon)
  AccessoryPreview(accessory)
}

@Composable
private fun AccessoryPreview(accessory: Accessory) {
  Row(
    modifier = Modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    // Repeats the row once for each preview color mode.
    PreviewColorModes {
      Row(
        modifier = Modifier.padding(20.dp),
        horizontalArrangement = Arrangement.Absolute.spacedBy(40.dp),
        verticalAlignment = Alignment.CenterVertically
      ) {
        // Draws the accessory once per Size value with an empty description, each time using the
        // style looked up for that size, spaced 40dp apart.
        Size.values().forEach {
          MarketAccessory(
            accessory,
            "",
            style = MarketContext.marketStylesheet().accessoryStyle(it)
          )
        }
      }
    }
  }
}
