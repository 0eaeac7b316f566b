package com.squareup.cardreader

import com.squareup.cardreader.lcr.CrsTmnBrandId

/** A payment that the reader is asked to start, for [amountAuthorized] (in cents). */
sealed class PaymentInteraction(val amountAuthorized: Long)

class EmvPaymentInteraction(
  amountAuthorized: Long,
  val transactionType: TransactionType,
  val currentTimeMillis: Long,
  val isStoreAndForward: Boolean
) : PaymentInteraction(amountAuthorized) {
  enum class TransactionType {
    PURCHASE,
    REFUND
  }
}

/** A TMN (transit and e-money card) payment, refund or balance check. */
class TmnPaymentInteraction(
  amountAuthorized: Long,
  val requestType: RequestType,
  val transactionId: String,
  val brandId: CrsTmnBrandId
) : PaymentInteraction(amountAuthorized) {
  enum class RequestType {
    PAYMENT,
    REFUND,
    CHECK_BALANCE,
    TEST_PAYMENT
  }
}

/** A value-added service (loyalty pass) read with the payment. */
class VasPaymentInteraction(amountAuthorized: Long) : PaymentInteraction(amountAuthorized)

/** An application on a chip card that the buyer can pay with. */
data class EmvApplication(val label: String)
