/*
 * Wraps a single non-null account number string in a data class.
 */
package com.squareup.shippinglabelsdata.ups

data class LinkUpsAccountResponseBody(
  val upsAccountNumber: String,
)
