/*
 * Pairs an order's display id with its total as a Money message and converts the pair to and from
 * proto2 bytes through ADAPTER. Both fields are optional. Construction, Builder, copy and
 * newBuilder all yield immutable values that keep any unrecognized bytes. Decoding, encoding and
 * redaction pass total_money to Money.ADAPTER, so the money rules live there.
 */
package com.squareup.protos.ordersprinting

import android.os.Parcelable
import com.squareup.protos.connect.v2.common.Money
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
 * display_id is held as plain text with no format check, and total_money is a nested message
 * rather than a number.
 */
class OrderSummary(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  @JvmField
  val display_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  val total_money: Money? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OrderSummary, OrderSummary.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown bytes, so a newBuilder().build() round trip gives an equal
   * summary.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.display_id = display_id
    builder.total_money = total_money
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, so summaries that differ only in unrecognized data are
   * not equal. total_money uses Money's own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrderSummary) return false
    if (unknownFields != other.unknownFields) return false
    if (display_id != other.display_id) return false
    if (total_money != other.total_money) return false
    return true
  }

  /**
   * The cached hash is 0 until first use. Otherwise it is unknownFields' hash folded with each
   * field as result * 37 + hash, where null adds 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (display_id?.hashCode() ?: 0)
      result = result * 37 + (total_money?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Fields that are null are left out, so a summary with only display_id = "A1" prints
   * OrderSummary{display_id=A1}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (display_id != null) result += """display_id=${sanitize(display_id)}"""
    if (total_money != null) result += """total_money=$total_money"""
    return result.joinToString(prefix = "OrderSummary{", separator = ", ", postfix = "}")
  }

  /**
   * copy(total_money = null) removes the total but keeps display_id and the unknown bytes.
   */
  fun copy(
    display_id: String? = this.display_id,
    total_money: Money? = this.total_money,
    unknownFields: ByteString = this.unknownFields,
  ): OrderSummary = OrderSummary(display_id, total_money, unknownFields)

  /**
   * Setters return the Builder for chaining, and build() attaches the unknown bytes gathered so
   * far.
   */
  class Builder : Message.Builder<OrderSummary, Builder>() {
    @JvmField
    var display_id: String? = null

    @JvmField
    var total_money: Money? = null

    fun display_id(display_id: String?): Builder {
      this.display_id = display_id
      return this
    }

    fun total_money(total_money: Money?): Builder {
      this.total_money = total_money
      return this
    }

    override fun build(): OrderSummary = OrderSummary(
      display_id = display_id,
      total_money = total_money,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OrderSummary> = object : ProtoAdapter<OrderSummary>(
      FieldEncoding.LENGTH_DELIMITED,
      OrderSummary::class,
      "type.googleapis.com/squareup.ordersprinting.OrderSummary",
      PROTO_2,
      null,
      "squareup/ordersprinting/orders-printing.proto"
    ) {
      // A null field contributes 0 bytes. A display_id of "A1" adds 4 bytes: the key, the length
      // and two characters.
      override fun encodedSize(`value`: OrderSummary): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.display_id)
        size += Money.ADAPTER.encodedSizeWithTag(2, value.total_money)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: OrderSummary) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.display_id)
        Money.ADAPTER.encodeWithTag(writer, 2, value.total_money)
        writer.writeBytes(value.unknownFields)
      }

      // Emits the fields from last to first because the reverse writer prepends, which leaves the
      // same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: OrderSummary) {
        writer.writeBytes(value.unknownFields)
        Money.ADAPTER.encodeWithTag(writer, 2, value.total_money)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.display_id)
      }

      // A repeated tag 1 keeps the last string, while a repeated tag 2 is merged into the Money
      // decoded earlier. Other tags are saved as unknown bytes.
      override fun decode(reader: ProtoReader): OrderSummary {
        var display_id: String? = null
        var total_money: Money? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> display_id = ProtoAdapter.STRING.decode(reader)
            2 -> total_money = decodeMessageOrMerge(Money.ADAPTER, reader, total_money)
            else -> reader.readUnknownField(tag)
          }
        }
        return OrderSummary(
          display_id = display_id,
          total_money = total_money,
          unknownFields = unknownFields
        )
      }

      // display_id is kept, total_money is redacted through Money.ADAPTER, and the unknown bytes
      // are discarded.
      override fun redact(`value`: OrderSummary): OrderSummary = value.copy(
        total_money = value.total_money?.let(Money.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OrderSummary> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed serial version used when the summary goes through Java serialization.
     */
    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    inline fun build(body: Builder.() -> Unit): OrderSummary = Builder().apply(body).build()
  }
}
