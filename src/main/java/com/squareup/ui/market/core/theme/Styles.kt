package com.squareup.ui.market.core.theme

/** Styles made on first use from their key, one for each key. */
class Styles<K, S>(private val make: (K) -> S) {
  private val made = HashMap<K, S>()

  operator fun get(key: K): S = made.getOrPut(key) { make(key) }
}
