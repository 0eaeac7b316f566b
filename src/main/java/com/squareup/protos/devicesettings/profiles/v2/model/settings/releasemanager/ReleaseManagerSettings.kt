/*
 * Holds an immutable protobuf message with one optional RSTReleaseManagerFeatures message at tag
 * 1, together with the bytes of fields it does not recognise. Reading goes through ADAPTER.decode,
 * which builds an instance directly. Writing goes through encode, in forward or reverse order,
 * with encodedSize giving the byte count ahead of time. Changes never mutate an instance: Java
 * code goes through newBuilder and Builder.build, Kotlin code through copy. Equality, hashing and
 * parceling all take the unknown bytes into account, so they survive a decode and re-encode round
 * trip.
 */
package com.squareup.protos.devicesettings.profiles.v2.model.settings.releasemanager

import android.os.Parcelable
import com.squareup.protos.devicesettings.profiles.v2.model.settings.releasemanager.verticals.RSTReleaseManagerFeatures
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class ReleaseManagerSettings(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.devicesettings.profiles.v2.model.settings.releasemanager.verticals.RSTReleaseManagerFeatures#ADAPTER"
  )
  val rst_release_manager_features: RSTReleaseManagerFeatures? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ReleaseManagerSettings, ReleaseManagerSettings.Builder>(ADAPTER, unknownFields) {

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * This is hidden from Kotlin callers, so it serves Java code; the builder starts from the
   * current field and the current unknown bytes.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.rst_release_manager_features = rst_release_manager_features
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReleaseManagerSettings) return false
    // Unknown bytes take part in equality, so two messages with the same features but different
    // unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (rst_release_manager_features != other.rst_release_manager_features) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class field caches the hash, with 0 meaning not yet computed; a result that is
    // itself 0 is simply recomputed next time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (rst_release_manager_features?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (rst_release_manager_features != null) result +=
        """rst_release_manager_features=$rst_release_manager_features"""
    return result.joinToString(prefix = "ReleaseManagerSettings{", separator = ", ", postfix = "}")
  }

  /**
   * Either argument can be left out to keep the current value, so copy() with no arguments yields
   * an equal message.
   */
  fun copy(
    rst_release_manager_features: RSTReleaseManagerFeatures? = this.rst_release_manager_features,
    unknownFields: ByteString = this.unknownFields
  ): ReleaseManagerSettings = ReleaseManagerSettings(rst_release_manager_features, unknownFields)

  class Builder : Message.Builder<ReleaseManagerSettings, Builder>() {
    var rst_release_manager_features: RSTReleaseManagerFeatures? = null

    fun rst_release_manager_features(rst_release_manager_features: RSTReleaseManagerFeatures?):
        Builder {
      this.rst_release_manager_features = rst_release_manager_features
      return this
    }

    // buildUnknownFields gathers whatever was added through addUnknownFields, for example the
    // bytes handed over by newBuilder.
    override fun build(): ReleaseManagerSettings {
      return ReleaseManagerSettings(
        rst_release_manager_features = rst_release_manager_features,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReleaseManagerSettings> = object :
        ProtoAdapter<ReleaseManagerSettings>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReleaseManagerSettings::class, 
      "type.googleapis.com/squareup.devicesettings.profiles.v2.model.settings.releasemanager.ReleaseManagerSettings",
      Syntax.PROTO_2, 
      null, 
      "squareup/devicesettings/profiles/v2/model/settings/releasemanager/release_manager_settings.proto"
    ) {
      override fun encodedSize(value: ReleaseManagerSettings): Int {
        var size = value.unknownFields.size
        // A null features field adds nothing, so a message with no features and no unknown bytes
        // has size 0.
        size += RSTReleaseManagerFeatures.ADAPTER.encodedSizeWithTag(1,
            value.rst_release_manager_features)
        return size
      }

      override fun encode(writer: com.squareup.wire.ProtoWriter, value: ReleaseManagerSettings) {
        RSTReleaseManagerFeatures.ADAPTER.encodeWithTag(writer, 1,
            value.rst_release_manager_features)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ReleaseManagerSettings) {
        // Unknown bytes go in first because the reverse writer builds its output from the end,
        // which leaves them after tag 1, as in the forward encode.
        writer.writeBytes(value.unknownFields)
        RSTReleaseManagerFeatures.ADAPTER.encodeWithTag(writer, 1,
            value.rst_release_manager_features)
      }

      override fun decode(reader: com.squareup.wire.ProtoReader): ReleaseManagerSettings {
        var rst_release_manager_features: RSTReleaseManagerFeatures? = null
        // forEachTag returns the bytes of every field sent to readUnknownField, which become this
        // message's unknown fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so only the last occurrence is kept.
            1 -> rst_release_manager_features = RSTReleaseManagerFeatures.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReleaseManagerSettings(
          rst_release_manager_features = rst_release_manager_features,
          unknownFields = unknownFields
        )
      }

      // The nested features are redacted by their own adapter when present, and the unknown bytes
      // are replaced with an empty string.
      override fun redact(value: ReleaseManagerSettings): ReleaseManagerSettings = value.copy(
        rst_release_manager_features =
            value.rst_release_manager_features?.let(RSTReleaseManagerFeatures.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<ReleaseManagerSettings> = AndroidMessage.newCreator(ADAPTER)
  }
}
