package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import com.squareup.ui.market.components.core.MarketButtonGroupId
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue

/**
 * A SquareUI Button Group allows developers to use different types of Market Buttons and arrangements in the same group.
 *
 */
public object MarketButtonGroup {
  /**
   * A buttons length and layout within a group.
   */
  public sealed interface Arrangement

  /**
   * The way buttons are arranged in a stack within a group.
   */
  public object StackArrangement : Arrangement {
    /**
     * A plain object would otherwise print its class name with a hash code. This fixed name keeps
     * output stable.
     */
    public override fun toString(): String {
      return "StackArrangement"
    }
  }

  /**
   * The way buttons are arranged in a row within a group.
   *
   * Buttons can be arranged so they are aligned to the start, end or space equally among the
   * width of the button group.
   *
   * @property overflow If the current arrangement is too small for all the buttons in
   * the group. Use this to define how collapse is handled.
   *
   * @see ArrangementOverflow.Ellipsis
   * @see ArrangementOverflow.Stack
   */
  public data class RowArrangement private constructor(
    /**
     * A label to identify the given Arrangement
     */
    internal val name: String,
    /**
     * A factory that returns a measure policy.
     */
    internal val measurePolicyFactory: (Int, ArrangementOverflow, ButtonGroupState, Int) -> MeasurePolicy,
    public val overflow: ArrangementOverflow,
  ) : Arrangement {

    /**
     * copy keeps name and measurePolicyFactory and swaps only the overflow. The shared companion
     * presets are never changed; callers get a new instance.
     */
    public fun overflow(overflow: ArrangementOverflow): RowArrangement {
      return copy(overflow = overflow)
    }

    /**
     * Prints the preset name followed by the overflow, for example "AlignStart (Ellipsis)".
     * Ellipsis prints without its popover type or policy, so two differently configured Ellipsis
     * values give the same string.
     */
    public override fun toString(): String {
      return "$name ($overflow)"
    }

    /**
     * Every preset starts with a default Ellipsis(), that is DEFAULT_POPOVER_TYPE and
     * ShowAllFitting, until overflow() replaces it.
     */
    public companion object {
      /**
       * Align to start will align the buttons identically to how the buttons align in a Start Row, as defined in the Primitive Row.
       * [RowArrangement.AlignStart]
       */
      public val AlignStart: RowArrangement =
        RowArrangement(
          name = "AlignStart",
          measurePolicyFactory = AlignStartFactory,
          overflow = ArrangementOverflow.Ellipsis()
        )

      /**
       * Align to end will align the buttons identically to how the buttons align in a End Row, as defined in the Primitive Row.
       * [RowArrangement.AlignEnd]
       */
      public val AlignEnd: RowArrangement =
        RowArrangement(
          name = "AlignEnd",
          measurePolicyFactory = AlignEndFactory,
          overflow = ArrangementOverflow.Ellipsis()
        )

      /**
       * Split will distribute the buttons identically to how the buttons align in a Start Row,as defined in the Primitive Row.
       * [RowArrangement.Split]
       */
      public val Split: RowArrangement =
        RowArrangement(
          name = "Split",
          measurePolicyFactory = SplitFactory,
          overflow = ArrangementOverflow.Ellipsis()
        )

      /**
       * Fill will distribute the buttons identically to how the buttons are arranged in a Button Group, as defined in the Primitive Row.
       *
       * @see RowArrangement.Fill
       */
      public val Fill: RowArrangement =
        RowArrangement(
          name = "Fill",
          measurePolicyFactory = FillFactory,
          overflow = ArrangementOverflow.Ellipsis()
        )
    }
  }

  /**
   * Where a button group should offer a overflow arrangement if the buttons do not fit on a single row.
   */
  public sealed class ArrangementOverflow {
    /**
     * Select how buttons fall onto the stack. This will stack the entire group.
     *
     * If you need to stack only the end buttons, try using [ArrangementOverflow.Ellipsis].
     *
     */
    public object Stack : ArrangementOverflow() {
      /**
       * Fixed name, so RowArrangement.toString prints "Name (Stack)" for stacked overflow.
       */
      public override fun toString(): String {
        return "Stack"
      }
    }

    /**
     * Select how buttons fall onto the ellipsis. This will stack the end buttons in the group.
     *
     * If you need to stack all the buttons, try using [ArrangementOverflow.Stack].
     *
     * @property popoverType Select the [MarketPopoverType] you want to use.
     * @property policy Select the [OverflowPolicy] you want to use.
     */
    public data class Ellipsis internal constructor(
      internal val popoverType: MarketPopoverType = DEFAULT_POPOVER_TYPE,
      internal val policy: OverflowPolicy = OverflowPolicy.ShowAllFitting,
    ) : ArrangementOverflow() {
      /**
       * Overrides the generated data class string, so popoverType and policy are left out of it.
       * Equality still compares both fields.
       */
      public override fun toString(): String {
        return "Ellipsis"
      }
    }

    /**
     * Shared default for Ellipsis.popoverType, so every preset and every Ellipsis() built without
     * arguments uses the same popover type.
     */
    public companion object {
      internal val DEFAULT_POPOVER_TYPE = MarketPopoverType.RESPONSIVE
    }
  }

  /**
   * Define when to overflow with [ArrangementOverflow.Ellipsis].
   */
  public sealed interface OverflowPolicy {
    /** All buttons get overflowed. */
    public object OverFlowAll : OverflowPolicy {
      /**
       * Fixed name so the policy prints readably instead of showing a class name with a hash code.
       */
      public override fun toString(): String {
        return "OverFlowAll"
      }
    }

