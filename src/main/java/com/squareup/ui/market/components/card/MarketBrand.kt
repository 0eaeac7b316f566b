package com.squareup.ui.market.components.card

/** The brand that a card field shows the mark of, with the lengths of its number and CVV. */
enum class MarketBrand(val maxLength: Int, val cvvLength: Int) {
  Visa(19, 3),
  Mastercard(16, 3),
  AmericanExpress(15, 4),
  Discover(19, 3),
  DiscoverDiners(19, 3),
  Jcb(19, 3),
  UnionPay(19, 3),
  SquareGiftCard(16, 0),
  Unknown(19, 4)
}
