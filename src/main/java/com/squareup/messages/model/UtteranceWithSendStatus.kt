/*
 * Lets code read an utterance's send status whatever its concrete type.
 */
package com.squareup.messages.model

interface UtteranceWithSendStatus {
  val sendStatus: SendStatusType
}
