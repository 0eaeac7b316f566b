/*
 * A parcelable protobuf message for a booking with three optional fields: two strings under tags 1
 * and 2 and a 32-bit integer under tag 3, each null when absent. The companion's ADAPTER decodes
 * into local variables and calls the constructor directly. It encodes the fields in tag order
 * followed by the unknown bytes, and redacts by copying with the unknown bytes emptied. Builder
 * and copy both end in the primary constructor, and CREATOR parcels through ADAPTER.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.squareup.protos.omg.order_extensions.appts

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

/**
 * Every field defaults to null and unknownFields to ByteString.EMPTY, so Booking() is an empty
 * booking that encodes to zero bytes.
 */
public class Booking(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  @JvmField
  public val id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  @JvmField
  public val start_at: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 2,
  )
  @JvmField
  public val transition_time_minutes: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Booking, Booking.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.start_at = start_at
    builder.transition_time_minutes = transition_time_minutes
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Booking) return false
    // Unknown bytes are compared first, then each field with ==, which counts two nulls as equal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (start_at != other.start_at) return false
    if (transition_time_minutes != other.transition_time_minutes) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in as result * 37 plus its hash, with null counting as 0; the total
      // is cached in super.hashCode, where 0 means not yet computed.
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (start_at?.hashCode() ?: 0)
      result = result * 37 + (transition_time_minutes?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings go through sanitize, the integer is printed as is, and null fields are skipped:
    // Booking(transition_time_minutes = 15) prints Booking{transition_time_minutes=15}.
    if (id != null) result += """id=${sanitize(id)}"""
    if (start_at != null) result += """start_at=${sanitize(start_at)}"""
    if (transition_time_minutes != null) result += """transition_time_minutes=$transition_time_minutes"""
    return result.joinToString(prefix = "Booking{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value; redact below relies on this to change only
   * unknownFields.
   */
  public fun copy(
    id: String? = this.id,
    start_at: String? = this.start_at,
    transition_time_minutes: Int? = this.transition_time_minutes,
    unknownFields: ByteString = this.unknownFields,
  ): Booking = Booking(id, start_at, transition_time_minutes, unknownFields)

  public class Builder : Message.Builder<Booking, Builder>() {
    @JvmField
    public var id: String? = null

    @JvmField
    public var start_at: String? = null

    @JvmField
    public var transition_time_minutes: Int? = null

    public fun id(id: String?): Builder {
      this.id = id
      return this
    }

    public fun start_at(start_at: String?): Builder {
      this.start_at = start_at
      return this
    }

    public fun transition_time_minutes(transition_time_minutes: Int?): Builder {
      this.transition_time_minutes = transition_time_minutes
      return this
    }

    // Uses the unknown bytes gathered by buildUnknownFields along with the three fields.
    override fun build(): Booking = Booking(
      id = id,
      start_at = start_at,
      transition_time_minutes = transition_time_minutes,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Booking> = object : ProtoAdapter<Booking>(
      FieldEncoding.LENGTH_DELIMITED,
      Booking::class,
      "type.googleapis.com/squareup.omg.order_extensions.appts.Booking",
      PROTO_2,
      null,
      "squareup/omg/order_extensions/appts/apptsorderextension.proto"
    ) {
      override fun encodedSize(`value`: Booking): Int {
        // Null fields add 0; for example, transition_time_minutes = 15 alone adds one key byte and
        // one varint byte, 2 in all.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.start_at)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.transition_time_minutes)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Booking) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.start_at)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.transition_time_minutes)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: Booking) {
        // Written back to front as unknown bytes, then tags 3, 2 and 1, so the output reads 1, 2,
        // 3, then the unknown bytes, matching the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.transition_time_minutes)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.start_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): Booking {
        var id: String? = null
        var start_at: String? = null
        var transition_time_minutes: Int? = null
        // forEachTag runs the lambda for each tag until the message ends and returns the collected
        // unknown bytes; a repeated tag overwrites its local, so the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> start_at = ProtoAdapter.STRING.decode(reader)
            3 -> transition_time_minutes = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Booking(
          id = id,
          start_at = start_at,
          transition_time_minutes = transition_time_minutes,
          unknownFields = unknownFields
        )
      }

      // Keeps id, start_at and transition_time_minutes, and drops only the unknown bytes.
      override fun redact(`value`: Booking): Booking = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Booking> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): Booking = Builder().apply(body).build()
  }
}
