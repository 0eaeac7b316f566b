package com.squareup.checkout.v2.data.libraryitems.placeholders

/** Which set of placeholder tiles (custom amount, discounts, gift cards ...) a library list starts with. */
enum class PlaceholdersType {
  CHECKOUT
}
