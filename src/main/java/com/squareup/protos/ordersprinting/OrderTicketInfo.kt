/*
 * Builds the content of one printed ticket: an event type and payment state as enums, a nested
 * OrderSummary, a Money total, and repeated receipt codes and FulfillmentTicketInfo entries.
 * Values come from the constructor, the Builder or copy, and the two lists are stored through
 * immutableCopyOf. ADAPTER handles tags 1 to 6 for sizing, both encode paths, decoding and
 * redaction. On decode, enum numbers outside the known range and wrongly encoded enum tags become
 * unknown fields instead of errors. The nested enums OrderTicketType and PaymentState supply the
 * number mappings that ADAPTER relies on.
 */
package com.squareup.protos.ordersprinting

import android.os.Parcelable
import com.squareup.protos.connect.v2.common.Money
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.decodeMessageOrMerge
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * What a ticket prints for one event: its type, the order's summary and payment, its fulfillments.
 */
class OrderTicketInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.ordersprinting.OrderTicketInfo${'$'}OrderTicketType#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  val type: OrderTicketType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.ordersprinting.OrderSummary#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  val order_summary: OrderSummary? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.ordersprinting.OrderTicketInfo${'$'}PaymentState#ADAPTER",
    schemaIndex = 2,
  )
  @JvmField
  val payment_state: PaymentState? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
    schemaIndex = 3,
  )
  @JvmField
  val total_payment_money: Money? = null,
  receipt_codes: List<String> = emptyList(),
  fulfillments: List<FulfillmentTicketInfo> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OrderTicketInfo, OrderTicketInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Repeated field: each element is written as its own tag 5 entry, and an empty list writes
   * nothing.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 4,
  )
  /**
   * Passes the constructor's list through immutableCopyOf along with the field name, so the
   * message holds that result rather than the caller's list.
   */
  @JvmField
  val receipt_codes: List<String> = immutableCopyOf("receipt_codes", receipt_codes)

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.protos.ordersprinting.FulfillmentTicketInfo#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  /**
   * Order is preserved from the constructor argument, and on decode it follows the order of the
   * tag 6 entries in the bytes.
   */
  @JvmField
  val fulfillments: List<FulfillmentTicketInfo> =
      immutableCopyOf("fulfillments", fulfillments)

  /**
   * Assigns the message's own lists to the Builder, so a setter later replaces the whole list
   * instead of editing it. The unknown bytes come along as well.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.order_summary = order_summary
    builder.payment_state = payment_state
    builder.total_payment_money = total_payment_money
    builder.receipt_codes = receipt_codes
    builder.fulfillments = fulfillments
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Lists are compared element by element in order, so the same receipt codes in a different order
   * are unequal. Unknown bytes are compared first.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrderTicketInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (order_summary != other.order_summary) return false
    if (payment_state != other.payment_state) return false
    if (total_payment_money != other.total_payment_money) return false
    if (receipt_codes != other.receipt_codes) return false
    if (fulfillments != other.fulfillments) return false
    return true
  }

  /**
   * Cached in super.hashCode, with 0 meaning "not computed". The nullable fields add 0 when null,
   * and the lists always contribute their hashCode, which depends on element order.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (order_summary?.hashCode() ?: 0)
      result = result * 37 + (payment_state?.hashCode() ?: 0)
      result = result * 37 + (total_payment_money?.hashCode() ?: 0)
      result = result * 37 + receipt_codes.hashCode()
      result = result * 37 + fulfillments.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields and empty lists are skipped. Receipt codes pass through sanitize, while the enums
   * and nested messages use their own toString, for example
   * OrderTicketInfo{type=ORDER_TICKET_ADDED}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (type != null) result += """type=$type"""
    if (order_summary != null) result += """order_summary=$order_summary"""
    if (payment_state != null) result += """payment_state=$payment_state"""
    if (total_payment_money != null) result += """total_payment_money=$total_payment_money"""
    if (receipt_codes.isNotEmpty()) result += """receipt_codes=${sanitize(receipt_codes)}"""
    if (fulfillments.isNotEmpty()) result += """fulfillments=$fulfillments"""
    return result.joinToString(prefix = "OrderTicketInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments default to the current values, and any list passed in goes back through the
   * constructor's immutableCopyOf.
   */
  fun copy(
    type: OrderTicketType? = this.type,
    order_summary: OrderSummary? = this.order_summary,
    payment_state: PaymentState? = this.payment_state,
    total_payment_money: Money? = this.total_payment_money,
    receipt_codes: List<String> = this.receipt_codes,
    fulfillments: List<FulfillmentTicketInfo> = this.fulfillments,
    unknownFields: ByteString = this.unknownFields,
  ): OrderTicketInfo = OrderTicketInfo(type, order_summary, payment_state, total_payment_money, receipt_codes, fulfillments, unknownFields)

  /**
   * The list fields start empty rather than null, so build() without setting them gives empty
   * lists.
   */
  class Builder : Message.Builder<OrderTicketInfo, Builder>() {
    @JvmField
    var type: OrderTicketType? = null

    @JvmField
    var order_summary: OrderSummary? = null

    @JvmField
    var payment_state: PaymentState? = null

    @JvmField
    var total_payment_money: Money? = null

    @JvmField
    var receipt_codes: List<String> = emptyList()

    @JvmField
    var fulfillments: List<FulfillmentTicketInfo> = emptyList()

    fun type(type: OrderTicketType?): Builder {
      this.type = type
      return this
    }

    fun order_summary(order_summary: OrderSummary?): Builder {
      this.order_summary = order_summary
      return this
    }

    fun payment_state(payment_state: PaymentState?): Builder {
      this.payment_state = payment_state
      return this
    }

    fun total_payment_money(total_payment_money: Money?): Builder {
      this.total_payment_money = total_payment_money
      return this
    }

    // checkElementsNotNull runs before assignment, so a list containing null is rejected here and
    // never reaches build(). Direct assignment to the field skips this check.
    fun receipt_codes(receipt_codes: List<String>): Builder {
      checkElementsNotNull(receipt_codes)
      this.receipt_codes = receipt_codes
      return this
    }

    fun fulfillments(fulfillments: List<FulfillmentTicketInfo>): Builder {
      checkElementsNotNull(fulfillments)
      this.fulfillments = fulfillments
      return this
    }

    // The Builder's current lists are handed to the constructor, where immutableCopyOf processes
    // them.
    override fun build(): OrderTicketInfo = OrderTicketInfo(
      type = type,
      order_summary = order_summary,
      payment_state = payment_state,
      total_payment_money = total_payment_money,
      receipt_codes = receipt_codes,
      fulfillments = fulfillments,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OrderTicketInfo> = object : ProtoAdapter<OrderTicketInfo>(
      FieldEncoding.LENGTH_DELIMITED,
      OrderTicketInfo::class,
      "type.googleapis.com/squareup.ordersprinting.OrderTicketInfo",
      PROTO_2,
      null,
      "squareup/ordersprinting/orders-printing.proto"
    ) {
      // Each repeated field is sized as one keyed entry per element; for example, receipt codes
      // ["a", "b"] add 3 + 3 = 6 bytes. An empty list or a null field adds 0.
      override fun encodedSize(`value`: OrderTicketInfo): Int {
        var size = value.unknownFields.size
        size += OrderTicketType.ADAPTER.encodedSizeWithTag(1, value.type)
        size += OrderSummary.ADAPTER.encodedSizeWithTag(2, value.order_summary)
        size += PaymentState.ADAPTER.encodedSizeWithTag(3, value.payment_state)
        size += Money.ADAPTER.encodedSizeWithTag(4, value.total_payment_money)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.receipt_codes)
        size += FulfillmentTicketInfo.ADAPTER.asRepeated().encodedSizeWithTag(6, value.fulfillments)
        return size
      }

      // Writes fields 1 to 6 in order, with one tag 5 or tag 6 entry per list element, then
      // appends the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: OrderTicketInfo) {
        OrderTicketType.ADAPTER.encodeWithTag(writer, 1, value.type)
        OrderSummary.ADAPTER.encodeWithTag(writer, 2, value.order_summary)
        PaymentState.ADAPTER.encodeWithTag(writer, 3, value.payment_state)
        Money.ADAPTER.encodeWithTag(writer, 4, value.total_payment_money)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.receipt_codes)
        FulfillmentTicketInfo.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.fulfillments)
        writer.writeBytes(value.unknownFields)
      }

      // Runs from tag 6 down to tag 1 with the unknown bytes first, because the reverse writer
      // prepends, and the output matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: OrderTicketInfo) {
        writer.writeBytes(value.unknownFields)
        FulfillmentTicketInfo.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.fulfillments)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.receipt_codes)
        Money.ADAPTER.encodeWithTag(writer, 4, value.total_payment_money)
        PaymentState.ADAPTER.encodeWithTag(writer, 3, value.payment_state)
        OrderSummary.ADAPTER.encodeWithTag(writer, 2, value.order_summary)
        OrderTicketType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      // The lists are fresh mutable lists that collect one element per matching tag. The singular
      // fields start null and keep the last value read, except the message fields, which merge
      // repeats.
      override fun decode(reader: ProtoReader): OrderTicketInfo {
        var type: OrderTicketType? = null
        var order_summary: OrderSummary? = null
        var payment_state: PaymentState? = null
        var total_payment_money: Money? = null
        val receipt_codes = mutableListOf<String>()
        val fulfillments = mutableListOf<FulfillmentTicketInfo>()
        // Tags 1 and 3 hold enums, which are read as varints. A length-delimited value on either
        // tag is kept as an unknown field, and the decode continues with the enum left unchanged.
        val unknownFields = reader.forEachTag { tag ->
          if (reader.peekFieldEncoding() == FieldEncoding.LENGTH_DELIMITED) {
            when (tag) {
              1, 3 -> {
                reader.readUnknownField(tag)
                return@forEachTag Unit
              }
            }
          }
          when (tag) {
            // EnumAdapter throws when fromValue returns null. A type number of 7, for instance, is
            // kept as an unknown varint under tag 1, and type stays as it was.
            1 -> try {
              type = OrderTicketType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> order_summary = decodeMessageOrMerge(OrderSummary.ADAPTER, reader, order_summary)
            // Same handling as type: a payment state number outside 0 to 5 is kept as an unknown
            // varint under tag 3.
            3 -> try {
              payment_state = PaymentState.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> total_payment_money = decodeMessageOrMerge(Money.ADAPTER, reader, total_payment_money)
            // Each tag 5 entry adds one code, so codes spread across the message are gathered in
            // the order read.
            5 -> receipt_codes.add(ProtoAdapter.STRING.decode(reader))
            // Each tag 6 entry becomes a separate element. Unlike the singular message fields,
            // repeats are not merged.
            6 -> fulfillments.add(FulfillmentTicketInfo.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return OrderTicketInfo(
          type = type,
          order_summary = order_summary,
          payment_state = payment_state,
          total_payment_money = total_payment_money,
          receipt_codes = receipt_codes,
          fulfillments = fulfillments,
          unknownFields = unknownFields
        )
      }

      // type, payment_state and receipt_codes are kept as they are. The summary, the total and
      // each fulfillment are redacted by their own adapters, and the unknown bytes are cleared.
      override fun redact(`value`: OrderTicketInfo): OrderTicketInfo = value.copy(
        order_summary = value.order_summary?.let(OrderSummary.ADAPTER::redact),
        total_payment_money = value.total_payment_money?.let(Money.ADAPTER::redact),
        fulfillments = value.fulfillments.redactElements(FulfillmentTicketInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel support built on ADAPTER, so a parceled ticket carries its proto bytes, including the
     * unknown fields.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<OrderTicketInfo> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only helper: OrderTicketInfo.build { type = OrderTicketType.ORDER_TICKET_CREATED }
     * fills a new Builder and builds it.
     */
    @JvmSynthetic
    inline fun build(body: Builder.() -> Unit): OrderTicketInfo = Builder().apply(body).build()
  }

  /**
   * Each constant's value is the number written on the wire for tag 1.
   */
  enum class OrderTicketType(
    override val `value`: Int,
  ) : WireEnum {
    DO_NOT_USE(0),
    ORDER_TICKET_CREATED(1),
    ORDER_TICKET_ADDED(2),
    ORDER_TICKET_REMOVED(3),
    ORDER_TICKET_MODIFIED(4),
    ;

    companion object {
      /**
       * DO_NOT_USE is given to EnumAdapter as the identity constant. Decoding maps numbers through
       * fromValue below.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<OrderTicketType> = object : EnumAdapter<OrderTicketType>(
        OrderTicketType::class,
        PROTO_2,
        OrderTicketType.DO_NOT_USE
      ) {
        override fun fromValue(`value`: Int): OrderTicketType? = OrderTicketType.fromValue(`value`)
      }

      /**
       * Maps a wire number to a constant: 2 gives ORDER_TICKET_ADDED, and any number outside 0 to
       * 4 gives null, which decode records as an unknown field.
       */
      @JvmStatic
      fun fromValue(`value`: Int): OrderTicketType? = when (`value`) {
        0 -> DO_NOT_USE
        1 -> ORDER_TICKET_CREATED
        2 -> ORDER_TICKET_ADDED
        3 -> ORDER_TICKET_REMOVED
        4 -> ORDER_TICKET_MODIFIED
        else -> null
      }
    }
  }

  /**
   * Each constant's value is the number stored under tag 3.
   */
  enum class PaymentState(
    override val `value`: Int,
  ) : WireEnum {
    UNKNOWN(0),
    UNPAID(1),
    PAID(2),
    PARTIALLY_PAID(3),
    AUTHORIZED(4),
    VOIDED(5),
    ;

    companion object {
      /**
       * UNKNOWN is passed as the adapter's identity constant, and lookups go through fromValue.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<PaymentState> = object : EnumAdapter<PaymentState>(
        PaymentState::class,
        PROTO_2,
        PaymentState.UNKNOWN
      ) {
        override fun fromValue(`value`: Int): PaymentState? = PaymentState.fromValue(`value`)
      }

      /**
       * Numbers 0 to 5 map to constants; for example, 3 gives PARTIALLY_PAID. Any other number
       * returns null, and decode keeps it as an unknown field.
       */
      @JvmStatic
      fun fromValue(`value`: Int): PaymentState? = when (`value`) {
        0 -> UNKNOWN
        1 -> UNPAID
        2 -> PAID
        3 -> PARTIALLY_PAID
        4 -> AUTHORIZED
        5 -> VOIDED
        else -> null
      }
    }
  }
}
