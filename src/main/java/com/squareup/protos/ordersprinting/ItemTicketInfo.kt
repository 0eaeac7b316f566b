/*
 * Holds one item's printable details (a uid, a name, a quantity kept as text and an
 * Order.QuantityUnit message) and converts them between Kotlin objects and proto2 bytes. The
 * constructor and Builder both produce the same immutable value, and newBuilder and copy start
 * from an existing value while carrying its unknownFields along. ADAPTER is the one codec:
 * encodedSize, both encode paths, decode and redact each handle tags 1 to 4, and CREATOR parcels
 * the message through that same adapter. Every field is optional and defaults to null, and a null
 * field is left out of the encoded bytes.
 */
package com.squareup.protos.ordersprinting

import android.os.Parcelable
import com.squareup.orders.model.Order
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
import okio.ByteString

/**
 * quantity is a String, so a value such as "1.5" passes through unparsed, and unknownFields keeps
 * the raw bytes of any tag this class does not model, so re-encoding does not lose them.
 */
class ItemTicketInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  @JvmField
  val uid: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  @JvmField
  val name: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  @JvmField
  val quantity: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.orders.model.Order${'$'}QuantityUnit#ADAPTER",
    schemaIndex = 3,
  )
  @JvmField
  val quantity_unit: Order.QuantityUnit? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ItemTicketInfo, ItemTicketInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and re-adds the unknown bytes so that build() returns an equal message. A
   * field added to the class must also be set here, or it is dropped on a newBuilder().build()
   * round trip.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.uid = uid
    builder.name = name
    builder.quantity = quantity
    builder.quantity_unit = quantity_unit
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared first, so two items with equal fields but different unrecognized
   * bytes are not equal; two null fields count as a match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ItemTicketInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    if (name != other.name) return false
    if (quantity != other.quantity) return false
    if (quantity_unit != other.quantity_unit) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode is a cache in which 0 means "not computed yet", so a hash that works out to
    // exactly 0 is recomputed on every call. Each step is result * 37 + fieldHash, with null
    // adding 0 and Int overflow wrapping; for example, result 1 and a uid hash of 5 give 42.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (uid?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (quantity?.hashCode() ?: 0)
      result = result * 37 + (quantity_unit?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are skipped, so a message with only uid = "u1" prints ItemTicketInfo{uid=u1}, and
   * an all-null one prints ItemTicketInfo{}. Strings pass through sanitize, while quantity_unit
   * uses its own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (uid != null) result += """uid=${sanitize(uid)}"""
    if (name != null) result += """name=${sanitize(name)}"""
    if (quantity != null) result += """quantity=${sanitize(quantity)}"""
    if (quantity_unit != null) result += """quantity_unit=$quantity_unit"""
    return result.joinToString(prefix = "ItemTicketInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(name = null) clears only name and keeps
   * the other fields and the unknown bytes.
   */
  fun copy(
    uid: String? = this.uid,
    name: String? = this.name,
    quantity: String? = this.quantity,
    quantity_unit: Order.QuantityUnit? = this.quantity_unit,
    unknownFields: ByteString = this.unknownFields,
  ): ItemTicketInfo = ItemTicketInfo(uid, name, quantity, quantity_unit, unknownFields)

  class Builder : Message.Builder<ItemTicketInfo, Builder>() {
    @JvmField
    var uid: String? = null

    @JvmField
    var name: String? = null

    @JvmField
    var quantity: String? = null

    @JvmField
    var quantity_unit: Order.QuantityUnit? = null

    fun uid(uid: String?): Builder {
      this.uid = uid
      return this
    }

    fun name(name: String?): Builder {
      this.name = name
      return this
    }

    fun quantity(quantity: String?): Builder {
      this.quantity = quantity
      return this
    }

    fun quantity_unit(quantity_unit: Order.QuantityUnit?): Builder {
      this.quantity_unit = quantity_unit
      return this
    }

    override fun build(): ItemTicketInfo = ItemTicketInfo(
      uid = uid,
      name = name,
      quantity = quantity,
      quantity_unit = quantity_unit,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ItemTicketInfo> = object : ProtoAdapter<ItemTicketInfo>(
      FieldEncoding.LENGTH_DELIMITED,
      ItemTicketInfo::class,
      "type.googleapis.com/squareup.ordersprinting.ItemTicketInfo",
      PROTO_2,
      null,
      "squareup/ordersprinting/orders-printing.proto"
    ) {
      // Must agree byte for byte with encode. A null field adds 0, and a uid of "ab" adds 4: one
      // key byte for tag 1, one length byte and two data bytes.
      override fun encodedSize(`value`: ItemTicketInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.quantity)
        size += Order.QuantityUnit.ADAPTER.encodedSizeWithTag(4, value.quantity_unit)
        return size
      }

      // Writes the fields in tag order and appends the unknown bytes after them.
      override fun encode(writer: ProtoWriter, `value`: ItemTicketInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.quantity)
        Order.QuantityUnit.ADAPTER.encodeWithTag(writer, 4, value.quantity_unit)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from back to front, so the steps run in reverse
      // (unknown bytes first, tag 1 last) and the bytes come out in the same order as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ItemTicketInfo) {
        writer.writeBytes(value.unknownFields)
        Order.QuantityUnit.ADAPTER.encodeWithTag(writer, 4, value.quantity_unit)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.quantity)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid)
      }

      // forEachTag reads fields until the message ends and returns the unrecognized ones as bytes.
      // A repeated string tag keeps its last value, while a repeated tag 4 is merged into the
      // earlier value by decodeMessageOrMerge. Any other tag is saved with readUnknownField.
      override fun decode(reader: ProtoReader): ItemTicketInfo {
        var uid: String? = null
        var name: String? = null
        var quantity: String? = null
        var quantity_unit: Order.QuantityUnit? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uid = ProtoAdapter.STRING.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> quantity = ProtoAdapter.STRING.decode(reader)
            4 -> quantity_unit = decodeMessageOrMerge(Order.QuantityUnit.ADAPTER, reader, quantity_unit)
            else -> reader.readUnknownField(tag)
          }
        }
        return ItemTicketInfo(
          uid = uid,
          name = name,
          quantity = quantity,
          quantity_unit = quantity_unit,
          unknownFields = unknownFields
        )
      }

      // The three strings are kept unchanged, quantity_unit is redacted by its own adapter, and
      // the unknown bytes are dropped because their content cannot be inspected.
      override fun redact(`value`: ItemTicketInfo): ItemTicketInfo = value.copy(
        quantity_unit = value.quantity_unit?.let(Order.QuantityUnit.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling goes through ADAPTER, so a parceled item round-trips as its proto bytes, unknown
     * fields included.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ItemTicketInfo> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    inline fun build(body: Builder.() -> Unit): ItemTicketInfo = Builder().apply(body).build()
  }
}
