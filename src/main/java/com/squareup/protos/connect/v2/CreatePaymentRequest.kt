/*
 * Holds a payment request with 28 tagged fields. They are strings, Booleans and Money amounts,
 * nested messages under tags 17 to 22 and 28, and two repeated fields: strings under tag 23 and
 * AuxiliaryInfo values under tag 27. The companion ADAPTER computes the encoded size and encodes
 * forward or in reverse, handing each nested field to that type's own ADAPTER. It decodes by
 * filling a Builder tag by tag. newBuilder copies every field into a Builder and build passes them
 * all back to the constructor, so a message can be changed one field at a time. Any tag the
 * decoder does not know is kept in unknownFields and written back on encode, and CREATOR passes
 * the message through a Parcel using ADAPTER.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.connect.v2.common.Money
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * A request to create a payment: its source, amounts and options, and where it was taken.
 *
 * Only the fields that the code reads or sets are written.
 */
class CreatePaymentRequest(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val idempotency_key: String? = null,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val source_id: String? = null,
  @field:WireField(tag = 3, adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER")
  val amount_money: Money? = null,
  @field:WireField(tag = 4, adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER")
  val tip_money: Money? = null,
  @field:WireField(tag = 5, adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER")
  val app_fee_money: Money? = null,
  @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val delay_duration: String? = null,
  @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val delay_action: String? = null,
  @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  val autocomplete: Boolean? = null,
  @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val order_id: String? = null,
  @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val customer_id: String? = null,
  @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val location_id: String? = null,
  @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val team_member_id: String? = null,
  @field:WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val reference_id: String? = null,
  @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val note: String? = null,
  @field:WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val statement_description_identifier: String? = null,
  @field:WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  val accept_partial_authorization: Boolean? = null,
  @field:WireField(tag = 17, adapter = "com.squareup.protos.connect.v2.CashPaymentDetails#ADAPTER")
  val cash_details: CashPaymentDetails? = null,
  @field:WireField(tag = 18, adapter = "com.squareup.protos.connect.v2.ExternalPaymentDetails#ADAPTER")
  val external_details: ExternalPaymentDetails? = null,
  @field:WireField(tag = 19, adapter = "com.squareup.protos.connect.v2.CardPresentOptions#ADAPTER")
  val card_present_options: CardPresentOptions? = null,
  @field:WireField(tag = 20, adapter = "com.squareup.protos.connect.v2.PeripheralMetadata#ADAPTER")
  val peripheral_metadata: PeripheralMetadata? = null,
  @field:WireField(tag = 21, adapter = "com.squareup.protos.connect.v2.GeoLocation#ADAPTER")
  val geo_location: GeoLocation? = null,
  @field:WireField(tag = 22, adapter = "com.squareup.protos.connect.v2.DeviceDetails#ADAPTER")
  val device_details: DeviceDetails? = null,
  revenue_association_tags: List<String> = listOf(),
  @field:WireField(tag = 24, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val request_context_token: String? = null,
  @field:WireField(tag = 25, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val terminal_checkout_id: String? = null,
  @field:WireField(tag = 26, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val application_id_attribution: String? = null,
  auxiliary_info: List<AuxiliaryInfo> = emptyList(),
  @field:WireField(tag = 28, adapter = "com.squareup.protos.connect.v2.HealthcareDetails#ADAPTER")
  val healthcare_details: HealthcareDetails? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CreatePaymentRequest, CreatePaymentRequest.Builder>(ADAPTER, unknownFields) {
  // The constructor parameter of the same name is not a property; this property holds what
  // immutableCopyOf returns for it, and the class's methods read that result. The WireField
  // annotation sits here because a plain parameter has no field to carry it.
  @field:WireField(tag = 23, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
  val revenue_association_tags: List<String> = immutableCopyOf("revenue_association_tags", revenue_association_tags)

  // Same pattern as the tag 23 list: the parameter is passed to immutableCopyOf, and this
  // property, tagged 27 and REPEATED, holds the result.
  @field:WireField(tag = 27, adapter = "com.squareup.protos.connect.v2.AuxiliaryInfo#ADAPTER", label = WireField.Label.REPEATED)
  val auxiliary_info: List<AuxiliaryInfo> = immutableCopyOf("auxiliary_info", auxiliary_info)

  // Copies all 28 fields and the unknown bytes into a fresh builder; the two lists are handed over
  // as the same objects, and build runs them through immutableCopyOf again in the constructor.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.idempotency_key = idempotency_key
    builder.source_id = source_id
    builder.amount_money = amount_money
    builder.tip_money = tip_money
    builder.app_fee_money = app_fee_money
    builder.delay_duration = delay_duration
    builder.delay_action = delay_action
    builder.autocomplete = autocomplete
    builder.order_id = order_id
    builder.customer_id = customer_id
    builder.location_id = location_id
    builder.team_member_id = team_member_id
    builder.reference_id = reference_id
    builder.note = note
    builder.statement_description_identifier = statement_description_identifier
    builder.accept_partial_authorization = accept_partial_authorization
    builder.cash_details = cash_details
    builder.external_details = external_details
    builder.card_present_options = card_present_options
    builder.peripheral_metadata = peripheral_metadata
    builder.geo_location = geo_location
    builder.device_details = device_details
    // The builder takes the stored list object itself; later setter calls and decode's appends
    // assign a new list rather than change this one in place.
    builder.revenue_association_tags = revenue_association_tags
    builder.request_context_token = request_context_token
    builder.terminal_checkout_id = terminal_checkout_id
    builder.application_id_attribution = application_id_attribution
    builder.auxiliary_info = auxiliary_info
    builder.healthcare_details = healthcare_details
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    // Any object that is not a CreatePaymentRequest, null included, is unequal.
    if (other !is CreatePaymentRequest) return false
    // Unknown bytes are compared first, so messages that differ only in tags the decoder did not
    // recognise are still unequal.
    if (unknownFields != other.unknownFields) return false
    if (idempotency_key != other.idempotency_key) return false
    if (source_id != other.source_id) return false
    if (amount_money != other.amount_money) return false
    if (tip_money != other.tip_money) return false
    if (app_fee_money != other.app_fee_money) return false
    if (delay_duration != other.delay_duration) return false
    if (delay_action != other.delay_action) return false
    if (autocomplete != other.autocomplete) return false
    if (order_id != other.order_id) return false
    if (customer_id != other.customer_id) return false
    if (location_id != other.location_id) return false
    if (team_member_id != other.team_member_id) return false
    if (reference_id != other.reference_id) return false
    if (note != other.note) return false
    if (statement_description_identifier != other.statement_description_identifier) return false
    if (accept_partial_authorization != other.accept_partial_authorization) return false
    if (cash_details != other.cash_details) return false
    if (external_details != other.external_details) return false
    if (card_present_options != other.card_present_options) return false
    if (peripheral_metadata != other.peripheral_metadata) return false
    if (geo_location != other.geo_location) return false
    if (device_details != other.device_details) return false
    // List equality goes by element and order, so the same strings in another order make the
    // messages unequal.
    if (revenue_association_tags != other.revenue_association_tags) return false
    if (request_context_token != other.request_context_token) return false
    if (terminal_checkout_id != other.terminal_checkout_id) return false
    if (application_id_attribution != other.application_id_attribution) return false
    if (auxiliary_info != other.auxiliary_info) return false
    if (healthcare_details != other.healthcare_details) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Cached in the base class, with zero meaning not yet computed. Starting from the unknown-byte
    // hash u, each field in tag order multiplies by 37 and adds its hash, or 0 for a null singular
    // field. For two fields with hashes a and b, the steps give (u*37 + a)*37 + b, and Int
    // overflow wraps silently.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (idempotency_key?.hashCode() ?: 0)
      result = result * 37 + (source_id?.hashCode() ?: 0)
      result = result * 37 + (amount_money?.hashCode() ?: 0)
      result = result * 37 + (tip_money?.hashCode() ?: 0)
      result = result * 37 + (app_fee_money?.hashCode() ?: 0)
      result = result * 37 + (delay_duration?.hashCode() ?: 0)
      result = result * 37 + (delay_action?.hashCode() ?: 0)
      result = result * 37 + (autocomplete?.hashCode() ?: 0)
      result = result * 37 + (order_id?.hashCode() ?: 0)
      result = result * 37 + (customer_id?.hashCode() ?: 0)
      result = result * 37 + (location_id?.hashCode() ?: 0)
      result = result * 37 + (team_member_id?.hashCode() ?: 0)
      result = result * 37 + (reference_id?.hashCode() ?: 0)
      result = result * 37 + (note?.hashCode() ?: 0)
      result = result * 37 + (statement_description_identifier?.hashCode() ?: 0)
      result = result * 37 + (accept_partial_authorization?.hashCode() ?: 0)
      result = result * 37 + (cash_details?.hashCode() ?: 0)
      result = result * 37 + (external_details?.hashCode() ?: 0)
      result = result * 37 + (card_present_options?.hashCode() ?: 0)
      result = result * 37 + (peripheral_metadata?.hashCode() ?: 0)
      result = result * 37 + (geo_location?.hashCode() ?: 0)
      result = result * 37 + (device_details?.hashCode() ?: 0)
      // The list properties are non-null types, so their hash is added directly with no null
      // check.
      result = result * 37 + revenue_association_tags.hashCode()
      result = result * 37 + (request_context_token?.hashCode() ?: 0)
      result = result * 37 + (terminal_checkout_id?.hashCode() ?: 0)
      result = result * 37 + (application_id_attribution?.hashCode() ?: 0)
      result = result * 37 + auxiliary_info.hashCode()
      result = result * 37 + (healthcare_details?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only set fields are listed, in tag order, with strings passed through sanitize and nested
    // messages printed by their own toString. With only autocomplete true and
    // accept_partial_authorization false, the result is CreatePaymentRequest{autocomplete=true,
    // accept_partial_authorization=false}.
    if (idempotency_key != null) result += """idempotency_key=${sanitize(idempotency_key)}"""
    if (source_id != null) result += """source_id=${sanitize(source_id)}"""
    if (amount_money != null) result += """amount_money=$amount_money"""
    if (tip_money != null) result += """tip_money=$tip_money"""
    if (app_fee_money != null) result += """app_fee_money=$app_fee_money"""
    if (delay_duration != null) result += """delay_duration=${sanitize(delay_duration)}"""
    if (delay_action != null) result += """delay_action=${sanitize(delay_action)}"""
    if (autocomplete != null) result += """autocomplete=$autocomplete"""
    if (order_id != null) result += """order_id=${sanitize(order_id)}"""
    if (customer_id != null) result += """customer_id=${sanitize(customer_id)}"""
    if (location_id != null) result += """location_id=${sanitize(location_id)}"""
    if (team_member_id != null) result += """team_member_id=${sanitize(team_member_id)}"""
    if (reference_id != null) result += """reference_id=${sanitize(reference_id)}"""
    if (note != null) result += """note=${sanitize(note)}"""
    if (statement_description_identifier != null) result += """statement_description_identifier=${sanitize(statement_description_identifier)}"""
    if (accept_partial_authorization != null) result += """accept_partial_authorization=$accept_partial_authorization"""
    if (cash_details != null) result += """cash_details=$cash_details"""
    if (external_details != null) result += """external_details=$external_details"""
    if (card_present_options != null) result += """card_present_options=$card_present_options"""
    if (peripheral_metadata != null) result += """peripheral_metadata=$peripheral_metadata"""
    if (geo_location != null) result += """geo_location=$geo_location"""
    if (device_details != null) result += """device_details=$device_details"""
    // Repeated fields are listed only when non-empty; the string list goes through sanitize as a
    // whole, while auxiliary_info prints with the list's own toString.
    if (revenue_association_tags.isNotEmpty()) result += """revenue_association_tags=${sanitize(revenue_association_tags)}"""
    if (request_context_token != null) result += """request_context_token=${sanitize(request_context_token)}"""
    if (terminal_checkout_id != null) result += """terminal_checkout_id=${sanitize(terminal_checkout_id)}"""
    if (application_id_attribution != null) result += """application_id_attribution=${sanitize(application_id_attribution)}"""
    if (auxiliary_info.isNotEmpty()) result += """auxiliary_info=$auxiliary_info"""
    if (healthcare_details != null) result += """healthcare_details=$healthcare_details"""
    return result.joinToString(prefix = "CreatePaymentRequest{", separator = ", ", postfix = "}")
  }

  // Mutable counterpart of the message: decode fills it field by field, newBuilder fills it from
  // an existing message, and build turns its current state into a new message.
  class Builder : Message.Builder<CreatePaymentRequest, Builder>() {
    /**
     * Builder fields are public JVM fields that Java can set directly. Singular ones start null
     * and the lists start empty, and a null field is not written when encoding.
     */
    @JvmField
    var idempotency_key: String? = null

    @JvmField
    var source_id: String? = null

    @JvmField
    var amount_money: Money? = null

    @JvmField
    var tip_money: Money? = null

    @JvmField
    var app_fee_money: Money? = null

    @JvmField
    var delay_duration: String? = null

    @JvmField
    var delay_action: String? = null

    @JvmField
    var autocomplete: Boolean? = null

    @JvmField
    var order_id: String? = null

    @JvmField
    var customer_id: String? = null

    @JvmField
    var location_id: String? = null

    @JvmField
    var team_member_id: String? = null

    @JvmField
    var reference_id: String? = null

    @JvmField
    var note: String? = null

    @JvmField
    var statement_description_identifier: String? = null

    @JvmField
    var accept_partial_authorization: Boolean? = null

    @JvmField
    var cash_details: CashPaymentDetails? = null

    @JvmField
    var external_details: ExternalPaymentDetails? = null

    @JvmField
    var card_present_options: CardPresentOptions? = null

    @JvmField
    var peripheral_metadata: PeripheralMetadata? = null

    @JvmField
    var geo_location: GeoLocation? = null

    @JvmField
    var device_details: DeviceDetails? = null

    /**
     * Assigning this field directly skips the element check that the setter runs.
     */
    @JvmField
    var revenue_association_tags: List<String> = listOf()

    @JvmField
    var request_context_token: String? = null

    @JvmField
    var terminal_checkout_id: String? = null

    @JvmField
    var application_id_attribution: String? = null

    /**
     * Starts empty; decode grows it by one element for each tag 27 entry.
     */
    @JvmField
    var auxiliary_info: List<AuxiliaryInfo> = emptyList()

    @JvmField
    var healthcare_details: HealthcareDetails? = null

    /**
     * Each singular setter stores its argument, null included, and returns the builder so calls
     * can chain.
     */
    fun idempotency_key(idempotency_key: String?) = apply { this.idempotency_key = idempotency_key }

    fun source_id(source_id: String?) = apply { this.source_id = source_id }

    /**
     * The amount, tip and fee setters each store a Money as given; nothing here sums them or
     * checks them against one another.
     */
    fun amount_money(amount_money: Money?) = apply { this.amount_money = amount_money }

    fun tip_money(tip_money: Money?) = apply { this.tip_money = tip_money }

    fun app_fee_money(app_fee_money: Money?) = apply { this.app_fee_money = app_fee_money }

    fun delay_duration(delay_duration: String?) = apply { this.delay_duration = delay_duration }

    fun delay_action(delay_action: String?) = apply { this.delay_action = delay_action }

    fun autocomplete(autocomplete: Boolean?) = apply { this.autocomplete = autocomplete }

    fun order_id(order_id: String?) = apply { this.order_id = order_id }

    fun customer_id(customer_id: String?) = apply { this.customer_id = customer_id }

    fun location_id(location_id: String?) = apply { this.location_id = location_id }

    fun team_member_id(team_member_id: String?) = apply { this.team_member_id = team_member_id }

    fun reference_id(reference_id: String?) = apply { this.reference_id = reference_id }

    fun note(note: String?) = apply { this.note = note }

    fun statement_description_identifier(statement_description_identifier: String?) = apply { this.statement_description_identifier = statement_description_identifier }

    fun accept_partial_authorization(accept_partial_authorization: Boolean?) = apply { this.accept_partial_authorization = accept_partial_authorization }

    fun cash_details(cash_details: CashPaymentDetails?) = apply { this.cash_details = cash_details }

    fun external_details(external_details: ExternalPaymentDetails?) = apply { this.external_details = external_details }

    fun card_present_options(card_present_options: CardPresentOptions?) = apply { this.card_present_options = card_present_options }

    fun peripheral_metadata(peripheral_metadata: PeripheralMetadata?) = apply { this.peripheral_metadata = peripheral_metadata }

    fun geo_location(geo_location: GeoLocation?) = apply { this.geo_location = geo_location }

    fun device_details(device_details: DeviceDetails?) = apply { this.device_details = device_details }

    /**
     * checkElementsNotNull runs before the list is stored, so the field changes only if that call
     * returns; the list object itself is kept, not copied.
     */
    fun revenue_association_tags(revenue_association_tags: List<String>) = apply {
      checkElementsNotNull(revenue_association_tags)
      this.revenue_association_tags = revenue_association_tags
    }

    fun request_context_token(request_context_token: String?) = apply { this.request_context_token = request_context_token }

    fun terminal_checkout_id(terminal_checkout_id: String?) = apply { this.terminal_checkout_id = terminal_checkout_id }

    fun application_id_attribution(application_id_attribution: String?) = apply { this.application_id_attribution = application_id_attribution }

    /**
     * Same check as the tag 23 setter; decode also goes through this setter, appending one decoded
     * element at a time.
     */
    fun auxiliary_info(auxiliary_info: List<AuxiliaryInfo>) = apply {
      checkElementsNotNull(auxiliary_info)
      this.auxiliary_info = auxiliary_info
    }

    fun healthcare_details(healthcare_details: HealthcareDetails?) = apply { this.healthcare_details = healthcare_details }

    /**
     * Passes every field and the unknown bytes gathered by addUnknownFields to the constructor,
     * where the two lists go through immutableCopyOf.
     */
    override fun build(): CreatePaymentRequest = CreatePaymentRequest(
      idempotency_key = idempotency_key,
      source_id = source_id,
      amount_money = amount_money,
      tip_money = tip_money,
      app_fee_money = app_fee_money,
      delay_duration = delay_duration,
      delay_action = delay_action,
      autocomplete = autocomplete,
      order_id = order_id,
      customer_id = customer_id,
      location_id = location_id,
      team_member_id = team_member_id,
      reference_id = reference_id,
      note = note,
      statement_description_identifier = statement_description_identifier,
      accept_partial_authorization = accept_partial_authorization,
      cash_details = cash_details,
      external_details = external_details,
      card_present_options = card_present_options,
      peripheral_metadata = peripheral_metadata,
      geo_location = geo_location,
      device_details = device_details,
      revenue_association_tags = revenue_association_tags,
      request_context_token = request_context_token,
      terminal_checkout_id = terminal_checkout_id,
      application_id_attribution = application_id_attribution,
      auxiliary_info = auxiliary_info,
      healthcare_details = healthcare_details,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED is how the whole message is framed when it is nested in another. The two
     * strings are the type URL and the path of the .proto file that declares the message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CreatePaymentRequest> = object : ProtoAdapter<CreatePaymentRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CreatePaymentRequest::class,
      "type.googleapis.com/squareup.connect.v2.CreatePaymentRequest",
      Syntax.PROTO_2,
      null,
      "squareup/connect/v2/payments.proto"
    ) {
      override fun encodedSize(value: CreatePaymentRequest): Int {
        // Sums the unknown bytes and each field's key-plus-value size; a null field or empty list
        // adds nothing. Each line here has a twin in both encode methods, and if they disagree,
        // the length prefix written for this message will not match its body.
        var size = value.unknownFields.size
        // Like every string field here, this costs a key, a length varint and the UTF-8 bytes: a
        // 10-character ASCII key adds 1 + 1 + 10 = 12 bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.idempotency_key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.source_id)
        // A Money value costs its key byte, a length varint and the body size that Money.ADAPTER
        // reports.
        size += Money.ADAPTER.encodedSizeWithTag(3, value.amount_money)
        size += Money.ADAPTER.encodedSizeWithTag(4, value.tip_money)
        size += Money.ADAPTER.encodedSizeWithTag(5, value.app_fee_money)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.delay_duration)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.delay_action)
        // A set Boolean at tag 8 costs two bytes, one for the key and one for the value, whether
        // it is true or false.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.autocomplete)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.order_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.customer_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.location_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.team_member_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.reference_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.note)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.statement_description_identifier)
        // From tag 16 up the field key takes two varint bytes, so a set
        // accept_partial_authorization costs 3 bytes: two for the key and one for the Boolean.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(16, value.accept_partial_authorization)
        size += CashPaymentDetails.ADAPTER.encodedSizeWithTag(17, value.cash_details)
        size += ExternalPaymentDetails.ADAPTER.encodedSizeWithTag(18, value.external_details)
        size += CardPresentOptions.ADAPTER.encodedSizeWithTag(19, value.card_present_options)
        size += PeripheralMetadata.ADAPTER.encodedSizeWithTag(20, value.peripheral_metadata)
        size += GeoLocation.ADAPTER.encodedSizeWithTag(21, value.geo_location)
        size += DeviceDetails.ADAPTER.encodedSizeWithTag(22, value.device_details)
        // asRepeated sizes every element as its own tagged entry. Two entries of three ASCII
        // characters cost (2 + 1 + 3) * 2 = 12 bytes: the key for field 23 needs two varint bytes,
        // plus one length byte and the characters.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(23, value.revenue_association_tags)
        size += ProtoAdapter.STRING.encodedSizeWithTag(24, value.request_context_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(25, value.terminal_checkout_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(26, value.application_id_attribution)
        // Each AuxiliaryInfo is its own tag 27 entry, sized as two key bytes, a length varint and
        // the body size AuxiliaryInfo.ADAPTER reports for its key, value and unknown bytes.
        size += AuxiliaryInfo.ADAPTER.asRepeated().encodedSizeWithTag(27, value.auxiliary_info)
        // Tag 28 also needs a two-byte key, so a set but empty HealthcareDetails still costs three
        // bytes: two for the key and one zero length byte.
        size += HealthcareDetails.ADAPTER.encodedSizeWithTag(28, value.healthcare_details)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CreatePaymentRequest) {
        // Forward order writes fields in ascending tag order, then the unknown bytes last; null
        // singular fields and empty lists write nothing.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotency_key)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source_id)
        Money.ADAPTER.encodeWithTag(writer, 3, value.amount_money)
        Money.ADAPTER.encodeWithTag(writer, 4, value.tip_money)
        Money.ADAPTER.encodeWithTag(writer, 5, value.app_fee_money)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.delay_duration)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.delay_action)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.autocomplete)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.order_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.customer_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.location_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.team_member_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.reference_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.note)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.statement_description_identifier)
        ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.accept_partial_authorization)
        // Nested messages are written with a length prefix taken from their adapter's encodedSize,
        // so each of those adapters must keep its size and encode in step.
        CashPaymentDetails.ADAPTER.encodeWithTag(writer, 17, value.cash_details)
        ExternalPaymentDetails.ADAPTER.encodeWithTag(writer, 18, value.external_details)
        CardPresentOptions.ADAPTER.encodeWithTag(writer, 19, value.card_present_options)
        PeripheralMetadata.ADAPTER.encodeWithTag(writer, 20, value.peripheral_metadata)
        GeoLocation.ADAPTER.encodeWithTag(writer, 21, value.geo_location)
        DeviceDetails.ADAPTER.encodeWithTag(writer, 22, value.device_details)
        // Each string is written as its own tag 23 entry, in list order, which is the order decode
        // appends them back.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 23, value.revenue_association_tags)
        ProtoAdapter.STRING.encodeWithTag(writer, 24, value.request_context_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 25, value.terminal_checkout_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 26, value.application_id_attribution)
        AuxiliaryInfo.ADAPTER.asRepeated().encodeWithTag(writer, 27, value.auxiliary_info)
        HealthcareDetails.ADAPTER.encodeWithTag(writer, 28, value.healthcare_details)
        // Unknown bytes are appended as one block after all known fields, so a tag the decoder did
        // not know, first seen between tags 5 and 6, ends up behind tag 28 when re-encoded.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: CreatePaymentRequest) {
        // The reverse writer fills its buffer from the end, so this method runs the forward one
        // backward and the bytes come out in the same order. Any field added to the forward encode
        // needs its line here at the mirrored position.
        writer.writeBytes(value.unknownFields)
        HealthcareDetails.ADAPTER.encodeWithTag(writer, 28, value.healthcare_details)
        AuxiliaryInfo.ADAPTER.asRepeated().encodeWithTag(writer, 27, value.auxiliary_info)
        ProtoAdapter.STRING.encodeWithTag(writer, 26, value.application_id_attribution)
        ProtoAdapter.STRING.encodeWithTag(writer, 25, value.terminal_checkout_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 24, value.request_context_token)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 23, value.revenue_association_tags)
        DeviceDetails.ADAPTER.encodeWithTag(writer, 22, value.device_details)
        GeoLocation.ADAPTER.encodeWithTag(writer, 21, value.geo_location)
        PeripheralMetadata.ADAPTER.encodeWithTag(writer, 20, value.peripheral_metadata)
        CardPresentOptions.ADAPTER.encodeWithTag(writer, 19, value.card_present_options)
        ExternalPaymentDetails.ADAPTER.encodeWithTag(writer, 18, value.external_details)
        CashPaymentDetails.ADAPTER.encodeWithTag(writer, 17, value.cash_details)
        ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.accept_partial_authorization)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.statement_description_identifier)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.note)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.reference_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.team_member_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.location_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.customer_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.order_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.autocomplete)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.delay_action)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.delay_duration)
        Money.ADAPTER.encodeWithTag(writer, 5, value.app_fee_money)
        Money.ADAPTER.encodeWithTag(writer, 4, value.tip_money)
        Money.ADAPTER.encodeWithTag(writer, 3, value.amount_money)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source_id)
        // Tag 1 is written last here and so lands first in the output.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotency_key)
      }

      override fun decode(reader: ProtoReader): CreatePaymentRequest {
        // Starts from an empty Builder, and forEachTag runs one case for each entry as it appears
        // on the wire, in whatever order the tags arrive.
        val builder = Builder()
        // forEachTag returns the bytes of every entry handled by readUnknownField, in the order
        // they were read.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A singular tag seen twice keeps the later value, and for a message field such as tag
            // 3 the later Money replaces the earlier one whole rather than merging with it.
            1 -> builder.idempotency_key(ProtoAdapter.STRING.decode(reader))
            2 -> builder.source_id(ProtoAdapter.STRING.decode(reader))
            3 -> builder.amount_money(Money.ADAPTER.decode(reader))
            4 -> builder.tip_money(Money.ADAPTER.decode(reader))
            5 -> builder.app_fee_money(Money.ADAPTER.decode(reader))
            6 -> builder.delay_duration(ProtoAdapter.STRING.decode(reader))
            7 -> builder.delay_action(ProtoAdapter.STRING.decode(reader))
            8 -> builder.autocomplete(ProtoAdapter.BOOL.decode(reader))
            9 -> builder.order_id(ProtoAdapter.STRING.decode(reader))
            10 -> builder.customer_id(ProtoAdapter.STRING.decode(reader))
            11 -> builder.location_id(ProtoAdapter.STRING.decode(reader))
            12 -> builder.team_member_id(ProtoAdapter.STRING.decode(reader))
            13 -> builder.reference_id(ProtoAdapter.STRING.decode(reader))
            14 -> builder.note(ProtoAdapter.STRING.decode(reader))
            15 -> builder.statement_description_identifier(ProtoAdapter.STRING.decode(reader))
            16 -> builder.accept_partial_authorization(ProtoAdapter.BOOL.decode(reader))
            // A nested message is decoded whole from this entry's length-delimited bytes by its
            // own adapter.
            17 -> builder.cash_details(CashPaymentDetails.ADAPTER.decode(reader))
            18 -> builder.external_details(ExternalPaymentDetails.ADAPTER.decode(reader))
            19 -> builder.card_present_options(CardPresentOptions.ADAPTER.decode(reader))
            20 -> builder.peripheral_metadata(PeripheralMetadata.ADAPTER.decode(reader))
            21 -> builder.geo_location(GeoLocation.ADAPTER.decode(reader))
            22 -> builder.device_details(DeviceDetails.ADAPTER.decode(reader))
            // += builds a new list with the decoded string appended and assigns it straight to the
            // builder field, so each tag 23 entry adds one element in wire order: entries a, b, a
            // give [a, b, a].
            23 -> builder.revenue_association_tags += ProtoAdapter.STRING.decode(reader)
            24 -> builder.request_context_token(ProtoAdapter.STRING.decode(reader))
            25 -> builder.terminal_checkout_id(ProtoAdapter.STRING.decode(reader))
            26 -> builder.application_id_attribution(ProtoAdapter.STRING.decode(reader))
            // Appends one decoded AuxiliaryInfo through the setter, so unlike tag 23 the element
            // check runs on every append.
            27 -> builder.auxiliary_info(builder.auxiliary_info + AuxiliaryInfo.ADAPTER.decode(reader))
            // Only the latest HealthcareDetails is kept, and its content is whatever that message
            // kept as unknown bytes.
            28 -> builder.healthcare_details(HealthcareDetails.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // Tags outside 1 to 28 were kept by readUnknownField; forEachTag returns them, and they
        // are added to the builder so that encode writes them back.
        return builder.addUnknownFields(unknownFields).build()
      }

      // Clears the unknown bytes at this level only; every field, including nested messages and
      // both lists, is kept as it was, and nested messages are not passed to their own redact.
      override fun redact(value: CreatePaymentRequest): CreatePaymentRequest =
        value.newBuilder().clearUnknownFields().build()
    }

    /**
     * Builds messages read from a Parcel by way of ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CreatePaymentRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
