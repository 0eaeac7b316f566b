package com.squareup.ui.market.components

// Adds the two secondary buttons of the bottom button group.
internal object ComposableSingletonsMarketRowKt41_1 : (MarketButtonGroupScope) -> Unit {
  /**
   * Both buttons use the Secondary variant, and each has its own no-op click object.
   */
  override fun invoke(marketButtonGroupScope: MarketButtonGroupScope) {
    marketButtonGroupScope.button(
        "Remove cheese",
        ComposableSingletonsMarketRowKt41_1_1,
        MarketButtonGroup.ButtonVariant.Secondary
    )
    marketButtonGroupScope.button(
        "Remove burger",
        ComposableSingletonsMarketRowKt41_1_2,
        MarketButtonGroup.ButtonVariant.Secondary
    )
  }
}
