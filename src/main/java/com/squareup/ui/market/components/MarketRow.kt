/*
 * Builds a list row from texts and optional accessories. MarketRow resolves one visual indication
 * state from a remembered interaction source and its enabled and selected flags. It then hands the
 * title, secondary, tertiary and side texts as slot lambdas to MarketRowScaffold, each coloured
 * for that state. Leading, trailing and bottom accessories are small polymorphic types, and each
 * draws itself through its own Accessory method from what the row passes in. The other overloads
 * only rename parameters onto the main one; the primaryText one turns selected into null unless
 * selectable is true. The rowStyle helpers choose the medium size.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.components.internal.MarketToggle
import com.squareup.ui.market.components.reorderable.ReorderableListState
import com.squareup.ui.market.core.components.properties.Row
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.RowStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketDragHandleStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.theme.marketStylesheet
import androidx.compose.foundation.background as composeBackground

/**
 * Holds no state; it only groups the accessory types and the alignment enum under the row's name.
 */
object MarketRow {
  /** What a row shows before its title. */
  abstract class LeadingAccessory {
    /**
     * Gets the row's click handler (null when the row has none), its enabled flag, its interaction
     * source and its style. Each subclass chooses which of these it uses. The method is internal,
     * so only this module can draw an accessory.
     */
    @Composable internal abstract fun Accessory(
      onClick: (() -> Unit)?,
      enabled: Boolean,
      interactionSource: MutableInteractionSource,
      rowStyle: MarketRowStyle,
    )

    /** [image] in the row's icon colour. */
    class Icon(val image: Painter, val contentDescription: String? = null) : LeadingAccessory() {
      // The icon builds its own indication state from the row's interaction source, so pressing
      // anywhere on the row changes the icon's colour too. The painter lambda always returns the
      // same painter.
      @Composable override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        rowStyle: MarketRowStyle,
      ) {
        MarketIcon(
          stateColors = rowStyle.elementsStyle.iconColor,
          contentDescription = contentDescription,
          indicationState = rememberVisualIndicationState(interactionSource, enabled),
          painter = { image },
        )
      }
    }

