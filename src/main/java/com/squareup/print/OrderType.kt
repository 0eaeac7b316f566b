package com.squareup.print

/** Where an order that a ticket prints for was placed. */
enum class OrderType {
  ONLINE,
  IN_PERSON
}
