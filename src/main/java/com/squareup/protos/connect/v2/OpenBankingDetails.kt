/*
 * Holds three optional strings as an immutable proto2 message, with conversion to and from wire
 * bytes, Android parcels and text. ADAPTER encodes each string under tags 1 to 3, and unrecognized
 * tags go into unknownFields, which the encoders write back out. Builder, newBuilder and copy are
 * the ways to derive changed instances. CREATOR parcels through ADAPTER, so a parcel holds the
 * proto encoding. No field is required: build, decode and the constructor all accept every field
 * as null.
 */
package com.squareup.protos.connect.v2

import android.annotation.SuppressLint
import android.os.Parcelable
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

@SuppressLint("ParcelCreator")
class OpenBankingDetails(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val transaction_id: String? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val resource_token: String? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val buyer_authorized_at: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OpenBankingDetails, OpenBankingDetails.Builder>(ADAPTER, unknownFields) {
  /**
   * All three strings and the unknown fields are carried over, so calling build() on an untouched
   * builder gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.transaction_id = transaction_id
    builder.resource_token = resource_token
    builder.buyer_authorized_at = buyer_authorized_at
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared first, so messages with equal strings but different preserved tags
   * are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OpenBankingDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (transaction_id != other.transaction_id) return false
    if (resource_token != other.resource_token) return false
    if (buyer_authorized_at != other.buyer_authorized_at) return false
    return true
  }

  /**
   * The hash is computed once and cached in the base-class field, with 0 meaning not computed.
   * Each null field adds 0 before the multiply by 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (transaction_id?.hashCode() ?: 0)
      result = result * 37 + (resource_token?.hashCode() ?: 0)
      result = result * 37 + (buyer_authorized_at?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a message with no fields set prints OpenBankingDetails{}. Each
   * present value passes through sanitize before it is joined.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (transaction_id != null) result +=
        """transaction_id=${sanitize(transaction_id)}"""
    if (resource_token != null) result += """resource_token=${sanitize(resource_token)}"""
    if (buyer_authorized_at != null) result +=
        """buyer_authorized_at=${sanitize(buyer_authorized_at)}"""
    return result.joinToString(prefix = "OpenBankingDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values, while passing null explicitly clears that field.
   */
  fun copy(
    transaction_id: String? = this.transaction_id,
    resource_token: String? = this.resource_token,
    buyer_authorized_at: String? = this.buyer_authorized_at,
    unknownFields: ByteString = this.unknownFields
  ): OpenBankingDetails =
      OpenBankingDetails(transaction_id, resource_token, buyer_authorized_at, unknownFields)

  @SuppressLint("ParcelCreator")
  class Builder : Message.Builder<OpenBankingDetails, Builder>() {
    // These fields are public JVM fields, so Java callers can set them directly instead of through
    // the chained setters below.
    @JvmField
    var transaction_id: String? = null

    @JvmField
    var resource_token: String? = null

    @JvmField
    var buyer_authorized_at: String? = null

    fun transaction_id(transaction_id: String?): Builder {
      this.transaction_id = transaction_id
      return this
    }

    fun resource_token(resource_token: String?): Builder {
      this.resource_token = resource_token
      return this
    }

    fun buyer_authorized_at(buyer_authorized_at: String?): Builder {
      this.buyer_authorized_at = buyer_authorized_at
      return this
    }

    // No validation happens here, so any combination of null fields produces a message.
    override fun build(): OpenBankingDetails {
      return OpenBankingDetails(
          transaction_id = transaction_id,
          resource_token = resource_token,
          buyer_authorized_at = buyer_authorized_at,
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OpenBankingDetails> = object : ProtoAdapter<OpenBankingDetails>(
        FieldEncoding.LENGTH_DELIMITED,
        OpenBankingDetails::class,
        "type.googleapis.com/squareup.connect.v2.OpenBankingDetails",
        Syntax.PROTO_2,
        null,
        "squareup/pago/external/payments_model.proto"
    ) {
      // A null string adds 0 bytes. For example, transaction_id "abc" adds 5 bytes: one key byte,
      // one length byte and three content bytes.
      override fun encodedSize(value: OpenBankingDetails): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.transaction_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.resource_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.buyer_authorized_at)
        return size
      }

      override fun encode(writer: ProtoWriter, value: OpenBankingDetails) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transaction_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.resource_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.buyer_authorized_at)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds from the end, so tags are written 3, 2, 1 after the unknown
      // bytes. The result matches the forward encoder's order.
      override fun encode(writer: ReverseProtoWriter, value: OpenBankingDetails) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.buyer_authorized_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.resource_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transaction_id)
      }

      override fun decode(reader: ProtoReader): OpenBankingDetails {
        var transaction_id: String? = null
        var resource_token: String? = null
        var buyer_authorized_at: String? = null
        // If a tag repeats, the last value read overwrites the earlier ones. Any tag other than 1
        // to 3 is kept as raw bytes in the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> transaction_id = ProtoAdapter.STRING.decode(reader)
            2 -> resource_token = ProtoAdapter.STRING.decode(reader)
            3 -> buyer_authorized_at = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OpenBankingDetails(
            transaction_id = transaction_id,
            resource_token = resource_token,
            buyer_authorized_at = buyer_authorized_at,
            unknownFields = unknownFields
        )
      }

      // No field here is marked for redaction, so all three strings stay and only the unknown
      // fields are dropped.
      override fun redact(value: OpenBankingDetails): OpenBankingDetails = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OpenBankingDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