    /** A switch that shows [isOn] and reports a flip to [onToggle]. */
    class Toggle(val isOn: Boolean = false, val onToggle: (Boolean) -> Unit = {}) : LeadingAccessory() {
      // Ignores the row's click and interaction source: a flip goes only to onToggle, and the
      // row's enabled flag only greys out and blocks the switch.
      @Composable override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        rowStyle: MarketRowStyle,
      ) = MarketToggle(isOn, onToggle, enabled = enabled)
    }

    /** A handle that drags the row within its reorderable list. */
    class DragHandle(
      val onDragStopped: () -> Unit,
      val state: ReorderableListState,
      val enabled: Boolean = true,
    ) : LeadingAccessory() {
      /**
       * The handle can be dragged only when both the row and this handle are enabled. It uses the
       * leading drag handle style and vertical grip dots.
       */
      @Composable override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        rowStyle: MarketRowStyle,
      ) = DragHandleIcon(state, onDragStopped, enabled && this.enabled, leadingDragHandleStyle(), leadingGripDotsVertical())
    }

    /**
     * Shows the content as given. All row arguments are ignored, so the content handles its own
     * clicks and colours.
     */
    class Custom(val content: @Composable () -> Unit) : LeadingAccessory() {
      @Composable override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        rowStyle: MarketRowStyle,
      ) = content()
    }

    /**
     * Lets callers write LeadingAccessory(accessory) to wrap a MarketAccessory in a Custom
     * accessory.
     */
    companion object {
      /** A [MarketAccessory] before the title. */
      operator fun invoke(accessory: Accessory, contentDescription: String? = null): LeadingAccessory =
        Custom { MarketAccessory(accessory, contentDescription) }
    }
  }

  /** What a row shows at its end. */
  abstract class TrailingAccessory {
    /**
     * The same contract as the leading accessory. Here the row's click handler decides whether the
     * selection controls are interactive at all.
     */
    @Composable internal abstract fun Accessory(
      onClick: (() -> Unit)?,
      enabled: Boolean,
      interactionSource: MutableInteractionSource,
      rowStyle: MarketRowStyle,
    )

    /** A checkbox that shows [checked]; a tap on it is a tap on the row. */
    class Checkbox(val checked: Boolean) : TrailingAccessory() {
      // A null row click stays null, so the checkbox gets no handler. Otherwise its (Boolean)
      // callback drops the new value and calls the row's click, so the checked state changes only
      // if the caller updates checked.
      @Composable override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        rowStyle: MarketRowStyle,
      ) = MarketCheckbox(checked, onClick?.let { click -> { _: Boolean -> click() } }, enabled = enabled)
    }

    /** A radio button that shows [selected]; a tap on it is a tap on the row. */
    class Radio(val selected: Boolean) : TrailingAccessory() {
      /**
       * The row's click goes to the radio unchanged, so a row without one gives a radio without a
       * handler.
       */
      @Composable override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        rowStyle: MarketRowStyle,
      ) = MarketRadio(selected, onClick, enabled = enabled)
    }

    /** A switch that shows [isOn] and reports a flip to [onChange]. */
    class Toggle(val isOn: Boolean, val onChange: (Boolean) -> Unit) : TrailingAccessory() {
      /**
       * Adapts a callback with no arguments by dropping the new value. The caller must read isOn
       * and invert it.
       */
      constructor(isOn: Boolean, onToggle: () -> Unit) : this(isOn, { _: Boolean -> onToggle() })

      /**
       * Like the leading toggle, it takes no part in the row's click and only follows the row's
       * enabled flag.
       */
      @Composable override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        rowStyle: MarketRowStyle,
      ) = MarketToggle(isOn, onChange, enabled = enabled)
    }

    /** A checkmark in the row's icon colour. */
    class Checkmark : TrailingAccessory() {
      /**
       * Drawn through RowIcon, so it follows the row's pressed and enabled state in the icon
       * colours.
       */
      @Composable override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        rowStyle: MarketRowStyle,
      ) = RowIcon(rowStyle.elementsStyle.iconColor, interactionSource, enabled) { MarketIcons.checkmark() }
    }

    /** A chevron: the row leads on to another screen. */
    object Drill : TrailingAccessory() {
      /**
       * An object, because it holds no state. It is coloured with the chevron colour instead of
       * the icon colour.
       */
      @Composable override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        rowStyle: MarketRowStyle,
      ) = RowIcon(rowStyle.elementsStyle.chevronColor, interactionSource, enabled) { drillChevronEnd() }
    }

    /** A handle that drags the row within its reorderable list. */
    class DragHandle(
      val onDragStopped: () -> Unit,
      val state: ReorderableListState,
      val enabled: Boolean = true,
    ) : TrailingAccessory() {
      /**
       * The same as the leading drag handle, but with the trailing style and its own trailing grip
       * dots.
       */
      @Composable override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        rowStyle: MarketRowStyle,
      ) = DragHandleIcon(state, onDragStopped, enabled && this.enabled, trailingDragHandleStyle(), trailingGripDotsVertical())
    }

    /**
     * Shows the content as given; the row's click, enabled flag and style are all ignored.
     */
    class Custom(val content: @Composable () -> Unit) : TrailingAccessory() {
      @Composable override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        rowStyle: MarketRowStyle,
      ) = content()
    }
  }

  /** What a row shows under its texts. */
  abstract class BottomAccessory {
    /**
     * Gets only the row's style. Bottom accessories do not take part in the row's click or enabled
     * state.
     */
    @Composable internal abstract fun Accessory(rowStyle: MarketRowStyle)

    /** Buttons in a row, in the row's button group style. */
    class ButtonGroup(val buttons: MarketButtonGroupScope.() -> Unit) : BottomAccessory() {
      // Uses the button group style nested in the row's elements style, so buttons in a row match
      // the row's theme.
      @Composable override fun Accessory(rowStyle: MarketRowStyle) =
        MarketButtonGroup(style = rowStyle.elementsStyle.buttonGroupStyle, buttons = buttons)
    }

    /** [children] one under the other, aligned by [horizontalAlignment]. */
    class ChildrenBelow(
      val horizontalAlignment: Alignment.Horizontal = Alignment.Start,
      val children: @Composable ColumnScope.() -> Unit,
    ) : BottomAccessory() {
      /**
       * The children get a ColumnScope, so they can use column modifiers such as weight or
       * per-child alignment.
       */
      @Composable override fun Accessory(rowStyle: MarketRowStyle) =
        Column(horizontalAlignment = horizontalAlignment, content = children)
    }

    /**
     * The content is drawn as given, with no use of the row style.
     */
    class Custom(val content: @Composable () -> Unit) : BottomAccessory() {
      @Composable override fun Accessory(rowStyle: MarketRowStyle) = content()
    }
  }

  /** Where the accessories and texts sit when their heights differ. */
  enum class VerticalAlignment { Top, Center }
}

