/*
 * Defines two plain messages that have no usable builder. AuxiliaryInfo holds an optional key and
 * value under tags 1 and 2, and HealthcareDetails keeps everything it reads as unknown bytes. Each
 * companion ADAPTER sizes, encodes, decodes and redacts its type. CreatePaymentRequest uses these
 * adapters for its tags 27 and 28. newBuilder throws in both classes, so new values come only from
 * the constructors or from decode.
 */
package com.squareup.protos.connect.v2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/** A key and value that an app attaches to a payment. */
class AuxiliaryInfo(
  val key: String? = null,
  val value: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AuxiliaryInfo, Nothing>(ADAPTER, unknownFields) {
  /**
   * The builder type is Nothing and this call always throws UnsupportedOperationException, so
   * change a value by calling the constructor.
   */
  override fun newBuilder(): Nothing = throw UnsupportedOperationException()

  override fun equals(other: Any?) =
    other is AuxiliaryInfo && key == other.key && value == other.value && unknownFields == other.unknownFields

  /**
   * Uses the same three values that equals compares, so equal messages get equal hashes; nothing
   * is cached.
   */
  override fun hashCode() = listOf(key, value, unknownFields).hashCode()

  /**
   * Unknown fields are left out of the text, so two unequal messages can print the same.
   */
  override fun toString() = "AuxiliaryInfo{key=$key, value=$value}"

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AuxiliaryInfo> = object : ProtoAdapter<AuxiliaryInfo>(
      FieldEncoding.LENGTH_DELIMITED, AuxiliaryInfo::class, null, Syntax.PROTO_2
    ) {
      override fun encodedSize(value: AuxiliaryInfo) = value.unknownFields.size +
        ProtoAdapter.STRING.encodedSizeWithTag(1, value.key) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.value)

      override fun encode(writer: ProtoWriter, value: AuxiliaryInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value)
        // Unknown bytes go after the known tags here; the reverse encoder writes them first
        // because it fills its buffer from the end, and the output comes out in the same order.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: AuxiliaryInfo) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
      }

      override fun decode(reader: ProtoReader): AuxiliaryInfo {
        var key: String? = null
        var value: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the value read before it, so the last occurrence wins.
            1 -> key = ProtoAdapter.STRING.decode(reader)
            2 -> value = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AuxiliaryInfo(key, value, unknownFields)
      }

      // Keeps key and value and drops only the unknown bytes.
      override fun redact(value: AuxiliaryInfo) = AuxiliaryInfo(value.key, value.value)
    }
  }
}

/** The health care details of a payment (such as a health savings card's), carried whole. */
class HealthcareDetails(unknownFields: ByteString = ByteString.EMPTY) :
  Message<HealthcareDetails, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw UnsupportedOperationException()

  override fun equals(other: Any?) = other is HealthcareDetails && unknownFields == other.unknownFields

  override fun hashCode() = unknownFields.hashCode()

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HealthcareDetails> = object : ProtoAdapter<HealthcareDetails>(
      FieldEncoding.LENGTH_DELIMITED, HealthcareDetails::class, null, Syntax.PROTO_2
    ) {
      override fun encodedSize(value: HealthcareDetails) = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: HealthcareDetails) = writer.writeBytes(value.unknownFields)

      override fun encode(writer: ReverseProtoWriter, value: HealthcareDetails) = writer.writeBytes(value.unknownFields)

      // Every tag is handed to readUnknownField, so the message keeps all it read as unknown
      // bytes.
      override fun decode(reader: ProtoReader) = HealthcareDetails(reader.forEachTag { reader.readUnknownField(it) })

      // Redaction leaves an empty message.
      override fun redact(value: HealthcareDetails) = HealthcareDetails()
    }
  }
}
