/*
 * Carries a recurring series as a Wire proto2 message whose tag 1 is a template Invoice, decoded
 * and encoded by Invoice.ADAPTER; every other field stays as raw bytes. The template follows all
 * of Invoice's rules, so its own unknown bytes are kept inside the nested bytes, apart from this
 * message's unknown bytes.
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
 * A recurring series of invoices, each made from its template. Only the fields that the code
 * reads or sets; the rest is kept in its unknown fields, so that it encodes back unchanged.
 */
class RecurringSeries(
  @field:WireField(tag = 1, adapter = "com.squareup.protos.client.invoice.Invoice#ADAPTER")
  @JvmField val template: Invoice? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RecurringSeries, RecurringSeries.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder gets the same template instance and this message's unknown bytes.
   */
  override fun newBuilder(): Builder = Builder().also {
    it.template = template
    it.addUnknownFields(unknownFields)
  }

  /**
   * The template is compared with Invoice's equals, so a difference in its unknown bytes makes two
   * series unequal.
   */
  override fun equals(other: Any?): Boolean = other is RecurringSeries &&
    unknownFields == other.unknownFields && template == other.template

  /**
   * Hashes the same values that equals compares.
   */
  override fun hashCode(): Int = Objects.hash(unknownFields, template)

  override fun toString(): String = "RecurringSeries{template=$template}"

  class Builder : Message.Builder<RecurringSeries, Builder>() {
    @JvmField var template: Invoice? = null

    fun template(template: Invoice?): Builder = apply { this.template = template }

    override fun build(): RecurringSeries = RecurringSeries(template, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RecurringSeries> = object : ProtoAdapter<RecurringSeries>(
      FieldEncoding.LENGTH_DELIMITED, RecurringSeries::class,
      "type.googleapis.com/squareup.client.invoice.RecurringSeries",
      Syntax.PROTO_2, null, "squareup/client/invoice/invoice.proto"
    ) {
      // Tag 1 costs a key byte, a length prefix and the template's size; a null template costs
      // nothing.
      override fun encodedSize(value: RecurringSeries): Int = value.unknownFields.size +
        Invoice.ADAPTER.encodedSizeWithTag(1, value.template)

      override fun encode(writer: ProtoWriter, value: RecurringSeries) {
        // Template first, then unknown bytes, whatever order the input had.
        Invoice.ADAPTER.encodeWithTag(writer, 1, value.template)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): RecurringSeries {
        val builder = Builder()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A later tag 1 replaces an earlier template; the two are not merged.
            1 -> builder.template(Invoice.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return builder.addUnknownFields(unknownFields).build()
      }

      // Redacts the template through Invoice.ADAPTER and drops this message's unknown bytes.
      override fun redact(value: RecurringSeries): RecurringSeries =
        RecurringSeries(value.template?.let(Invoice.ADAPTER::redact))
    }

    @JvmField val CREATOR: Parcelable.Creator<RecurringSeries> = AndroidMessage.newCreator(ADAPTER)
  }
}
