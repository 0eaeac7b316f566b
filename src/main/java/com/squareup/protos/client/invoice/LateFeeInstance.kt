/*
 * Holds a charged late fee as a Wire proto2 message that names no fields and keeps everything it
 * reads as unknown bytes. Those bytes alone drive encoding, size, equality and hashing, and
 * redaction empties them.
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
 * A late fee charged. Only the fields that the code reads or sets; the rest is kept in its
 * unknown fields, so that it encodes back unchanged.
 */
class LateFeeInstance(unknownFields: ByteString = ByteString.EMPTY) :
  AndroidMessage<LateFeeInstance, LateFeeInstance.Builder>(ADAPTER, unknownFields) {
  /**
   * Only the raw bytes pass to the builder.
   */
  override fun newBuilder(): Builder = Builder().also {
    it.addUnknownFields(unknownFields)
  }

  /**
   * Equal only when the kept bytes match exactly, field order included.
   */
  override fun equals(other: Any?): Boolean = other is LateFeeInstance &&
    unknownFields == other.unknownFields

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Prints empty braces for any content.
   */
  override fun toString(): String = "LateFeeInstance{}"

  class Builder : Message.Builder<LateFeeInstance, Builder>() {
    override fun build(): LateFeeInstance = LateFeeInstance(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LateFeeInstance> = object : ProtoAdapter<LateFeeInstance>(
      FieldEncoding.LENGTH_DELIMITED, LateFeeInstance::class,
      "type.googleapis.com/squareup.client.invoice.LateFeeInstance",
      Syntax.PROTO_2, null, "squareup/client/invoice/invoice.proto"
    ) {
      // Size is the length of the kept bytes, so an empty instance measures 0.
      override fun encodedSize(value: LateFeeInstance): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: LateFeeInstance) =
        writer.writeBytes(value.unknownFields)

      // Reads each field through readUnknownField, so an empty input gives an empty instance.
      override fun decode(reader: ProtoReader): LateFeeInstance =
        LateFeeInstance(reader.forEachTag(reader::readUnknownField))

      // Returns an instance with no bytes, so nothing survives redaction.
      override fun redact(value: LateFeeInstance): LateFeeInstance = LateFeeInstance()
    }

    @JvmField val CREATOR: Parcelable.Creator<LateFeeInstance> = AndroidMessage.newCreator(ADAPTER)
  }
}