    /**
     * Keep as many buttons as will fit on the row, and overflow the as many as will not fit.
     *
     * If the buttons can not fit the secondary button will get overflowed.
     */
    public object ShowAllFitting : OverflowPolicy {
      /**
       * Fixed name, matching the other policies, so ShowAllFitting prints readably.
       */
      public override fun toString(): String {
        return "ShowAllFitting"
      }
    }

    /**
     * Define the maximum number of visible buttons to display on the group
     *
     * @property maximumVisibleButtons The number of visible buttons to before any additional buttons are overflowed.
     *
     * For example, if set to 3, the first 3 buttons will be visible while any additional buttons will be overflowed.
     */
    public data class OverflowAt(
      public val maximumVisibleButtons: Int
    ) : OverflowPolicy {
      /**
       * Includes the limit, so OverflowAt(3) prints "OverflowAt: 3".
       */
      public override fun toString(): String {
        return "OverflowAt: $maximumVisibleButtons"
      }
    }
  }

  /**
   * The many types of text buttons that can be used in a button group.
   */
  public sealed interface ButtonVariant {
    /** [MarketTextButton.Primary] */
    public object Primary : ButtonVariant

    /** [MarketTextButton.Secondary] */
    public object Secondary : ButtonVariant

    /**
     * [MarketTextButton.Custom]
     *
     * @property style The Market button style to customize when rendering
     */
    public data class Custom internal constructor(public val style: MarketButtonStyle) : ButtonVariant
  }

  /**
   * The many types of icon buttons that can be used in a button group.
   */
  public sealed interface IconVariant {
    /** [MarketIconButton.Primary] */
    public object Primary : IconVariant

    /** [MarketIconButton.Secondary] */
    public object Secondary : IconVariant

    /**
     * [MarketIconButton.Custom]
     *
     * @property style The Market icon button style to customize when rendering
     */
    public data class Custom internal constructor(public val style: MarketIconButtonStyle) : IconVariant
  }

  /**
   * A button to be used in a Button Group.
   */
  public sealed class ButtonData {
    /** Text wrapped from [text] */
    @Composable
    public fun text(): String = text.value.text

    /** The label of the button */
    internal abstract val text: TextValue

    /** What happens when this button is clicked. */
    internal abstract val onClick: () -> Unit

    /** If this button is enabled */
    internal abstract val enabled: Boolean

    /**
     * Renders the button
     *
     * @param modifier The modifier to use for the entire button
     */
    @Composable
    internal abstract fun Content(modifier: Modifier)
  }

  /**
   * Button Group's data for a [MarketTextButton]
   *
   * @property text What's the button's label.
   * @property onClick The action to perform when button is clicked.
   * @property enabled Mark this button as disabled (grayed-out, not actionable)
   * @property loadingState [ButtonLoadingState]
   * @property textAccessory [TextAccessory]
   * @property style [MarketButtonStyle]
   */
  public data class TextButtonData(
    override val text: TextValue,
    override val onClick: () -> Unit,
    override val enabled: Boolean = true,
    val loadingState: ButtonLoadingState = ButtonLoadingState.None,
    val textAccessory: TextAccessory? = null,
    val style: MarketButtonStyle,
  ) : ButtonData() {
    /**
     * Wraps the composable label provider in TextValue, so both constructors store the label in
     * the same type and Content and text() work the same either way.
     */
    public constructor(
      text: @Composable () -> String,
      onClick: () -> Unit,
      enabled: Boolean = true,
      loadingState: ButtonLoadingState = ButtonLoadingState.None,
      textAccessory: TextAccessory? = null,
      style: MarketButtonStyle
    ) : this(
      text = TextValue(text),
      onClick = onClick,
      enabled = enabled,
      loadingState = loadingState,
      textAccessory = textAccessory,
      style = style,
    )

    /**
     * Renders the text button with this data's label, click action, accessory, loading state,
     * enabled flag and style.
     */
    @Composable
    override fun Content(modifier: Modifier) {
      // maxLines = 1 keeps each text label on a single line. The Button marketId tags text buttons
      // apart from icon buttons, which are tagged Icon.
      MarketButton(
        text = text,
        onClick = onClick,
        modifier = modifier.marketId(MarketButtonGroupId.Button),
        textAccessory = textAccessory,
        loadingState = loadingState,
        enabled = enabled,
        maxLines = 1,
        style = style,
      )
    }
  }

  /**
   * Button Group's state for a [MarketIconButton]
   *
   * @property painter The icon to display.
   * @property onClick The action to perform when button is clicked.
   * @property enabled Mark this button as disabled (grayed-out, not actionable)
   * @property contentDescription The label is the icon's content description. Define an accessibility label for the button, which explains what it does.
   * @property style [MarketIconButtonStyle]
   */
  public data class IconButtonData(
    val painter: @Composable () -> Painter,
    override val onClick: () -> Unit,
    override val enabled: Boolean = true,
    val contentDescription: String,
    val style: MarketIconButtonStyle,
  ) : ButtonData() {
    /**
     * Computed once from contentDescription, so text() on an icon button returns its accessibility
     * label. As a body property it is not part of the data class equals, hashCode or copy.
     */
    override val text: TextValue = TextValue(contentDescription)

    /**
     * Renders the icon button, passing contentDescription both as its accessibility label and as
     * the source of text.
     */
    @Composable
    override fun Content(modifier: Modifier) {
      // The Icon marketId tags icon buttons apart from text buttons. The painter provider is
      // invoked inside this lambda, so it is read when MarketIconButton calls it.
      MarketIconButton(
        onClick = onClick,
        contentDescription = contentDescription,
        modifier = modifier.marketId(MarketButtonGroupId.Icon),
        enabled = enabled,
        style = style,
        painter = { painter() },
      )
    }
  }
}
