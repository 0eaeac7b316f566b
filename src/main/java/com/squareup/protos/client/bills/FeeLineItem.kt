@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.squareup.protos.client.bills

import android.os.Parcelable
import com.squareup.protos.client.IdPair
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

public class FeeLineItem(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.IdPair#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  public val fee_line_item_id_pair: IdPair? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FeeLineItem, FeeLineItem.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.fee_line_item_id_pair = fee_line_item_id_pair
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FeeLineItem) return false
    if (unknownFields != other.unknownFields) return false
    if (fee_line_item_id_pair != other.fee_line_item_id_pair) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (fee_line_item_id_pair?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (fee_line_item_id_pair != null) result += """fee_line_item_id_pair=$fee_line_item_id_pair"""
    return result.joinToString(prefix = "FeeLineItem{", separator = ", ", postfix = "}")
  }

  public fun copy(
    fee_line_item_id_pair: IdPair? = this.fee_line_item_id_pair,
    unknownFields: ByteString = this.unknownFields,
  ): FeeLineItem = FeeLineItem(fee_line_item_id_pair, unknownFields)

  public class Builder : Message.Builder<FeeLineItem, Builder>() {
    @JvmField
    public var fee_line_item_id_pair: IdPair? = null

    public fun fee_line_item_id_pair(fee_line_item_id_pair: IdPair?): Builder {
      this.fee_line_item_id_pair = fee_line_item_id_pair
      return this
    }

    override fun build(): FeeLineItem = FeeLineItem(
      fee_line_item_id_pair = fee_line_item_id_pair,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FeeLineItem> = object : ProtoAdapter<FeeLineItem>(
      FieldEncoding.LENGTH_DELIMITED,
      FeeLineItem::class,
      "type.googleapis.com/squareup.client.bills.FeeLineItem",
      PROTO_2,
      null,
      "squareup/client/bills/cart.proto"
    ) {
      override fun encodedSize(`value`: FeeLineItem): Int {
        var size = value.unknownFields.size
        size += IdPair.ADAPTER.encodedSizeWithTag(1, value.fee_line_item_id_pair)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FeeLineItem) {
        IdPair.ADAPTER.encodeWithTag(writer, 1, value.fee_line_item_id_pair)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: FeeLineItem) {
        writer.writeBytes(value.unknownFields)
        IdPair.ADAPTER.encodeWithTag(writer, 1, value.fee_line_item_id_pair)
      }

      override fun decode(reader: ProtoReader): FeeLineItem {
        var fee_line_item_id_pair: IdPair? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> fee_line_item_id_pair = decodeMessageOrMerge(IdPair.ADAPTER, reader, fee_line_item_id_pair)
            else -> reader.readUnknownField(tag)
          }
        }
        return FeeLineItem(
          fee_line_item_id_pair = fee_line_item_id_pair,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: FeeLineItem): FeeLineItem = value.copy(
        fee_line_item_id_pair = value.fee_line_item_id_pair?.let(IdPair.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<FeeLineItem> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): FeeLineItem = Builder().apply(body).build()
  }
}
