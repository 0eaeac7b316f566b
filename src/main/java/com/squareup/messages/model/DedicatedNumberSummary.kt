/*
 * Holds a seller's dedicated number and its verification status. With the defaults it means no
 * number at all.
 */
package com.squareup.messages.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Both number fields and statusSinceMillis are null until a number exists.
 */
@Parcelize
data class DedicatedNumberSummary(
  val number: String? = null,
  val displayNumber: String? = null,
  val status: DedicatedNumberStatus = DedicatedNumberStatus.NumberStatusNoNumber,
  val statusSinceMillis: Long? = null
) : Parcelable {

  enum class DedicatedNumberStatus {
    NumberStatusUnverified,
    NumberStatusPending,
    NumberStatusVerified,
    NumberStatusFailedRetryable,
    NumberStatusFailedNotRetryable,
    NumberStatusMissingInfo,
    NumberStatusNoNumber
  }
}
