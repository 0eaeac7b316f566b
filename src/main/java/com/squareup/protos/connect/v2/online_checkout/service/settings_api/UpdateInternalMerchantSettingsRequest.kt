/*
 * Holds a request with an optional merchant id, optional MerchantSettings and a list of field
 * names to clear, and converts it to and from protobuf wire bytes through ADAPTER. Every
 * construction path, whether Builder, copy or decode, ends in the primary constructor, which
 * freezes fields_to_clear into an immutable copy. Unrecognized tags are kept in unknownFields and
 * written back after the known fields on encode. toString runs string values through sanitize, and
 * redact rewrites only merchant_settings and unknownFields. CREATOR parcels the message through
 * the same ADAPTER bytes.
 */
package com.squareup.protos.connect.v2.online_checkout.service.settings_api

import android.os.Parcelable
import com.squareup.protos.connect.v2.online_checkout.resources.MerchantSettings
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class UpdateInternalMerchantSettingsRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val merchant_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.online_checkout.resources.MerchantSettings#ADAPTER"
  )
  @JvmField
  val merchant_settings: MerchantSettings? = null,
  fields_to_clear: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<UpdateInternalMerchantSettingsRequest, UpdateInternalMerchantSettingsRequest.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  /**
   * Frozen copy of the constructor argument, so the request cannot change after it is built.
   */
  @JvmField
  val fields_to_clear: List<String> = immutableCopyOf("fields_to_clear", fields_to_clear)

  /**
   * The builder shares the current values and unknown bytes, so an untouched builder rebuilds an
   * equal request.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.merchant_id = merchant_id
    builder.merchant_settings = merchant_settings
    builder.fields_to_clear = fields_to_clear
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, and fields_to_clear is compared by order, so the same
   * names in a different order make the requests unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateInternalMerchantSettingsRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (merchant_id != other.merchant_id) return false
    if (merchant_settings != other.merchant_settings) return false
    if (fields_to_clear != other.fields_to_clear) return false
    return true
  }

  /**
   * Caches the hash in super.hashCode with 0 meaning not yet computed; a request that hashes to
   * exactly 0 is recomputed each time.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (merchant_id?.hashCode() ?: 0)
      result = result * 37 + (merchant_settings?.hashCode() ?: 0)
      result = result * 37 + fields_to_clear.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Null and empty fields are left out, and the merchant id and field names go through sanitize
   * before they are joined into the text.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (merchant_id != null) result += """merchant_id=${sanitize(merchant_id)}"""
    if (merchant_settings != null) result += """merchant_settings=$merchant_settings"""
    if (fields_to_clear.isNotEmpty()) result += """fields_to_clear=${sanitize(fields_to_clear)}"""
    return result.joinToString(prefix = "UpdateInternalMerchantSettingsRequest{", separator = ", ",
        postfix = "}")
  }

  fun copy(
    merchant_id: String? = this.merchant_id,
    merchant_settings: MerchantSettings? = this.merchant_settings,
    fields_to_clear: List<String> = this.fields_to_clear,
    unknownFields: ByteString = this.unknownFields
  ): UpdateInternalMerchantSettingsRequest = UpdateInternalMerchantSettingsRequest(merchant_id,
      merchant_settings, fields_to_clear, unknownFields)

  class Builder : Message.Builder<UpdateInternalMerchantSettingsRequest, Builder>() {
    @JvmField
    var merchant_id: String? = null

    @JvmField
    var merchant_settings: MerchantSettings? = null

    @JvmField
    var fields_to_clear: List<String> = emptyList()

    fun merchant_id(merchant_id: String?): Builder {
      this.merchant_id = merchant_id
      return this
    }

    fun merchant_settings(merchant_settings: MerchantSettings?): Builder {
      this.merchant_settings = merchant_settings
      return this
    }

    // Rejects a list holding a null element; writing the field directly skips the check, but the
    // constructor still copies the list at build time.
    fun fields_to_clear(fields_to_clear: List<String>): Builder {
      checkElementsNotNull(fields_to_clear)
      this.fields_to_clear = fields_to_clear
      return this
    }

    // buildUnknownFields gathers the unknown bytes added so far, for example those carried over by
    // newBuilder.
    override fun build(): UpdateInternalMerchantSettingsRequest =
        UpdateInternalMerchantSettingsRequest(
      merchant_id = merchant_id,
      merchant_settings = merchant_settings,
      fields_to_clear = fields_to_clear,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<UpdateInternalMerchantSettingsRequest> = object :
        ProtoAdapter<UpdateInternalMerchantSettingsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateInternalMerchantSettingsRequest::class, 
      "type.googleapis.com/squareup.connect.v2.online_checkout.service.settings_api.UpdateInternalMerchantSettingsRequest",
      Syntax.PROTO_2, 
      null, 
      "squareup/online-checkout/service/settings-api/update_internal_merchant_settings.proto"
    ) {
      // Null singular fields and an empty fields_to_clear add nothing, so a request carrying only
      // merchant_id costs that field's tagged size plus any unknown bytes.
      override fun encodedSize(value: UpdateInternalMerchantSettingsRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.merchant_id)
        size += MerchantSettings.ADAPTER.encodedSizeWithTag(2, value.merchant_settings)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.fields_to_clear)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UpdateInternalMerchantSettingsRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_id)
        MerchantSettings.ADAPTER.encodeWithTag(writer, 2, value.merchant_settings)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.fields_to_clear)
        writer.writeBytes(value.unknownFields)
      }

      // Written in backward order because the reverse writer fills from the end, so the final
      // bytes come out as tags 1, 2 and 3 followed by the unknown bytes, matching the forward
      // encoder.
      override fun encode(writer: ReverseProtoWriter, value: UpdateInternalMerchantSettingsRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.fields_to_clear)
        MerchantSettings.ADAPTER.encodeWithTag(writer, 2, value.merchant_settings)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_id)
      }

      // Repeated tag 1 or tag 2 records overwrite, so the last one wins, while each tag 3 record
      // appends one name, keeping the order of the wire.
      override fun decode(reader: ProtoReader): UpdateInternalMerchantSettingsRequest {
        var merchant_id: String? = null
        var merchant_settings: MerchantSettings? = null
        val fields_to_clear = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> merchant_id = ProtoAdapter.STRING.decode(reader)
            2 -> merchant_settings = MerchantSettings.ADAPTER.decode(reader)
            3 -> fields_to_clear.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateInternalMerchantSettingsRequest(
          merchant_id = merchant_id,
          merchant_settings = merchant_settings,
          fields_to_clear = fields_to_clear,
          unknownFields = unknownFields
        )
      }

      // Only the nested settings are passed to their adapter's redact and the unknown bytes are
      // cleared; merchant_id and fields_to_clear are copied over unchanged.
      override fun redact(value: UpdateInternalMerchantSettingsRequest): UpdateInternalMerchantSettingsRequest =
          value.copy(
        merchant_settings = value.merchant_settings?.let(MerchantSettings.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels by encoding with ADAPTER and unparcels by decoding, so a round trip keeps unknown
     * bytes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<UpdateInternalMerchantSettingsRequest> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
