/*
 * One string field at tag 1, plus the bytes of any tags this class does not know. Decode reads tag
 * 1 into order_id and keeps everything else as unknown fields. Both encoders skip order_id when it
 * is empty, so an empty id and a missing one produce identical bytes and decode to the same value.
 * newBuilder and Builder.build move both values across, and redact keeps order_id while dropping
 * the unknown bytes.
 */
package com.squareup.protos.ordersactivity

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString
import okio.ByteString.Companion.EMPTY

/** An event of an order's activity log; proto3, so an absent [order_id] reads as "". */
class ActivityLogEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "orderId",
  )
  val order_id: String = "",
  unknownFields: ByteString = EMPTY,
) : AndroidMessage<ActivityLogEvent, ActivityLogEvent.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.order_id = order_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    // Unknown bytes take part in the comparison, so a decoded event that carries extra tags
    // differs from one built with the same order_id alone.
    return other is ActivityLogEvent && unknownFields == other.unknownFields && order_id == other.order_id
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // Cached in the base class's hashCode field, where 0 doubles as "not computed".
      result = unknownFields.hashCode() * 37 + order_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String = "ActivityLogEvent{order_id=$order_id}"

  class Builder : Message.Builder<ActivityLogEvent, Builder>() {
    @JvmField
    var order_id: String = ""

    fun order_id(order_id: String): Builder {
      this.order_id = order_id
      return this
    }

    override fun build(): ActivityLogEvent = ActivityLogEvent(order_id, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ActivityLogEvent> = object : ProtoAdapter<ActivityLogEvent>(
      FieldEncoding.LENGTH_DELIMITED,
      ActivityLogEvent::class,
      "type.googleapis.com/squareup.ordersactivity.ActivityLogEvent",
      PROTO_3,
      null,
      "squareup/ordersactivity/orders-activity.proto"
    ) {
      // For order_id "A12" this is one tag byte, one length byte and 3 data bytes, 5 in all. An
      // empty id adds nothing.
      override fun encodedSize(value: ActivityLogEvent): Int =
        value.unknownFields.size + (if (value.order_id != "") ProtoAdapter.STRING.encodedSizeWithTag(1, value.order_id) else 0)

      override fun encode(writer: ProtoWriter, value: ActivityLogEvent) {
        if (value.order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_id)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so these steps run in the opposite
      // order. The output matches the forward encode: tag 1 first, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: ActivityLogEvent) {
        writer.writeBytes(value.unknownFields)
        if (value.order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_id)
      }

      override fun decode(reader: ProtoReader): ActivityLogEvent {
        var order_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read wins.
            1 -> order_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ActivityLogEvent(order_id, unknownFields)
      }

      // Only the unrecognized bytes are dropped; order_id is kept.
      override fun redact(value: ActivityLogEvent): ActivityLogEvent = ActivityLogEvent(value.order_id, ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ActivityLogEvent> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
