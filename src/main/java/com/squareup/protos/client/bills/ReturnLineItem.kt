/*
 * Declares a protobuf message with no fields, together with its Wire adapter, builder and Android
 * Parcelable creator. During decode, every tag is stored as an unknown field, and encoding writes
 * those bytes back unchanged, so data the schema does not declare survives a decode-encode round
 * trip. Equality, hashing and copy work on those unknown bytes alone, and redaction empties them.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.squareup.protos.client.bills

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.decodeMessageOrMerge
import com.squareup.wire.`internal`.sanitize
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import kotlin.collections.List
import kotlin.Any
import kotlin.Boolean
import kotlin.Int
import kotlin.Long
import kotlin.String
import kotlin.Suppress
import kotlin.Unit
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

public class ReturnLineItem(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ReturnLineItem, ReturnLineItem.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReturnLineItem) return false
    // With no declared fields, two instances are equal exactly when their retained unknown bytes
    // match.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field, with 0 meaning not yet computed; a hash that
    // really is 0 is simply recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Nothing is ever added to this list, so the result is always ReturnLineItem{}, whatever
    // unknown bytes are held.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "ReturnLineItem{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): ReturnLineItem = ReturnLineItem(unknownFields)

  public class Builder : Message.Builder<ReturnLineItem, Builder>() {
    override fun build(): ReturnLineItem = ReturnLineItem(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReturnLineItem> = object : ProtoAdapter<ReturnLineItem>(
      FieldEncoding.LENGTH_DELIMITED,
      ReturnLineItem::class,
      "type.googleapis.com/squareup.client.bills.ReturnLineItem",
      PROTO_2,
      null,
      "squareup/client/bills/cart.proto"
    ) {
      override fun encodedSize(`value`: ReturnLineItem): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReturnLineItem) {
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer produces the same bytes as the forward one, because the unknown bytes
      // are the only content.
      override fun encode(writer: ReverseProtoWriter, `value`: ReturnLineItem) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ReturnLineItem {
        // Every tag, whatever its number, is read as an unknown field, and forEachTag returns the
        // collected bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return ReturnLineItem(
          unknownFields = unknownFields
        )
      }

      // Redaction leaves an empty message, since the unknown bytes are its only content.
      override fun redact(`value`: ReturnLineItem): ReturnLineItem = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ReturnLineItem> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): ReturnLineItem = Builder().apply(body).build()
  }
}
