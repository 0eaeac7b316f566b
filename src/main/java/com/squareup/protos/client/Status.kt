/*
 * Wire proto2 message carrying a localized title at tag 1 and a localized description at tag 2,
 * both optional strings. Other tags are kept as unknown fields and written back after the two
 * strings. Builder and newBuilder give new instances, ADAPTER encodes and decodes, and CREATOR
 * parcels through the adapter. Unlike the other messages here, its hash is not cached.
 */
package com.squareup.protos.client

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
 * The outcome of a request, with the title and description to show for it. Only the fields
 * that the code reads or sets; the rest is kept in its unknown fields, so that it encodes back
 * unchanged.
 */
class Status(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField val localized_title: String? = null,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField val localized_description: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Status, Status.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().also {
    it.localized_title = localized_title
    it.localized_description = localized_description
    it.addUnknownFields(unknownFields)
  }

  /**
   * Equal only when the unknown bytes and both strings match; under Kotlin's ==, null equals null.
   */
  override fun equals(other: Any?): Boolean = other is Status &&
    unknownFields == other.unknownFields && localized_title == other.localized_title &&
    localized_description == other.localized_description

  /**
   * Objects.hash recomputes on every call: 31*(31*(31+u)+t)+d, for unknown-field hash u, title
   * hash t and description hash d, with 0 for a null string.
   */
  override fun hashCode(): Int = Objects.hash(unknownFields, localized_title, localized_description)

  /**
   * Both fields always appear, unsanitized, and an unset one shows as null: Status() prints
   * Status{localized_title=null, localized_description=null}.
   */
  override fun toString(): String = listOf(
    "localized_title=$localized_title", "localized_description=$localized_description"
  ).joinToString(prefix = "Status{", postfix = "}")

  class Builder : Message.Builder<Status, Builder>() {
    @JvmField var localized_title: String? = null
    @JvmField var localized_description: String? = null

    fun localized_title(localized_title: String?): Builder =
      apply { this.localized_title = localized_title }

    fun localized_description(localized_description: String?): Builder =
      apply { this.localized_description = localized_description }

    override fun build(): Status =
      Status(localized_title, localized_description, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Status> = object : ProtoAdapter<Status>(
      FieldEncoding.LENGTH_DELIMITED, Status::class,
      "type.googleapis.com/squareup.client.Status",
      Syntax.PROTO_2, null, "squareup/client/status.proto"
    ) {
      // A null title or description adds 0 to the size.
      override fun encodedSize(value: Status): Int = value.unknownFields.size +
        STRING.encodedSizeWithTag(1, value.localized_title) +
        STRING.encodedSizeWithTag(2, value.localized_description)

      override fun encode(writer: ProtoWriter, value: Status) {
        STRING.encodeWithTag(writer, 1, value.localized_title)
        STRING.encodeWithTag(writer, 2, value.localized_description)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Status {
        val builder = Builder()
        // Each known tag calls a builder setter, so a repeated tag overwrites the earlier value;
        // forEachTag returns the bytes kept for all other tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> builder.localized_title(STRING.decode(reader))
            2 -> builder.localized_description(STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return builder.addUnknownFields(unknownFields).build()
      }

      // Built from the two strings alone, so the unknown fields are dropped while the title and
      // description stay.
      override fun redact(value: Status): Status = Status(value.localized_title,
        value.localized_description)
    }

    @JvmField val CREATOR: Parcelable.Creator<Status> = AndroidMessage.newCreator(ADAPTER)
  }
}
