/*
 * Reads pre-authorization details from an order's tenders, for both the orders model Order and the
 * SDK Order. SDK tenders are first converted to their proto form, so both order types share the
 * same private filters. Those filters keep only tenders whose card status is AUTHORIZED.
 * preAuthedAmount requires exactly one such tender and throws otherwise.
 */
package com.squareup.checkoutflow

import com.squareup.card.ConnectCardBrandConverter
import com.squareup.protos.connect.v2.common.Money
import com.squareup.orders.model.Order.Tender
import com.squareup.orders.model.Order as OrdersOrder
import com.squareup.sdk.orders.api.models.Order as SdkOrder

/**
 * True when at least one tender is card-authorized, even if there are several, unlike
 * preAuthedAmount.
 */
internal val com.squareup.sdk.orders.api.models.Order.isPreAuthed get() = preAuthPaymentIds().isNotEmpty()

@Suppress("NestedBlockDepth")
internal fun com.squareup.sdk.orders.api.models.Order.preAuthedAmount(): Money {
  val preAuthPaymentData = preAuthPayments()
  // With zero or two authorized tenders this throws IllegalStateException, reporting the count and
  // effectiveId. Only a single authorized tender yields its amount.
  return if (preAuthPaymentData.size == 1) {
    preAuthPaymentData.first().amount
  } else {
    val message = """
      Cannot get pre-authed amount for an Order with ${preAuthPaymentData.size} active pre-auths.
      Order.effectiveId=$effectiveId
    """.trimIndent()
    throw IllegalStateException(message)
  }
}

internal fun OrdersOrder.preAuthPaymentIds(): List<String> = tenders.toPreAuthPaymentIds()

internal fun SdkOrder.preAuthPaymentIds(): List<String> {
  // Converting to the proto Tender lets the shared private helpers below serve SDK orders too.
  return tenders.map { it.toProto() }
    .toPreAuthPaymentIds()
}

internal fun OrdersOrder.preAuthPayments(): List<PreAuthPaymentData> = tenders.toPreAuthPaymentsData()

internal fun SdkOrder.preAuthPayments(): List<PreAuthPaymentData> {
  return tenders.map { it.toProto() }
    .toPreAuthPaymentsData()
}

/**
 * Extracts the pre-auth payment Ids from a list of [Tender]s.
 */
private fun List<Tender>.toPreAuthPaymentIds() = mapNotNull { tender ->
  tender.run {
    // A null card_details gives a null status, which falls to else, so mapNotNull drops that
    // tender.
    when (card_details?.status) {
      Tender.CardDetails.Status.AUTHORIZED -> payment_id
      else -> null
    }
  }
}

private fun List<Tender>.toPreAuthPaymentsData() = mapNotNull { tender ->
  tender.run {
    when (card_details?.status) {
      // In this branch card_details is already known to be non-null. The card brand is mapped to
      // its humanName through ConnectCardBrandConverter.
      Tender.CardDetails.Status.AUTHORIZED -> PreAuthPaymentData(
          paymentId = tender.payment_id,
          brand = ConnectCardBrandConverter.toCardBrand(tender.card_details.card.card_brand).humanName,
          lastFourDigits = tender.card_details.card.last_4,
          authorizedPaymentCardholderName = tender.card_details.card.cardholder_name,
          amount = amount_money
      )

      else -> null
    }
  }
}
