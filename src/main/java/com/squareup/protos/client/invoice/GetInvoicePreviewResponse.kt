/*
 * Wraps the reply to an invoice preview request with no known fields. Everything the server sends
 * is kept as unknown bytes and written back unchanged. decode hands each tag to readUnknownField,
 * encode writes those bytes verbatim, and encodedSize is their length. Because of this, equality,
 * hashing and redaction depend on those bytes alone.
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
 * The answer to asking for an invoice's preview. Only the fields that the code reads or sets;
 * the rest is kept in its unknown fields, so that it encodes back unchanged.
 */
class GetInvoicePreviewResponse(unknownFields: ByteString = ByteString.EMPTY) :
  AndroidMessage<GetInvoicePreviewResponse, GetInvoicePreviewResponse.Builder>(
    ADAPTER, unknownFields
  ) {
  override fun newBuilder(): Builder = Builder().also {
    it.addUnknownFields(unknownFields)
  }

  /**
   * Compares only unknown bytes, since the message has no other content.
   */
  override fun equals(other: Any?): Boolean = other is GetInvoicePreviewResponse &&
    unknownFields == other.unknownFields

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Prints no field values, so the preview's content never appears in this string.
   */
  override fun toString(): String = "GetInvoicePreviewResponse{}"

  class Builder : Message.Builder<GetInvoicePreviewResponse, Builder>() {
    override fun build(): GetInvoicePreviewResponse =
      GetInvoicePreviewResponse(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetInvoicePreviewResponse> =
      object : ProtoAdapter<GetInvoicePreviewResponse>(
      FieldEncoding.LENGTH_DELIMITED, GetInvoicePreviewResponse::class,
      "type.googleapis.com/squareup.client.invoice.GetInvoicePreviewResponse",
      Syntax.PROTO_2, null, "squareup/client/invoice/invoice_service.proto"
    ) {
      override fun encodedSize(value: GetInvoicePreviewResponse): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: GetInvoicePreviewResponse) =
        writer.writeBytes(value.unknownFields)

      // forEachTag with readUnknownField keeps every field, in wire order, as raw bytes.
      override fun decode(reader: ProtoReader): GetInvoicePreviewResponse =
        GetInvoicePreviewResponse(reader.forEachTag(reader::readUnknownField))

      // Redaction removes all content, since every field is unknown.
      override fun redact(value: GetInvoicePreviewResponse): GetInvoicePreviewResponse =
        GetInvoicePreviewResponse()
    }

    /**
     * Rebuilds a response from a Parcel by decoding with ADAPTER.
     */
    @JvmField val CREATOR: Parcelable.Creator<GetInvoicePreviewResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
