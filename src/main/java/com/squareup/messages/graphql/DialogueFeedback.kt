package com.squareup.messages.graphql

/**
 * A comment that a customer left on a payment's receipt.
 */
data class DialogueFeedback(
  val comment: String,
  val createdAtMillis: Long
)
