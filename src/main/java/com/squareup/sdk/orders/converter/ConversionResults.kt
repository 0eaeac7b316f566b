package com.squareup.sdk.orders.converter

import com.squareup.orders.model.Order

/** Where a field sits in the bill (cart) message, as segments: line_items.fee ... */
data class Path(val segments: List<String>) {
  constructor(vararg segments: String) : this(segments.toList())

  operator fun plus(segment: String): Path = Path(segments + segment)

  override fun toString(): String = segments.joinToString(".")
}

/** A field of the bill that the order has no place for, so converting drops it. */
data class BillToOrderLostData(val path: Path)

/** A converted [value] and the bill fields that were lost on the way. */
data class ConversionResult<T>(
  val value: T,
  val lostData: List<BillToOrderLostData>
)

/** The order that a cart converts to so far, and the cart fields lost on the way. */
data class CartConversionResult(
  val order: Order,
  val billToOrderLostData: List<BillToOrderLostData>
)
