/*
 * Holds a protobuf message purely as its raw bytes: decode hands each tag to readUnknownField and
 * keeps the ByteString that forEachTag returns, encode writes those bytes back out, and
 * encodedSize is their length. newBuilder, equals and hashCode all work on that same byte string.
 */
package com.squareup.protos.contracts.v2.common.model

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
 * A contract attached to an invoice. Only the fields that the code reads or sets; the rest is
 * kept in its unknown fields, so that it encodes back unchanged.
 */
class ContractMetadata(unknownFields: ByteString = ByteString.EMPTY) :
  AndroidMessage<ContractMetadata, ContractMetadata.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().also {
    it.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean = other is ContractMetadata &&
    unknownFields == other.unknownFields

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Shows no content, so the stored bytes never appear in logged output from this method.
   */
  override fun toString(): String = "ContractMetadata{}"

  class Builder : Message.Builder<ContractMetadata, Builder>() {
    override fun build(): ContractMetadata = ContractMetadata(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ContractMetadata> = object : ProtoAdapter<ContractMetadata>(
      FieldEncoding.LENGTH_DELIMITED, ContractMetadata::class,
      "type.googleapis.com/squareup.contracts.v2.common.model.ContractMetadata",
      Syntax.PROTO_2, null, "squareup/contracts/v2/common/model/contract.proto"
    ) {
      override fun encodedSize(value: ContractMetadata): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: ContractMetadata) =
        writer.writeBytes(value.unknownFields)

      override fun decode(reader: ProtoReader): ContractMetadata =
        ContractMetadata(reader.forEachTag(reader::readUnknownField))

      // Returns an empty instance, so a redacted copy encodes to zero bytes.
      override fun redact(value: ContractMetadata): ContractMetadata = ContractMetadata()
    }

    @JvmField val CREATOR: Parcelable.Creator<ContractMetadata> = AndroidMessage.newCreator(ADAPTER)
  }
}
