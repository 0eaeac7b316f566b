/*
 * Carries a card on file as a message with no known fields. Every field read from the wire lands
 * in unknownFields and is written back byte for byte. decode sends each tag to readUnknownField,
 * encode writes those bytes out again, and encodedSize is just their length, so decoding and then
 * encoding gives the same bytes. equals and hashCode compare only those bytes.
 */
package com.squareup.protos.client.instruments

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
 * A card on file. Only the fields that the code reads or sets; the rest is kept in its unknown
 * fields, so that it encodes back unchanged.
 */
class InstrumentSummary(unknownFields: ByteString = ByteString.EMPTY) :
  AndroidMessage<InstrumentSummary, InstrumentSummary.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().also {
    it.addUnknownFields(unknownFields)
  }

  /**
   * Has no identity shortcut, so even comparing an instance with itself compares the unknown
   * bytes.
   */
  override fun equals(other: Any?): Boolean = other is InstrumentSummary &&
    unknownFields == other.unknownFields

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "InstrumentSummary{}"

  class Builder : Message.Builder<InstrumentSummary, Builder>() {
    override fun build(): InstrumentSummary = InstrumentSummary(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InstrumentSummary> = object : ProtoAdapter<InstrumentSummary>(
      FieldEncoding.LENGTH_DELIMITED, InstrumentSummary::class,
      "type.googleapis.com/squareup.client.instruments.InstrumentSummary",
      Syntax.PROTO_2, null, "squareup/client/instruments/instruments.proto"
    ) {
      override fun encodedSize(value: InstrumentSummary): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: InstrumentSummary) =
        writer.writeBytes(value.unknownFields)

      // Every tag goes to readUnknownField, so nothing is parsed or checked here.
      override fun decode(reader: ProtoReader): InstrumentSummary =
        InstrumentSummary(reader.forEachTag(reader::readUnknownField))

      // All content lives in the unknown bytes, so redacting always gives an empty summary.
      override fun redact(value: InstrumentSummary): InstrumentSummary = InstrumentSummary()
    }

    /**
     * Rebuilds a summary from a Parcel by decoding with ADAPTER.
     */
    @JvmField val CREATOR: Parcelable.Creator<InstrumentSummary> = AndroidMessage.newCreator(ADAPTER)
  }
}
