/*
 * Holds a reminder configuration as a Wire proto2 message with no named fields: every field read
 * is kept as unknown bytes and written back as is. Equality, hashing, size and encoding all rest
 * on those bytes alone.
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
 * When a reminder is sent. Only the fields that the code reads or sets; the rest is kept in
 * its unknown fields, so that it encodes back unchanged.
 */
class InvoiceReminderConfig(unknownFields: ByteString = ByteString.EMPTY) :
  AndroidMessage<InvoiceReminderConfig, InvoiceReminderConfig.Builder>(ADAPTER, unknownFields) {
  /**
   * Only the raw bytes carry over, since the builder has no field setters.
   */
  override fun newBuilder(): Builder = Builder().also {
    it.addUnknownFields(unknownFields)
  }

  /**
   * The same fields written in a different order give different bytes, so two such configs compare
   * unequal.
   */
  override fun equals(other: Any?): Boolean = other is InvoiceReminderConfig &&
    unknownFields == other.unknownFields

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Prints empty braces whatever the content, as no field is named.
   */
  override fun toString(): String = "InvoiceReminderConfig{}"

  class Builder : Message.Builder<InvoiceReminderConfig, Builder>() {
    override fun build(): InvoiceReminderConfig = InvoiceReminderConfig(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InvoiceReminderConfig> = object : ProtoAdapter<InvoiceReminderConfig>(
      FieldEncoding.LENGTH_DELIMITED, InvoiceReminderConfig::class,
      "type.googleapis.com/squareup.client.invoice.InvoiceReminderConfig",
      Syntax.PROTO_2, null, "squareup/client/invoice/invoice.proto"
    ) {
      // Size is the byte count of the kept fields; an empty config measures 0.
      override fun encodedSize(value: InvoiceReminderConfig): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: InvoiceReminderConfig) =
        writer.writeBytes(value.unknownFields)

      // Each field goes through readUnknownField, so an empty input gives an empty config.
      override fun decode(reader: ProtoReader): InvoiceReminderConfig =
        InvoiceReminderConfig(reader.forEachTag(reader::readUnknownField))

      // Returns an empty config and drops every field.
      override fun redact(value: InvoiceReminderConfig): InvoiceReminderConfig =
        InvoiceReminderConfig()
    }

    @JvmField val CREATOR: Parcelable.Creator<InvoiceReminderConfig> = AndroidMessage.newCreator(ADAPTER)
  }
}
