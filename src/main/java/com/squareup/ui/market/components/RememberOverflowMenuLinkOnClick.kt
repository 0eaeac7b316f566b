/*
 * An invokable click action that calls the dismiss handler first, then the wrapped button's
 * onClick.
 */
package com.squareup.ui.market.components

internal class RememberOverflowMenuLinkOnClick(
  private val dismissHandler: () -> Unit,
  private val buttonData: MarketButtonGroup.ButtonData
) : () -> Unit {
  override fun invoke() {
    dismissHandler()
    buttonData.onClick.invoke()
  }
}
