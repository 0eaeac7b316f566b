// Stand-in for the payments server (Connect V2 payments, a server that this machine can't reach);
// see the class comment.
package com.squareup.sdk.reader2.services.payment

import com.squareup.protos.connect.v2.CardPaymentDetails
import com.squareup.protos.connect.v2.CashPaymentDetails
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.ProcessingFee
import com.squareup.protos.connect.v2.common.Money
import com.squareup.protos.connect.v2.resources.Card
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.ServerCall
import com.squareup.util.Base64
import java.time.Instant
import java.time.YearMonth
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the payments server: a plain one in this process. It makes one payment per
 * idempotency key: cash (with its change), external, or card. A card source is the reader's card
 * data in base 64, here the card number, then "=" and the expiry as YYMM when the card gives one
 * (as a magstripe's track 2 lays them out); the number gives the card's brand and last digits. A
 * card payment costs a processing fee of 2.6% and 10 cents; an expired card is declined. A request
 * without amount, source or key is refused. A payment without a location is the merchant's main
 * location's.
 */
class PaymentsServer : PaymentsService {
  private val payments = ConcurrentHashMap<String, Payment>()

  override fun createPayment(request: CreatePaymentRequest): ServerCall<Payment> = ServerCall {
    val key = request.idempotency_key
    val amount = request.amount_money
    val source = request.source_id
    if (key == null || amount == null || source == null) {
      ReceivedResponse.Okay.Rejected(Payment(status = "FAILED"))
    } else if (source != "CASH" && source != "EXTERNAL" && expired(cardData(source).substringAfter('=', ""))) {
      ReceivedResponse.Okay.Rejected(Payment(status = "FAILED", card_details = CardPaymentDetails(status = "FAILED")))
    } else {
      ReceivedResponse.Okay.Accepted(payments.getOrPut(key) { pay(request, amount, source) })
    }
  }

  private fun pay(request: CreatePaymentRequest, amount: Money, source: String): Payment {
    val total = Money(amount.amount + (request.tip_money?.amount ?: 0), amount.currency)
    val now = Instant.now().toString()
    val complete = request.autocomplete != false
    val payment = Payment(
      id = UUID.randomUUID().toString(), created_at = now, updated_at = now,
      amount_money = amount, tip_money = request.tip_money, total_money = total, app_fee_money = request.app_fee_money,
      status = if (complete) "COMPLETED" else "APPROVED", location_id = request.location_id ?: MAIN_LOCATION,
      order_id = request.order_id, reference_id = request.reference_id, note = request.note,
      statement_description_identifier = request.statement_description_identifier,
      team_member_id = request.team_member_id, external_details = request.external_details
    )
    return when (source) {
      "CASH" -> {
        val given = request.cash_details?.buyer_supplied_money ?: total
        payment.copy(
          source_type = "CASH",
          cash_details = CashPaymentDetails(given, Money(given.amount - total.amount, total.currency))
        )
      }
      "EXTERNAL" -> payment.copy(source_type = "EXTERNAL")
      else -> {
        val number = cardData(source).substringBefore('=')
        val emv = request.card_present_options?.is_emv_capable_reader_present == true
        payment.copy(
          source_type = "CARD",
          receipt_number = payment.id!!.take(4),
          processing_fee = listOf(ProcessingFee(now, "INITIAL", Money(total.amount * 26 / 1000 + 10, total.currency))),
          card_details = CardPaymentDetails(
            status = if (complete) "CAPTURED" else "AUTHORIZED",
            card = Card(brand(number), number.takeLast(4)),
            entry_method = if (emv) "EMV" else "SWIPED"
          )
        )
      }
    }
  }

  private fun cardData(source: String) = String(Base64.decode(source, android.util.Base64.NO_WRAP))

  /** Whether the month of a YYMM expiry has passed; a card without one isn't checked. */
  private fun expired(expiry: String) = expiry.length >= 4 &&
    YearMonth.of(2000 + expiry.take(2).toInt(), expiry.substring(2, 4).toInt()) < YearMonth.now()

  private fun brand(number: String) = when {
    number.startsWith("4") -> Card.Brand.VISA
    number.take(2) in listOf("51", "52", "53", "54", "55") -> Card.Brand.MASTERCARD
    number.startsWith("34") || number.startsWith("37") -> Card.Brand.AMERICAN_EXPRESS
    number.startsWith("6011") -> Card.Brand.DISCOVER
    else -> Card.Brand.OTHER_BRAND
  }

  private companion object {
    const val MAIN_LOCATION = "main-location"
  }
}
