/*
 * Turns a row's style inputs into two style objects: one for the content shown inside a row and
 * one for the row block around it. Both functions take the same RowStyleInputs and read from the
 * given stylesheet. They pick typography and spacing by size and state colors by variant, using
 * exhaustive when expressions. The element style also pulls ready-made pill, icon button, text
 * link, inline status and button styles out of the stylesheet's lookup tables. The block style
 * builds padding, spacing and a background rectangle from dimension tokens. Neither function keeps
 * state, so they can be called in any order and as often as needed.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.components.properties.Row
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.focused
import com.squareup.ui.market.core.graphics.pressed
import com.squareup.ui.market.core.graphics.selected
import com.squareup.ui.market.core.graphics.withAlpha
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.RowStyleInputs
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketRowBlockStyle
import com.squareup.ui.market.core.theme.styles.MarketRowElementsStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Builds the style for the pieces inside a row. Size only changes typography and variant only
 * changes colors. The nested component styles are fixed choices, except the inline status style,
 * which is looked up by the third input.
 */
fun mapRowElementsStyle(
  stylesheet: MarketStylesheet,
  inputs: RowStyleInputs
): MarketRowElementsStyle {
  // Positional destructuring binds these names to the first three components of RowStyleInputs in
  // declaration order, so they follow that class's property order, not its property names.
  val (size, variant, mainContentEndVariant) = inputs

  // Each size maps to one step in the typography scale: for SMALL the title gets semibold20, and
  // MEDIUM moves it up to semibold30. The when has no else branch, so adding a Row.Size value
  // forces every one of these expressions to be updated.
  val titleStyle = when (size) {
    Row.Size.SMALL -> stylesheet.typographies.semibold20
    Row.Size.MEDIUM -> stylesheet.typographies.semibold30
  }

  // Subtext and the secondary side text share the same scale (paragraph10 for SMALL, paragraph20
  // for MEDIUM). The primary side text sits one step above them at each size.
  val subtextStyle = when (size) {
    Row.Size.SMALL -> stylesheet.typographies.paragraph10
    Row.Size.MEDIUM -> stylesheet.typographies.paragraph20
  }

  val sideTextPrimaryStyle = when (size) {
    Row.Size.SMALL -> stylesheet.typographies.paragraph20
    Row.Size.MEDIUM -> stylesheet.typographies.paragraph30
  }

  val sideTextSecondaryStyle = when (size) {
    Row.Size.SMALL -> stylesheet.typographies.paragraph10
    Row.Size.MEDIUM -> stylesheet.typographies.paragraph20
  }

  // Every state color below comes from these tokens, so each branch only names the token for its
  // variant and state.
  val tokens = stylesheet.colorTokens
  // Each text color is built with the state builder: default covers the normal state, and pressed,
  // disabled and selected each get their own token. NORMAL and DESTRUCTIVE follow the same shape
  // and differ only in which token family they read.
  val titleColor = when (variant) {
    Row.Variant.NORMAL -> MarketStateColors {
      default = MarketColor(tokens.rowNormalVariantNormalStateTextColor)
      pressed(MarketColor(tokens.rowNormalVariantPressedStateTextColor))
      disabled(MarketColor(tokens.rowNormalVariantDisabledStateTextColor))
      selected(MarketColor(tokens.rowNormalVariantSelectedStateTextColor))
    }
    Row.Variant.DESTRUCTIVE -> MarketStateColors {
      default = MarketColor(tokens.rowDestructiveVariantNormalStateTextColor)
      pressed(MarketColor(tokens.rowDestructiveVariantPressedStateTextColor))
      disabled(MarketColor(tokens.rowDestructiveVariantDisabledStateTextColor))
      selected(MarketColor(tokens.rowDestructiveVariantSelectedStateTextColor))
    }
  }
  val subtextColor = when (variant) {
    Row.Variant.NORMAL -> MarketStateColors {
      default = MarketColor(tokens.rowNormalVariantNormalStateSubtextColor)
      pressed(MarketColor(tokens.rowNormalVariantPressedStateSubtextColor))
      disabled(MarketColor(tokens.rowNormalVariantDisabledStateSubtextColor))
      selected(MarketColor(tokens.rowNormalVariantSelectedStateSubtextColor))
    }
    Row.Variant.DESTRUCTIVE -> MarketStateColors {
      default = MarketColor(tokens.rowDestructiveVariantNormalStateSubtextColor)
      pressed(MarketColor(tokens.rowDestructiveVariantPressedStateSubtextColor))
      disabled(MarketColor(tokens.rowDestructiveVariantDisabledStateSubtextColor))
      selected(MarketColor(tokens.rowDestructiveVariantSelectedStateSubtextColor))
    }
  }
  val sideTextPrimaryColor = when (variant) {
    Row.Variant.NORMAL -> MarketStateColors {
      default = MarketColor(tokens.rowNormalVariantNormalStateSideTextPrimaryColor)
      pressed(MarketColor(tokens.rowNormalVariantPressedStateSideTextPrimaryColor))
      disabled(MarketColor(tokens.rowNormalVariantDisabledStateSideTextPrimaryColor))
      selected(MarketColor(tokens.rowNormalVariantSelectedStateSideTextPrimaryColor))
    }
    Row.Variant.DESTRUCTIVE -> MarketStateColors {
      default = MarketColor(tokens.rowDestructiveVariantNormalStateSideTextPrimaryColor)
      pressed(MarketColor(tokens.rowDestructiveVariantPressedStateSideTextPrimaryColor))
      disabled(MarketColor(tokens.rowDestructiveVariantDisabledStateSideTextPrimaryColor))
      selected(MarketColor(tokens.rowDestructiveVariantSelectedStateSideTextPrimaryColor))
    }
  }
  val sideTextSecondaryColor = when (variant) {
    Row.Variant.NORMAL -> MarketStateColors {
      default = MarketColor(tokens.rowNormalVariantNormalStateSideTextSecondaryColor)
      pressed(MarketColor(tokens.rowNormalVariantPressedStateSideTextSecondaryColor))
      disabled(MarketColor(tokens.rowNormalVariantDisabledStateSideTextSecondaryColor))
      selected(MarketColor(tokens.rowNormalVariantSelectedStateSideTextSecondaryColor))
    }
    Row.Variant.DESTRUCTIVE -> MarketStateColors {
      default = MarketColor(tokens.rowDestructiveVariantNormalStateSideTextSecondaryColor)
      pressed(MarketColor(tokens.rowDestructiveVariantPressedStateSideTextSecondaryColor))
      disabled(MarketColor(tokens.rowDestructiveVariantDisabledStateSideTextSecondaryColor))
      selected(MarketColor(tokens.rowDestructiveVariantSelectedStateSideTextSecondaryColor))
    }
  }

  // Unlike the text colors, the icon color is made with the constructor and sets only default and
  // disabled. There is no pressed or selected token for icons here.
  val iconColor = when (variant) {
    Row.Variant.NORMAL -> MarketStateColors(
        default = MarketColor(tokens.rowNormalVariantNormalStateIconColor),
        // The default icon color with the disabled image opacity applied.
        disabled = MarketColor(tokens.rowNormalVariantNormalStateIconColor)
            .withAlpha(tokens.rowDisabledStateImageOpacity)
    )
    Row.Variant.DESTRUCTIVE -> MarketStateColors(
        default = MarketColor(tokens.rowDestructiveVariantNormalStateIconColor),
        // The default icon color with the disabled image opacity applied.
        disabled = MarketColor(tokens.rowDestructiveVariantNormalStateIconColor)
            .withAlpha(tokens.rowDisabledStateImageOpacity)
    )
  }
  // The drill color is passed on as chevronColor in the result below.
  val drillColor = when (variant) {
    Row.Variant.NORMAL -> MarketStateColors {
      default = MarketColor(tokens.rowNormalVariantNormalStateDrillColor)
      pressed(MarketColor(tokens.rowNormalVariantPressedStateDrillColor))
      disabled(MarketColor(tokens.rowNormalVariantDisabledStateDrillColor))
      selected(MarketColor(tokens.rowNormalVariantSelectedStateDrillColor))
    }
    Row.Variant.DESTRUCTIVE -> MarketStateColors {
      default = MarketColor(tokens.rowDestructiveVariantNormalStateDrillColor)
      pressed(MarketColor(tokens.rowDestructiveVariantPressedStateDrillColor))
      disabled(MarketColor(tokens.rowDestructiveVariantDisabledStateDrillColor))
      selected(MarketColor(tokens.rowDestructiveVariantSelectedStateDrillColor))
    }
  }

  // Some field names differ from the local names: the primary side text becomes sideText and the
  // drill color becomes chevronColor. Pill, icon button and text link styles are looked up with
  // fixed inputs, so the row's size and variant do not affect them. The selected tooltip color is
  // built from a single core fill token.
  return MarketRowElementsStyle(
    titleTextStyle = titleStyle,
    titleTextColor = titleColor,
    secondaryTextStyle = subtextStyle,
    secondaryTextColor = subtextColor,
    sideTextStyle = sideTextPrimaryStyle,
    sideTextColor = sideTextPrimaryColor,
    sideSecondaryTextStyle = sideTextSecondaryStyle,
    sideSecondaryTextColor = sideTextSecondaryColor,
    iconColor = iconColor,
    chevronColor = drillColor,
    trailingPillStyle = stylesheet.pillStyle[
        PillStyleInputs(
            Pill.Size.SMALL,
            Pill.Variant.EMPHASIS,
        )
    ],
    selectedTooltipColor = MarketStateColors(MarketColor(tokens.coreFill10Color)),
    iconButtonStyle = stylesheet.iconButtonStyles[
        IconButtonStyleInputs(
            IconButton.Size.SMALL,
            IconButton.Rank.SECONDARY,
            IconButton.Variant.NORMAL,
        )
    ],
    buttonGroupStyle = stylesheet.buttonGroupStyle,
    tooltipStyle = stylesheet.tooltipStyle,
    textLinkGroupStyle = stylesheet.textLinkGroupStyles[
        TextLinkStyleInputs(TextLink.Size.SMALL, TextLink.Variant.NORMAL)
    ],
    inlineStatusStyle = stylesheet.inlineStatusStyles[mainContentEndVariant],
    subtleButtonStyle = stylesheet.subtleButtonStyles[IconButton.Variant.NORMAL]
  )
}

