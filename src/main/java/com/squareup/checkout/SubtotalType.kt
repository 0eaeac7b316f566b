package com.squareup.checkout

/** What an adjustment of an order's subtotal is. */
enum class SubtotalType { DISCOUNT, TAX, INCLUSIVE_TAX, SURCHARGE, SWEDISH_ROUNDING }
