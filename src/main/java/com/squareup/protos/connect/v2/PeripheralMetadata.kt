/*
 * Immutable protobuf message with three optional string fields (tags 1 to 3), plus any
 * unrecognized fields kept as raw bytes. The companion ADAPTER sizes, encodes and decodes it.
 * decode fills a Builder tag by tag and build() produces the message, while newBuilder() goes the
 * other way so that a copy can be edited. CREATOR moves the message through Android parcels using
 * the same adapter, and hashCode is computed once and then cached in the base class.
 */
package com.squareup.protos.connect.v2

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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * The app that took a payment: its version, release and installation.
 *
 * Only the fields that the code reads or sets are written.
 */
class PeripheralMetadata(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val app_version: String? = null,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val app_release: String? = null,
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val source_device_installation_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PeripheralMetadata, PeripheralMetadata.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a fresh Builder, so building it again without
   * changes gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.app_version = app_version
    builder.app_release = app_release
    builder.source_device_installation_id = source_device_installation_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PeripheralMetadata) return false
    // Unknown fields count toward equality: two messages with the same three strings but different
    // unrecognized bytes compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (app_version != other.app_version) return false
    if (app_release != other.app_release) return false
    if (source_device_installation_id != other.source_device_installation_id) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode holds the cached value, and 0 means it has not been computed yet. Each step
    // multiplies by 37 and adds one field's hash, with null counting as 0. If the total itself
    // comes out 0, it is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (app_version?.hashCode() ?: 0)
      result = result * 37 + (app_release?.hashCode() ?: 0)
      result = result * 37 + (source_device_installation_id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields appear. Strings go through sanitize, which escapes characters such as
    // commas and braces so that a value can't break the layout: a message with only app_version
    // "1.0" prints PeripheralMetadata{app_version=1.0}.
    if (app_version != null) result += """app_version=${sanitize(app_version)}"""
    if (app_release != null) result += """app_release=${sanitize(app_release)}"""
    if (source_device_installation_id != null) result += """source_device_installation_id=${sanitize(source_device_installation_id)}"""
    return result.joinToString(prefix = "PeripheralMetadata{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<PeripheralMetadata, Builder>() {
    @JvmField
    var app_version: String? = null

    @JvmField
    var app_release: String? = null

    @JvmField
    var source_device_installation_id: String? = null

    fun app_version(app_version: String?) = apply { this.app_version = app_version }

    fun app_release(app_release: String?) = apply { this.app_release = app_release }

    fun source_device_installation_id(source_device_installation_id: String?) = apply { this.source_device_installation_id = source_device_installation_id }

    override fun build(): PeripheralMetadata = PeripheralMetadata(
      app_version = app_version,
      app_release = app_release,
      source_device_installation_id = source_device_installation_id,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PeripheralMetadata> = object : ProtoAdapter<PeripheralMetadata>(
      FieldEncoding.LENGTH_DELIMITED,
      PeripheralMetadata::class,
      "type.googleapis.com/squareup.connect.v2.PeripheralMetadata",
      Syntax.PROTO_2,
      null,
      "squareup/connect/v2/payments.proto"
    ) {
      // Null fields add nothing. Each set string costs a one-byte key, a length varint and its
      // UTF-8 bytes, so app_version "1.0" adds 1 + 1 + 3 = 5 bytes.
      override fun encodedSize(value: PeripheralMetadata): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.app_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.app_release)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.source_device_installation_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PeripheralMetadata) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_release)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.source_device_installation_id)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields are written in the opposite
      // order, unknown bytes first, to produce the same layout as the forward encode above.
      override fun encode(writer: ReverseProtoWriter, value: PeripheralMetadata) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.source_device_installation_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_release)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_version)
      }

      override fun decode(reader: ProtoReader): PeripheralMetadata {
        val builder = Builder()
        // forEachTag walks each field until the message ends and returns the bytes that
        // readUnknownField collected. A tag seen twice overwrites the earlier value, and a tag
        // never seen leaves its field null.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> builder.app_version(ProtoAdapter.STRING.decode(reader))
            2 -> builder.app_release(ProtoAdapter.STRING.decode(reader))
            3 -> builder.source_device_installation_id(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return builder.addUnknownFields(unknownFields).build()
      }

      // No field here is marked as redacted, so redaction only drops the unknown bytes.
      override fun redact(value: PeripheralMetadata): PeripheralMetadata =
        value.newBuilder().clearUnknownFields().build()
    }

    /**
     * Parcels carry the message as its encoded bytes, which are written and read through ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PeripheralMetadata> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
