/*
 * Holds the Market theme's design tokens in two parts. Colors is one palette per colour mode, and
 * its row tokens are worked out from the palette's core colours each time they are read.
 * Dimensions is an interface of integer sizes, which DynamicMarketStyleDictionaryDimensions fills
 * with constants.
 */
package com.squareup.ui.market.designtokens.market

import com.squareup.ui.market.core.graphics.MarketColor

/** The design tokens of the Market theme. */
object MarketStyleDictionary {
  /**
   * The colours of one colour mode. The core colours are given; the row tokens (ARGB ints) follow
   * from them.
   */
  data class Colors(
    val textBlack: MarketColor,
    val textWhite: MarketColor,
    val emphasis: MarketColor,
    val emphasisFill: MarketColor,
    val critical10: MarketColor,
    val divider: MarketColor,
    val text10: MarketColor,
    val text20: MarketColor,
    val text30: MarketColor,
    val fill10: MarketColor,
    val fill20: MarketColor,
    val fill30: MarketColor,
    val surface5: MarketColor,
    val critical: MarketColor,
    val success: MarketColor,
    val successText: MarketColor,
    val warning: MarketColor,
    val warningText: MarketColor,
    val overlay: MarketColor,
  ) {
    /** White fill, in either mode. */
    val fillWhite = MarketColor(0xFFFFFFFF.toInt())
    /**
     * Gives the divider MarketColor itself, not its hex int as the tokens below do.
     */
    val divider20 get() = divider
    /**
     * The ARGB int of fill10. It is a getter, so it always matches this instance's fill10.
     */
    val coreFill10Color get() = fill10.hex
    val coreRedFillColor get() = critical.hex
    /**
     * A stored field, 0.3 in both colour modes, since it does not depend on any core colour.
     */
    val rowDisabledStateImageOpacity = 0.3f

    /**
     * In the normal variant, the text and the primary side text use text10 when active and text30
     * when disabled. The subtext, the secondary side text and the drill use text20 when active and
     * text30 when disabled. Pressed and selected rows never differ from normal rows in these
     * tokens.
     */
    val rowNormalVariantNormalStateTextColor get() = text10.hex
    val rowNormalVariantPressedStateTextColor get() = text10.hex
    val rowNormalVariantDisabledStateTextColor get() = text30.hex
    val rowNormalVariantSelectedStateTextColor get() = text10.hex
    val rowNormalVariantNormalStateSubtextColor get() = text20.hex
    val rowNormalVariantPressedStateSubtextColor get() = text20.hex
    val rowNormalVariantDisabledStateSubtextColor get() = text30.hex
    val rowNormalVariantSelectedStateSubtextColor get() = text20.hex
    val rowNormalVariantNormalStateSideTextPrimaryColor get() = text10.hex
    val rowNormalVariantPressedStateSideTextPrimaryColor get() = text10.hex
    val rowNormalVariantDisabledStateSideTextPrimaryColor get() = text30.hex
    val rowNormalVariantSelectedStateSideTextPrimaryColor get() = text10.hex
    val rowNormalVariantNormalStateSideTextSecondaryColor get() = text20.hex
    val rowNormalVariantPressedStateSideTextSecondaryColor get() = text20.hex
    val rowNormalVariantDisabledStateSideTextSecondaryColor get() = text30.hex
    val rowNormalVariantSelectedStateSideTextSecondaryColor get() = text20.hex
    val rowNormalVariantNormalStateDrillColor get() = text20.hex
    val rowNormalVariantPressedStateDrillColor get() = text20.hex
    val rowNormalVariantDisabledStateDrillColor get() = text30.hex
    val rowNormalVariantSelectedStateDrillColor get() = text20.hex
    /**
     * Separators use divider in all four states, so a disabled row's separator looks the same as
     * an enabled one's.
     */
    val rowNormalVariantNormalStateSeparatorColor get() = divider.hex
    val rowNormalVariantPressedStateSeparatorColor get() = divider.hex
    val rowNormalVariantDisabledStateSeparatorColor get() = divider.hex
    val rowNormalVariantSelectedStateSeparatorColor get() = divider.hex
    /**
     * Only the normal state has an icon token. There is no pressed, disabled or selected icon
     * colour in either variant.
     */
    val rowNormalVariantNormalStateIconColor get() = text10.hex
    /**
     * Background tokens exist only for the pressed, selected and focus states. Pressed and focus
     * share fill10, and selected uses emphasisFill.
     */
    val rowNormalVariantPressedStateBackgroundColor get() = fill10.hex
    val rowNormalVariantSelectedStateBackgroundColor get() = emphasisFill.hex
    val rowNormalVariantFocusStateBackgroundColor get() = fill10.hex

    /**
     * The destructive variant matches the normal one with critical in place of text10. The text,
     * primary side text, drill and icon are critical when active and text30 when disabled. The
     * subtext and the secondary side text keep text20 and text30.
     */
    val rowDestructiveVariantNormalStateTextColor get() = critical.hex
    val rowDestructiveVariantPressedStateTextColor get() = critical.hex
    val rowDestructiveVariantDisabledStateTextColor get() = text30.hex
    val rowDestructiveVariantSelectedStateTextColor get() = critical.hex
    val rowDestructiveVariantNormalStateSubtextColor get() = text20.hex
    val rowDestructiveVariantPressedStateSubtextColor get() = text20.hex
    val rowDestructiveVariantDisabledStateSubtextColor get() = text30.hex
    val rowDestructiveVariantSelectedStateSubtextColor get() = text20.hex
    val rowDestructiveVariantNormalStateSideTextPrimaryColor get() = critical.hex
    val rowDestructiveVariantPressedStateSideTextPrimaryColor get() = critical.hex
    val rowDestructiveVariantDisabledStateSideTextPrimaryColor get() = text30.hex
    val rowDestructiveVariantSelectedStateSideTextPrimaryColor get() = critical.hex
    val rowDestructiveVariantNormalStateSideTextSecondaryColor get() = text20.hex
    val rowDestructiveVariantPressedStateSideTextSecondaryColor get() = text20.hex
    val rowDestructiveVariantDisabledStateSideTextSecondaryColor get() = text30.hex
    val rowDestructiveVariantSelectedStateSideTextSecondaryColor get() = text20.hex
    val rowDestructiveVariantNormalStateDrillColor get() = critical.hex
    val rowDestructiveVariantPressedStateDrillColor get() = critical.hex
    val rowDestructiveVariantDisabledStateDrillColor get() = text30.hex
    val rowDestructiveVariantSelectedStateDrillColor get() = critical.hex
    /**
     * As in the normal variant, separators use divider in every state.
     */
    val rowDestructiveVariantNormalStateSeparatorColor get() = divider.hex
    val rowDestructiveVariantPressedStateSeparatorColor get() = divider.hex
    val rowDestructiveVariantDisabledStateSeparatorColor get() = divider.hex
    val rowDestructiveVariantSelectedStateSeparatorColor get() = divider.hex
    val rowDestructiveVariantNormalStateIconColor get() = critical.hex
    /**
     * All three destructive backgrounds are critical10, so a selected destructive row looks like a
     * pressed or focused one.
     */
    val rowDestructiveVariantPressedStateBackgroundColor get() = critical10.hex
    val rowDestructiveVariantSelectedStateBackgroundColor get() = critical10.hex
    val rowDestructiveVariantFocusStateBackgroundColor get() = critical10.hex
  }

  /** Sizes in dp (text sizes in sp). */
  interface Dimensions {
    /**
     * Each token is an Int, so fractional sizes cannot be expressed.
     */
    val spacing50: Int
    val spacing100: Int
    val spacing150: Int
    val spacing200: Int
    val spacing300: Int
    val spacing400: Int
    /**
     * Text sizes, in sp.
     */
    val display10TextSize: Int
    val heading30TextSize: Int
    val paragraph30TextSize: Int
    val borderWidth: Int
    val cornerRadius: Int
    /**
     * The row tokens come in small and medium pairs for the vertical padding and for the spacing
     * between text lines. The others apply to rows of either size.
     */
    val rowHorizontalSpacing: Int
    val rowSmallSizeVerticalPadding: Int
    val rowMediumSizeVerticalPadding: Int
    val rowSmallSizeTextVerticalSpacing: Int
    val rowMediumSizeTextVerticalSpacing: Int
    val rowSeparatorHeight: Int
    val rowBackgroundHorizontalOutsetPadding: Int
    val rowFocusRingRadius: Int
    val rowTextAccessorySpacing: Int
  }
}
