/*
 * Holds a late fee configuration as a Wire proto2 message with no named fields, so its whole
 * content is the unknown bytes collected on decode. Encoding writes those bytes back unchanged,
 * and equality, hashing and size all depend on them alone.
 */
package com.squareup.protos.client.invoice

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * How a late fee is charged. Only the fields that the code reads or sets; the rest is kept in
 * its unknown fields, so that it encodes back unchanged.
 */
class LateFeeConfiguration(unknownFields: ByteString = ByteString.EMPTY) :
  AndroidMessage<LateFeeConfiguration, LateFeeConfiguration.Builder>(ADAPTER, unknownFields) {
  /**
   * Hands over only the raw bytes; there are no named fields to copy.
   */
  override fun newBuilder(): Builder = Builder().also {
    it.addUnknownFields(unknownFields)
  }

  /**
   * Compares raw bytes, so field order in the input affects equality.
   */
  override fun equals(other: Any?): Boolean = other is LateFeeConfiguration &&
    unknownFields == other.unknownFields

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Prints empty braces for any content.
   */
  override fun toString(): String = "LateFeeConfiguration{}"

  class Builder : Message.Builder<LateFeeConfiguration, Builder>() {
    override fun build(): LateFeeConfiguration = LateFeeConfiguration(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LateFeeConfiguration> = object : ProtoAdapter<LateFeeConfiguration>(
      FieldEncoding.LENGTH_DELIMITED, LateFeeConfiguration::class,
      "type.googleapis.com/squareup.client.invoice.LateFeeConfiguration",
      Syntax.PROTO_2, null, "squareup/client/invoice/invoice.proto"
    ) {
      // Size equals the length of the kept bytes, e.g. 0 for a fresh instance.
      override fun encodedSize(value: LateFeeConfiguration): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: LateFeeConfiguration) =
        writer.writeBytes(value.unknownFields)

      // Every tag is read as unknown, so the decoded message keeps the input fields in the order
      // they were read.
      override fun decode(reader: ProtoReader): LateFeeConfiguration =
        LateFeeConfiguration(reader.forEachTag(reader::readUnknownField))

      // Redaction keeps nothing: the result is an empty configuration.
      override fun redact(value: LateFeeConfiguration): LateFeeConfiguration =
        LateFeeConfiguration()
    }

    @JvmField val CREATOR: Parcelable.Creator<LateFeeConfiguration> = AndroidMessage.newCreator(ADAPTER)
  }
}
