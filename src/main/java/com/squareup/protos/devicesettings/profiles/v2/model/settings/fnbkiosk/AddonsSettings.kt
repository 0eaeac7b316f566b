/*
 * Holds an immutable protobuf message with one optional nested Loyalty message at tag 1, plus the
 * raw bytes of any fields it does not recognise. The companion ADAPTER does the wire work: decode
 * reads tags into a new instance, encode and encodedSize write that instance back out with the
 * unknown bytes kept, and redact strips them. Builder and copy are the two ways to make altered
 * instances, and CREATOR lets Android parcel the message through the same adapter.
 */
package com.squareup.protos.devicesettings.profiles.v2.model.settings.fnbkiosk

import android.os.Parcelable
import com.squareup.protos.devicesettings.profiles.v2.model.settings.addons.Loyalty
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class AddonsSettings(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.devicesettings.profiles.v2.model.settings.addons.Loyalty#ADAPTER"
  )
  val loyalty: Loyalty? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AddonsSettings, AddonsSettings.Builder>(ADAPTER, unknownFields) {

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.loyalty = loyalty
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AddonsSettings) return false
    if (unknownFields != other.unknownFields) return false
    if (loyalty != other.loyalty) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, with 0 meaning not yet computed, so a message
    // whose hash really comes out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (loyalty?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with no loyalty prints as AddonsSettings{}.
    if (loyalty != null) result += """loyalty=$loyalty"""
    return result.joinToString(prefix = "AddonsSettings{", separator = ", ", postfix = "}")
  }

  /**
   * Kotlin callers use this in place of the hidden newBuilder; unknown bytes carry over unless a
   * new value is passed.
   */
  fun copy(loyalty: Loyalty? = this.loyalty, unknownFields: ByteString = this.unknownFields):
      AddonsSettings = AddonsSettings(loyalty, unknownFields)

  class Builder : Message.Builder<AddonsSettings, Builder>() {
    var loyalty: Loyalty? = null

    fun loyalty(loyalty: Loyalty?): Builder {
      this.loyalty = loyalty
      return this
    }

    override fun build(): AddonsSettings {
      return AddonsSettings(
        loyalty = loyalty,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AddonsSettings> = object : ProtoAdapter<AddonsSettings>(
      FieldEncoding.LENGTH_DELIMITED, 
      AddonsSettings::class, 
      "type.googleapis.com/squareup.devicesettings.profiles.v2.model.settings.fnbkiosk.AddonsSettings",
      Syntax.PROTO_2, 
      null, 
      "squareup/devicesettings/profiles/v2/model/settings/fnbkiosk/fnb_kiosk_settings.proto"
    ) {
      override fun encodedSize(value: AddonsSettings): Int {
        var size = value.unknownFields.size
        size += Loyalty.ADAPTER.encodedSizeWithTag(1, value.loyalty)
        return size
      }

      override fun encode(writer: com.squareup.wire.ProtoWriter, value: AddonsSettings) {
        Loyalty.ADAPTER.encodeWithTag(writer, 1, value.loyalty)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: AddonsSettings) {
        // The reverse writer fills its buffer from the end, so writing the unknown bytes first
        // puts them after tag 1 in the output, the same order the forward encode produces.
        writer.writeBytes(value.unknownFields)
        Loyalty.ADAPTER.encodeWithTag(writer, 1, value.loyalty)
      }

      override fun decode(reader: com.squareup.wire.ProtoReader): AddonsSettings {
        var loyalty: Loyalty? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each occurrence replaces the earlier value, so the
            // last one wins.
            1 -> loyalty = Loyalty.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AddonsSettings(
          loyalty = loyalty,
          unknownFields = unknownFields
        )
      }

      // Unknown bytes are dropped outright and loyalty is redacted by its own adapter, while a
      // null loyalty stays null.
      override fun redact(value: AddonsSettings): AddonsSettings = value.copy(
        loyalty = value.loyalty?.let(Loyalty.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<AddonsSettings> = AndroidMessage.newCreator(ADAPTER)
  }
}
