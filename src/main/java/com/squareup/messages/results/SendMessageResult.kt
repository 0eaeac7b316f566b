/*
 * Describes the outcome of sending a merchant utterance as a success or an error, and both keep
 * the utterance that was sent. transcriptId is a non-null Long on success but may be null on
 * error, so reading it through the base type needs a null check.
 */
package com.squareup.messages.results

import com.squareup.messages.model.MerchantUtterance

sealed class SendMessageResult {
  abstract val transcriptId: Long?
  abstract val utterance: MerchantUtterance

  data class SendMessageSuccess(
    override val transcriptId: Long,
    override val utterance: MerchantUtterance,
    val addOnInstalled: Boolean = false
  ) : SendMessageResult()

  data class SendMessageError(
    override val transcriptId: Long?,
    override val utterance: MerchantUtterance,
    val actionableError: SendMessageActionableError,
    val isLocalFailure: Boolean = false
  ) : SendMessageResult() {
    /**
     * Each category is a singleton object, so a when over this sealed class can be exhaustive only
     * by covering all six.
     */
    sealed class SendMessageActionableError {
      object RequiresSMSMarketingConsent : SendMessageActionableError()
      object RateLimited : SendMessageActionableError()
      object BlockedBySeller : SendMessageActionableError()
      object AttachmentUploadFailed : SendMessageActionableError()
      object NoActionableError : SendMessageActionableError()
      // Indicates the current merchant's account is in a state that precludes the message from
      // being sent.
      object Unverified : SendMessageActionableError()
    }
  }
}
