/*
 * Converts Connect v2 protobuf payment records into the reader SDK's Payment, PaymentProposal and
 * PaymentParameters models, and maps SDK card brands back to Connect v2 brands. toPayment is the
 * main path. It builds the nested card, cash and external details with private helpers and fills a
 * builder with the required fields, which fail through requireNotNull when absent. It then copies
 * each optional field only when it is present. Most enums are mapped by name with valueOf, which
 * throws on an unmatched name; only payment status and the card verification and account fields
 * fall back, to UNKNOWN or null.
 */
package com.squareup.sdk.reader2.services.payment

import com.squareup.protos.connect.v2.CardPaymentDetails as ConnectV2CardPaymentDetails
import com.squareup.protos.connect.v2.CashPaymentDetails
import com.squareup.protos.connect.v2.CreatePaymentParams
import com.squareup.protos.connect.v2.ExternalPaymentDetails
import com.squareup.protos.connect.v2.PaymentProposalStatus
import com.squareup.protos.connect.v2.common.Money
import com.squareup.protos.connect.v2.resources.Card.Brand as CardBrand
import com.squareup.sdk.reader2.firstparty.payment.PaymentProposal
import com.squareup.sdk.reader2.payment.Card
import com.squareup.sdk.reader2.payment.Card.Brand
import com.squareup.sdk.reader2.payment.CardPaymentDetails
import com.squareup.sdk.reader2.payment.CardPaymentDetails.AccountType
import com.squareup.sdk.reader2.payment.CardPaymentDetails.VerificationMethod
import com.squareup.sdk.reader2.payment.CardPaymentDetails.VerificationResult
import com.squareup.sdk.reader2.payment.CurrencyCode
import com.squareup.sdk.reader2.payment.DelayAction
import com.squareup.sdk.reader2.payment.Payment
import com.squareup.sdk.reader2.payment.PaymentParameters
import com.squareup.sdk.reader2.payment.PaymentProcessingFee
import com.squareup.sdk.reader2.shared.DateTimeFormat
import java.text.ParseException
import java.util.UUID

/**
 * Missing id, amount_money, location_id, source_type, created_at or total_money ends in
 * IllegalArgumentException from requireNotNull; the annotation declares ParseException for the RFC
 * 3339 date conversions.
 */
@Throws(ParseException::class)
internal fun com.squareup.protos.connect.v2.Payment.toPayment(): Payment.OnlinePayment {
  val cardDetails = card_details?.let { createCardDetails(it) }
  val cashDetails = cash_details?.let { createCashDetails(it) }
  val externalDetails = external_details?.let { createExternalDetails(it) }
  // Status is matched by exact constant name, so a null or unrecognised status becomes UNKNOWN,
  // while an unrecognised source_type makes valueOf throw.
  val paymentBuilder = Payment.OnlinePayment.Builder(
      requireNotNull(id),
      requireNotNull(amount_money).toMoney(),
      Payment.Status.values()
          .find { it.name == status }
          ?: Payment.Status.UNKNOWN,
      requireNotNull(location_id),
      Payment.SourceType.valueOf(requireNotNull(source_type))
  )
      .createdAt(DateTimeFormat.toRFC3339Date(requireNotNull(created_at)))
      .totalMoney(requireNotNull(total_money).toMoney())
      .capabilities(capabilities.toCapabilities())

  // The remaining balance on the payment is taken from the converted card details, so it is only
  // set when card details exist.
  cardDetails?.let {
    paymentBuilder
        .cardDetails(it)
        .remainingBalance(it.getRemainingBalanceAmountMoney())
  }
  cashDetails?.let { paymentBuilder.cashDetails(it) }
  externalDetails?.let { paymentBuilder.externalDetails(it) }
  updated_at?.let { paymentBuilder.updatedAt(DateTimeFormat.toRFC3339Date(it)) }
  tip_money?.let { paymentBuilder.tipMoney(it.toMoney()) }
  reference_id?.let { paymentBuilder.referenceId(it) }
  note?.let { paymentBuilder.note(it) }
  statement_description_identifier?.let { paymentBuilder.statementDescription(it) }
  app_fee_money?.let { paymentBuilder.appFeeMoney(it.toMoney()) }
  // An empty fee list adds nothing; every fee present must carry effective_at, type and
  // amount_money, and its type must name a PaymentProcessingFee.Type constant.
  processing_fee.takeIf { it.isNotEmpty() }?.forEach {
    paymentBuilder.addProcessingFee(
        PaymentProcessingFee(
            DateTimeFormat.toRFC3339Date(requireNotNull(it.effective_at)),
            PaymentProcessingFee.Type.valueOf(requireNotNull(it.type)),
            requireNotNull(it.amount_money).toMoney()
        )
    )
  }
  order_id?.let { paymentBuilder.orderId(it) }
  receipt_number?.let { paymentBuilder.receiptNumber(it) }
  team_member_id?.let { paymentBuilder.teamMemberId(it) }
  cash_details?.let {
    paymentBuilder.cashDetails(
        com.squareup.sdk.reader2.payment.CashPaymentDetails(requireNotNull(it.buyer_supplied_money).toMoney(),
            requireNotNull(it.change_back_money).toMoney())
    )
  }

  return paymentBuilder.build()
}

