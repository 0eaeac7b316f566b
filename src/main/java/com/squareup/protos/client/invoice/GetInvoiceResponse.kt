/*
 * Models the reply to fetching an invoice, carrying an InvoiceDisplayDetails under tag 1 and
 * keeping other fields as unknown bytes. ADAPTER delegates the invoice's own bytes to
 * InvoiceDisplayDetails.ADAPTER for sizing, writing, reading and redacting. Decode fills a
 * Builder, attaches the unknown bytes and builds. Instances are immutable, so callers change one
 * through newBuilder.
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
import com.squareup.wire.WireField
import okio.ByteString
import java.util.Objects

/**
 * The answer to asking for an invoice. Only the fields that the code reads or sets; the rest
 * is kept in its unknown fields, so that it encodes back unchanged.
 */
class GetInvoiceResponse(
  @field:WireField(tag = 1, adapter = "com.squareup.protos.client.invoice.InvoiceDisplayDetails#ADAPTER")
  @JvmField val invoice: InvoiceDisplayDetails? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetInvoiceResponse, GetInvoiceResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the invoice and unknown bytes, so build() on the unchanged builder yields an equal
   * response.
   */
  override fun newBuilder(): Builder = Builder().also {
    it.invoice = invoice
    it.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean = other is GetInvoiceResponse &&
    unknownFields == other.unknownFields && invoice == other.invoice

  /**
   * With no invoice, this is Objects.hash(unknownFields, null), which equals 31 * (31 +
   * unknownFields.hashCode()).
   */
  override fun hashCode(): Int = Objects.hash(unknownFields, invoice)

  override fun toString(): String = "GetInvoiceResponse{invoice=$invoice}"

  class Builder : Message.Builder<GetInvoiceResponse, Builder>() {
    @JvmField var invoice: InvoiceDisplayDetails? = null

    fun invoice(invoice: InvoiceDisplayDetails?): Builder = apply { this.invoice = invoice }

    override fun build(): GetInvoiceResponse = GetInvoiceResponse(invoice, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetInvoiceResponse> = object : ProtoAdapter<GetInvoiceResponse>(
      FieldEncoding.LENGTH_DELIMITED, GetInvoiceResponse::class,
      "type.googleapis.com/squareup.client.invoice.GetInvoiceResponse",
      Syntax.PROTO_2, null, "squareup/client/invoice/invoice_service.proto"
    ) {
      // encodedSizeWithTag counts tag, length prefix and body for a present invoice, and 0 for
      // null, matching what encode writes.
      override fun encodedSize(value: GetInvoiceResponse): Int = value.unknownFields.size +
        InvoiceDisplayDetails.ADAPTER.encodedSizeWithTag(1, value.invoice)

      override fun encode(writer: ProtoWriter, value: GetInvoiceResponse) {
        InvoiceDisplayDetails.ADAPTER.encodeWithTag(writer, 1, value.invoice)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetInvoiceResponse {
        val builder = Builder()
        // If tag 1 appears twice, the second decoded invoice replaces the first; nothing merges
        // them.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> builder.invoice(InvoiceDisplayDetails.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return builder.addUnknownFields(unknownFields).build()
      }

      // The invoice is redacted by its own adapter, and unknown bytes are dropped through the
      // constructor's empty default.
      override fun redact(value: GetInvoiceResponse): GetInvoiceResponse =
        GetInvoiceResponse(value.invoice?.let(InvoiceDisplayDetails.ADAPTER::redact))
    }

    /**
     * Rebuilds a response from a Parcel by decoding with ADAPTER.
     */
    @JvmField val CREATOR: Parcelable.Creator<GetInvoiceResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