/**
 * Builds the style for the row block itself: background, divider, separator height, margins,
 * padding and spacing between contents.
 */
fun mapCustomRowStyle(
  stylesheet: MarketStylesheet,
  inputs: RowStyleInputs
): MarketRowBlockStyle {
  // Takes only the first two components of the inputs. The third, used above for the inline
  // status, plays no part in the block style.
  val (size, variant) = inputs

  // The chosen padding token is converted with mdp once after the when, so both branches yield the
  // same unit. It is reused for both top and bottom below.
  val verticalPadding = when (size) {
    Row.Size.SMALL -> stylesheet.dimenTokens.rowSmallSizeVerticalPadding
    Row.Size.MEDIUM -> stylesheet.dimenTokens.rowMediumSizeVerticalPadding
  }.mdp

  val tokens = stylesheet.colorTokens
  // The divider uses the same four-state builder pattern as the text colors, with separator tokens
  // for each variant.
  val rowDividerColor = when (variant) {
    Row.Variant.NORMAL -> MarketStateColors {
      default = MarketColor(tokens.rowNormalVariantNormalStateSeparatorColor)
      pressed(MarketColor(tokens.rowNormalVariantPressedStateSeparatorColor))
      disabled(MarketColor(tokens.rowNormalVariantDisabledStateSeparatorColor))
      selected(MarketColor(tokens.rowNormalVariantSelectedStateSeparatorColor))
    }
    Row.Variant.DESTRUCTIVE -> MarketStateColors {
      default = MarketColor(tokens.rowDestructiveVariantNormalStateSeparatorColor)
      pressed(MarketColor(tokens.rowDestructiveVariantPressedStateSeparatorColor))
      disabled(MarketColor(tokens.rowDestructiveVariantDisabledStateSeparatorColor))
      selected(MarketColor(tokens.rowDestructiveVariantSelectedStateSeparatorColor))
    }
  }
  // The background sets a focused state instead of a disabled one. Its default is the same fixed
  // value for both variants, so only pressed, selected and focused differ between NORMAL and
  // DESTRUCTIVE.
  val rowBackgroundColor = when (variant) {
    Row.Variant.NORMAL -> MarketStateColors {
      default = MarketColor(0)
      pressed(MarketColor(tokens.rowNormalVariantPressedStateBackgroundColor))
      selected(MarketColor(tokens.rowNormalVariantSelectedStateBackgroundColor))
      focused(MarketColor(tokens.rowNormalVariantFocusStateBackgroundColor))
    }
    Row.Variant.DESTRUCTIVE -> MarketStateColors {
      default = MarketColor(0)
      pressed(MarketColor(tokens.rowDestructiveVariantPressedStateBackgroundColor))
      selected(MarketColor(tokens.rowDestructiveVariantSelectedStateBackgroundColor))
      focused(MarketColor(tokens.rowDestructiveVariantFocusStateBackgroundColor))
    }
  }

  // The padding below carries only vertical space; horizontal space at the edges is given
  // separately through this margin.
  val horizontalMargins = stylesheet.dimenTokens.rowHorizontalSpacing.mdp
  // For a SMALL row, top and bottom both take rowSmallSizeVerticalPadding, while start and end
  // stay at zero.
  val rowPadding = FourDimenModel.relative(
      start = 0.mdp,
      top = verticalPadding,
      end = 0.mdp,
      bottom = verticalPadding
  )

  // The vertical spacing between the title and subtext changes based on size.
  val vertialSpacing = when (size) {
    Row.Size.SMALL -> stylesheet.dimenTokens.rowSmallSizeTextVerticalSpacing.mdp
    Row.Size.MEDIUM -> stylesheet.dimenTokens.rowMediumSizeTextVerticalSpacing.mdp
  }
  // Side-by-side spacing between content pieces comes from the general spacing scale rather than
  // row tokens: spacing100 for SMALL, spacing200 for MEDIUM.
  val horizontalSpacing = when (size) {
    Row.Size.SMALL -> stylesheet.spacings.spacing100
    Row.Size.MEDIUM -> stylesheet.spacings.spacing200
  }

  val rowSeparatorHeight = stylesheet.dimenTokens.rowSeparatorHeight.mdp
  // Passed on as rowHorizontalOutsetPadding, separate from the horizontal margin above.
  val rowBackgroundHorizontalOutsetPadding = stylesheet.dimenTokens.rowBackgroundHorizontalOutsetPadding.mdp
  // The background rectangle has a transparent border of zero width, so only its fill color
  // changes with state. Its corner radius reuses the focus ring radius token.
  val rowBackground = RectangleStyle(
      color = rowBackgroundColor,
      borderColor = MarketStateColors(MarketColor.TRANSPARENT),
      borderWidth = 0.mdp,
      borderRadius = stylesheet.dimenTokens.rowFocusRingRadius.mdp,
  )

  // This token is passed as textAccessoryHorizontalSpacing in the result.
  val rowTextAccessoryHorizontalAlignment = stylesheet.dimenTokens.rowTextAccessorySpacing.mdp
  // Every argument is computed above from the stylesheet or a fixed constant, so the block style
  // depends only on the stylesheet and the size and variant inputs.
  return MarketRowBlockStyle(
      rowBackground = rowBackground,
      rowDividerColor = rowDividerColor,
      rowSeparatorHeight = rowSeparatorHeight,
      horizontalMargin = horizontalMargins,
      rowPadding = rowPadding,
      rowHorizontalOutsetPadding = rowBackgroundHorizontalOutsetPadding,
      verticalSpacing = vertialSpacing,
      contentHorizontalSpacing = horizontalSpacing,
      textAccessoryHorizontalSpacing = rowTextAccessoryHorizontalAlignment,
  )
}