/**
 * Takes its colours from the row's interaction source and enabled flag, so the icon changes colour
 * together with the row.
 */
@Composable private fun RowIcon(
  colors: MarketStateColors,
  interactionSource: MutableInteractionSource,
  enabled: Boolean,
  painter: @Composable () -> Painter,
) = MarketIcon(
  stateColors = colors,
  indicationState = rememberVisualIndicationState(interactionSource, enabled),
  painter = painter,
)

/**
 * Colours the icon with the shape's default colour alone, so it looks the same in every
 * interaction state. Each vertical drag delta goes to the list state. When the drag stops, the
 * list state is told before the caller's callback, so the list has handled the stop before the
 * caller reacts.
 */
@Composable private fun DragHandleIcon(
  state: ReorderableListState,
  onDragStopped: () -> Unit,
  enabled: Boolean,
  style: MarketDragHandleStyle,
  painter: Painter,
) = MarketIcon(
  stateColors = MarketStateColors(style.shape.color.default),
  modifier = Modifier
    .padding(style.padding.toComposePaddingValues())
    .draggable(
      rememberDraggableState { state.onDrag(it) },
      Orientation.Vertical,
      enabled,
      onDragStopped = {
        state.onDragStopped()
        onDragStopped()
      },
    ),
  painter = { painter },
)

/**
 * A row: [title] with [secondaryText] and [tertiaryText] under it, [sideText] and
 * [sideSecondaryText] at its side, and its accessories. A tap calls [onClick] unless the row is
 * not [enabled]; [selected] null means the row is not selectable.
 */
@Composable fun MarketRow(
  title: String,
  modifier: Modifier = Modifier,
  secondaryText: String? = null,
  tertiaryText: String? = null,
  sideText: String? = null,
  sideSecondaryText: String? = null,
  leadingAccessory: MarketRow.LeadingAccessory? = null,
  trailingAccessory: MarketRow.TrailingAccessory? = null,
  bottomAccessory: MarketRow.BottomAccessory? = null,
  onClick: (() -> Unit)? = null,
  selected: Boolean? = null,
  enabled: Boolean = true,
  verticalAlignment: MarketRow.VerticalAlignment = MarketRow.VerticalAlignment.Center,
  style: MarketRowStyle = MarketContext.marketStylesheet().rowStyle(),
) {
  // Remembered so that one source survives recomposition and is shared by the scaffold's click
  // handling and every accessory. That sharing is what lets a press on the row tint its icons.
  val interactionSource = remember { MutableInteractionSource() }
  // Both null (not selectable) and false colour the row as unselected; only true shows it as
  // selected.
  val state = rememberVisualIndicationState(interactionSource, enabled, selected = selected == true)
  val elements = style.elementsStyle
  // The background colour is read for the current state on each recomposition, so pressing,
  // disabling or selecting the row repaints it.
  MarketRowScaffold(
    modifier = modifier.composeBackground(elements.backgroundColor.currentComposeColor(state)),
    onClick = onClick,
    selected = selected,
    enabled = enabled,
    interactionSource = interactionSource,
    secondaryContent = if (secondaryText == null && tertiaryText == null) null else {
      {
        // The secondary slot is built only when at least one of the two texts is present. When
        // both are null the scaffold gets null instead of an empty column.
        Column {
          // The secondary and tertiary texts share one style and colour and differ only in order:
          // the secondary text sits above.
          secondaryText?.let { RowText(it, elements.secondaryTextStyle, elements.secondaryTextColor, state) }
          tertiaryText?.let { RowText(it, elements.secondaryTextStyle, elements.secondaryTextColor, state) }
        }
      }
    },
    sideContent = sideText?.let { { RowText(it, elements.sideTextStyle, elements.sideTextColor, state) } },
    secondarySideContent = sideSecondaryText?.let {
      { RowText(it, elements.sideSecondaryTextStyle, elements.sideSecondaryTextColor, state) }
    },
    leadingAccessory = leadingAccessory,
    trailingAccessory = trailingAccessory,
    bottomAccessory = bottomAccessory,
    verticalAlignment = verticalAlignment,
    style = style,
  ) {
    // The title goes in the trailing content lambda, which is the scaffold's primary content, in
    // the title style.
    RowText(title, elements.titleTextStyle, elements.titleTextColor, state)
  }
}

