/*
 * Three messages that declare no fields of their own: the outer settings message, the reminder
 * settings and the subscription plan nested in it. Each decodes every tag as raw unknown bytes,
 * writes those bytes back unchanged, and prints as empty braces. Their adapters size, encode and
 * decode only those bytes, and redact returns an empty instance. The plan message also nests a
 * proto2 enum whose one constant maps wire value 1; its lookup gives null for any other number.
 */
package com.squareup.protos.client.invoice

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import okio.ByteString

/**
 * A unit's invoice settings. Only the fields that the code reads or sets; the rest is kept in
 * its unknown fields, so that it encodes back unchanged.
 */
class UnitMetadataDisplayDetails(unknownFields: ByteString = ByteString.EMPTY) :
  AndroidMessage<UnitMetadataDisplayDetails, UnitMetadataDisplayDetails.Builder>(
    ADAPTER, unknownFields
  ) {
  /**
   * Only the unknown bytes carry state, so copying them is all a Builder needs for build to
   * produce an equal message.
   */
  override fun newBuilder(): Builder = Builder().also {
    it.addUnknownFields(unknownFields)
  }

  /**
   * Equality rests only on the raw bytes, so the same fields encoded in a different tag order
   * compare unequal.
   */
  override fun equals(other: Any?): Boolean = other is UnitMetadataDisplayDetails &&
    unknownFields == other.unknownFields

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Prints no content even when unknown bytes are present, so every instance gives the same
   * string.
   */
  override fun toString(): String = "UnitMetadataDisplayDetails{}"

  class Builder : Message.Builder<UnitMetadataDisplayDetails, Builder>() {
    override fun build(): UnitMetadataDisplayDetails =
      UnitMetadataDisplayDetails(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UnitMetadataDisplayDetails> =
      object : ProtoAdapter<UnitMetadataDisplayDetails>(
      FieldEncoding.LENGTH_DELIMITED, UnitMetadataDisplayDetails::class,
      "type.googleapis.com/squareup.client.invoice.UnitMetadataDisplayDetails",
      Syntax.PROTO_2, null, "squareup/client/invoice/invoice.proto"
    ) {
      // The stored byte count is the whole size, because encode writes nothing besides those
      // bytes.
      override fun encodedSize(value: UnitMetadataDisplayDetails): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: UnitMetadataDisplayDetails) =
        writer.writeBytes(value.unknownFields)

      // Every tag goes to readUnknownField. For example, a payload with tags 1 and 3 comes back
      // with both fields re-encoded into the unknown bytes, ready for encode to write again.
      override fun decode(reader: ProtoReader): UnitMetadataDisplayDetails =
        UnitMetadataDisplayDetails(reader.forEachTag(reader::readUnknownField))

      // Drops all content: the result equals a fresh instance and encodes to zero bytes.
      override fun redact(value: UnitMetadataDisplayDetails): UnitMetadataDisplayDetails =
        UnitMetadataDisplayDetails()
    }

    @JvmField val CREATOR: Parcelable.Creator<UnitMetadataDisplayDetails> = AndroidMessage.newCreator(ADAPTER)
  }

  /**
   * The unit's automatic reminders. Only the fields that the code reads or sets; the rest is
   * kept in its unknown fields, so that it encodes back unchanged.
   */
  class InvoiceAutomaticReminderSettings(unknownFields: ByteString = ByteString.EMPTY) :
    AndroidMessage<InvoiceAutomaticReminderSettings, InvoiceAutomaticReminderSettings.Builder>(
      ADAPTER, unknownFields
    ) {
    override fun newBuilder(): Builder = Builder().also {
      it.addUnknownFields(unknownFields)
    }

    /**
     * Like the outer message, equality and hashCode depend only on the stored bytes; two empty
     * instances are equal.
     */
    override fun equals(other: Any?): Boolean = other is InvoiceAutomaticReminderSettings &&
      unknownFields == other.unknownFields

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "InvoiceAutomaticReminderSettings{}"

    class Builder : Message.Builder<InvoiceAutomaticReminderSettings, Builder>() {
      override fun build(): InvoiceAutomaticReminderSettings =
        InvoiceAutomaticReminderSettings(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<InvoiceAutomaticReminderSettings> =
        object : ProtoAdapter<InvoiceAutomaticReminderSettings>(
        FieldEncoding.LENGTH_DELIMITED, InvoiceAutomaticReminderSettings::class,
        "type.googleapis.com/squareup.client.invoice.UnitMetadataDisplayDetails.InvoiceAutomaticReminderSettings",
        Syntax.PROTO_2, null, "squareup/client/invoice/invoice.proto"
      ) {
        override fun encodedSize(value: InvoiceAutomaticReminderSettings): Int =
          value.unknownFields.size

        // Writes the stored bytes with no tag or length prefix; the caller's encodeWithTag
        // supplies those when this message is nested in another.
        override fun encode(writer: ProtoWriter, value: InvoiceAutomaticReminderSettings) =
          writer.writeBytes(value.unknownFields)

        // Reads until the end of this message's bytes and keeps every field it finds as unknown
        // data.
        override fun decode(reader: ProtoReader): InvoiceAutomaticReminderSettings =
          InvoiceAutomaticReminderSettings(reader.forEachTag(reader::readUnknownField))

        // An empty instance, so redaction removes every field this message carried, whatever its
        // tag.
        override fun redact(value: InvoiceAutomaticReminderSettings): InvoiceAutomaticReminderSettings =
          InvoiceAutomaticReminderSettings()
      }

      @JvmField val CREATOR: Parcelable.Creator<InvoiceAutomaticReminderSettings> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * The unit's Invoices Plus plan. Only the fields that the code reads or sets; the rest is kept
   * in its unknown fields, so that it encodes back unchanged.
   */
  class InvoicesSubscriptionPlan(unknownFields: ByteString = ByteString.EMPTY) :
    AndroidMessage<InvoicesSubscriptionPlan, InvoicesSubscriptionPlan.Builder>(
      ADAPTER, unknownFields
    ) {
    override fun newBuilder(): Builder = Builder().also {
      it.addUnknownFields(unknownFields)
    }

    /**
     * The same rule as the sibling messages: only the raw bytes decide equality, and hashCode
     * hashes those bytes.
     */
    override fun equals(other: Any?): Boolean = other is InvoicesSubscriptionPlan &&
      unknownFields == other.unknownFields

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "InvoicesSubscriptionPlan{}"

    class Builder : Message.Builder<InvoicesSubscriptionPlan, Builder>() {
      override fun build(): InvoicesSubscriptionPlan =
        InvoicesSubscriptionPlan(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<InvoicesSubscriptionPlan> =
        object : ProtoAdapter<InvoicesSubscriptionPlan>(
        FieldEncoding.LENGTH_DELIMITED, InvoicesSubscriptionPlan::class,
        "type.googleapis.com/squareup.client.invoice.UnitMetadataDisplayDetails.InvoicesSubscriptionPlan",
        Syntax.PROTO_2, null, "squareup/client/invoice/invoice.proto"
      ) {
        override fun encodedSize(value: InvoicesSubscriptionPlan): Int = value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: InvoicesSubscriptionPlan) =
          writer.writeBytes(value.unknownFields)

        // Decoding never fails on an unexpected tag, because each tag is treated as unknown and
        // preserved.
        override fun decode(reader: ProtoReader): InvoicesSubscriptionPlan =
          InvoicesSubscriptionPlan(reader.forEachTag(reader::readUnknownField))

        // Returns an empty plan; a redacted copy encodes to zero bytes.
        override fun redact(value: InvoicesSubscriptionPlan): InvoicesSubscriptionPlan =
          InvoicesSubscriptionPlan()
      }

      @JvmField val CREATOR: Parcelable.Creator<InvoicesSubscriptionPlan> = AndroidMessage.newCreator(ADAPTER)
    }

    /**
     * Each constant's wire number is the value passed to its constructor, which WireEnum exposes
     * as value.
     */
    enum class InvoicesPlusState(override val value: Int) : WireEnum {
      ACTIVE(1);

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<InvoicesPlusState> =
          object : EnumAdapter<InvoicesPlusState>(InvoicesPlusState::class, Syntax.PROTO_2, null) {
          // Delegates to the companion lookup below, so the adapter gets null for any number with
          // no constant, such as 0 or 2.
          override fun fromValue(value: Int): InvoicesPlusState? =
            InvoicesPlusState.fromValue(value)
        }

        /**
         * Scans the constants in order: 1 gives ACTIVE, and every other number gives null.
         */
        @JvmStatic fun fromValue(value: Int): InvoicesPlusState? = values().firstOrNull { it.value == value }
      }
    }
  }
}
