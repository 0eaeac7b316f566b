package com.squareup.loyalty

/** What the merchant's program calls one point and several. */
data class PointsTerms(
  val singular: String,
  val plural: String
)
