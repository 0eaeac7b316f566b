package com.squareup.receiving

/** What to show for a failed server call. */
data class FailureMessage(
  val title: String,
  val body: String
)
