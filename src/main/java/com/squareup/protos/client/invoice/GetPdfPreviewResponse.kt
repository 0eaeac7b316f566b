/*
 * Models the reply to a PDF preview request, holding a status under tag 1 and passing every other
 * field through as unknown bytes. Encoding writes the status if present and then the unknown
 * bytes, and encodedSize adds up the same two parts. Decoding fills a Builder, attaches the
 * unknown bytes and builds. Redaction keeps only a redacted status.
 */
package com.squareup.protos.client.invoice

import android.os.Parcelable
import com.squareup.protos.client.Status
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import java.util.Objects

/**
 * The answer to asking for an invoice's PDF preview. Only the fields that the code reads or
 * sets; the rest is kept in its unknown fields, so that it encodes back unchanged.
 */
class GetPdfPreviewResponse(
  @field:WireField(tag = 1, adapter = "com.squareup.protos.client.Status#ADAPTER")
  @JvmField val status: Status? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetPdfPreviewResponse, GetPdfPreviewResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies status and unknown bytes, so build() on the untouched builder gives an equal response.
   */
  override fun newBuilder(): Builder = Builder().also {
    it.status = status
    it.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean = other is GetPdfPreviewResponse &&
    unknownFields == other.unknownFields && status == other.status

  /**
   * Objects.hash over both parts; a null status adds 0, giving 31 * (31 +
   * unknownFields.hashCode()).
   */
  override fun hashCode(): Int = Objects.hash(unknownFields, status)

  override fun toString(): String = "GetPdfPreviewResponse{status=$status}"

  class Builder : Message.Builder<GetPdfPreviewResponse, Builder>() {
    @JvmField var status: Status? = null

    fun status(status: Status?): Builder = apply { this.status = status }

    override fun build(): GetPdfPreviewResponse =
      GetPdfPreviewResponse(status, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetPdfPreviewResponse> = object : ProtoAdapter<GetPdfPreviewResponse>(
      FieldEncoding.LENGTH_DELIMITED, GetPdfPreviewResponse::class,
      "type.googleapis.com/squareup.client.invoice.GetPdfPreviewResponse",
      Syntax.PROTO_2, null, "squareup/client/invoice/invoice_service.proto"
    ) {
      // Status.ADAPTER sizes a null status as 0, which matches encode writing nothing for it.
      override fun encodedSize(value: GetPdfPreviewResponse): Int = value.unknownFields.size +
        Status.ADAPTER.encodedSizeWithTag(1, value.status)

      override fun encode(writer: ProtoWriter, value: GetPdfPreviewResponse) {
        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetPdfPreviewResponse {
        val builder = Builder()
        // A second tag 1 replaces the first status, and all other tags are saved as unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> builder.status(Status.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return builder.addUnknownFields(unknownFields).build()
      }

      // The constructor's empty default drops the unknown bytes; the status passes through
      // Status's redaction.
      override fun redact(value: GetPdfPreviewResponse): GetPdfPreviewResponse =
        GetPdfPreviewResponse(value.status?.let(Status.ADAPTER::redact))
    }

    /**
     * Rebuilds a response from a Parcel by decoding with ADAPTER.
     */
    @JvmField val CREATOR: Parcelable.Creator<GetPdfPreviewResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
