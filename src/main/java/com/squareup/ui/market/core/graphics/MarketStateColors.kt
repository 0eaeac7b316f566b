package com.squareup.ui.market.core.graphics

/**
 * The colours of a surface by state; [default] when no other state applies. A state without its
 * own colour shows the colour of the state it falls back to: checked to selected, the rest to
 * [default].
 */
data class MarketStateColors(
  val default: MarketColor,
  val disabled: MarketColor? = null,
  val pressed: MarketColor? = null,
  val selected: MarketColor? = null,
  val focused: MarketColor? = null,
  val checked: MarketColor? = null,
  val error: MarketColor? = null,
) {
  constructor(color: MarketColor) : this(default = color)

  /** A thumb's colours: [hover] while pressed, [selectedContent] when selected, [selectedBorder] when focused. */
  constructor(default: MarketColor, hover: MarketColor, selectedContent: MarketColor, selectedBorder: MarketColor) :
    this(default, pressed = hover, selected = selectedContent, focused = selectedBorder)

  /** The colour for a single Android state attribute, such as `android.R.attr.state_pressed`. */
  fun colorFor(stateAttr: Int): MarketColor = when (stateAttr) {
    -android.R.attr.state_enabled -> disabled
    android.R.attr.state_pressed -> pressed
    android.R.attr.state_selected -> selected
    android.R.attr.state_focused -> focused
    android.R.attr.state_checked -> checked ?: selected
    else -> null
  } ?: default

  /** Collects the colours of each state, [default] first. */
  class Builder {
    var default: MarketColor = MarketColor.TRANSPARENT
    internal var colors = MarketStateColors(MarketColor.TRANSPARENT)

    internal fun build() = colors.copy(default = default)
  }
}

/** Builds the colours of each state in [colors]. */
fun MarketStateColors(colors: MarketStateColors.Builder.() -> Unit): MarketStateColors =
  MarketStateColors.Builder().apply(colors).build()

fun MarketStateColors.Builder.normal(color: MarketColor) {
  default = color
}

fun MarketStateColors.Builder.pressed(color: MarketColor) {
  colors = colors.copy(pressed = color)
}

fun MarketStateColors.Builder.disabled(color: MarketColor) {
  colors = colors.copy(disabled = color)
}

fun MarketStateColors.Builder.selected(color: MarketColor) {
  colors = colors.copy(selected = color)
}

fun MarketStateColors.Builder.focused(color: MarketColor) {
  colors = colors.copy(focused = color)
}
