package com.squareup.cartplatform.cartdata.model

/**
 * What the cart holds.
 */
data class CartData(val items: List<ItemData> = emptyList())
