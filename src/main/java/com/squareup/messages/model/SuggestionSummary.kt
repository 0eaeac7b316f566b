package com.squareup.messages.model

/**
 * An action that the server suggests for a conversation.
 */
data class SuggestionSummary(
  val id: Long,
  val action: SuggestedAction
)

data class SuggestedAction(
  val type: SuggestionType,
  val requiresMessagesPlus: Boolean
)
