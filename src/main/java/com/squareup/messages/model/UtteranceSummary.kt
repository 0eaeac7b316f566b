package com.squareup.messages.model

import android.os.Parcelable

/**
 * The min fields that all utterances have in common, nothing else. Use an individual
 * utterance for everything else.
 */
sealed class UtteranceSummary : Parcelable {
  abstract val serverId: Long?
  abstract val text: String
  open val dataType: DataType = DataType.UTTERANCE
  open val isPanRedacted: Boolean = false
  /**
   * spokenAtMillis and serverId drive ordering and duplicate matching in the list helpers.
   */
  abstract val spokenAtMillis: Long

  enum class DataType {
    UTTERANCE,
    APPOINTMENT,
    FEEDBACK,
    RECEIPT_REPLY,
    MARKETING_REPLY,
    COUPON,
    ORDER,
    INVOICE,
    ESTIMATE,
    CHECKOUT_LINK
  }
}
