package com.squareup.billhistory.model

import com.squareup.payment.Order
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.common.Money
import com.squareup.server.payment.RelatedBillHistory

/**
 * A bill as the activity history keeps it: its order and cart, its tenders (first to last), tip and
 * total, and the refunds made of it.
 */
class BillHistory(
  private val id: BillHistoryId?,
  @JvmField val order: Order,
  @JvmField val cart: Cart,
  @JvmField val tenders: List<TenderHistory>,
  @JvmField val tip: Money?,
  @JvmField val total: Money,
  private val ticketName: String? = null,
  private val sequentialNumber: String? = null,
  private val relatedRefundBills: List<RelatedBillHistory> = emptyList()
) {
  fun getId(): BillHistoryId? = id

  fun getTenders(): List<TenderHistory> = tenders

  fun getTicketName(): String? = ticketName

  fun getSequentialNumber(): String? = sequentialNumber

  fun getRelatedRefundBills(): List<RelatedBillHistory> = relatedRefundBills

  fun isSplitTender(): Boolean = tenders.size > 1
}

/** The ids of a bill: the bill's own and that of its payment. */
class BillHistoryId(private val billId: String, private val paymentId: String?) {
  /** The payment's id; the bill's when [fallBackToBillId] and the payment has none. */
  fun getPaymentId(fallBackToBillId: Boolean): String? = paymentId ?: billId.takeIf { fallBackToBillId }
}
