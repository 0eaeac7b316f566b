/*
 * Carries a payments protobuf message that declares no fields: decode sends each tag to
 * readUnknownField, and the bytes that forEachTag gathers become the message's unknown fields.
 * Both encode methods write those bytes back as they are, so decoding and then encoding gives the
 * same bytes. equals and hashCode compare only those bytes, and CREATOR parcels the message
 * through ADAPTER.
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
import okio.ByteString

/**
 * The credential that the device signs its payments with, carried whole.
 *
 * Only the fields that the code reads or sets are written.
 */
class DeviceCredential(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DeviceCredential, DeviceCredential.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceCredential) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // 0 marks the cached hash as not yet computed, so a hash that comes out as 0 is recomputed
      // on each call.
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // No fields are listed, so this always returns DeviceCredential{} and never shows the held
    // bytes.
    return result.joinToString(prefix = "DeviceCredential{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<DeviceCredential, Builder>() {
    override fun build(): DeviceCredential = DeviceCredential(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeviceCredential> = object : ProtoAdapter<DeviceCredential>(
      FieldEncoding.LENGTH_DELIMITED,
      DeviceCredential::class,
      "type.googleapis.com/squareup.connect.v2.DeviceCredential",
      Syntax.PROTO_2,
      null,
      "squareup/connect/v2/payments.proto"
    ) {
      override fun encodedSize(value: DeviceCredential): Int {
        // The size counts only the held bytes and must equal what either encode method writes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: DeviceCredential) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: DeviceCredential) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DeviceCredential {
        val builder = Builder()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return builder.addUnknownFields(unknownFields).build()
      }

      // Clearing unknown fields removes all content, so a redacted credential encodes to zero
      // bytes; DeviceDetails.redact, by contrast, keeps its nested credential as is.
      override fun redact(value: DeviceCredential): DeviceCredential =
        value.newBuilder().clearUnknownFields().build()
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DeviceCredential> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
