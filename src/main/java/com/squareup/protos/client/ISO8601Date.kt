/*
 * Wire proto2 message holding one optional string, date_string, at tag 1; the string is carried as
 * given, and nothing here parses or checks it. Instances are immutable: copy and newBuilder give
 * changed versions, and Builder and the companion build block make new ones. ADAPTER encodes,
 * decodes and redacts it, keeping unrecognized tags as unknown fields, and CREATOR parcels it
 * through the same adapter.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.squareup.protos.client

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.decodeMessageOrMerge
import com.squareup.wire.`internal`.sanitize
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import kotlin.collections.List
import kotlin.Any
import kotlin.Boolean
import kotlin.Int
import kotlin.Long
import kotlin.String
import kotlin.Suppress
import kotlin.Unit
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

public class ISO8601Date(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  @JvmField
  public val date_string: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ISO8601Date, ISO8601Date.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.date_string = date_string
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ISO8601Date) return false
    // Unknown fields are compared first, so equal dates with different unknown bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (date_string != other.date_string) return false
    return true
  }

  override fun hashCode(): Int {
    // Computed once and stored in the inherited field; 0 means not computed, so a hash that is 0
    // is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (date_string?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only a set date is listed: ISO8601Date() prints ISO8601Date{}, and a set date prints
    // ISO8601Date{date_string=...} with the string sanitized.
    if (date_string != null) result += """date_string=${sanitize(date_string)}"""
    return result.joinToString(prefix = "ISO8601Date{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(date_string = s) changes only the date
   * and keeps the unknown fields.
   */
  public fun copy(
    date_string: String? = this.date_string,
    unknownFields: ByteString = this.unknownFields,
  ): ISO8601Date = ISO8601Date(date_string, unknownFields)

  public class Builder : Message.Builder<ISO8601Date, Builder>() {
    @JvmField
    public var date_string: String? = null

    public fun date_string(date_string: String?): Builder {
      this.date_string = date_string
      return this
    }

    override fun build(): ISO8601Date = ISO8601Date(
      date_string = date_string,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ISO8601Date> = object : ProtoAdapter<ISO8601Date>(
      FieldEncoding.LENGTH_DELIMITED,
      ISO8601Date::class,
      "type.googleapis.com/squareup.client.ISO8601Date",
      PROTO_2,
      null,
      "squareup/client/datetime.proto"
    ) {
      override fun encodedSize(`value`: ISO8601Date): Int {
        // The unknown bytes count at their own length; a null date adds 0.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.date_string)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ISO8601Date) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.date_string)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ISO8601Date) {
        // The reverse writer builds its output from the end, so writing the unknown fields first
        // puts them after tag 1, which matches the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.date_string)
      }

      override fun decode(reader: ProtoReader): ISO8601Date {
        var date_string: String? = null
        // forEachTag runs the block once per tag until the message ends, then returns the bytes
        // that readUnknownField collected.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read wins.
            1 -> date_string = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ISO8601Date(
          date_string = date_string,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; the date string is kept.
      override fun redact(`value`: ISO8601Date): ISO8601Date = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ISO8601Date> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only builder block, hidden from Java by JvmSynthetic: ISO8601Date.build { date_string
     * = s } equals ISO8601Date(s).
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): ISO8601Date = Builder().apply(body).build()
  }
}
