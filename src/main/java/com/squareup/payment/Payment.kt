package com.squareup.payment

import com.squareup.crm.models.customer.HoldsCustomer
import com.squareup.log.fastcheckout.CheckoutInformationEvent
import com.squareup.protos.client.IdPair
import com.squareup.protos.common.Money
import io.reactivex.Observable

/** A payment of the sale in progress: a bill that tenders pay, or an invoice's payment. */
interface Payment : HoldsCustomer {
  /** The bill's ids; its server id is the payment token once the server has the bill. */
  val billId: IdPair

  val order: Order

  /** Whether the tenders cover the whole amount and the payment needs nothing more. */
  val isComplete: Boolean

  /** What the tender being taken comes to. */
  val tenderAmount: Money

  /** How the payment was tendered, as checkout logging names it. */
  val tenderTypeForLogging: CheckoutInformationEvent.TenderType

  /** Emits each time a customer is attached to or taken off the payment. */
  fun onCustomerChanged(): Observable<Unit>

  /** Whether the buyer's receipt goes out without asking, to the address on file. */
  fun shouldAutoSendReceipt(): Boolean

  /** Attaches the payment to its customer once the server has the bill. */
  fun enqueueAttachContactTask()
}
