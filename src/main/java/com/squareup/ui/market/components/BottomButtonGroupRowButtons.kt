package com.squareup.ui.market.components

// Adds the two secondary buttons of the bottom button group.
internal object BottomButtonGroupRowButtons : (MarketButtonGroupScope) -> Unit {
  /**
   * Both buttons use the Secondary variant, and each has its own no-op click object.
   */
  override fun invoke(marketButtonGroupScope: MarketButtonGroupScope) {
    marketButtonGroupScope.button(
        "Remove cheese",
        RemoveCheeseClick,
        MarketButtonGroup.ButtonVariant.Secondary
    )
    marketButtonGroupScope.button(
        "Remove burger",
        RemoveBurgerClick,
        MarketButtonGroup.ButtonVariant.Secondary
    )
  }
}
