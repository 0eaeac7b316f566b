package com.squareup.messages.model

/**
 * Whether the seller subscribes to Messages Plus.
 */
sealed class SubscriptionDetailsSummary {
  object NoMessagesPlus : SubscriptionDetailsSummary()

  object MessagesPlus : SubscriptionDetailsSummary()
}

val SubscriptionDetailsSummary.isNotSubscribed: Boolean
  get() = this is SubscriptionDetailsSummary.NoMessagesPlus
