/*
 * Wraps the reply to a metrics request with no known fields. Everything read is stored as unknown
 * bytes and written back verbatim. decode passes each tag to readUnknownField, encode writes the
 * collected bytes, and encodedSize returns their count, so a decode followed by an encode
 * reproduces the input. Equality and hashing rest on these bytes only.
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
 * The answer to asking for metrics of invoices. Only the fields that the code reads or sets;
 * the rest is kept in its unknown fields, so that it encodes back unchanged.
 */
class GetMetricsResponse(unknownFields: ByteString = ByteString.EMPTY) :
  AndroidMessage<GetMetricsResponse, GetMetricsResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().also {
    it.addUnknownFields(unknownFields)
  }

  /**
   * With no known fields, two responses are equal only when their raw unknown bytes match.
   */
  override fun equals(other: Any?): Boolean = other is GetMetricsResponse &&
    unknownFields == other.unknownFields

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "GetMetricsResponse{}"

  class Builder : Message.Builder<GetMetricsResponse, Builder>() {
    override fun build(): GetMetricsResponse = GetMetricsResponse(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetMetricsResponse> = object : ProtoAdapter<GetMetricsResponse>(
      FieldEncoding.LENGTH_DELIMITED, GetMetricsResponse::class,
      "type.googleapis.com/squareup.client.invoice.GetMetricsResponse",
      Syntax.PROTO_2, null, "squareup/client/invoice/invoice_service.proto"
    ) {
      override fun encodedSize(value: GetMetricsResponse): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: GetMetricsResponse) =
        writer.writeBytes(value.unknownFields)

      // Every field, whatever its tag, is captured as raw bytes without parsing.
      override fun decode(reader: ProtoReader): GetMetricsResponse =
        GetMetricsResponse(reader.forEachTag(reader::readUnknownField))

      // Because all content is unknown, redacting leaves an empty response.
      override fun redact(value: GetMetricsResponse): GetMetricsResponse = GetMetricsResponse()
    }

    /**
     * Rebuilds a response from a Parcel by decoding with ADAPTER.
     */
    @JvmField val CREATOR: Parcelable.Creator<GetMetricsResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
