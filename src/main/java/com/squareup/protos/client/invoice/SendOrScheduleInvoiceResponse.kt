/*
 * Holds the reply to sending or scheduling an invoice, with an optional status and optional
 * invoice details, in the same pattern as the recurring-series reply. ADAPTER sizes, encodes,
 * decodes and redacts the message by hand, using the nested adapters for tags 1 and 2. CREATOR
 * turns that adapter into a Parcel creator. Builder and newBuilder form a round trip: newBuilder
 * copies both fields and the unknown bytes, and build passes them back to the constructor.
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
 * The answer to sending or scheduling an invoice. Only the fields that the code reads or sets;
 * the rest is kept in its unknown fields, so that it encodes back unchanged.
 */
class SendOrScheduleInvoiceResponse(
  @field:WireField(tag = 1, adapter = "com.squareup.protos.client.Status#ADAPTER")
  @JvmField val status: Status? = null,
  @field:WireField(tag = 2, adapter = "com.squareup.protos.client.invoice.InvoiceDisplayDetails#ADAPTER")
  @JvmField val invoice: InvoiceDisplayDetails? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SendOrScheduleInvoiceResponse, SendOrScheduleInvoiceResponse.Builder>(
  ADAPTER, unknownFields
) {
  /**
   * Carries the unknown bytes across too; without them, editing a copy through the Builder would
   * silently drop unrecognised fields.
   */
  override fun newBuilder(): Builder = Builder().also {
    it.status = status
    it.invoice = invoice
    it.addUnknownFields(unknownFields)
  }

  /**
   * Compares the raw unknown bytes as well as both fields, and hashCode uses the same three
   * values, so equal messages always hash alike.
   */
  override fun equals(other: Any?): Boolean = other is SendOrScheduleInvoiceResponse &&
    unknownFields == other.unknownFields && status == other.status && invoice == other.invoice

  override fun hashCode(): Int = Objects.hash(unknownFields, status, invoice)

  override fun toString(): String = listOf(
    "status=$status", "invoice=$invoice"
  ).joinToString(prefix = "SendOrScheduleInvoiceResponse{", postfix = "}")

  class Builder : Message.Builder<SendOrScheduleInvoiceResponse, Builder>() {
    @JvmField var status: Status? = null
    @JvmField var invoice: InvoiceDisplayDetails? = null

    fun status(status: Status?): Builder = apply { this.status = status }

    fun invoice(invoice: InvoiceDisplayDetails?): Builder = apply { this.invoice = invoice }

    override fun build(): SendOrScheduleInvoiceResponse =
      SendOrScheduleInvoiceResponse(status, invoice, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SendOrScheduleInvoiceResponse> =
      object : ProtoAdapter<SendOrScheduleInvoiceResponse>(
      FieldEncoding.LENGTH_DELIMITED, SendOrScheduleInvoiceResponse::class,
      "type.googleapis.com/squareup.client.invoice.SendOrScheduleInvoiceResponse",
      Syntax.PROTO_2, null, "squareup/client/invoice/invoice_service.proto"
    ) {
      // Sum of the unknown byte count and each tagged field; a field left null contributes 0,
      // which keeps this in step with encode writing nothing for it.
      override fun encodedSize(value: SendOrScheduleInvoiceResponse): Int =
        value.unknownFields.size +
        Status.ADAPTER.encodedSizeWithTag(1, value.status) +
        InvoiceDisplayDetails.ADAPTER.encodedSizeWithTag(2, value.invoice)

      override fun encode(writer: ProtoWriter, value: SendOrScheduleInvoiceResponse) {
        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
        InvoiceDisplayDetails.ADAPTER.encodeWithTag(writer, 2, value.invoice)
        // Writing unknown bytes after the known tags lets a decode and encode round trip keep
        // fields this message does not declare.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SendOrScheduleInvoiceResponse {
        val builder = Builder()
        // Tags 1 and 2 are decoded through their message adapters; every other tag is read as
        // unknown and returned here, then attached to the Builder before build.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> builder.status(Status.ADAPTER.decode(reader))
            2 -> builder.invoice(InvoiceDisplayDetails.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return builder.addUnknownFields(unknownFields).build()
      }

      // The result has no unknown fields, because the constructor's default empty bytes are used;
      // each non-null nested message is replaced by its adapter's redacted form.
      override fun redact(value: SendOrScheduleInvoiceResponse): SendOrScheduleInvoiceResponse =
        SendOrScheduleInvoiceResponse(value.status?.let(Status.ADAPTER::redact),
        value.invoice?.let(InvoiceDisplayDetails.ADAPTER::redact))
    }

    @JvmField val CREATOR: Parcelable.Creator<SendOrScheduleInvoiceResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
