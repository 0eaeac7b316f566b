/*
 * A parcelable bot utterance with server id, text, time in millis and send status.
 */
package com.squareup.messages.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class BotUtterance(
  override val serverId: Long,
  override val text: String,
  override val spokenAtMillis: Long,
  override val sendStatus: SendStatusType
) : UtteranceSummary(), UtteranceWithSendStatus
