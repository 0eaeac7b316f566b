package com.squareup.checkout

import com.squareup.quantity.PerUnitFormatter
import com.squareup.settings.server.Features
import com.squareup.text.Formatter
import com.squareup.text.durationformatter.DurationFormatter
import com.squareup.util.Res

/** Formats the items of a cart for display, as its factory builds it; holds what it is given. */
class CartItemsFormatter(
  val res: Res,
  val perUnitFormatter: PerUnitFormatter,
  val durationFormatter: DurationFormatter,
  val discountFormatter: Formatter<Discount>,
  val features: Features
)
