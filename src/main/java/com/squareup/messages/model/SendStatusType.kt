/*
 * Lists message send states, each flagged as failed or not for isFailed.
 */
package com.squareup.messages.model

enum class SendStatusType(private val isFailed: Boolean) {

  PENDING(false),
  SENT(false),
  BLOCKED(true),
  BLOCKED_FOR_MARKETING(true),
  FAILED(true),
  UPLOADING(false),
  PAN_REDACTED(true);

  fun isFailed(): Boolean = isFailed
}
