package com.squareup.print

/** The kitchen-facing names of catalog items, variations and modifiers, by catalog id. */
data class KitchenNamePairs(
  val items: Map<String, String?>,
  val variations: Map<String, String?>,
  val modifiers: Map<String, String?>
)
