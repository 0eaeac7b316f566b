package com.squareup.checkoutflow.datamodels

/** Where a checkout was started from. */
enum class CheckoutStartingPoint {
  CART
}
