package com.squareup.messages.model

/**
 * The name that a conversation shows for its customer.
 */
sealed class DisplayNameSummary {
  object UnknownDisplayName : DisplayNameSummary()

  data class HasDisplayName(
    val displayName: String,
    val displayNameTitleCase: String
  ) : DisplayNameSummary()

  /**
   * A name guessed from the messages, not yet confirmed by the seller.
   */
  data class MaybeHasDisplayName(
    val maybeFirstName: String?,
    val maybeLastName: String?
  ) : DisplayNameSummary()
}
