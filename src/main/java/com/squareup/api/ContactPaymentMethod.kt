package com.squareup.api

import com.squareup.sdk.reader2.payment.Card

/** A way that a customer pays, kept with the seller. */
sealed class ContactPaymentMethod {
  abstract val paymentMethodToken: String

  /** The method's kind, as analytics names it. */
  abstract val analyticsTag: String

  /** A payment card or gift card on file. */
  data class CardOnFile(
    val contactPaymentCardData: ContactPaymentCardData,
    override val paymentMethodToken: String
  ) : ContactPaymentMethod() {
    override val analyticsTag: String get() = "card_on_file"
  }
}

/** What is shown of a card on file. */
data class ContactPaymentCardData(
  val brand: Card.Brand,
  val lastFourDigits: String,
  val expirationMonth: Int? = null,
  val expirationYear: Int? = null,
  val cardholderName: String? = null
)

/** A customer's payment methods. */
data class ContactPaymentMethodSummary(val paymentMethods: List<ContactPaymentMethod>)
