/*
 * Holds three optional fields: a Boolean under tag 1 and strings under tags 2 and 3, plus any
 * unknown bytes read with them. ADAPTER turns the message into protobuf bytes and back, and it
 * goes through Builder when decoding. CREATOR reuses that adapter to pass the message through a
 * Parcel. newBuilder and build copy the same four values in both directions, so going from message
 * to builder and back gives an equal message. CreatePaymentRequest carries this message under its
 * tag 19.
 */
package com.squareup.protos.connect.v2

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

/**
 * How a card-present payment was read: with a chip reader at hand, why a chip card was swiped, when it was stored offline.
 *
 * Only the fields that the code reads or sets are written.
 */
class CardPresentOptions(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  val is_emv_capable_reader_present: Boolean? = null,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val chip_card_fallback_indicator: String? = null,
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val offline_store_and_forward_created_at: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CardPresentOptions, CardPresentOptions.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field plus the unknown bytes, so a caller can change one field and build a
   * message that is equal in everything else.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.is_emv_capable_reader_present = is_emv_capable_reader_present
    builder.chip_card_fallback_indicator = chip_card_fallback_indicator
    builder.offline_store_and_forward_created_at = offline_store_and_forward_created_at
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardPresentOptions) return false
    // Unknown bytes take part in equality, so two messages with the same three values but
    // different extra tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (is_emv_capable_reader_present != other.is_emv_capable_reader_present) return false
    if (chip_card_fallback_indicator != other.chip_card_fallback_indicator) return false
    if (offline_store_and_forward_created_at != other.offline_store_and_forward_created_at) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is cached in the base class, with zero meaning not yet computed. Each step
    // multiplies by 37 and adds a field's hash, or 0 for null. With unknown-byte hash u and all
    // three fields null, the result is ((u*37)*37)*37, which is u*50653 and wraps on Int overflow.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (is_emv_capable_reader_present?.hashCode() ?: 0)
      result = result * 37 + (chip_card_fallback_indicator?.hashCode() ?: 0)
      result = result * 37 + (offline_store_and_forward_created_at?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, in tag order, and strings pass through sanitize. With only
    // the Boolean set to true, the result is
    // CardPresentOptions{is_emv_capable_reader_present=true}.
    if (is_emv_capable_reader_present != null) result += """is_emv_capable_reader_present=$is_emv_capable_reader_present"""
    if (chip_card_fallback_indicator != null) result += """chip_card_fallback_indicator=${sanitize(chip_card_fallback_indicator)}"""
    if (offline_store_and_forward_created_at != null) result += """offline_store_and_forward_created_at=${sanitize(offline_store_and_forward_created_at)}"""
    return result.joinToString(prefix = "CardPresentOptions{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<CardPresentOptions, Builder>() {
    /**
     * Builder fields are public JVM fields that start as null, and a field left null is not
     * written when encoding.
     */
    @JvmField
    var is_emv_capable_reader_present: Boolean? = null

    @JvmField
    var chip_card_fallback_indicator: String? = null

    @JvmField
    var offline_store_and_forward_created_at: String? = null

    /**
     * Each setter stores its argument, null included, and returns this builder so calls can chain.
     */
    fun is_emv_capable_reader_present(is_emv_capable_reader_present: Boolean?) = apply { this.is_emv_capable_reader_present = is_emv_capable_reader_present }

    fun chip_card_fallback_indicator(chip_card_fallback_indicator: String?) = apply { this.chip_card_fallback_indicator = chip_card_fallback_indicator }

    fun offline_store_and_forward_created_at(offline_store_and_forward_created_at: String?) = apply { this.offline_store_and_forward_created_at = offline_store_and_forward_created_at }

    override fun build(): CardPresentOptions = CardPresentOptions(
      is_emv_capable_reader_present = is_emv_capable_reader_present,
      chip_card_fallback_indicator = chip_card_fallback_indicator,
      offline_store_and_forward_created_at = offline_store_and_forward_created_at,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CardPresentOptions> = object : ProtoAdapter<CardPresentOptions>(
      FieldEncoding.LENGTH_DELIMITED,
      CardPresentOptions::class,
      "type.googleapis.com/squareup.connect.v2.CardPresentOptions",
      Syntax.PROTO_2,
      null,
      "squareup/connect/v2/payments.proto"
    ) {
      override fun encodedSize(value: CardPresentOptions): Int {
        // encodedSizeWithTag counts nothing for a null field, so this total matches what the
        // forward encode writes. Any field added there must be added here too, or a length prefix
        // written from this size will be wrong.
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_emv_capable_reader_present)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.chip_card_fallback_indicator)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.offline_store_and_forward_created_at)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CardPresentOptions) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_emv_capable_reader_present)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.chip_card_fallback_indicator)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.offline_store_and_forward_created_at)
        // Known fields are written in tag order, then the unknown bytes as they were read.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: CardPresentOptions) {
        // The reverse writer fills its buffer from the end, so calling in falling tag order with
        // unknown bytes first yields the same bytes as the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.offline_store_and_forward_created_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.chip_card_fallback_indicator)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_emv_capable_reader_present)
      }

      override fun decode(reader: ProtoReader): CardPresentOptions {
        val builder = Builder()
        // A tag that appears twice overwrites the earlier value; any other tag is kept by
        // readUnknownField and returned by forEachTag.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> builder.is_emv_capable_reader_present(ProtoAdapter.BOOL.decode(reader))
            2 -> builder.chip_card_fallback_indicator(ProtoAdapter.STRING.decode(reader))
            3 -> builder.offline_store_and_forward_created_at(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return builder.addUnknownFields(unknownFields).build()
      }

      // Keeps all three fields and drops only the unknown bytes.
      override fun redact(value: CardPresentOptions): CardPresentOptions =
        value.newBuilder().clearUnknownFields().build()
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CardPresentOptions> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
