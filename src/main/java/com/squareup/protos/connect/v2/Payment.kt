package com.squareup.protos.connect.v2

import com.squareup.protos.connect.v2.common.Money
import com.squareup.protos.connect.v2.resources.Card

/**
 * A payment, as the payments server answers a [CreatePaymentRequest]. Only the fields that the
 * code reads are written; timestamps are RFC 3339 texts.
 */
data class Payment(
  val id: String? = null,
  val created_at: String? = null,
  val updated_at: String? = null,
  val amount_money: Money? = null,
  val tip_money: Money? = null,
  val total_money: Money? = null,
  val app_fee_money: Money? = null,
  val processing_fee: List<ProcessingFee> = emptyList(),
  val status: String? = null,
  val source_type: String? = null,
  val card_details: CardPaymentDetails? = null,
  val cash_details: CashPaymentDetails? = null,
  val external_details: ExternalPaymentDetails? = null,
  val location_id: String? = null,
  val order_id: String? = null,
  val reference_id: String? = null,
  val note: String? = null,
  val statement_description_identifier: String? = null,
  val receipt_number: String? = null,
  val team_member_id: String? = null,
  val capabilities: List<String> = emptyList()
)

/** A fee that the processing of a payment cost. */
data class ProcessingFee(
  val effective_at: String? = null,
  val type: String? = null,
  val amount_money: Money? = null
)

/** How a card paid: the card, how it was read and what the issuer answered. */
data class CardPaymentDetails(
  val status: String? = null,
  val card: Card? = null,
  val entry_method: String? = null,
  val auth_result_code: String? = null,
  val application_identifier: String? = null,
  val application_name: String? = null,
  val application_transaction_counter: String? = null,
  val verification_method: String? = null,
  val verification_results: String? = null,
  val account_type: String? = null,
  val remaining_balance_amount_money: Money? = null,
  val felica_details: FelicaDetails? = null
)

/** What a FeliCa (transit and e-money card) payment adds: the terminal it was taken on. */
data class FelicaDetails(val terminal_id: String? = null)

/** The parameters of a payment to be made, as a payment proposal carries them. */
data class CreatePaymentParams(
  val amount_money: Money? = null,
  val tip_money: Money? = null,
  val app_fee_money: Money? = null,
  val delay_duration: String? = null,
  val delay_action: String? = null,
  val autocomplete: Boolean? = null,
  val order_id: String? = null,
  val location_id: String? = null,
  val team_member_id: String? = null,
  val reference_id: String? = null,
  val note: String? = null,
  val peripheral_metadata: PeripheralMetadata? = null,
  val geo_location: GeoLocation? = null,
  val device_details: DeviceDetails? = null,
  val revenue_association_tags: List<String> = emptyList()
) {
  class Builder {
    private var params = CreatePaymentParams()

    private fun set(change: CreatePaymentParams.() -> CreatePaymentParams) = apply { params = params.change() }

    fun amount_money(value: Money?) = set { copy(amount_money = value) }

    fun tip_money(value: Money?) = set { copy(tip_money = value) }

    fun app_fee_money(value: Money?) = set { copy(app_fee_money = value) }

    fun delay_duration(value: String?) = set { copy(delay_duration = value) }

    fun delay_action(value: String?) = set { copy(delay_action = value) }

    fun autocomplete(value: Boolean?) = set { copy(autocomplete = value) }

    fun order_id(value: String?) = set { copy(order_id = value) }

    fun location_id(value: String?) = set { copy(location_id = value) }

    fun team_member_id(value: String?) = set { copy(team_member_id = value) }

    fun reference_id(value: String?) = set { copy(reference_id = value) }

    fun note(value: String?) = set { copy(note = value) }

    fun peripheral_metadata(value: PeripheralMetadata?) = set { copy(peripheral_metadata = value) }

    fun geo_location(value: GeoLocation?) = set { copy(geo_location = value) }

    fun device_details(value: DeviceDetails?) = set { copy(device_details = value) }

    fun revenue_association_tags(value: List<String>) = set { copy(revenue_association_tags = value) }

    fun build() = params
  }
}

/** Asks for a payment to be proposed to the buyer before it is made. */
data class CreatePaymentProposalRequest(
  val idempotency_key: String? = null,
  val payment_params: CreatePaymentParams? = null
) {
  class Builder {
    private var idempotency_key: String? = null
    private var payment_params: CreatePaymentParams? = null

    fun idempotency_key(value: String?) = apply { idempotency_key = value }

    fun payment_params(value: CreatePaymentParams?) = apply { payment_params = value }

    fun build() = CreatePaymentProposalRequest(idempotency_key, payment_params)
  }
}

/** A payment proposed to a buyer, and where its answer stands. */
data class PaymentProposal(
  val proposal_id: String? = null,
  val payment_params: CreatePaymentParams? = null,
  val status: PaymentProposalStatus? = null,
  val payment_id: String? = null,
  val app_id: String? = null,
  val valid_until: String? = null
)

enum class PaymentProposalStatus {
  PENDING,
  ACCEPTED,
  DECLINED,
  EXPIRED
}
