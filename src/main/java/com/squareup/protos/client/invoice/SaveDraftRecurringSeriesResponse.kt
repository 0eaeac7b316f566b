/*
 * Models the reply to saving a draft recurring series as a Wire proto2 message with a Status under
 * tag 1 and a RecurringSeriesDisplayDetails under tag 2. The second field nests down through
 * RecurringSeries and its template Invoice to an IdPair, and each level goes through its own
 * ADAPTER. Either field may be absent and then reads as null, and fields with no case here stay as
 * raw bytes written after the named ones. The builder reached through newBuilder lets one field be
 * replaced while the other and the unknown bytes are kept.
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
 * The answer to saving a draft recurring series. Only the fields that the code reads or sets;
 * the rest is kept in its unknown fields, so that it encodes back unchanged.
 */
class SaveDraftRecurringSeriesResponse(
  @field:WireField(tag = 1, adapter = "com.squareup.protos.client.Status#ADAPTER")
  @JvmField val status: Status? = null,
  @field:WireField(tag = 2, adapter = "com.squareup.protos.client.invoice.RecurringSeriesDisplayDetails#ADAPTER")
  @JvmField val recurring_invoice: RecurringSeriesDisplayDetails? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SaveDraftRecurringSeriesResponse, SaveDraftRecurringSeriesResponse.Builder>(
  ADAPTER, unknownFields
) {
  /**
   * Copies both fields and the unknown bytes, so rebuilding without changes gives an equal reply.
   */
  override fun newBuilder(): Builder = Builder().also {
    it.status = status
    it.recurring_invoice = recurring_invoice
    it.addUnknownFields(unknownFields)
  }

  /**
   * Status, recurring_invoice and unknown bytes must all match; nested comparisons go down to the
   * template invoice.
   */
  override fun equals(other: Any?): Boolean = other is SaveDraftRecurringSeriesResponse &&
    unknownFields == other.unknownFields && status == other.status &&
    recurring_invoice == other.recurring_invoice

  /**
   * Hashes the same three values that equals compares.
   */
  override fun hashCode(): Int = Objects.hash(unknownFields, status, recurring_invoice)

  /**
   * Joins both fields with ", " inside the braces; an absent field prints as null.
   */
  override fun toString(): String = listOf(
    "status=$status", "recurring_invoice=$recurring_invoice"
  ).joinToString(prefix = "SaveDraftRecurringSeriesResponse{", postfix = "}")

  class Builder : Message.Builder<SaveDraftRecurringSeriesResponse, Builder>() {
    @JvmField var status: Status? = null
    @JvmField var recurring_invoice: RecurringSeriesDisplayDetails? = null

    // Each setter overwrites its field and returns the builder for chaining.
    fun status(status: Status?): Builder = apply { this.status = status }

    fun recurring_invoice(recurring_invoice: RecurringSeriesDisplayDetails?): Builder =
      apply { this.recurring_invoice = recurring_invoice }

    override fun build(): SaveDraftRecurringSeriesResponse =
      SaveDraftRecurringSeriesResponse(status, recurring_invoice, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SaveDraftRecurringSeriesResponse> =
      object : ProtoAdapter<SaveDraftRecurringSeriesResponse>(
      FieldEncoding.LENGTH_DELIMITED, SaveDraftRecurringSeriesResponse::class,
      "type.googleapis.com/squareup.client.invoice.SaveDraftRecurringSeriesResponse",
      Syntax.PROTO_2, null, "squareup/client/invoice/invoice_service.proto"
    ) {
      // Each present field costs a key byte, a length prefix and its nested size; e.g. a 3-byte
      // status and a 9-byte recurring_invoice give (1 + 1 + 3) + (1 + 1 + 9) = 15, plus unknown
      // bytes.
      override fun encodedSize(value: SaveDraftRecurringSeriesResponse): Int =
        value.unknownFields.size +
        Status.ADAPTER.encodedSizeWithTag(1, value.status) +
        RecurringSeriesDisplayDetails.ADAPTER.encodedSizeWithTag(2, value.recurring_invoice)

      override fun encode(writer: ProtoWriter, value: SaveDraftRecurringSeriesResponse) {
        // Writes status, then recurring_invoice, then unknown bytes, so the output is in tag order
        // whatever order the input had.
        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
        RecurringSeriesDisplayDetails.ADAPTER.encodeWithTag(writer, 2, value.recurring_invoice)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SaveDraftRecurringSeriesResponse {
        val builder = Builder()
        // Other tags are kept as unknown bytes, and a repeated tag replaces the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> builder.status(Status.ADAPTER.decode(reader))
            // Decoding this field runs the whole nested chain down to the template's IdPair.
            2 -> builder.recurring_invoice(RecurringSeriesDisplayDetails.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return builder.addUnknownFields(unknownFields).build()
      }

      // Redacts status and the whole recurring chain through their adapters, leaves nulls as null,
      // and drops unknown bytes here and at every nested level that redaction rebuilds.
      override fun redact(value: SaveDraftRecurringSeriesResponse): SaveDraftRecurringSeriesResponse =
        SaveDraftRecurringSeriesResponse(value.status?.let(Status.ADAPTER::redact),
        value.recurring_invoice?.let(RecurringSeriesDisplayDetails.ADAPTER::redact))
    }

    /**
     * Parcels through ADAPTER, so the nested chain and every level's unknown bytes go into the
     * parcel.
     */
    @JvmField val CREATOR: Parcelable.Creator<SaveDraftRecurringSeriesResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
