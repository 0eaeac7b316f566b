/*
 * Holds one processing outcome for a stored order: an optional result kind, the order's IdPair,
 * any number of payment IdPairs, an optional status, and bytes for tags this code does not know.
 * Instances are immutable, and both copy and Builder.build go back through the primary
 * constructor. The companion ADAPTER turns instances into protobuf bytes and back and also backs
 * the Parcelable CREATOR. Enum numbers with no matching constant are kept in unknownFields while
 * decoding, so they are written back out on re-encode.
 */
package com.squareup.protos.client.store_and_forward.orders

import android.os.Parcelable
import com.squareup.protos.client.IdPair
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Processing result for an order.
 */
public class OrderProcessingResult(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.store_and_forward.orders.OrderProcessingResult${'$'}Type#ADAPTER"
  )
  public val type: Type? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public val order_id: IdPair? = null,
  payment_id: List<IdPair> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.client.store_and_forward.orders.OrderProcessingResult${'$'}Status#ADAPTER"
  )
  public val status: Status? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OrderProcessingResult, OrderProcessingResult.Builder>(ADAPTER, unknownFields) {
  /**
   * Declared in the body so the constructor argument passes through immutableCopyOf before it is
   * stored; the string names the field in any error from that call.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.client.IdPair#ADAPTER",
    label = WireField.Label.REPEATED
  )
  public val payment_id: List<IdPair> = immutableCopyOf("payment_id", payment_id)

  /**
   * Copies every field, unknownFields included, into a fresh Builder; the builder receives the
   * same payment_id list reference, which build sends through immutableCopyOf again.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.order_id = order_id
    builder.payment_id = payment_id
    builder.status = status
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrderProcessingResult) return false
    // Unknown fields take part in equality, so two results with the same known fields but
    // different preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (order_id != other.order_id) return false
    if (payment_id != other.payment_id) return false
    if (status != other.status) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash that works out to 0 is recomputed on every call; each field multiplies the running
    // value by 37 and adds its own hash, a null counting as 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (order_id?.hashCode() ?: 0)
      result = result * 37 + payment_id.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    // Only set fields appear, so a message holding just a status prints as
    // OrderProcessingResult{status=COMPLETED}; an empty payment_id list is left out just as a null
    // is.
    val result = mutableListOf<String>()
    if (type != null) result += """type=$type"""
    if (order_id != null) result += """order_id=$order_id"""
    if (payment_id.isNotEmpty()) result += """payment_id=$payment_id"""
    if (status != null) result += """status=$status"""
    return result.joinToString(prefix = "OrderProcessingResult{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so callers name only what changes; redact relies
   * on this to replace three fields and keep type and status.
   */
  public fun copy(
    type: Type? = this.type,
    order_id: IdPair? = this.order_id,
    payment_id: List<IdPair> = this.payment_id,
    status: Status? = this.status,
    unknownFields: ByteString = this.unknownFields
  ): OrderProcessingResult = OrderProcessingResult(type, order_id, payment_id, status,
      unknownFields)

  /**
   * The type of processing result.
   */
  public enum class Type(
    public override val `value`: Int
  ) : WireEnum {
    TYPE_UNKNOWN(0),
    ORDER(1),
    ;

    public companion object {
      /**
       * Returns the enum constant with a Protocol Buffer value equal to `value` or null if none match.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): Type? = when (value) {
        0 -> TYPE_UNKNOWN
        1 -> ORDER
        else -> null
      }

      /**
       * Integers other than 0 and 1 find no constant through fromValue; decode below catches that
       * case and keeps the raw number.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(
        Type::class,
        Syntax.PROTO_2,
        TYPE_UNKNOWN
      ) {
        public override fun fromValue(`value`: Int): Type? = Type.fromValue(value)
      }
    }
  }

  /**
   * The post processing status.
   */
  public enum class Status(
    public override val `value`: Int
  ) : WireEnum {
    /**
     * Values 1 to 4 name processing states, while 0 is STATUS_UNKNOWN, which is also passed to
     * EnumAdapter as the default constant.
     */
    STATUS_UNKNOWN(0),
    UNPROCESSED(1),
    PROCESSING(2),
    COMPLETED(3),
    FAILED(4),
    ;

    public companion object {
      /**
       * Returns the enum constant with a Protocol Buffer value equal to `value` or null if none match.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): Status? = when (value) {
        0 -> STATUS_UNKNOWN
        1 -> UNPROCESSED
        2 -> PROCESSING
        3 -> COMPLETED
        4 -> FAILED
        else -> null
      }

      @JvmField
      public val ADAPTER: ProtoAdapter<Status> = object : EnumAdapter<Status>(
        Status::class,
        Syntax.PROTO_2,
        STATUS_UNKNOWN
      ) {
        public override fun fromValue(`value`: Int): Status? = Status.fromValue(value)
      }
    }
  }

  public class Builder : Message.Builder<OrderProcessingResult, Builder>() {
    @JvmField
    public var type: Type? = null

    @JvmField
    public var order_id: IdPair? = null

    @JvmField
    public var payment_id: List<IdPair> = emptyList()

    @JvmField
    public var status: Status? = null

    /**
     * The type of the result.
     */
    public fun type(type: Type?): Builder {
      this.type = type
      return this
    }

    /**
     * The id of the order.
     */
    public fun order_id(order_id: IdPair?): Builder {
      this.order_id = order_id
      return this
    }

    /**
     * The id of the associated payments.
     */
    public fun payment_id(payment_id: List<IdPair>): Builder {
      // Rejects a list holding null elements, which a Java caller could pass despite the non-null
      // element type; the list itself is stored without copying.
      checkElementsNotNull(payment_id)
      this.payment_id = payment_id
      return this
    }

    /**
     * The processing status.
     */
    public fun status(status: Status?): Builder {
      this.status = status
      return this
    }

    public override fun build(): OrderProcessingResult = OrderProcessingResult(
      type = type,
      order_id = order_id,
      payment_id = payment_id,
      status = status,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Registers the message with its type URL and source proto path; the tags 1 to 4 used below
     * must match the WireField annotations above.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<OrderProcessingResult> = object :
        ProtoAdapter<OrderProcessingResult>(
      FieldEncoding.LENGTH_DELIMITED,
      OrderProcessingResult::class,
      "type.googleapis.com/squareup.client.store_and_forward.orders.OrderProcessingResult",
      Syntax.PROTO_2,
      null,
      "squareup/client/store_and_forward/orders/model.proto"
    ) {
      // Adds the preserved unknown bytes to each field's tagged size; a null field adds nothing,
      // and payment_id counts one tagged entry per element.
      public override fun encodedSize(`value`: OrderProcessingResult): Int {
        var size = value.unknownFields.size
        size += Type.ADAPTER.encodedSizeWithTag(1, value.type)
        size += IdPair.ADAPTER.encodedSizeWithTag(2, value.order_id)
        size += IdPair.ADAPTER.asRepeated().encodedSizeWithTag(3, value.payment_id)
        size += Status.ADAPTER.encodedSizeWithTag(4, value.status)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: OrderProcessingResult): Unit {
        Type.ADAPTER.encodeWithTag(writer, 1, value.type)
        IdPair.ADAPTER.encodeWithTag(writer, 2, value.order_id)
        IdPair.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.payment_id)
        Status.ADAPTER.encodeWithTag(writer, 4, value.status)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: OrderProcessingResult): Unit {
        // ReverseProtoWriter fills its output from the end backward, so fields are written here in
        // reverse tag order to produce the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        Status.ADAPTER.encodeWithTag(writer, 4, value.status)
        IdPair.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.payment_id)
        IdPair.ADAPTER.encodeWithTag(writer, 2, value.order_id)
        Type.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      public override fun decode(reader: ProtoReader): OrderProcessingResult {
        var type: Type? = null
        var order_id: IdPair? = null
        val payment_id = mutableListOf<IdPair>()
        var status: Status? = null
        // forEachTag reads each field in turn and returns the bytes of every field passed to
        // readUnknownField or addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no constant, say type 7, throws EnumConstantNotFoundException;
            // its value is stored back as a VARINT unknown field so re-encoding reproduces it.
            1 -> try {
              type = Type.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // For single-valued fields, a later occurrence of the tag replaces the earlier one,
            // while tag 3 appends, so payment IdPairs keep their wire order.
            2 -> order_id = IdPair.ADAPTER.decode(reader)
            3 -> payment_id.add(IdPair.ADAPTER.decode(reader))
            4 -> try {
              status = Status.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return OrderProcessingResult(
          type = type,
          order_id = order_id,
          payment_id = payment_id,
          status = status,
          unknownFields = unknownFields
        )
      }

      // Redaction of order_id and of each payment_id element is left to IdPair's own adapter; a
      // null order_id stays null, and all unknown bytes are discarded.
      public override fun redact(`value`: OrderProcessingResult): OrderProcessingResult =
          value.copy(
        order_id = value.order_id?.let(IdPair.ADAPTER::redact),
        payment_id = value.payment_id.redactElements(IdPair.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Android parceling reuses ADAPTER, so a parceled result is read and written through the same
     * protobuf encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<OrderProcessingResult> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
