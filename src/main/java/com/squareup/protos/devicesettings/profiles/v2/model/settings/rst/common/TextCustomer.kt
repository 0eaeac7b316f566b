/*
 * Defines a protobuf message with two optional booleans at tags 1 and 2, and any other tag is kept
 * as unknown-field bytes. The companion ADAPTER decodes the booleans and the leftover bytes, then
 * encodes them with either a forward or a reverse writer, both producing the same byte order. A
 * null boolean means the field is absent: it adds no bytes, is skipped by toString and hashes as
 * 0. From Kotlin, changes go through copy, while Java code can use Builder.
 */
package com.squareup.protos.devicesettings.profiles.v2.model.settings.rst.common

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
class TextCustomer(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val allow_text_finalize: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val allow_open_ticket_text_finalize: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TextCustomer, TextCustomer.Builder>(ADAPTER, unknownFields) {

  /**
   * HIDDEN keeps Kotlin callers from seeing newBuilder, so they use copy, while Java can still
   * call it.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Copies both booleans and the unknown bytes, so build() on the result returns an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.allow_text_finalize = allow_text_finalize
    builder.allow_open_ticket_text_finalize = allow_open_ticket_text_finalize
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares the unknown bytes first, then each boolean, with null equal only to null.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TextCustomer) return false
    if (unknownFields != other.unknownFields) return false
    if (allow_text_finalize != other.allow_text_finalize) return false
    if (allow_open_ticket_text_finalize != other.allow_open_ticket_text_finalize) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the hashCode field from Message, where 0 means unset. Taking h as the
    // unknown-bytes hash, allow_text_finalize = true and the other field null, the result is
    // (h*37+1231)*37, using Java's Boolean hash of 1231 for true; int overflow wraps.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (allow_text_finalize?.hashCode() ?: 0)
      result = result * 37 + (allow_open_ticket_text_finalize?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields; for example, allow_text_finalize = true alone gives
   * TextCustomer{allow_text_finalize=true}, and two nulls give TextCustomer{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (allow_text_finalize != null) result += """allow_text_finalize=$allow_text_finalize"""
    if (allow_open_ticket_text_finalize != null) result += """allow_open_ticket_text_finalize=$allow_open_ticket_text_finalize"""
    return result.joinToString(prefix = "TextCustomer{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(allow_text_finalize = false) changes only
   * that flag and keeps the unknown bytes.
   */
  fun copy(allow_text_finalize: Boolean? = this.allow_text_finalize, allow_open_ticket_text_finalize: Boolean? = this.allow_open_ticket_text_finalize, unknownFields: ByteString = this.unknownFields): TextCustomer =
    TextCustomer(allow_text_finalize, allow_open_ticket_text_finalize, unknownFields)

  class Builder : Message.Builder<TextCustomer, Builder>() {
    var allow_text_finalize: Boolean? = null

    fun allow_text_finalize(allow_text_finalize: Boolean?): Builder {
      this.allow_text_finalize = allow_text_finalize
      return this
    }

    var allow_open_ticket_text_finalize: Boolean? = null

    fun allow_open_ticket_text_finalize(allow_open_ticket_text_finalize: Boolean?): Builder {
      this.allow_open_ticket_text_finalize = allow_open_ticket_text_finalize
      return this
    }

    // buildUnknownFields collects the bytes added through addUnknownFields, such as those copied
    // in by newBuilder.
    override fun build(): TextCustomer {
      return TextCustomer(
        allow_text_finalize = allow_text_finalize,
        allow_open_ticket_text_finalize = allow_open_ticket_text_finalize,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TextCustomer> = object : ProtoAdapter<TextCustomer>(
      FieldEncoding.LENGTH_DELIMITED,
      TextCustomer::class,
      "type.googleapis.com/squareup.devicesettings.profiles.v2.model.settings.rst.common.TextCustomer",
      Syntax.PROTO_2,
      null,
      "squareup/devicesettings/profiles/v2/model/settings/rst/common/text_customer.proto"
    ) {
      // A null field adds 0. A true value at tag 1 takes a one-byte key plus a one-byte varint, so
      // with both flags set and no unknown bytes the size is 4.
      override fun encodedSize(value: TextCustomer): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.allow_text_finalize)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.allow_open_ticket_text_finalize)
        return size
      }

      // Writes tag 1, then tag 2, then the unknown bytes.
      override fun encode(writer: com.squareup.wire.ProtoWriter, value: TextCustomer) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.allow_text_finalize)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.allow_open_ticket_text_finalize)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills from the end, so writing in the opposite order yields the same
      // bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: TextCustomer) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.allow_open_ticket_text_finalize)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.allow_text_finalize)
      }

      // Both fields start as null, so a tag that never appears stays absent.
      override fun decode(reader: com.squareup.wire.ProtoReader): TextCustomer {
        var allow_text_finalize: Boolean? = null
        var allow_open_ticket_text_finalize: Boolean? = null
        // forEachTag reads each tag and returns the bytes collected by readUnknownField; if a tag
        // is repeated, the last value assigned wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> allow_text_finalize = ProtoAdapter.BOOL.decode(reader)
            2 -> allow_open_ticket_text_finalize = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TextCustomer(
          allow_text_finalize = allow_text_finalize,
          allow_open_ticket_text_finalize = allow_open_ticket_text_finalize,
          unknownFields = unknownFields
        )
      }

      // Keeps both booleans and clears only the unknown bytes.
      override fun redact(value: TextCustomer): TextCustomer = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Android parcels go through ADAPTER; the creator depends on ADAPTER, which is declared above
     * it in the companion.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<TextCustomer> = AndroidMessage.newCreator(ADAPTER)
  }
}
