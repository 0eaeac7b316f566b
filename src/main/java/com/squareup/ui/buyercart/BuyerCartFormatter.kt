package com.squareup.ui.buyercart

/** Formats the cart that the buyer sees; only its type is used here. */
interface BuyerCartFormatter
