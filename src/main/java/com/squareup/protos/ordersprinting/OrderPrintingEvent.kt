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
import okio.ByteString
import okio.ByteString.Companion.EMPTY

/** An order's event to print from the order manager's print service; null [order_id] when it is absent. */
class OrderPrintingEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val order_id: String? = null,
  unknownFields: ByteString = EMPTY,
) : AndroidMessage<OrderPrintingEvent, OrderPrintingEvent.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.order_id = order_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    return other is OrderPrintingEvent && unknownFields == other.unknownFields && order_id == other.order_id
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode() * 37 + order_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String = "OrderPrintingEvent{order_id=$order_id}"

  class Builder : Message.Builder<OrderPrintingEvent, Builder>() {
    @JvmField
    var order_id: String? = null

    fun order_id(order_id: String?): Builder {
      this.order_id = order_id
      return this
    }

    override fun build(): OrderPrintingEvent = OrderPrintingEvent(order_id, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OrderPrintingEvent> = object : ProtoAdapter<OrderPrintingEvent>(
      FieldEncoding.LENGTH_DELIMITED,
      OrderPrintingEvent::class,
      "type.googleapis.com/squareup.ordersprinting.OrderPrintingEvent",
      PROTO_2,
      null,
      "squareup/ordersprinting/orders-printing.proto"
    ) {
      override fun encodedSize(value: OrderPrintingEvent): Int =
        value.unknownFields.size + ProtoAdapter.STRING.encodedSizeWithTag(1, value.order_id)

      override fun encode(writer: ProtoWriter, value: OrderPrintingEvent) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_id)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: OrderPrintingEvent) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_id)
      }

      override fun decode(reader: ProtoReader): OrderPrintingEvent {
        var order_id: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> order_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OrderPrintingEvent(order_id, unknownFields)
      }

      override fun redact(value: OrderPrintingEvent): OrderPrintingEvent = OrderPrintingEvent(value.order_id, ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OrderPrintingEvent> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
