/*
 * Carries one printing event for an order (an order id, the event's own id, an order version
 * number and a nested OrderTicketInfo) and converts it to and from proto2 bytes. Values are
 * immutable. The Builder and copy create changed versions, and newBuilder carries the unknown
 * bytes forward. ADAPTER sizes, encodes, decodes and redacts tags 1 to 4 and hands field 4 to
 * OrderTicketInfo.ADAPTER, so nested ticket data follows that adapter's rules. CREATOR reuses
 * ADAPTER to parcel the event.
 */
package com.squareup.protos.ordersprinting

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.decodeMessageOrMerge
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * An order's event to print from the order manager's print service.
 */
class OrderPrintingEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  @JvmField
  val order_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  @JvmField
  val id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 2,
  )
  @JvmField
  val order_version: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.ordersprinting.OrderTicketInfo#ADAPTER",
    schemaIndex = 3,
  )
  @JvmField
  val order_ticket_info: OrderTicketInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OrderPrintingEvent, OrderPrintingEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Every field plus the unknown bytes is copied, so build() on the result equals this event. A
   * new field must be added here too, or newBuilder().build() loses it.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.order_id = order_id
    builder.id = id
    builder.order_version = order_version
    builder.order_ticket_info = order_ticket_info
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared before the fields, so two events that match on all four fields but
   * carry different unrecognized data are unequal. order_ticket_info is compared with its own
   * equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrderPrintingEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (order_id != other.order_id) return false
    if (id != other.id) return false
    if (order_version != other.order_version) return false
    if (order_ticket_info != other.order_ticket_info) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, where 0 means "not yet computed". Each field is folded
   * in as result * 37 + hash, with null adding 0 and overflow wrapping; for example, result 2 and
   * an order_id hash of 3 give 77.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (order_id?.hashCode() ?: 0)
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (order_version?.hashCode() ?: 0)
      result = result * 37 + (order_ticket_info?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed. order_version = 4 alone prints
   * OrderPrintingEvent{order_version=4}, and the nested ticket is printed through its own
   * toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (order_id != null) result += """order_id=${sanitize(order_id)}"""
    if (id != null) result += """id=${sanitize(id)}"""
    if (order_version != null) result += """order_version=$order_version"""
    if (order_ticket_info != null) result += """order_ticket_info=$order_ticket_info"""
    return result.joinToString(prefix = "OrderPrintingEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Unnamed arguments keep their current values, so copy(order_version = 5) changes just the
   * version and keeps the unknown bytes.
   */
  fun copy(
    order_id: String? = this.order_id,
    id: String? = this.id,
    order_version: Int? = this.order_version,
    order_ticket_info: OrderTicketInfo? = this.order_ticket_info,
    unknownFields: ByteString = this.unknownFields,
  ): OrderPrintingEvent = OrderPrintingEvent(order_id, id, order_version, order_ticket_info, unknownFields)

  class Builder : Message.Builder<OrderPrintingEvent, Builder>() {
    @JvmField
    var order_id: String? = null

    @JvmField
    var id: String? = null

    @JvmField
    var order_version: Int? = null

    @JvmField
    var order_ticket_info: OrderTicketInfo? = null

    fun order_id(order_id: String?): Builder {
      this.order_id = order_id
      return this
    }

    fun id(id: String?): Builder {
      this.id = id
      return this
    }

    fun order_version(order_version: Int?): Builder {
      this.order_version = order_version
      return this
    }

    fun order_ticket_info(order_ticket_info: OrderTicketInfo?): Builder {
      this.order_ticket_info = order_ticket_info
      return this
    }

    override fun build(): OrderPrintingEvent = OrderPrintingEvent(
      order_id = order_id,
      id = id,
      order_version = order_version,
      order_ticket_info = order_ticket_info,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OrderPrintingEvent> =
        object : ProtoAdapter<OrderPrintingEvent>(
      FieldEncoding.LENGTH_DELIMITED,
      OrderPrintingEvent::class,
      "type.googleapis.com/squareup.ordersprinting.OrderPrintingEvent",
      PROTO_2,
      null,
      "squareup/ordersprinting/orders-printing.proto"
    ) {
      // Must match encode exactly, because the writer relies on these sizes. A null field adds 0.
      // An order_version of 5 adds 2 bytes (key plus one varint byte), while -1 adds 11, since a
      // negative INT32 is written as a 10-byte varint.
      override fun encodedSize(`value`: OrderPrintingEvent): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.order_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.order_version)
        size += OrderTicketInfo.ADAPTER.encodedSizeWithTag(4, value.order_ticket_info)
        return size
      }

      // Writes in tag order, then appends the unknown bytes unchanged.
      override fun encode(writer: ProtoWriter, `value`: OrderPrintingEvent) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.order_version)
        OrderTicketInfo.ADAPTER.encodeWithTag(writer, 4, value.order_ticket_info)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds from the end, so the fields are emitted from last to first, and
      // the resulting bytes match the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: OrderPrintingEvent) {
        writer.writeBytes(value.unknownFields)
        OrderTicketInfo.ADAPTER.encodeWithTag(writer, 4, value.order_ticket_info)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.order_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_id)
      }

      override fun decode(reader: ProtoReader): OrderPrintingEvent {
        var order_id: String? = null
        var id: String? = null
        var order_version: Int? = null
        var order_ticket_info: OrderTicketInfo? = null
        // A tag 3 value that arrives length-delimited cannot be read as a single INT32 varint. It
        // is therefore kept as an unknown field, and order_version keeps its earlier value instead
        // of the decode failing.
        val unknownFields = reader.forEachTag { tag ->
          if (reader.peekFieldEncoding() == FieldEncoding.LENGTH_DELIMITED) {
            when (tag) {
              3 -> {
                reader.readUnknownField(tag)
                return@forEachTag Unit
              }
            }
          }
          when (tag) {
            1 -> order_id = ProtoAdapter.STRING.decode(reader)
            2 -> id = ProtoAdapter.STRING.decode(reader)
            // For a repeated tag, the last order_version read wins.
            3 -> order_version = ProtoAdapter.INT32.decode(reader)
            // If tag 4 appears more than once, the later occurrence is merged into the ticket
            // decoded so far rather than replacing it.
            4 -> order_ticket_info = decodeMessageOrMerge(OrderTicketInfo.ADAPTER, reader, order_ticket_info)
            else -> reader.readUnknownField(tag)
          }
        }
        return OrderPrintingEvent(
          order_id = order_id,
          id = id,
          order_version = order_version,
          order_ticket_info = order_ticket_info,
          unknownFields = unknownFields
        )
      }

      // The three scalar fields are kept as they are, the ticket is redacted recursively through
      // OrderTicketInfo.ADAPTER, and the unknown bytes are cleared.
      override fun redact(`value`: OrderPrintingEvent): OrderPrintingEvent = value.copy(
        order_ticket_info = value.order_ticket_info?.let(OrderTicketInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel creator backed by ADAPTER, so parceled events travel as their proto bytes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<OrderPrintingEvent> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin DSL entry point, invisible to Java: OrderPrintingEvent.build { id = "e1" } applies
     * the block to a new Builder and builds it.
     */
    @JvmSynthetic
    inline fun build(body: Builder.() -> Unit): OrderPrintingEvent = Builder().apply(body).build()
  }
}
