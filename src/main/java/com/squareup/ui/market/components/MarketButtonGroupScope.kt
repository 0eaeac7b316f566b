/*
 * Collects a button group's entries in the order they are declared, resolving each variant to a
 * concrete style taken from the group style. The icon and button methods each append one entry to
 * a single shared persistent-list builder. The String and composable-text button overloads wrap
 * their text in a TextValue and pass it to the TextValue overload. Reading buttons builds an
 * immutable snapshot of what has been added so far, so it should be read after all declarations
 * are made.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.core.theme.styles.MarketButtonGroupStyle
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

class MarketButtonGroupScope(
  private val style: MarketButtonGroupStyle
) {
  /**
   * Mutable and shared by every adding method, so the order of calls is the order of buttons.
   */
  private val buttonsBuilder: PersistentList.Builder<MarketButtonGroup.ButtonData> =
    persistentListOf<MarketButtonGroup.ButtonData>().builder()

  /**
   * Each read builds a new persistent list, and later additions do not change a snapshot already
   * taken.
   */
  internal val buttons: PersistentList<MarketButtonGroup.ButtonData>
    get() = buttonsBuilder.build()

  fun icon(
    painter: @Composable () -> Painter,
    onClick: () -> Unit,
    contentDescription: String,
    variant: MarketButtonGroup.IconVariant = MarketButtonGroup.IconVariant.Secondary,
    enabled: Boolean = true
  ) {
    // This local style hides the constructor field; Custom variants bring their own style, and the
    // others pick from the group style.
    val style = when (variant) {
      is MarketButtonGroup.IconVariant.Primary -> style.primaryIconButton
      is MarketButtonGroup.IconVariant.Secondary -> style.secondaryIconButton
      is MarketButtonGroup.IconVariant.Custom -> variant.style
    }
    buttonsBuilder.add(
        MarketButtonGroup.IconButtonData(
            painter = painter,
            onClick = onClick,
            enabled = enabled,
            contentDescription = contentDescription,
            style = style
        )
    )
  }

  fun button(
    text: TextValue,
    onClick: () -> Unit,
    variant: MarketButtonGroup.ButtonVariant,
    enabled: Boolean = true,
    loadingState: ButtonLoadingState = ButtonLoadingState.None,
    textAccessory: TextAccessory? = null
  ) {
    val style = when (variant) {
      is MarketButtonGroup.ButtonVariant.Primary -> style.primaryButton
      is MarketButtonGroup.ButtonVariant.Secondary -> style.secondaryButton
      is MarketButtonGroup.ButtonVariant.Custom -> variant.style
    }
    buttonsBuilder.add(
        MarketButtonGroup.TextButtonData(
            text = text,
            onClick = onClick,
            enabled = enabled,
            loadingState = loadingState,
            textAccessory = textAccessory,
            style = style
        )
    )
  }

  /**
   * Wrapping the text in TextValue lets every overload share one path for adding a button.
   */
  fun button(
    text: @Composable () -> String,
    onClick: () -> Unit,
    variant: MarketButtonGroup.ButtonVariant,
    enabled: Boolean = true,
    loadingState: ButtonLoadingState = ButtonLoadingState.None,
    textAccessory: TextAccessory? = null
  ) {
    button(
        text = TextValue(text),
        onClick = onClick,
        variant = variant,
        enabled = enabled,
        loadingState = loadingState,
        textAccessory = textAccessory
    )
  }

  fun button(
    text: String,
    onClick: () -> Unit,
    variant: MarketButtonGroup.ButtonVariant,
    enabled: Boolean = true,
    loadingState: ButtonLoadingState = ButtonLoadingState.None,
    textAccessory: TextAccessory? = null
  ) {
    button(
        text = TextValue(text),
        onClick = onClick,
        variant = variant,
        enabled = enabled,
        loadingState = loadingState,
        textAccessory = textAccessory
    )
  }

  /** A primary text button, its [TextButtonBuilder.title] set by [button]. */
  fun primaryButton(onClick: () -> Unit, button: TextButtonBuilder.() -> Unit) {
    // The builder block runs first; title is lateinit, so a block that never sets it throws when
    // title is read here.
    button(TextButtonBuilder().apply(button).title, onClick, MarketButtonGroup.ButtonVariant.Primary)
  }

  class TextButtonBuilder {
    lateinit var title: @Composable () -> String
  }
}
