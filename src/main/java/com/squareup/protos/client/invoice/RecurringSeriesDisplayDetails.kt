/*
 * Wraps a recurring series as a Wire proto2 message whose tag 1 nests a RecurringSeries, which in
 * turn nests its template Invoice and that invoice's IdPair. Decoding goes down through each
 * ADAPTER in turn, and each level keeps the fields it does not name as its own unknown bytes.
 * Encoding, sizing and redaction go down through the same chain, so a change to any nested adapter
 * alters the bytes and the measured size here.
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
 * A recurring series as the server shows it. Only the fields that the code reads or sets; the
 * rest is kept in its unknown fields, so that it encodes back unchanged.
 */
class RecurringSeriesDisplayDetails(
  @field:WireField(tag = 1, adapter = "com.squareup.protos.client.invoice.RecurringSeries#ADAPTER")
  @JvmField val recurring_series_template: RecurringSeries? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RecurringSeriesDisplayDetails, RecurringSeriesDisplayDetails.Builder>(
  ADAPTER, unknownFields
) {
  /**
   * The builder takes the same nested series and this level's unknown bytes.
   */
  override fun newBuilder(): Builder = Builder().also {
    it.recurring_series_template = recurring_series_template
    it.addUnknownFields(unknownFields)
  }

  /**
   * Equality goes down the chain: a difference in unknown bytes at any nested level makes two
   * details unequal.
   */
  override fun equals(other: Any?): Boolean = other is RecurringSeriesDisplayDetails &&
    unknownFields == other.unknownFields &&
    recurring_series_template == other.recurring_series_template

  /**
   * Hashes the same values that equals compares.
   */
  override fun hashCode(): Int = Objects.hash(unknownFields, recurring_series_template)

  /**
   * Gives RecurringSeriesDisplayDetails{recurring_series_template=...}, with the nested series
   * printed by its own toString, or null.
   */
  override fun toString(): String = listOf(
    "recurring_series_template=$recurring_series_template"
  ).joinToString(prefix = "RecurringSeriesDisplayDetails{", postfix = "}")

  class Builder : Message.Builder<RecurringSeriesDisplayDetails, Builder>() {
    @JvmField var recurring_series_template: RecurringSeries? = null

    fun recurring_series_template(recurring_series_template: RecurringSeries?): Builder =
      apply { this.recurring_series_template = recurring_series_template }

    override fun build(): RecurringSeriesDisplayDetails =
      RecurringSeriesDisplayDetails(recurring_series_template, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RecurringSeriesDisplayDetails> =
      object : ProtoAdapter<RecurringSeriesDisplayDetails>(
      FieldEncoding.LENGTH_DELIMITED, RecurringSeriesDisplayDetails::class,
      "type.googleapis.com/squareup.client.invoice.RecurringSeriesDisplayDetails",
      Syntax.PROTO_2, null, "squareup/client/invoice/invoice.proto"
    ) {
      // Each nesting level adds its key byte and length prefix; e.g. a 7-byte series measures 1 +
      // 1 + 7 = 9 here, as long as the length fits one varint byte (under 128).
      override fun encodedSize(value: RecurringSeriesDisplayDetails): Int =
        value.unknownFields.size +
        RecurringSeries.ADAPTER.encodedSizeWithTag(1, value.recurring_series_template)

      override fun encode(writer: ProtoWriter, value: RecurringSeriesDisplayDetails) {
        // Writes the nested series first and this level's unknown bytes after it.
        RecurringSeries.ADAPTER.encodeWithTag(writer, 1, value.recurring_series_template)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): RecurringSeriesDisplayDetails {
        val builder = Builder()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Hands only this field's bytes to RecurringSeries.ADAPTER; a repeated tag 1 replaces
            // the earlier series.
            1 -> builder.recurring_series_template(RecurringSeries.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return builder.addUnknownFields(unknownFields).build()
      }

      // Redaction goes down the chain to the template and drops unknown bytes at every level; a
      // null series stays null.
      override fun redact(value: RecurringSeriesDisplayDetails): RecurringSeriesDisplayDetails =
        RecurringSeriesDisplayDetails(value.recurring_series_template?.let(RecurringSeries.ADAPTER::redact))
    }

    /**
     * Parcels by encoding with ADAPTER, so the nested series and all unknown bytes go into the
     * parcel.
     */
    @JvmField val CREATOR: Parcelable.Creator<RecurringSeriesDisplayDetails> = AndroidMessage.newCreator(ADAPTER)
  }
}
