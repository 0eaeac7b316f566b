/*
 * Protobuf message holding two optional doubles (tags 1 and 2), plus any unrecognized fields as
 * raw bytes. The companion ADAPTER sizes, encodes and decodes it through Builder, and newBuilder()
 * copies the values back into a Builder for editing. hashCode is cached in the base class after
 * its first call, and CREATOR carries the message through Android parcels as encoded bytes.
 */
package com.squareup.protos.connect.v2.common

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * A point on earth, in degrees.
 *
 * Only the fields that the code reads or sets are written.
 */
class Coordinates(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
  val latitude: Double? = null,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
  val longitude: Double? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Coordinates, Coordinates.Builder>(ADAPTER, unknownFields) {
  /**
   * Copying the unknown bytes along with both fields lets an unedited rebuild equal the original.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.latitude = latitude
    builder.longitude = longitude
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Coordinates) return false
    // Unrecognized bytes take part in equality, so identical coordinates with different unknown
    // fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (latitude != other.latitude) return false
    if (longitude != other.longitude) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, and 0 means it has not been computed yet. Each field's
    // hash, or 0 for null, is folded in after multiplying by 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (latitude?.hashCode() ?: 0)
      result = result * 37 + (longitude?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Doubles print as Kotlin renders them, with no sanitizing: a message with latitude 1.5 and no
    // longitude shows Coordinates{latitude=1.5}.
    if (latitude != null) result += """latitude=$latitude"""
    if (longitude != null) result += """longitude=$longitude"""
    return result.joinToString(prefix = "Coordinates{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<Coordinates, Builder>() {
    @JvmField
    var latitude: Double? = null

    @JvmField
    var longitude: Double? = null

    fun latitude(latitude: Double?) = apply { this.latitude = latitude }

    fun longitude(longitude: Double?) = apply { this.longitude = longitude }

    override fun build(): Coordinates = Coordinates(
      latitude = latitude,
      longitude = longitude,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Coordinates> = object : ProtoAdapter<Coordinates>(
      FieldEncoding.LENGTH_DELIMITED,
      Coordinates::class,
      "type.googleapis.com/squareup.connect.v2.common.Coordinates",
      Syntax.PROTO_2,
      null,
      "squareup/connect/v2/common/coordinates.proto"
    ) {
      // A double is always fixed 64-bit, so each set field costs one key byte plus 8 bytes. Both
      // fields set with no unknown bytes makes 18 bytes, and a null field adds nothing.
      override fun encodedSize(value: Coordinates): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.latitude)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.longitude)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Coordinates) {
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.latitude)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.longitude)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order, with unknown bytes first and tag 1 last, because ReverseProtoWriter builds
      // the output from the end toward the start.
      override fun encode(writer: ReverseProtoWriter, value: Coordinates) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.longitude)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.latitude)
      }

      override fun decode(reader: ProtoReader): Coordinates {
        val builder = Builder()
        // Fields absent from the input stay null. A repeated tag overwrites the earlier value, and
        // any other tag is kept as unknown bytes for re-encoding.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> builder.latitude(ProtoAdapter.DOUBLE.decode(reader))
            2 -> builder.longitude(ProtoAdapter.DOUBLE.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return builder.addUnknownFields(unknownFields).build()
      }

      // Neither field is marked as redacted, so only the unknown bytes are removed.
      override fun redact(value: Coordinates): Coordinates =
        value.newBuilder().clearUnknownFields().build()
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Coordinates> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
