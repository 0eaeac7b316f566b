/*
 * Holds a payment's type, source, source id and source fee as protobuf fields 1 to 4, and keeps
 * any other fields as unknown bytes. ADAPTER sizes, encodes and decodes those four fields and the
 * unknown bytes, and CREATOR parcels through it. Messages are immutable: newBuilder copies every
 * field into a Builder, and Builder.build makes a new message, so a change goes copy, edit, build.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * A payment taken outside of Square: its type, the source that took it, its id there and its fee.
 *
 * Only the fields that the code reads or sets are written.
 */
class ExternalPaymentDetails(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val type: String? = null,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val source: String? = null,
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val source_id: String? = null,
  @field:WireField(tag = 4, adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER")
  val source_fee_money: Money? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ExternalPaymentDetails, ExternalPaymentDetails.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.source = source
    builder.source_id = source_id
    builder.source_fee_money = source_fee_money
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExternalPaymentDetails) return false
    // Unknown fields are compared too, so two messages with the same four fields but different
    // extra bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (source != other.source) return false
    if (source_id != other.source_id) return false
    if (source_fee_money != other.source_fee_money) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning unset. Each step multiplies by 37 and adds
    // the next field's hash, or 0 for null: with unknownFields hashing to 1 and only
    // source_fee_money set, hashing to 5, the result is 1*37*37*37*37 + 5 = 1874166. Larger values
    // wrap around in Int.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (source?.hashCode() ?: 0)
      result = result * 37 + (source_id?.hashCode() ?: 0)
      result = result * 37 + (source_fee_money?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so an all-null message prints ExternalPaymentDetails{}; the
    // strings go through sanitize and the Money through its own toString.
    if (type != null) result += """type=${sanitize(type)}"""
    if (source != null) result += """source=${sanitize(source)}"""
    if (source_id != null) result += """source_id=${sanitize(source_id)}"""
    if (source_fee_money != null) result += """source_fee_money=$source_fee_money"""
    return result.joinToString(prefix = "ExternalPaymentDetails{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<ExternalPaymentDetails, Builder>() {
    @JvmField
    var type: String? = null

    @JvmField
    var source: String? = null

    @JvmField
    var source_id: String? = null

    @JvmField
    var source_fee_money: Money? = null

    fun type(type: String?) = apply { this.type = type }

    fun source(source: String?) = apply { this.source = source }

    fun source_id(source_id: String?) = apply { this.source_id = source_id }

    fun source_fee_money(source_fee_money: Money?) = apply { this.source_fee_money = source_fee_money }

    /**
     * Passes the builder's fields as they stand, nulls included, plus the unknown fields collected
     * with addUnknownFields.
     */
    override fun build(): ExternalPaymentDetails = ExternalPaymentDetails(
      type = type,
      source = source,
      source_id = source_id,
      source_fee_money = source_fee_money,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ExternalPaymentDetails> = object : ProtoAdapter<ExternalPaymentDetails>(
      FieldEncoding.LENGTH_DELIMITED,
      ExternalPaymentDetails::class,
      "type.googleapis.com/squareup.connect.v2.ExternalPaymentDetails",
      Syntax.PROTO_2,
      null,
      "squareup/connect/v2/resources/payment.proto"
    ) {
      override fun encodedSize(value: ExternalPaymentDetails): Int {
        var size = value.unknownFields.size
        // Each encodedSizeWithTag gives 0 for a null value, which matches encode, since encode
        // writes nothing for null.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.source)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.source_id)
        size += Money.ADAPTER.encodedSizeWithTag(4, value.source_fee_money)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ExternalPaymentDetails) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.source_id)
        Money.ADAPTER.encodeWithTag(writer, 4, value.source_fee_money)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end, so writing the unknown fields first and
      // tag 1 last gives the same byte order as the forward encode: 1, 2, 3, 4, then the unknown
      // fields.
      override fun encode(writer: ReverseProtoWriter, value: ExternalPaymentDetails) {
        writer.writeBytes(value.unknownFields)
        Money.ADAPTER.encodeWithTag(writer, 4, value.source_fee_money)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.source_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
      }

      override fun decode(reader: ProtoReader): ExternalPaymentDetails {
        val builder = Builder()
        // forEachTag runs the block for each tag and returns the bytes of the tags passed to
        // readUnknownField; a tag seen twice leaves its last value in the builder.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> builder.type(ProtoAdapter.STRING.decode(reader))
            2 -> builder.source(ProtoAdapter.STRING.decode(reader))
            3 -> builder.source_id(ProtoAdapter.STRING.decode(reader))
            4 -> builder.source_fee_money(Money.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return builder.addUnknownFields(unknownFields).build()
      }

      // Keeps all four fields as they are and drops only the unknown bytes.
      override fun redact(value: ExternalPaymentDetails): ExternalPaymentDetails =
        value.newBuilder().clearUnknownFields().build()
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ExternalPaymentDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
