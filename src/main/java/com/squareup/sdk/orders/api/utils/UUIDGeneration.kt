package com.squareup.sdk.orders.api.utils

import java.util.UUID
import javax.inject.Inject

/** Hands out a new random UUID string for each uid that the Orders SDK gives out. */
class UUIDGeneration @Inject constructor() {
  fun getUUID(): String = UUID.randomUUID().toString()
}
