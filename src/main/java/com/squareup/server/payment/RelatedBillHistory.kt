package com.squareup.server.payment

import com.squareup.protos.common.Money

/**
 * A refund of a bill: the money it returned of each tender, by tender id (null when it names no
 * tender), its reason, when it was made and its number, and whether it failed.
 */
class RelatedBillHistory(
  private val tendersRefundMoney: Map<String, Money>?,
  private val reasonOption: RefundReasonOption?,
  private val reason: String?,
  private val createdAt: String?,
  private val sequentialNumber: String?,
  private val failedOrRejected: Boolean = false
) {
  /** The reasons a seller picks from; OTHER takes a reason of its own. */
  enum class RefundReasonOption { RETURNED_GOODS, ACCIDENTAL_CHARGE, CANCELED_ORDER, OTHER }

  fun getTendersRefundMoney(): Map<String, Money>? = tendersRefundMoney

  fun getReasonOption(): RefundReasonOption? = reasonOption

  fun getReason(): String? = reason

  fun getCreatedAt(): String? = createdAt

  fun getSequentialNumber(): String? = sequentialNumber

  fun isFailedOrRejected(): Boolean = failedOrRejected
}
