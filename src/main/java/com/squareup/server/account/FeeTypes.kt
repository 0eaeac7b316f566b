package com.squareup.server.account

import com.squareup.server.account.status.FeeType

/** The kinds of tax of the merchant's country. */
class FeeTypes(private val types: List<FeeType>) {
  fun withId(id: String): FeeType? = types.firstOrNull { it.id == id }
}
