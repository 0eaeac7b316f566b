/*
 * Holds the payments message that describes a device: three optional strings and a nested
 * DeviceCredential under tags 1 to 4, with anything else kept as unknown fields. ADAPTER decodes
 * tag by tag into a Builder, whose build makes the immutable message, and newBuilder copies every
 * field back into a Builder for editing. Encoding has a forward and a reverse path, and both must
 * agree with encodedSize byte for byte. equals, hashCode and toString cover all four fields plus
 * the unknown bytes, and CREATOR parcels the message through ADAPTER.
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
 * The device that took a payment.
 *
 * Only the fields that the code reads or sets are written.
 */
class DeviceDetails(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val device_id: String? = null,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val device_installation_id: String? = null,
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val device_name: String? = null,
  @field:WireField(tag = 4, adapter = "com.squareup.protos.connect.v2.DeviceCredential#ADAPTER")
  val device_credential: DeviceCredential? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DeviceDetails, DeviceDetails.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_id = device_id
    builder.device_installation_id = device_installation_id
    builder.device_name = device_name
    builder.device_credential = device_credential
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceDetails) return false
    // Unknown bytes are compared first, so two messages with equal fields but different unknown
    // tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (device_id != other.device_id) return false
    if (device_installation_id != other.device_installation_id) return false
    if (device_name != other.device_name) return false
    if (device_credential != other.device_credential) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // Each step multiplies by 37 and adds the next field's hash, or 0 for null; with
      // unknown-bytes hash h and field hashes a, b, c and d, the result is
      // (((h*37+a)*37+b)*37+c)*37+d in Int arithmetic that may wrap, and a result of 0 is
      // recomputed on every call.
      result = unknownFields.hashCode()
      result = result * 37 + (device_id?.hashCode() ?: 0)
      result = result * 37 + (device_installation_id?.hashCode() ?: 0)
      result = result * 37 + (device_name?.hashCode() ?: 0)
      result = result * 37 + (device_credential?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (device_id != null) result += """device_id=${sanitize(device_id)}"""
    if (device_installation_id != null) result += """device_installation_id=${sanitize(device_installation_id)}"""
    if (device_name != null) result += """device_name=${sanitize(device_name)}"""
    // The credential prints through its own toString, which is always DeviceCredential{}, so its
    // bytes never appear here; null fields are left out entirely.
    if (device_credential != null) result += """device_credential=$device_credential"""
    return result.joinToString(prefix = "DeviceDetails{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<DeviceDetails, Builder>() {
    @JvmField
    var device_id: String? = null

    @JvmField
    var device_installation_id: String? = null

    @JvmField
    var device_name: String? = null

    @JvmField
    var device_credential: DeviceCredential? = null

    fun device_id(device_id: String?) = apply { this.device_id = device_id }

    fun device_installation_id(device_installation_id: String?) = apply { this.device_installation_id = device_installation_id }

    fun device_name(device_name: String?) = apply { this.device_name = device_name }

    fun device_credential(device_credential: DeviceCredential?) = apply { this.device_credential = device_credential }

    override fun build(): DeviceDetails = DeviceDetails(
      device_id = device_id,
      device_installation_id = device_installation_id,
      device_name = device_name,
      device_credential = device_credential,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeviceDetails> = object : ProtoAdapter<DeviceDetails>(
      FieldEncoding.LENGTH_DELIMITED,
      DeviceDetails::class,
      "type.googleapis.com/squareup.connect.v2.DeviceDetails",
      Syntax.PROTO_2,
      null,
      "squareup/connect/v2/payments.proto"
    ) {
      override fun encodedSize(value: DeviceDetails): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag counts the tag, length and content of a field and adds nothing for
        // null, so absent fields cost zero bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.device_installation_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.device_name)
        size += DeviceCredential.ADAPTER.encodedSizeWithTag(4, value.device_credential)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DeviceDetails) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.device_installation_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_name)
        DeviceCredential.ADAPTER.encodeWithTag(writer, 4, value.device_credential)
        // Unknown bytes go last, after the known fields in tag order 1 to 4.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: DeviceDetails) {
        // A ReverseProtoWriter fills its output from the end backward, so fields are written in
        // the reverse of the forward order to yield the same bytes, with unknown fields still
        // ending up last.
        writer.writeBytes(value.unknownFields)
        DeviceCredential.ADAPTER.encodeWithTag(writer, 4, value.device_credential)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.device_installation_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
      }

      override fun decode(reader: ProtoReader): DeviceDetails {
        val builder = Builder()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats, the later value replaces the earlier one through the setter, so
            // two device_id entries leave the second.
            1 -> builder.device_id(ProtoAdapter.STRING.decode(reader))
            2 -> builder.device_installation_id(ProtoAdapter.STRING.decode(reader))
            3 -> builder.device_name(ProtoAdapter.STRING.decode(reader))
            // The credential is read as a nested length-delimited message by its own adapter,
            // which keeps all of its content as unknown bytes.
            4 -> builder.device_credential(DeviceCredential.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return builder.addUnknownFields(unknownFields).build()
      }

      // Only this message's unknown fields are cleared; the three strings and the credential pass
      // through newBuilder unchanged.
      override fun redact(value: DeviceDetails): DeviceDetails =
        value.newBuilder().clearUnknownFields().build()
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DeviceDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
