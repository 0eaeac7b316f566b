/*
 * Draws a numeric keypad as a grid of keys. A Type subclass supplies the callbacks and decides
 * which extra keys sit beside zero and below backspace. ButtonConfiguration turns a Type into
 * fixed positions, with backspace always at the top of the last column. MarketNumpad picks one of
 * three content builders based on wide and on whether a trailing bottom key exists, then passes it
 * to GridScaffold with the style's key height and spacing. Every key is a Button, whose Content
 * draws its fill and label for the key's press and enabled state and reports taps.
 */
package com.squareup.ui.market.components

import androidx.annotation.StringRes
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.squareup.sdk.reader.api.R
import com.squareup.ui.market.components.internal.GridScaffold
import com.squareup.ui.market.components.internal.GridScaffoldScope
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.market.theme.styles.toComposeTextStyle
import java.text.DateFormatSymbols
import java.text.DecimalFormatSymbols

/** The test tags of the digit keys, by digit. */
internal val NUMPAD_DIGIT_TEST_TAGS = List(10) { "NumpadDigit$it" }

/**
 * A keypad of the digits, backspace and the keys of its [type], under [topAccessory] when there
 * is one: three columns, the last key a row of its own ([wide] is false), or a fourth column for
 * backspace and the last key.
 */
@Composable
fun MarketNumpad(
  type: MarketNumpad.Type,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  wide: Boolean = false,
  topAccessory: MarketNumpad.TopAccessory? = null,
  style: MarketNumpadStyle = MarketContext.marketStylesheet().numpadStyle,
) {
  // The configuration is rebuilt on every composition from type and topAccessory.
  val configuration = MarketNumpad.ButtonConfiguration(type, topAccessory)
  val content = when {
    // The narrow layout uses one builder whether or not a trailing bottom key exists; only the
    // wide layouts split on it.
    !wide -> NumpadContentTallContent(configuration, style, enabled)
    configuration.trailingBottom != null -> NumpadContentWideWithTrailingBottomContent(configuration, style, enabled)
    else -> NumpadContentWideWithoutTrailingBottomContent(configuration, style, enabled)
  }
  GridScaffold(style.keyHeight.toComposeDp(), style.spacing.toComposeDp(), modifier, content)
}

object MarketNumpad {
  enum class AMPM { AM, PM }

  /** What shows above the keys, across the numpad. */
  fun interface TopAccessory {
    /**
     * Because this is a fun interface, callers can pass it as a lambda that takes the modifier and
     * the style.
     */
    @Composable fun Content(modifier: Modifier, style: MarketNumpadStyle)
  }

  /** A key: its text or icon on the key's fill, calling its action when it is tapped. */
  sealed class Button {
    /**
     * Receives the key's indication state so the label colour can follow presses and disabling.
     */
    @Composable internal abstract fun Label(style: MarketNumpadStyle, state: VisualIndicationState)

    class Text(val text: String) : Button() {
      @Composable override fun Label(style: MarketNumpadStyle, state: VisualIndicationState) {
        val label = style.digitLabelStyle
        // The digit colour is resolved for the current state, so a pressed or disabled key can
        // show a different colour.
        BasicText(text, style = label.textStyle.toComposeTextStyle(label.textColor.currentComposeColor(state)))
      }
    }

    class Icon(val icon: MarketIcon, @StringRes val contentDescription: Int) : Button() {
      @Composable override fun Label(style: MarketNumpadStyle, state: VisualIndicationState) {
        // The string resource is used as the icon's content description.
        MarketIcon(style.iconColors, stringResource(contentDescription), indicationState = state) { icon() }
      }
    }

    @Composable fun Content(modifier: Modifier, enabled: Boolean, style: MarketNumpadStyle, onClick: () -> Unit) {
      // Remembered so each key keeps the same source, and with it its pressed state, across
      // recompositions.
      val interactionSource = remember { MutableInteractionSource() }
      val state = rememberVisualIndicationState(interactionSource, enabled)
      // The same interaction source drives both the fill state and the clickable, so pressing a
      // key changes its fill. LocalIndication draws its own indication on top. When enabled is
      // false, clickable ignores taps.
      Box(
        modifier
          .background(style.keyBackground, state)
          .clickable(interactionSource, LocalIndication.current, enabled, role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center
      ) { Label(style, state) }
    }

    companion object {
      /**
       * Index n holds the key labelled n; for example, digits[7] shows "7". These instances are
       * shared by every numpad.
       */
      val digits: List<Button> = List(10) { Text("$it") }
      internal val backspace = Icon(MarketIcons.backspace, R.string.button_backspace)
      internal val done = Icon(MarketIcons.checkmark, R.string.button_submit)
      internal val plus = Text("+")
      /**
       * The separator is read once, when the companion is first used, from the default locale. A
       * later locale change does not update it.
       */
      internal val decimal = Text(DecimalFormatSymbols.getInstance().decimalSeparator.toString())
      internal val doubleZero = Text("00")
      /**
       * The locale's AM and PM strings are joined with a slash into one key label, also read only
       * once.
       */
      internal val meridiem = Text(DateFormatSymbols.getInstance().amPmStrings.joinToString("/"))
    }
  }