/**
 * The proposal id, payment id, app id and validity are passed through unchanged, while the nested
 * params and status are converted and stay null when absent.
 */
internal fun com.squareup.protos.connect.v2.PaymentProposal.toRsdk2PaymentProposal() =
  PaymentProposal.Builder(
      proposal_id,
      payment_params?.let { createPaymentParameters(it) },
      status?.toPaymentProposalStatus(),
      payment_id,
      app_id,
      valid_until
  ).build()

/**
 * Brands with no Connect v2 counterpart (ALIPAY, SUICA, ID, QUICPAY, CASH_APP) collapse to
 * OTHER_BRAND; the when has no else branch, so a new Brand constant needs its own branch here.
 */
internal fun Brand.toConnectV2CardBrand(): CardBrand =
    when (this) {
      Brand.OTHER_BRAND -> CardBrand.OTHER_BRAND
      Brand.VISA -> CardBrand.VISA
      Brand.MASTERCARD -> CardBrand.MASTERCARD
      Brand.AMERICAN_EXPRESS -> CardBrand.AMERICAN_EXPRESS
      Brand.DISCOVER -> CardBrand.DISCOVER
      Brand.DISCOVER_DINERS -> CardBrand.DISCOVER_DINERS
      Brand.EBT -> CardBrand.EBT
      Brand.JCB -> CardBrand.JCB
      Brand.CHINA_UNIONPAY -> CardBrand.CHINA_UNIONPAY
      Brand.SQUARE_GIFT_CARD -> CardBrand.SQUARE_GIFT_CARD
      Brand.ALIPAY -> CardBrand.OTHER_BRAND
      Brand.SUICA -> CardBrand.OTHER_BRAND
      Brand.EFTPOS -> CardBrand.EFTPOS
      Brand.FELICA -> CardBrand.FELICA
      Brand.ID -> CardBrand.OTHER_BRAND
      Brand.INTERAC -> CardBrand.INTERAC
      Brand.SQUARE_CAPITAL_CARD -> CardBrand.SQUARE_CAPITAL_CARD
      Brand.QUICPAY -> CardBrand.OTHER_BRAND
      Brand.CASH_APP -> CardBrand.OTHER_BRAND
    }

/**
 * The card, status and entry_method are required, and the brand and co-brand are mapped by
 * constant name, so a proto brand with no same-named SDK constant throws.
 */
private fun createCardDetails(cardDetails: ConnectV2CardPaymentDetails):
    CardPaymentDetails.OnlineCardPaymentDetails {
  val cardNonNull = requireNotNull(cardDetails.card) { "Card must be non-null for $cardDetails." }
  val cardBuilder = Card.Builder(Card.Brand.valueOf(cardNonNull.card_brand.name), cardNonNull.last_4)
  // The expiry month and year arrive as numeric proto fields and are narrowed with toInt before
  // reaching the builder.
  cardNonNull.exp_month?.let { cardBuilder.expirationMonth(it.toInt()) }
  cardNonNull.exp_year?.let { cardBuilder.expirationYear(it.toInt()) }
  cardNonNull.id?.let { cardBuilder.id(it) }
  cardNonNull.cardholder_name?.let { cardBuilder.cardholderName(it) }
  cardNonNull.card_co_brand?.let { cardBuilder.coBrand(Card.CoBrand.valueOf(it.name)) }
  cardNonNull.bin?.let { cardBuilder.bin(it) }

  val cardDetailsBuilder = CardPaymentDetails.OnlineCardPaymentDetails.Builder(
      CardPaymentDetails.Status.valueOf(requireNotNull(cardDetails.status)),
      CardPaymentDetails.EntryMethod.valueOf(requireNotNull(cardDetails.entry_method)),
      cardBuilder.build()
  )
  cardDetails.auth_result_code?.let { cardDetailsBuilder.authorizationCode(it) }
  cardDetails.application_identifier?.let { cardDetailsBuilder.applicationId(it) }
  cardDetails.application_name?.let { cardDetailsBuilder.applicationName(it) }
  cardDetails.application_transaction_counter?.let { cardDetailsBuilder.applicationCounter(it) }
  cardDetails.card?.pan_sequence_number?.let { cardDetailsBuilder.panSequenceNumber(it.toLong()) }
  // An unrecognised verification method, result or account type string becomes null through
  // valueOfOrNull instead of failing the whole conversion.
  cardDetails.verification_method?.let {
    cardDetailsBuilder.verificationMethod(valueOfOrNull<VerificationMethod>(it))
  }
  cardDetails.verification_results?.let {
    cardDetailsBuilder.verificationResults(valueOfOrNull<VerificationResult>(it))
  }
  cardDetails.account_type?.let { cardDetailsBuilder.accountType(valueOfOrNull<AccountType>(it)) }
  cardDetails.remaining_balance_amount_money?.let {
    cardDetailsBuilder.remainingBalanceAmountMoney(it.toMoney())
  }
  cardDetails.felica_details?.terminal_id?.let {
    cardDetailsBuilder.felicaSprwdId(it)
  }

  return cardDetailsBuilder.build()
}

