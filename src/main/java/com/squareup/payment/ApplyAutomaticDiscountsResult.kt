package com.squareup.payment

import com.squareup.checkout.CartItem

/**
 * What applying the pricing engine's discounts did: how many discounts were added to and removed
 * from items, how many items were split, and the items that replace others, by their client id.
 */
data class ApplyAutomaticDiscountsResult(
  val added: Int,
  val removed: Int,
  val splits: Int,
  val replacements: Map<String, CartItem>
) {
  class Builder {
    private var added = 0
    private var removed = 0
    private var splits = 0
    private val replacements = linkedMapOf<String, CartItem>()

    fun incrementAdded() = apply { added++ }

    fun incrementRemoved() = apply { removed++ }

    fun incrementSplit() = apply { splits++ }

    fun addReplacement(clientId: String, item: CartItem) = apply { replacements[clientId] = item }

    fun build() = ApplyAutomaticDiscountsResult(added, removed, splits, replacements.toMap())
  }
}
