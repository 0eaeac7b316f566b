/*
 * Defines a vector clock as a proto2 message whose only field is a repeated list of Clock entries
 * under tag 1, each holding an optional string name and an optional 64-bit version. The outer
 * ADAPTER encodes and decodes the list element by element through Clock.ADAPTER, while the nested
 * Clock adapter handles the two scalars. Both adapters keep unrecognized tags as unknown bytes and
 * drop them on redaction. Builder, copy, equals, hashCode and toString follow the same fields at
 * each level, and the list defaults to empty, so a clock with no entries and no unknown fields
 * encodes to zero bytes.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.squareup.protos.client.tickets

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
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import kotlin.Any
import kotlin.Boolean
import kotlin.Int
import kotlin.Long
import kotlin.String
import kotlin.Suppress
import kotlin.Unit
import kotlin.collections.List
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * The versions of a ticket that each device has seen; a new ticket starts with none.
 */
public class VectorClock(
  clock_list: List<Clock> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<VectorClock, VectorClock.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.tickets.VectorClock${'$'}Clock#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Whatever list is passed in, including the decoder's mutable list, is stored through
   * immutableCopyOf under the field's name rather than as given.
   */
  @JvmField
  public val clock_list: List<Clock> = immutableCopyOf("clock_list", clock_list)

  /**
   * The builder gets this message's list itself, and clock_list(...) replaces that list rather
   * than appending to it.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.clock_list = clock_list
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Lists are compared element by element with Clock.equals, so order matters: the same clocks in
   * another order are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VectorClock) return false
    if (unknownFields != other.unknownFields) return false
    if (clock_list != other.clock_list) return false
    return true
  }

  /**
   * Cached in the base class's hashCode with 0 as the not-yet-computed mark; the list hash depends
   * on each Clock's hashCode and on their order.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + clock_list.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a clock with no entries prints as VectorClock{}.
    if (clock_list.isNotEmpty()) result += """clock_list=$clock_list"""
    return result.joinToString(prefix = "VectorClock{", separator = ", ", postfix = "}")
  }

  public fun copy(clock_list: List<Clock> = this.clock_list, unknownFields: ByteString = this.unknownFields): VectorClock = VectorClock(clock_list, unknownFields)

  public class Builder : Message.Builder<VectorClock, Builder>() {
    @JvmField
    public var clock_list: List<Clock> = emptyList()

    public fun clock_list(clock_list: List<Clock>): Builder {
      // Rejects a list that holds null; assigning the public field directly skips this check.
      checkElementsNotNull(clock_list)
      this.clock_list = clock_list
      return this
    }

    override fun build(): VectorClock = VectorClock(
      clock_list = clock_list,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<VectorClock> = object : ProtoAdapter<VectorClock>(
      FieldEncoding.LENGTH_DELIMITED,
      VectorClock::class,
      "type.googleapis.com/squareup.client.tickets.VectorClock",
      PROTO_2,
      null,
      "squareup/client/tickets/ticket.proto"
    ) {
      override fun encodedSize(`value`: VectorClock): Int {
        var size = value.unknownFields.size
        // asRepeated sizes each Clock as its own tag-1 record, so the size is the sum over all
        // entries plus the unknown bytes; an empty list adds 0.
        size += Clock.ADAPTER.asRepeated().encodedSizeWithTag(1, value.clock_list)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: VectorClock) {
        Clock.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.clock_list)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: VectorClock) {
        writer.writeBytes(value.unknownFields)
        // The unknown bytes are written first because this writer fills from the back, which
        // leaves them after the clocks just as in the forward encode.
        Clock.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.clock_list)
      }

      override fun decode(reader: ProtoReader): VectorClock {
        // Starts empty, so a message with no tag 1 decodes to an empty list and never to null.
        val clock_list = mutableListOf<Clock>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one Clock, keeping wire order and any duplicate names.
            1 -> clock_list.add(Clock.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return VectorClock(
          clock_list = clock_list,
          unknownFields = unknownFields
        )
      }

      // Each clock is redacted through Clock.ADAPTER, which keeps its name and version, and the
      // outer unknown bytes are dropped.
      override fun redact(`value`: VectorClock): VectorClock = value.copy(
        clock_list = value.clock_list.redactElements(Clock.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<VectorClock> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): VectorClock = Builder().apply(body).build()
  }

  /**
   * One entry of the clock list: an optional string name under tag 1 and an optional 64-bit
   * version under tag 2, with unknown fields kept alongside them.
   */
  public class Clock(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0,
    )
    @JvmField
    public val name: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 1,
    )
    @JvmField
    public val version: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Clock, Clock.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.name = name
      builder.version = version
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Name, version and unknown bytes must all match; a null version is not equal to 0.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Clock) return false
      if (unknownFields != other.unknownFields) return false
      if (name != other.name) return false
      if (version != other.version) return false
      return true
    }

    /**
     * Cached like the outer clock's hash; a null name or version adds 0 after the running value is
     * multiplied by 37.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (name?.hashCode() ?: 0)
        result = result * 37 + (version?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The name is passed through sanitize before printing, while the version prints as is; a
      // missing field is left out, so Clock(null, 3) prints as Clock{version=3}.
      if (name != null) result += """name=${sanitize(name)}"""
      if (version != null) result += """version=$version"""
      return result.joinToString(prefix = "Clock{", separator = ", ", postfix = "}")
    }

    public fun copy(
      name: String? = this.name,
      version: Long? = this.version,
      unknownFields: ByteString = this.unknownFields,
    ): Clock = Clock(name, version, unknownFields)

    public class Builder : Message.Builder<Clock, Builder>() {
      @JvmField
      public var name: String? = null

      @JvmField
      public var version: Long? = null

      public fun name(name: String?): Builder {
        this.name = name
        return this
      }

      public fun version(version: Long?): Builder {
        this.version = version
        return this
      }

      override fun build(): Clock = Clock(
        name = name,
        version = version,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Clock> = object : ProtoAdapter<Clock>(
        FieldEncoding.LENGTH_DELIMITED,
        Clock::class,
        "type.googleapis.com/squareup.client.tickets.VectorClock.Clock",
        PROTO_2,
        null,
        "squareup/client/tickets/ticket.proto"
      ) {
        override fun encodedSize(`value`: Clock): Int {
          var size = value.unknownFields.size
          // INT64 is a plain varint, so version 5 costs 2 bytes (key 16 plus one value byte) while
          // a negative version takes 10 value bytes; null fields add 0.
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.version)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Clock) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.version)
          writer.writeBytes(value.unknownFields)
        }

        // The steps run in reverse for the back-to-front writer, so the bytes still come out as
        // name, version, then unknown bytes.
        override fun encode(writer: ReverseProtoWriter, `value`: Clock) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.version)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        }

        override fun decode(reader: ProtoReader): Clock {
          var name: String? = null
          var version: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            if (reader.peekFieldEncoding() == FieldEncoding.LENGTH_DELIMITED) {
              when (tag) {
                2 -> {
                  reader.readUnknownField(tag)
                  return@forEachTag Unit
                }
              }
            }
            when (tag) {
              // A repeated tag overwrites the earlier value, so the last one on the wire wins.
              1 -> name = ProtoAdapter.STRING.decode(reader)
              2 -> version = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Clock(
            name = name,
            version = version,
            unknownFields = unknownFields
          )
        }

        // Both scalars are kept; only the unknown bytes are dropped.
        override fun redact(`value`: Clock): Clock = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Clock> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): Clock = Builder().apply(body).build()
    }
  }
}
