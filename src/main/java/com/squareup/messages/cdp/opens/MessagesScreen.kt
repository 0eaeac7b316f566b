/*
 * Models Messages screens as a closed set, each giving an analytics name and a property map. Only
 * Conversation adds a property, its transcript ID.
 */
package com.squareup.messages.cdp.opens

import com.squareup.util.mapOfNotNullValues

/**
 * Instances of this class represent the possible screens shown in Messages.
 */
public sealed class MessagesScreen(public val analyticsName: String) {
  companion object {
    const val KEY_TRANSCRIPT_ID = "transcript_id"
  }

  /**
   * Empty unless a subclass overrides it; ConversationsList and SendCouponModal keep this default.
   */
  public open val properties: Map<String, Any> = emptyMap()

  public data class Conversation(
        val transcriptId: Long? = null
  ) : MessagesScreen(analyticsName = "Conversation") {
    // Uses mapOfNotNullValues because transcriptId is nullable while the map's values are declared
    // non-null.
    override val properties: Map<String, Any> = mapOfNotNullValues(
        KEY_TRANSCRIPT_ID to transcriptId
    )
  }

  public data object ConversationsList : MessagesScreen(analyticsName = "Conversations List")

  public data object SendCouponModal : MessagesScreen(analyticsName = "Send Coupon Modal")
}
