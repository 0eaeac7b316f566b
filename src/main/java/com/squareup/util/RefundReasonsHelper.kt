@file:JvmName("RefundReasonsHelperKt")

package com.squareup.util

import com.squareup.sdk.reader.api.R
import com.squareup.server.payment.RelatedBillHistory.RefundReasonOption

/**
 * The name of a refund's reason: the seller's own [reason] for OTHER (or when no option was
 * picked), else the option's name; [forReceipt] gives the form printed on receipts.
 */
fun getReasonName(reasonOption: RefundReasonOption?, reason: String?, res: Res, forReceipt: Boolean): String? =
  when (reasonOption) {
    null, RefundReasonOption.OTHER -> reason
    RefundReasonOption.RETURNED_GOODS -> res.getString(R.string.refund_reason_returned_goods)
    RefundReasonOption.ACCIDENTAL_CHARGE -> res.getString(R.string.refund_reason_accidental_charge)
    RefundReasonOption.CANCELED_ORDER -> res.getString(R.string.refund_reason_canceled_order)
  }?.let { if (forReceipt) res.phrase(R.string.receipt_refund_reason).put("reason", it).format().toString() else it }