/**
 * Both amounts are required, and a missing one throws IllegalArgumentException whose message
 * includes the proto's text.
 */
private fun createCashDetails(cashDetails: CashPaymentDetails): com.squareup.sdk.reader2.payment.CashPaymentDetails {
  return com.squareup.sdk.reader2.payment.CashPaymentDetails.Builder(
      requireNotNull(cashDetails.buyer_supplied_money) { "Buyer supplied money must be non-null for $cashDetails." }
          .toMoney(),
      requireNotNull(cashDetails.change_back_money) { "Change back money must be non-null for $cashDetails." }
          .toMoney()
  ).build()
}

/**
 * Type and source are required, while source_id and the source fee stay null when absent.
 */
private fun createExternalDetails(externalDetails: ExternalPaymentDetails): com.squareup.sdk.reader2.payment.ExternalPaymentDetails {
  return com.squareup.sdk.reader2.payment.ExternalPaymentDetails.Builder(
      requireNotNull(externalDetails.type) { "Type must be non-null for $externalDetails." },
      requireNotNull(externalDetails.source) { "Source must be non-null for $externalDetails." },
      externalDetails.source_id,
      externalDetails.source_fee_money?.toMoney()
  ).build()
}

private fun createPaymentParameters(params: CreatePaymentParams): PaymentParameters {
  // A fresh random UUID is used as the idempotency key on every call, so converting the same
  // params twice yields two different keys.
  val builder = PaymentParameters.Builder(
      requireNotNull(params.amount_money) { "Amount must be non-null for $params." }.toMoney(),
      UUID.randomUUID().toString() // idempotency key
  )
  params.tip_money?.let { builder.tipMoney(it.toMoney()) }
  params.app_fee_money?.let { builder.appFeeMoney(it.toMoney()) }
  // The literal string "null" is treated like an absent duration; any other value is parsed by
  // DateTimeFormat.toLongDuration.
  params.delay_duration?.takeUnless { params.delay_duration == "null" }
      ?.let { builder.delayDuration(DateTimeFormat.toLongDuration(it)) }
  val delayAction = params.delay_action
  // A null, empty or "null" action defaults to CANCEL; any other string must exactly match a
  // DelayAction constant name or valueOf throws.
  if (delayAction?.isNotEmpty() == true && delayAction != "null") {
    builder.delayAction(DelayAction.valueOf(delayAction))
  } else {
    builder.delayAction(DelayAction.CANCEL)
  }
  params.autocomplete?.let { builder.autocomplete(it) }
  params.order_id?.let { builder.orderId(it) }
  params.location_id?.let { builder.locationId(it) }
  params.team_member_id?.let { builder.teamMemberId(it) }
  params.reference_id?.let { builder.referenceId(it) }
  params.note?.let { builder.note(it) }
  return builder.build()
}

/**
 * Being reified lets enumValueOf resolve T at each call site; a name with no matching constant
 * yields null instead of the exception.
 */
private inline fun <reified T : Enum<T>> valueOfOrNull(type: String): T? =
  try {
    enumValueOf<T>(type)
  } catch (e: IllegalArgumentException) {
    null
  }

/**
 * Capability strings are placed in a set, so duplicates collapse and their order is not kept.
 */
private fun List<String>.toCapabilities() = Payment.Capabilities(toSet())

/**
 * The amount is widened to Long and the currency is matched to a CurrencyCode constant of the same
 * name, which throws if none exists.
 */
private fun Money.toMoney() = com.squareup.sdk.reader2.payment.Money(amount.toLong(),
    CurrencyCode.valueOf(currency.name))

/**
 * This relies on the proto enum's toString equalling a PaymentProposalStatus constant name; any
 * other string makes valueOf throw.
 */
internal fun PaymentProposalStatus.toPaymentProposalStatus() =
  PaymentProposal.PaymentProposalStatus.valueOf(this.toString())
