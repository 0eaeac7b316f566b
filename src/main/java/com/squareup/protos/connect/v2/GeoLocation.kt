/*
 * Holds coordinates, plus altitude and uncertainty in meters, as protobuf fields 1 to 3, and keeps
 * the fields it does not know as raw bytes. ADAPTER writes and reads the three fields with a
 * Coordinates adapter and two double adapters, and CREATOR parcels through it. Messages are
 * immutable; newBuilder copies one into a Builder, and its build makes a new message.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.connect.v2.common.Coordinates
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
 * Where a payment was taken, and how sure that is.
 *
 * Only the fields that the code reads or sets are written.
 */
class GeoLocation(
  @field:WireField(tag = 1, adapter = "com.squareup.protos.connect.v2.common.Coordinates#ADAPTER")
  val coordinates: Coordinates? = null,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
  val altitude_meters: Double? = null,
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
  val uncertainty_meters: Double? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GeoLocation, GeoLocation.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.coordinates = coordinates
    builder.altitude_meters = altitude_meters
    builder.uncertainty_meters = uncertainty_meters
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GeoLocation) return false
    // Unknown bytes count for equality, so a decoded message with extra fields differs from one
    // built with the same three values.
    if (unknownFields != other.unknownFields) return false
    if (coordinates != other.coordinates) return false
    if (altitude_meters != other.altitude_meters) return false
    if (uncertainty_meters != other.uncertainty_meters) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in super.hashCode, where 0 means not yet computed; the fields are folded in order by
    // multiplying by 37 and adding each hash, or 0 for null.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (coordinates?.hashCode() ?: 0)
      result = result * 37 + (altitude_meters?.hashCode() ?: 0)
      result = result * 37 + (uncertainty_meters?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with nothing set prints GeoLocation{}.
    if (coordinates != null) result += """coordinates=$coordinates"""
    if (altitude_meters != null) result += """altitude_meters=$altitude_meters"""
    if (uncertainty_meters != null) result += """uncertainty_meters=$uncertainty_meters"""
    return result.joinToString(prefix = "GeoLocation{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<GeoLocation, Builder>() {
    @JvmField
    var coordinates: Coordinates? = null

    @JvmField
    var altitude_meters: Double? = null

    @JvmField
    var uncertainty_meters: Double? = null

    fun coordinates(coordinates: Coordinates?) = apply { this.coordinates = coordinates }

    fun altitude_meters(altitude_meters: Double?) = apply { this.altitude_meters = altitude_meters }

    fun uncertainty_meters(uncertainty_meters: Double?) = apply { this.uncertainty_meters = uncertainty_meters }

    /**
     * Copies the three values as they stand, nulls included, and the unknown fields gathered so
     * far.
     */
    override fun build(): GeoLocation = GeoLocation(
      coordinates = coordinates,
      altitude_meters = altitude_meters,
      uncertainty_meters = uncertainty_meters,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GeoLocation> = object : ProtoAdapter<GeoLocation>(
      FieldEncoding.LENGTH_DELIMITED,
      GeoLocation::class,
      "type.googleapis.com/squareup.connect.v2.GeoLocation",
      Syntax.PROTO_2,
      null,
      "squareup/connect/v2/payments.proto"
    ) {
      override fun encodedSize(value: GeoLocation): Int {
        var size = value.unknownFields.size
        size += Coordinates.ADAPTER.encodedSizeWithTag(1, value.coordinates)
        // A set double costs 9 bytes, a one-byte tag and 8 fixed bytes. With altitude and
        // uncertainty set, no coordinates and no unknown bytes, the size is 18; a null field adds
        // 0.
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.altitude_meters)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.uncertainty_meters)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GeoLocation) {
        Coordinates.ADAPTER.encodeWithTag(writer, 1, value.coordinates)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.altitude_meters)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.uncertainty_meters)
        writer.writeBytes(value.unknownFields)
      }

      // Written back to front, so the bytes come out in the forward order: field 1, 2, 3, then the
      // unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: GeoLocation) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.uncertainty_meters)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.altitude_meters)
        Coordinates.ADAPTER.encodeWithTag(writer, 1, value.coordinates)
      }

      override fun decode(reader: ProtoReader): GeoLocation {
        val builder = Builder()
        // Tags 1 to 3 fill the builder, and a repeated tag keeps its last value; every other tag
        // is kept through readUnknownField and returned by forEachTag.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> builder.coordinates(Coordinates.ADAPTER.decode(reader))
            2 -> builder.altitude_meters(ProtoAdapter.DOUBLE.decode(reader))
            3 -> builder.uncertainty_meters(ProtoAdapter.DOUBLE.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return builder.addUnknownFields(unknownFields).build()
      }

      // Only the unknown bytes are dropped; coordinates, altitude and uncertainty stay as they
      // are.
      override fun redact(value: GeoLocation): GeoLocation =
        value.newBuilder().clearUnknownFields().build()
    }

    @JvmField
    val CREATOR: Parcelable.Creator<GeoLocation> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
