/*
 * Holds one optional boolean under tag 1, next to the raw bytes of any other fields found on the
 * wire, with null meaning the field was absent. ADAPTER decodes tag 1 into display_online_checkout
 * and sends every other tag to the unknown-field buffer, and on encode it writes the boolean when
 * set, followed by those bytes unchanged. The Builder, copy and newBuilder move both parts between
 * instances. equals and hashCode take both the boolean and the bytes into account.
 */
package com.squareup.protos.devicesettings.profiles.v2.model.settings.addons

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Only the fields that the code reads or sets; the rest of the message is kept in its unknown
 * fields, so it encodes back unchanged.
 */
class OnlineCheckout(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val display_online_checkout: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnlineCheckout, OnlineCheckout.Builder>(ADAPTER, unknownFields) {

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin callers, who use copy instead, while Java callers get a builder preloaded
   * with both the boolean and the unknown bytes.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.display_online_checkout = display_online_checkout
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnlineCheckout) return false
    if (unknownFields != other.unknownFields) return false
    if (display_online_checkout != other.display_online_checkout) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Example: with unknown-field hash h and the field true, the result is h * 37 + 1231, false
      // adds 1237 and null adds 0, so null and false hash differently.
      result = result * 37 + (display_online_checkout?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unknown fields are never printed and a null field is left out, so an unset message prints as
    // OnlineCheckout{}.
    if (display_online_checkout != null) result += """display_online_checkout=$display_online_checkout"""
    return result.joinToString(prefix = "OnlineCheckout{", separator = ", ", postfix = "}")
  }

  fun copy(display_online_checkout: Boolean? = this.display_online_checkout, unknownFields: ByteString = this.unknownFields): OnlineCheckout =
    OnlineCheckout(display_online_checkout, unknownFields)

  class Builder : Message.Builder<OnlineCheckout, Builder>() {
    var display_online_checkout: Boolean? = null

    fun display_online_checkout(display_online_checkout: Boolean?): Builder {
      this.display_online_checkout = display_online_checkout
      return this
    }

    override fun build(): OnlineCheckout {
      return OnlineCheckout(
        display_online_checkout = display_online_checkout,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnlineCheckout> = object : ProtoAdapter<OnlineCheckout>(
      FieldEncoding.LENGTH_DELIMITED,
      OnlineCheckout::class,
      "type.googleapis.com/squareup.devicesettings.profiles.v2.model.settings.addons.OnlineCheckout",
      Syntax.PROTO_2,
      null,
      "squareup/devicesettings/profiles/v2/model/settings/addons/online_checkout.proto"
    ) {
      override fun encodedSize(value: OnlineCheckout): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag gives 0 for null, and for true or false one tag byte plus one value
        // byte, so 5 unknown bytes and a set field give 7.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.display_online_checkout)
        return size
      }

      override fun encode(writer: com.squareup.wire.ProtoWriter, value: OnlineCheckout) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.display_online_checkout)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so writing the unknown bytes first and
      // tag 1 second gives the same byte order as the forward encode above.
      override fun encode(writer: ReverseProtoWriter, value: OnlineCheckout) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.display_online_checkout)
      }

      override fun decode(reader: com.squareup.wire.ProtoReader): OnlineCheckout {
        var display_online_checkout: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each later value overwrites the earlier one, so the
            // last one wins.
            1 -> display_online_checkout = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OnlineCheckout(
          display_online_checkout = display_online_checkout,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed, so the boolean survives redaction.
      override fun redact(value: OnlineCheckout): OnlineCheckout = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<OnlineCheckout> = AndroidMessage.newCreator(ADAPTER)
  }
}
