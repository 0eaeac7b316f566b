package com.squareup.payment

import com.squareup.payment.tender.BaseTender
import com.squareup.protos.client.IdPair
import com.squareup.queue.retrofit.RetrofitTask

/** Queued to send the receipt of tender [tenderId] of bill [billId] to [destination]. */
data class SendReceiptTask(
  val billId: IdPair,
  val tenderId: IdPair,
  val destination: BaseTender.ReceiptDestination
) : RetrofitTask

/** Queued to attach the bill [billId] to the customer [contactToken] once the server has it. */
data class AttachContactTask(val billId: IdPair, val contactToken: String) : RetrofitTask
