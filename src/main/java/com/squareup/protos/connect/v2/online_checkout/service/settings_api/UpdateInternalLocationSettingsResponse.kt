/*
 * Holds a response message of repeated Error entries and an optional LocationSettings, and
 * converts it to and from protobuf wire bytes through the ADAPTER object. The constructor,
 * Builder, copy and decode all end in the primary constructor, which freezes the errors list, so
 * every instance is immutable once built. Bytes under tags the adapter does not recognize travel
 * in unknownFields and are written back out on encode. CREATOR lets Android parcel the message
 * using the same ADAPTER encoding.
 */
package com.squareup.protos.connect.v2.online_checkout.service.settings_api

import android.os.Parcelable
import com.squareup.protos.connect.v2.online_checkout.resources.LocationSettings
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

class UpdateInternalLocationSettingsResponse(
  errors: List<Error> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.online_checkout.resources.LocationSettings#ADAPTER"
  )
  @JvmField
  val location_settings: LocationSettings? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<UpdateInternalLocationSettingsResponse, UpdateInternalLocationSettingsResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Holds a frozen copy of the constructor argument, so later changes to the caller's list do not
   * show up here.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val errors: List<Error> = immutableCopyOf("errors", errors)

  /**
   * The builder gets the same list and settings references plus the unknown bytes, so building
   * again without edits gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.errors = errors
    builder.location_settings = location_settings
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, so two messages that differ only in unrecognized tags are
   * not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateInternalLocationSettingsResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (errors != other.errors) return false
    if (location_settings != other.location_settings) return false
    return true
  }

  /**
   * The result is cached in super.hashCode, where 0 means not yet computed; a message whose
   * combined hash is 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + errors.hashCode()
      result = result * 37 + (location_settings?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty errors list and a null settings are left out, so a message with neither prints as
   * UpdateInternalLocationSettingsResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (errors.isNotEmpty()) result += """errors=$errors"""
    if (location_settings != null) result += """location_settings=$location_settings"""
    return result.joinToString(prefix = "UpdateInternalLocationSettingsResponse{", separator = ", ",
        postfix = "}")
  }

  fun copy(
    errors: List<Error> = this.errors,
    location_settings: LocationSettings? = this.location_settings,
    unknownFields: ByteString = this.unknownFields
  ): UpdateInternalLocationSettingsResponse =
      UpdateInternalLocationSettingsResponse(errors, location_settings, unknownFields)

  class Builder : Message.Builder<UpdateInternalLocationSettingsResponse, Builder>() {
    @JvmField
    var errors: List<Error> = emptyList()

    @JvmField
    var location_settings: LocationSettings? = null

    // Throws if any element is null; assigning the errors field directly skips this check until
    // build copies the list.
    fun errors(errors: List<Error>): Builder {
      checkElementsNotNull(errors)
      this.errors = errors
      return this
    }

    fun location_settings(location_settings: LocationSettings?): Builder {
      this.location_settings = location_settings
      return this
    }

    override fun build(): UpdateInternalLocationSettingsResponse =
        UpdateInternalLocationSettingsResponse(
      errors = errors,
      location_settings = location_settings,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateInternalLocationSettingsResponse> = object :
        ProtoAdapter<UpdateInternalLocationSettingsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateInternalLocationSettingsResponse::class, 
      "type.googleapis.com/squareup.connect.v2.online_checkout.service.settings_api.UpdateInternalLocationSettingsResponse",
      Syntax.PROTO_2, 
      null, 
      "squareup/online-checkout/service/settings-api/update_internal_location_settings.proto"
    ) {
      // An empty errors list or a null location_settings adds no bytes, so a default message's
      // size is just its unknown bytes.
      override fun encodedSize(value: UpdateInternalLocationSettingsResponse): Int {
        var size = value.unknownFields.size
        size += Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors)
        size += LocationSettings.ADAPTER.encodedSizeWithTag(2, value.location_settings)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UpdateInternalLocationSettingsResponse) {
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
        LocationSettings.ADAPTER.encodeWithTag(writer, 2, value.location_settings)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so fields are written in backward order to give the
      // same byte order as the forward encoder: tag 1, tag 2, then unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: UpdateInternalLocationSettingsResponse
          ) {
        writer.writeBytes(value.unknownFields)
        LocationSettings.ADAPTER.encodeWithTag(writer, 2, value.location_settings)
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
      }

      // Each tag 1 record is appended to errors, while a repeated tag 2 overwrites, so the last
      // LocationSettings read wins.
      override fun decode(reader: ProtoReader): UpdateInternalLocationSettingsResponse {
        val errors = mutableListOf<Error>()
        var location_settings: LocationSettings? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> errors.add(Error.ADAPTER.decode(reader))
            2 -> location_settings = LocationSettings.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateInternalLocationSettingsResponse(
          errors = errors,
          location_settings = location_settings,
          unknownFields = unknownFields
        )
      }

      // Each error and the settings are redacted by their own adapters, and unknown bytes are
      // dropped because their contents cannot be inspected.
      override fun redact(value: UpdateInternalLocationSettingsResponse): UpdateInternalLocationSettingsResponse =
          value.copy(
        errors = value.errors.redactElements(Error.ADAPTER),
        location_settings = value.location_settings?.let(LocationSettings.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<UpdateInternalLocationSettingsResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
