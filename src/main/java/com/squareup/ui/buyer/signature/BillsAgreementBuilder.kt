package com.squareup.ui.buyer.signature

import com.squareup.payment.RequiresCardAgreement
import com.squareup.ui.ClickableTextModel
import com.squareup.ui.model.resources.TextModel
import com.squareup.util.Res
import java.util.Locale

/** The signature agreements of a bill payment, shown in the buyer's language or printed with [res]. */
class BillsAgreementBuilder(
  private val res: Res,
  private val agreementBuilder: AgreementBuilder
) {
  /** The buyer's agreement to pay, for tenders that need no card issuer's agreement. */
  fun buildTextModelAgreementForDevice(): TextModel<CharSequence> =
    agreementBuilder.textModelAgreement()

  /** The card issuer's agreement for [payment]'s card, with the seller's refund policy link. */
  fun buildCardPaymentTextModelAgreementForDevice(
    payment: RequiresCardAgreement,
    refundPolicy: ClickableTextModel?,
    buyerLocale: Locale
  ): TextModel<CharSequence> {
    val card = payment.card
    return agreementBuilder.textModelAgreement(
      card.name,
      card.brand,
      cardSuffix(payment),
      payment.authorizationCode,
      refundPolicy,
      buyerLocale
    )
  }

  /** The card issuer's agreement, as an auth slip prints it. */
  fun buildCardPaymentAgreementForPrinting(): String = agreementBuilder.cardPaymentAgreementForPrinting(res)

  /** The buyer's agreement to pay, as a receipt of a tender without a card prints it. */
  fun buildGenericAgreementForPrinting(): String = agreementBuilder.genericAgreementForPrinting(res)

  /** The last four digits of the card number; empty when the card carries no number. */
  private fun cardSuffix(payment: RequiresCardAgreement): String =
    payment.card.pan?.let { String(it.createByteArray(), Charsets.UTF_8).takeLast(4) } ?: ""
}
