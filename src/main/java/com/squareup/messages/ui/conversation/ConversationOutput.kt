package com.squareup.messages.ui.conversation

import com.squareup.messages.model.ContactMethodAndSellerKey
import com.squareup.messages.model.TranscriptSummary

/**
 * Sealed so that a `when` over the outputs is exhaustive and a new output must be handled at every
 * consumer.
 */
sealed class ConversationOutput {
  /** User wants to navigate to the list of transcripts */
  object UpButtonTapped : ConversationOutput()

  /** Navigates to the processing flow. */
  object TakePayment : ConversationOutput()

  /**
   * Carries the transcript that was marked unread.
   */
  data class MarkedAsUnread(val transcript: TranscriptSummary) :
    ConversationOutput()

  /**
   * Navigates to the specified transcript for the selected contact. On emitting this
   * event, conversation workflow will transition to display props for this transcript.
   */
  data class SelectTranscript(val transcript: TranscriptSummary) :
    ConversationOutput()

  /**
   * Navigates to the transcript for the specified ContactMethodAndSellerKey. On emitting this
   * event, conversation workflow will transition to display props for this transcript.
   */
  data class SelectTranscriptViaContactMethodSellerKey(
    val contactMethodSellerKey: ContactMethodAndSellerKey,
  ) :
    ConversationOutput()
}
