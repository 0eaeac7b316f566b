package com.squareup.sdk.reader2.firstparty.payment

import com.squareup.sdk.reader2.payment.PaymentParameters
import com.squareup.sdk.reader2.services.payment.CreatePaymentParameters

/** A payment proposed to the buyer, and where the buyer's answer stands. */
data class PaymentProposal(
  val proposalId: String?,
  val paymentParameters: PaymentParameters?,
  val status: PaymentProposalStatus?,
  val paymentId: String?,
  val appId: String?,
  val validUntil: String?
) {
  class Builder(
    private val proposalId: String?,
    private val paymentParameters: PaymentParameters?,
    private val status: PaymentProposalStatus?,
    private val paymentId: String?,
    private val appId: String?,
    private val validUntil: String?
  ) {
    fun build() = PaymentProposal(proposalId, paymentParameters, status, paymentId, appId, validUntil)
  }

  enum class PaymentProposalStatus {
    PENDING,
    ACCEPTED,
    DECLINED,
    EXPIRED
  }
}

/** What the payment engine is asked to do. */
sealed interface PaymentEngineProperties {
  /** Make a payment with [apiParameters], attributed as [attribution] says. */
  data class CreatePaymentProperties(
    val apiParameters: PaymentParameters,
    val attribution: CreatePaymentParameters.PaymentAttribution
  ) : PaymentEngineProperties
}

/** Another way to pay that a payment screen offers. */
class InternalAlternatePaymentMethod
