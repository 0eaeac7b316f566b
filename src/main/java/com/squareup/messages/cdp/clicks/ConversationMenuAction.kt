/*
 * Models the transcript screen's overflow-menu choices as subtypes. Each subtype fixes an
 * actionName and exposes a properties map keyed by the companion constants, and
 * clickConversationMenuAction receives these values.
 */
package com.squareup.messages.cdp.clicks

import com.squareup.messages.model.TranscriptSummary

/** Defines tracking for click interactions on the transcript screen overflow menu actions */
sealed class ConversationMenuAction(val actionName: String) {
  /**
   * The getter default yields an empty map, so MenuOverflow reports only its name.
   */
  open val properties: Map<String, Any> get() = emptyMap()

  data object MenuOverflow : ConversationMenuAction("Conversations Menu")

  data class UnblockAction(
    val transcript: TranscriptSummary
  ) : ConversationMenuAction("Unblock") {
    // Built once when the action is constructed, so a transcript with id 42 gives transcript_ids
    // mapped to the one-element list [42].
    override val properties: Map<String, Any> =
      mapOf(KEY_TRANSCRIPT_IDS to listOf(transcript.id))
  }

  data class ConfirmBlockAction(
    val transcript: TranscriptSummary
  ) : ConversationMenuAction("Confirm Block") {
    override val properties: Map<String, Any> =
      mapOf(KEY_TRANSCRIPT_IDS to listOf(transcript.id))
  }

  data class BlockAction(
    val transcript: TranscriptSummary
  ) : ConversationMenuAction("Block") {
    override val properties: Map<String, Any> =
      mapOf(KEY_TRANSCRIPT_IDS to listOf(transcript.id))
  }

  data class ViewProfile(
    val customerId: String
  ) : ConversationMenuAction("View Profile") {
    /**
     * Unlike the three transcript actions, this maps customer_id to a single value rather than a
     * list.
     */
    override val properties: Map<String, Any> =
      mapOf(KEY_CUSTOMER_ID to customerId)
  }

  companion object {
    const val KEY_CUSTOMER_ID = "customer_id"
    const val KEY_TRANSCRIPT_IDS = "transcript_ids"
  }
}
