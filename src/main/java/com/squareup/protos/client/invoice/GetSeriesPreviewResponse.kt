/*
 * Wraps the reply to a recurring series preview request with no known fields, so the whole payload
 * lives in unknownFields. decode sends every tag to readUnknownField, encode writes those bytes
 * back as they are, and encodedSize is just their length. As a result, equality, hashing and
 * Parcel transport all deal only in those raw bytes.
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
 * The answer to asking for a recurring series' preview. Only the fields that the code reads or
 * sets; the rest is kept in its unknown fields, so that it encodes back unchanged.
 */
class GetSeriesPreviewResponse(unknownFields: ByteString = ByteString.EMPTY) :
  AndroidMessage<GetSeriesPreviewResponse, GetSeriesPreviewResponse.Builder>(
    ADAPTER, unknownFields
  ) {
  override fun newBuilder(): Builder = Builder().also {
    it.addUnknownFields(unknownFields)
  }

  /**
   * Only unknown bytes are compared, since the message declares nothing else.
   */
  override fun equals(other: Any?): Boolean = other is GetSeriesPreviewResponse &&
    unknownFields == other.unknownFields

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Prints no content; the preview stays out of logs built from this string.
   */
  override fun toString(): String = "GetSeriesPreviewResponse{}"

  class Builder : Message.Builder<GetSeriesPreviewResponse, Builder>() {
    override fun build(): GetSeriesPreviewResponse = GetSeriesPreviewResponse(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetSeriesPreviewResponse> =
      object : ProtoAdapter<GetSeriesPreviewResponse>(
      FieldEncoding.LENGTH_DELIMITED, GetSeriesPreviewResponse::class,
      "type.googleapis.com/squareup.client.invoice.GetSeriesPreviewResponse",
      Syntax.PROTO_2, null, "squareup/client/invoice/invoice_service.proto"
    ) {
      override fun encodedSize(value: GetSeriesPreviewResponse): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: GetSeriesPreviewResponse) =
        writer.writeBytes(value.unknownFields)

      // forEachTag with readUnknownField keeps every field, in wire order, as raw bytes.
      override fun decode(reader: ProtoReader): GetSeriesPreviewResponse =
        GetSeriesPreviewResponse(reader.forEachTag(reader::readUnknownField))

      // All content is unknown bytes, so redaction yields an empty response.
      override fun redact(value: GetSeriesPreviewResponse): GetSeriesPreviewResponse =
        GetSeriesPreviewResponse()
    }

    /**
     * Rebuilds a response from a Parcel by decoding with ADAPTER.
     */
    @JvmField val CREATOR: Parcelable.Creator<GetSeriesPreviewResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
