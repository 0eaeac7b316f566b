/*
 * Wraps an Invoice as a Wire proto2 message whose tag 1 holds the nested invoice as a
 * length-delimited field, while every other field is kept as raw bytes. Decoding passes tag 1 to
 * Invoice.ADAPTER and the rest to the unknown bytes, and encoding writes the invoice first and
 * those bytes after it.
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
 * An invoice as the server shows it. Only the fields that the code reads or sets; the rest is
 * kept in its unknown fields, so that it encodes back unchanged.
 */
class InvoiceDisplayDetails(
  @field:WireField(tag = 1, adapter = "com.squareup.protos.client.invoice.Invoice#ADAPTER")
  @JvmField val invoice: Invoice? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<InvoiceDisplayDetails, InvoiceDisplayDetails.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder holds the same Invoice instance; nothing in it is copied field by field.
   */
  override fun newBuilder(): Builder = Builder().also {
    it.invoice = invoice
    it.addUnknownFields(unknownFields)
  }

  /**
   * Compares the nested invoice with its own equals, which also checks that invoice's unknown
   * bytes.
   */
  override fun equals(other: Any?): Boolean = other is InvoiceDisplayDetails &&
    unknownFields == other.unknownFields && invoice == other.invoice

  override fun hashCode(): Int = Objects.hash(unknownFields, invoice)

  override fun toString(): String = "InvoiceDisplayDetails{invoice=$invoice}"

  class Builder : Message.Builder<InvoiceDisplayDetails, Builder>() {
    @JvmField var invoice: Invoice? = null

    fun invoice(invoice: Invoice?): Builder = apply { this.invoice = invoice }

    override fun build(): InvoiceDisplayDetails =
      InvoiceDisplayDetails(invoice, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InvoiceDisplayDetails> = object : ProtoAdapter<InvoiceDisplayDetails>(
      FieldEncoding.LENGTH_DELIMITED, InvoiceDisplayDetails::class,
      "type.googleapis.com/squareup.client.invoice.InvoiceDisplayDetails",
      Syntax.PROTO_2, null, "squareup/client/invoice/invoice.proto"
    ) {
      // Tag 1 costs a key byte, a length prefix and the invoice's own size; e.g. a 5-byte invoice
      // costs 1 + 1 + 5 = 7 bytes.
      override fun encodedSize(value: InvoiceDisplayDetails): Int = value.unknownFields.size +
        Invoice.ADAPTER.encodedSizeWithTag(1, value.invoice)

      override fun encode(writer: ProtoWriter, value: InvoiceDisplayDetails) {
        Invoice.ADAPTER.encodeWithTag(writer, 1, value.invoice)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): InvoiceDisplayDetails {
        val builder = Builder()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Invoice.ADAPTER reads only this field's bytes; a second tag 1 replaces the first.
            1 -> builder.invoice(Invoice.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return builder.addUnknownFields(unknownFields).build()
      }

      // Redacts the invoice through Invoice.ADAPTER, which keeps its redacted id_pair and drops
      // its unknown bytes; this wrapper's own unknown bytes are dropped too.
      override fun redact(value: InvoiceDisplayDetails): InvoiceDisplayDetails =
        InvoiceDisplayDetails(value.invoice?.let(Invoice.ADAPTER::redact))
    }

    @JvmField val CREATOR: Parcelable.Creator<InvoiceDisplayDetails> = AndroidMessage.newCreator(ADAPTER)
  }
}
