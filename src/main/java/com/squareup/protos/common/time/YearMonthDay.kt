/*
 * Declares, in Kotlin, a date message that keeps all its content as unknown bytes. The companion's
 * adapter decodes every tag as unknown and encodes those bytes back, and CREATOR parcels the
 * message through that adapter.
 */
package com.squareup.protos.common.time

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
 * A calendar date. Only the fields that the code reads or sets; the rest is kept in its
 * unknown fields, so that it encodes back unchanged.
 */
class YearMonthDay(unknownFields: ByteString = ByteString.EMPTY) :
  AndroidMessage<YearMonthDay, YearMonthDay.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().also {
    it.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean = other is YearMonthDay &&
    unknownFields == other.unknownFields

  /**
   * Computed from the unknown bytes on each call rather than cached.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "YearMonthDay{}"

  class Builder : Message.Builder<YearMonthDay, Builder>() {
    override fun build(): YearMonthDay = YearMonthDay(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<YearMonthDay> = object : ProtoAdapter<YearMonthDay>(
      FieldEncoding.LENGTH_DELIMITED, YearMonthDay::class,
      "type.googleapis.com/squareup.common.time.YearMonthDay",
      Syntax.PROTO_2, null, "squareup/common/time.proto"
    ) {
      override fun encodedSize(value: YearMonthDay): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: YearMonthDay) =
        writer.writeBytes(value.unknownFields)

      // forEachTag opens the message, passes each tag to readUnknownField until the end, and
      // returns the kept bytes, which become the new message.
      override fun decode(reader: ProtoReader): YearMonthDay =
        YearMonthDay(reader.forEachTag(reader::readUnknownField))

      // Returns a fresh message with no unknown fields, so nothing of the value survives
      // redaction.
      override fun redact(value: YearMonthDay): YearMonthDay = YearMonthDay()
    }

    /**
     * Declared after ADAPTER, so the adapter exists when the companion initializes this creator.
     */
    @JvmField val CREATOR: Parcelable.Creator<YearMonthDay> = AndroidMessage.newCreator(ADAPTER)
  }
}
