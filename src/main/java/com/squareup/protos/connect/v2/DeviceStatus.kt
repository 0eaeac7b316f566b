/*
 * Holds one optional status category as an immutable proto2 message and converts it to and from
 * wire bytes, Android parcels and text. ADAPTER does all encoding and decoding, and CREATOR uses
 * the same adapter for parceling. To get a changed instance, use Builder, newBuilder or copy.
 * Unknown tags and category numbers outside Category are kept in unknownFields and written back on
 * encode, so a round trip keeps them.
 */
package com.squareup.protos.connect.v2

import android.annotation.SuppressLint
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString

@SuppressLint("ParcelCreator")
class DeviceStatus(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.DeviceStatus${'$'}Category#ADAPTER"
  )
  val category: Category? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DeviceStatus, DeviceStatus.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.category = category
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Preserved unknown bytes count toward equality, so two messages with the same category but
   * different unknown fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceStatus) return false
    if (unknownFields != other.unknownFields) return false
    return category == other.category
  }

  /**
   * The hash is cached in the base-class field, where 0 means not yet computed. A message whose
   * hash really is 0 recomputes it on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (category?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * An absent category is left out, so an empty message prints as DeviceStatus{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (category != null) result += """category=$category"""
    return result.joinToString(prefix = "DeviceStatus{", separator = ", ", postfix = "}")
  }

  fun copy(category: Category? = this.category, unknownFields: ByteString = this.unknownFields):
      DeviceStatus = DeviceStatus(category, unknownFields)

  @SuppressLint("ParcelCreator")
  class Builder : Message.Builder<DeviceStatus, Builder>() {
    @JvmField
    var category: Category? = null

    fun category(category: Category?): Builder {
      this.category = category
      return this
    }

    override fun build(): DeviceStatus {
      return DeviceStatus(
          category = category,
          unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * Each constant carries its wire number in value, and that number is what gets encoded, not the
   * ordinal.
   */
  enum class Category(
    override val value: Int
  ) : WireEnum {
    DEVICE_STATUS_INVALID_TYPE(0),

    AVAILABLE(1),

    NEEDS_ATTENTION(2),

    CRITICAL(3),

    OFFLINE(4);

    companion object {
      /**
       * Decoded numbers go through fromValue. A number that maps to null makes the adapter throw
       * EnumConstantNotFoundException, which decode below catches.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Category> = object : EnumAdapter<Category>(
          Category::class,
          Syntax.PROTO_2,
          DEVICE_STATUS_INVALID_TYPE
      ) {
        override fun fromValue(value: Int): Category? = Category.fromValue(value)
      }

      /**
       * Wire numbers 0 through 4 map to constants, and any other number, such as 5 or -1, gives
       * null.
       */
      @JvmStatic
      fun fromValue(value: Int): Category? = when (value) {
        0 -> DEVICE_STATUS_INVALID_TYPE
        1 -> AVAILABLE
        2 -> NEEDS_ATTENTION
        3 -> CRITICAL
        4 -> OFFLINE
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeviceStatus> = object : ProtoAdapter<DeviceStatus>(
        FieldEncoding.LENGTH_DELIMITED,
        DeviceStatus::class,
        "type.googleapis.com/squareup.connect.v2.DeviceStatus",
        Syntax.PROTO_2,
        null,
        "squareup/devices/external/device.proto"
    ) {
      // A null category adds nothing, so an empty message with no unknown fields has size 0.
      override fun encodedSize(value: DeviceStatus): Int {
        var size = value.unknownFields.size
        size += Category.ADAPTER.encodedSizeWithTag(1, value.category)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DeviceStatus) {
        Category.ADAPTER.encodeWithTag(writer, 1, value.category)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end, so the steps run in the opposite order to the
      // forward encoder: unknown bytes first, then tag 1. Both encoders give the same bytes.
      override fun encode(writer: ReverseProtoWriter, value: DeviceStatus) {
        writer.writeBytes(value.unknownFields)
        Category.ADAPTER.encodeWithTag(writer, 1, value.category)
      }

      override fun decode(reader: ProtoReader): DeviceStatus {
        var category: Category? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read wins.
            1 -> try {
              category = Category.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An unrecognized number, such as 9, leaves category unchanged and is stored as tag
              // 1 varint 9 in unknownFields.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return DeviceStatus(
            category = category,
            unknownFields = unknownFields
        )
      }

      // Redaction keeps category and drops only the unknown fields.
      override fun redact(value: DeviceStatus): DeviceStatus = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DeviceStatus> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