  /**
   * The keys of a numpad: digits, backspace, and the keys beside zero ([leadingBottom]) and below
   * backspace ([trailingBottom]) that its type adds.
   */
  sealed class Type(
    internal val onDigit: (Int) -> Unit,
    internal val onBackspace: () -> Unit,
    internal val leadingBottom: Button? = null,
    internal val onLeadingBottom: () -> Unit = {},
    internal val onTrailingBottom: (() -> Unit)? = null,
    internal val trailingBottom: Button? = onTrailingBottom?.let { Button.done },
  ) {
    // Normal adds no key beside zero. The done key below backspace appears only when onDone is
    // given, because trailingBottom defaults to done only for a non-null callback.
    class Normal(onDigit: (Int) -> Unit, onBackspace: () -> Unit, onDone: (() -> Unit)? = null) :
      Type(onDigit, onBackspace, onTrailingBottom = onDone)

    // Plus always has a trailing bottom key, because onPlus is required and the plus key is set
    // directly.
    class Plus(onDigit: (Int) -> Unit, onBackspace: () -> Unit, onPlus: () -> Unit) :
      Type(onDigit, onBackspace, onTrailingBottom = onPlus, trailingBottom = Button.plus)

    // onDone is passed by position into onTrailingBottom, so Decimal shows done below backspace
    // only when onDone is non-null.
    class Decimal(onDigit: (Int) -> Unit, onBackspace: () -> Unit, onDecimal: () -> Unit, onDone: (() -> Unit)? = null) :
      Type(onDigit, onBackspace, Button.decimal, onDecimal, onDone)

    // Built the same way as Decimal, with the "00" key beside zero.
    class DoubleZero(onDigit: (Int) -> Unit, onBackspace: () -> Unit, onDoubleZero: () -> Unit, onDone: (() -> Unit)? = null) :
      Type(onDigit, onBackspace, Button.doubleZero, onDoubleZero, onDone)

    /** A time's digits, with a key that switches between AM and PM. */
    class Time(onDigit: (Int) -> Unit, onBackspace: () -> Unit, onMeridiem: () -> Unit, onDone: (() -> Unit)? = null) :
      Type(onDigit, onBackspace, Button.meridiem, onMeridiem, onDone)
  }

  /** Where [type]'s keys go: backspace at the top of the last column. */
  class ButtonConfiguration internal constructor(type: Type, val topAccessory: TopAccessory?) {
    val onDigit = type.onDigit
    val trailingTop: Button = Button.backspace
    val onTrailingTop = type.onBackspace
    val leadingBottom = type.leadingBottom
    val onLeadingBottom = type.onLeadingBottom
    val trailingBottom = type.trailingBottom
    /**
     * A missing callback becomes a no-op, so the layout can call it without a null check. In that
     * case trailingBottom is also null.
     */
    val onTrailingBottom = type.onTrailingBottom ?: {}
    /**
     * These test tags are the same for every numpad.
     */
    val topAccessoryTag = "NumpadTopAccessory"
    val leadingBottomTag = "NumpadLeadingBottom"
    val trailingTopTag = "NumpadBackspace"
    val trailingBottomTag = "NumpadTrailingBottom"
  }

  /** The keys 1 to 9, three a row, below the top accessory when there is one. */
  @Composable internal fun GridScaffoldScope.Digits1To9(
    style: MarketNumpadStyle,
    enabled: Boolean,
    configuration: ButtonConfiguration,
  ) {
    // A top accessory takes row 0, which moves every digit down one row.
    val top = if (configuration.topAccessory != null) 1 else 0
    for (digit in 1..9) {
      // Digit d goes to row top + (d-1)/3 and column (d-1)%3. For example, 5 lands in row top+1,
      // column 1, and 9 in row top+2, column 2.
      Button.digits[digit].Content(
        Modifier.testTag(NUMPAD_DIGIT_TEST_TAGS[digit]).cell(top + (digit - 1) / 3, (digit - 1) % 3),
        enabled,
        style
      ) { configuration.onDigit(digit) }
    }
  }
}

/** The zero key's action: the digit 0. */
internal class NumpadContentTallDigitAction(private val configuration: MarketNumpad.ButtonConfiguration) : () -> Unit {
  /**
   * Zero is not placed by Digits1To9; this action passes 0 to onDigit.
   */
  override fun invoke() = configuration.onDigit(0)
}

/**
 * The wide layouts reuse the same zero-key action class under their own names.
 */
internal typealias NumpadContentWideWithTrailingBottomDigitAction = NumpadContentTallDigitAction

internal typealias NumpadContentWideWithoutTrailingBottomDigitAction = NumpadContentTallDigitAction
