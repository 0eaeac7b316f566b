/*
 * Lets code read an utterance's attachments whatever its concrete type.
 */
package com.squareup.messages.model

interface UtteranceWithAttachments {
  val attachments: List<AttachmentSummary>
}
