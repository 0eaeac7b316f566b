/*
 * Carries a message with no declared fields, so every tag read from the wire ends up in
 * unknownFields and encoding writes those bytes back unchanged. The companion's ADAPTER sizes,
 * encodes, decodes and redacts the message. CREATOR rebuilds it from a Parcel through that same
 * adapter. Builder, copy and newBuilder make new instances that differ only in their unknown
 * bytes.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.squareup.protos.common.tipping

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

public class TipOption(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TipOption, TipOption.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TipOption) return false
    // With no declared fields, two messages are equal exactly when their unknown bytes are equal.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks the cached hash as not yet computed, so a hash that really is zero is recomputed
    // on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The list stays empty, so the result is always TipOption{}.
    return result.joinToString(prefix = "TipOption{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): TipOption = TipOption(unknownFields)

  public class Builder : Message.Builder<TipOption, Builder>() {
    override fun build(): TipOption = TipOption(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TipOption> = object : ProtoAdapter<TipOption>(
      FieldEncoding.LENGTH_DELIMITED,
      TipOption::class,
      "type.googleapis.com/squareup.common.tipping.TipOption",
      PROTO_2,
      null,
      "squareup/common/tipping.proto"
    ) {
      override fun encodedSize(`value`: TipOption): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TipOption) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: TipOption) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TipOption {
        // No tag has a case of its own, so readUnknownField keeps each one and forEachTag returns
        // them all as one ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return TipOption(
          unknownFields = unknownFields
        )
      }

      // Redaction drops every unknown byte, leaving a message whose encodedSize is zero.
      override fun redact(`value`: TipOption): TipOption = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<TipOption> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * JvmSynthetic hides this from Java; Kotlin callers set builder state inside the lambda, and
     * build runs after it returns.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): TipOption = Builder().apply(body).build()
  }
}
