package com.squareup.ledger

/** How an upload of the ledger went: [success], and a [message] that tells of it. */
data class DiagnosticsResponse(
  val success: Boolean,
  val message: String
)