/** A row named by its [primaryText]; [selected] shows only on a [selectable] row. */
@Composable fun MarketRow(
  primaryText: String,
  modifier: Modifier = Modifier,
  secondaryText: String? = null,
  sideTextPrimary: String? = null,
  sideTextSecondary: String? = null,
  leadingAccessory: MarketRow.LeadingAccessory? = null,
  trailingAccessory: MarketRow.TrailingAccessory? = null,
  selected: Boolean = false,
  selectable: Boolean = selected,
  enabled: Boolean = true,
) = MarketRow(
  primaryText,
  modifier,
  secondaryText = secondaryText,
  sideText = sideTextPrimary,
  sideSecondaryText = sideTextSecondary,
  leadingAccessory = leadingAccessory,
  trailingAccessory = trailingAccessory,
  selected = selected.takeIf { selectable },
  enabled = enabled,
)

/**
 * Gives a title-only row: no accessories and no click, so it is neither selectable nor
 * interactive.
 */
@Composable fun MarketRow(titleText: String, modifier: Modifier = Modifier) = MarketRow(title = titleText, modifier = modifier)

/** A row named by its [primaryLabelText], with [subtitleText] under it. */
@Composable fun MarketRow(
  primaryLabelText: String,
  modifier: Modifier = Modifier,
  subtitleText: String? = null,
  trailingAccessory: MarketRow.TrailingAccessory? = null,
  onClick: (() -> Unit)? = null,
  isSelected: Boolean? = null,
  isEnabled: Boolean = true,
  style: MarketRowStyle = MarketContext.marketStylesheet().rowStyle(),
) = MarketRow(
  title = primaryLabelText,
  modifier = modifier,
  secondaryText = subtitleText,
  trailingAccessory = trailingAccessory,
  onClick = onClick,
  selected = isSelected,
  enabled = isEnabled,
  style = style,
)

/**
 * Resolves the colour for the row's state once, then wraps it as single-colour state colours. The
 * label therefore shows the row's state instead of tracking its own interaction.
 */
@Composable private fun RowText(
  text: String,
  textStyle: MarketTextStyle,
  colors: MarketStateColors,
  state: VisualIndicationState,
) = MarketLabel(text, style = MarketLabelStyle(textStyle, MarketStateColors(colors.currentColor(state))))

/** The medium, normal row. */
fun MarketStylesheet.rowStyle(): MarketRowStyle = rowStyle(RowStyleInputs(Row.Size.MEDIUM))

/** The medium, normal row of [stylesheet]. */
@JvmName("rowStyleOf")
fun rowStyle(stylesheet: MarketStylesheet): MarketRowStyle = stylesheet.rowStyle()
