/*
 * Declares a protobuf message type with no fields of its own, together with its Wire adapter,
 * builder, copy helper and Android Parcelable creator. Decoding sends every tag to
 * readUnknownField, so the whole payload is kept as unknown bytes. Encoding simply writes them
 * back, with the forward and reverse writers alike. Because those bytes are the only state,
 * equality, hashing and copy depend on nothing else, and redaction yields an instance with no
 * content.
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

public class RoundingAdjustmentLineItem(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RoundingAdjustmentLineItem, RoundingAdjustmentLineItem.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Carries the unknown bytes over so that a rebuilt instance encodes the same payload.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RoundingAdjustmentLineItem) return false
    // Only the unknown bytes can differ between two instances.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks an uncomputed cache entry in the inherited field; the value is stored after the
    // first computation.
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Nothing is ever added, so the output is RoundingAdjustmentLineItem{} even when unknown bytes
    // are present.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "RoundingAdjustmentLineItem{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): RoundingAdjustmentLineItem = RoundingAdjustmentLineItem(unknownFields)

  public class Builder : Message.Builder<RoundingAdjustmentLineItem, Builder>() {
    override fun build(): RoundingAdjustmentLineItem = RoundingAdjustmentLineItem(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RoundingAdjustmentLineItem> = object : ProtoAdapter<RoundingAdjustmentLineItem>(
      FieldEncoding.LENGTH_DELIMITED,
      RoundingAdjustmentLineItem::class,
      "type.googleapis.com/squareup.client.bills.RoundingAdjustmentLineItem",
      PROTO_2,
      null,
      "squareup/client/bills/cart.proto"
    ) {
      override fun encodedSize(`value`: RoundingAdjustmentLineItem): Int {
        // The encoded size is just the length of the retained unknown bytes, for example 7 for a
        // payload of 7 bytes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RoundingAdjustmentLineItem) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: RoundingAdjustmentLineItem) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): RoundingAdjustmentLineItem {
        // No tag is recognized, so each one, repeats included, is captured in order into the
        // returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return RoundingAdjustmentLineItem(
          unknownFields = unknownFields
        )
      }

      // Clearing the unknown bytes removes all content, so a redacted instance encodes to zero
      // bytes.
      override fun redact(`value`: RoundingAdjustmentLineItem): RoundingAdjustmentLineItem = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<RoundingAdjustmentLineItem> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): RoundingAdjustmentLineItem = Builder().apply(body).build()
  }
}
