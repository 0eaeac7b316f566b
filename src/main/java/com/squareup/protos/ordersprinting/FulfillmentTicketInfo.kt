/*
 * Describes one fulfillment for a printed ticket. It has eleven optional singular fields at tags 1
 * to 11, a repeated items list at tag 12 and a nested DeliveryDetails at tag 13. It is proto2, so
 * null means a field is absent. The companion ADAPTER sizes, encodes forward and in reverse, and
 * decodes over the same thirteen tags. Decoding gathers values into locals and makes one
 * constructor call at the end. Builder, copy and newBuilder pass the same fields back and forth.
 * Each path ends in the constructor, which stores items through immutableCopyOf. DeliveryDetails
 * repeats this pattern for two fields.
 */
package com.squareup.protos.ordersprinting

import android.os.Parcelable
import com.squareup.orders.fulfillment.FulfillmentRecipient
import com.squareup.orders.fulfillment.FulfillmentType
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.decodeMessageOrMerge
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Every constructor parameter becomes a public field directly, except items, which is taken as a
 * plain parameter and stored by the property declared in the body.
 */
class FulfillmentTicketInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  @JvmField
  val fulfillment_uid: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.orders.fulfillment.FulfillmentType#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  val type: FulfillmentType? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  @JvmField
  val fulfillment_time: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
  )
  @JvmField
  val fulfillment_window_ends_at: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
  )
  @JvmField
  val note: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5,
  )
  @JvmField
  val shipping_class: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.orders.fulfillment.FulfillmentRecipient#ADAPTER",
    schemaIndex = 6,
  )
  @JvmField
  val recipient: FulfillmentRecipient? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 7,
  )
  @JvmField
  val is_curbside_pickup: Boolean? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 8,
  )
  @JvmField
  val curbside_details: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 9,
  )
  @JvmField
  val is_dine_in_delivery: Boolean? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 10,
  )
  @JvmField
  val table_id: String? = null,
  items: List<ItemTicketInfo> = emptyList(),
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.protos.ordersprinting.FulfillmentTicketInfo${'$'}DeliveryDetails#ADAPTER",
    schemaIndex = 12,
  )
  @JvmField
  val delivery_details: DeliveryDetails? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FulfillmentTicketInfo, FulfillmentTicketInfo.Builder>(ADAPTER, unknownFields) {
  // Holds what immutableCopyOf returns for the items argument. Building, copying and decoding all
  // reach this line, since each one goes through the constructor.
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.protos.ordersprinting.ItemTicketInfo#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 11,
  )
  @JvmField
  val items: List<ItemTicketInfo> = immutableCopyOf("items", items)

  // The builder gets the same list object, not a new one. A later items() call replaces it rather
  // than changing it.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.fulfillment_uid = fulfillment_uid
    builder.type = type
    builder.fulfillment_time = fulfillment_time
    builder.fulfillment_window_ends_at = fulfillment_window_ends_at
    builder.note = note
    builder.shipping_class = shipping_class
    builder.recipient = recipient
    builder.is_curbside_pickup = is_curbside_pickup
    builder.curbside_details = curbside_details
    builder.is_dine_in_delivery = is_dine_in_delivery
    builder.table_id = table_id
    builder.items = items
    builder.delivery_details = delivery_details
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FulfillmentTicketInfo) return false
    // Unknown bytes are checked first. A decoded message that carries tags this class does not
    // know is never equal to one built without those bytes.
    if (unknownFields != other.unknownFields) return false
    if (fulfillment_uid != other.fulfillment_uid) return false
    if (type != other.type) return false
    if (fulfillment_time != other.fulfillment_time) return false
    if (fulfillment_window_ends_at != other.fulfillment_window_ends_at) return false
    if (note != other.note) return false
    if (shipping_class != other.shipping_class) return false
    if (recipient != other.recipient) return false
    if (is_curbside_pickup != other.is_curbside_pickup) return false
    if (curbside_details != other.curbside_details) return false
    if (is_dine_in_delivery != other.is_dine_in_delivery) return false
    if (table_id != other.table_id) return false
    // List equality compares element by element in order, so the same items in a different order
    // count as unequal.
    if (items != other.items) return false
    if (delivery_details != other.delivery_details) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode is the base message's cache, where 0 means unset. A message whose fields fold
    // to 0 is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Fields are folded in tag order, each time multiplying by 37 and adding the field's hash. A
      // null adds 0 but still shifts the earlier result, so which field holds a value affects the
      // hash.
      result = result * 37 + (fulfillment_uid?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (fulfillment_time?.hashCode() ?: 0)
      result = result * 37 + (fulfillment_window_ends_at?.hashCode() ?: 0)
      result = result * 37 + (note?.hashCode() ?: 0)
      result = result * 37 + (shipping_class?.hashCode() ?: 0)
      result = result * 37 + (recipient?.hashCode() ?: 0)
      result = result * 37 + (is_curbside_pickup?.hashCode() ?: 0)
      result = result * 37 + (curbside_details?.hashCode() ?: 0)
      result = result * 37 + (is_dine_in_delivery?.hashCode() ?: 0)
      result = result * 37 + (table_id?.hashCode() ?: 0)
      result = result * 37 + items.hashCode()
      result = result * 37 + (delivery_details?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed. Strings go through sanitize, while nested messages and
    // enums print with their own toString.
    if (fulfillment_uid != null) result += """fulfillment_uid=${sanitize(fulfillment_uid)}"""
    if (type != null) result += """type=$type"""
    if (fulfillment_time != null) result += """fulfillment_time=${sanitize(fulfillment_time)}"""
    if (fulfillment_window_ends_at != null) result += """fulfillment_window_ends_at=${sanitize(fulfillment_window_ends_at)}"""
    if (note != null) result += """note=${sanitize(note)}"""
    if (shipping_class != null) result += """shipping_class=${sanitize(shipping_class)}"""
    if (recipient != null) result += """recipient=$recipient"""
    if (is_curbside_pickup != null) result += """is_curbside_pickup=$is_curbside_pickup"""
    if (curbside_details != null) result += """curbside_details=${sanitize(curbside_details)}"""
    if (is_dine_in_delivery != null) result += """is_dine_in_delivery=$is_dine_in_delivery"""
    if (table_id != null) result += """table_id=${sanitize(table_id)}"""
    // An empty items list is skipped like a null field, so with nothing set the output is
    // FulfillmentTicketInfo{}.
    if (items.isNotEmpty()) result += """items=$items"""
    if (delivery_details != null) result += """delivery_details=$delivery_details"""
    return result.joinToString(prefix = "FulfillmentTicketInfo{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value. The result is built through the constructor, so
  // items passes through immutableCopyOf again.
  fun copy(
    fulfillment_uid: String? = this.fulfillment_uid,
    type: FulfillmentType? = this.type,
    fulfillment_time: String? = this.fulfillment_time,
    fulfillment_window_ends_at: String? = this.fulfillment_window_ends_at,
    note: String? = this.note,
    shipping_class: String? = this.shipping_class,
    recipient: FulfillmentRecipient? = this.recipient,
    is_curbside_pickup: Boolean? = this.is_curbside_pickup,
    curbside_details: String? = this.curbside_details,
    is_dine_in_delivery: Boolean? = this.is_dine_in_delivery,
    table_id: String? = this.table_id,
    items: List<ItemTicketInfo> = this.items,
    delivery_details: DeliveryDetails? = this.delivery_details,
    unknownFields: ByteString = this.unknownFields,
  ): FulfillmentTicketInfo = FulfillmentTicketInfo(fulfillment_uid, type, fulfillment_time, fulfillment_window_ends_at, note, shipping_class, recipient, is_curbside_pickup, curbside_details, is_dine_in_delivery, table_id, items, delivery_details, unknownFields)

  // Its fields are public and can be set directly or through the chained setters. Only items()
  // checks anything before build runs the constructor.
  class Builder : Message.Builder<FulfillmentTicketInfo, Builder>() {
    @JvmField
    var fulfillment_uid: String? = null

    @JvmField
    var type: FulfillmentType? = null

    @JvmField
    var fulfillment_time: String? = null

    @JvmField
    var fulfillment_window_ends_at: String? = null

    @JvmField
    var note: String? = null

    @JvmField
    var shipping_class: String? = null

    @JvmField
    var recipient: FulfillmentRecipient? = null

    @JvmField
    var is_curbside_pickup: Boolean? = null

    @JvmField
    var curbside_details: String? = null

    @JvmField
    var is_dine_in_delivery: Boolean? = null

    @JvmField
    var table_id: String? = null

    // Starts as an empty list, so a builder that never sets items builds a message with an empty
    // list rather than a missing one.
    @JvmField
    var items: List<ItemTicketInfo> = emptyList()

    @JvmField
    var delivery_details: DeliveryDetails? = null

    fun fulfillment_uid(fulfillment_uid: String?): Builder {
      this.fulfillment_uid = fulfillment_uid
      return this
    }

    fun type(type: FulfillmentType?): Builder {
      this.type = type
      return this
    }

    fun fulfillment_time(fulfillment_time: String?): Builder {
      this.fulfillment_time = fulfillment_time
      return this
    }

    fun fulfillment_window_ends_at(fulfillment_window_ends_at: String?): Builder {
      this.fulfillment_window_ends_at = fulfillment_window_ends_at
      return this
    }

    fun note(note: String?): Builder {
      this.note = note
      return this
    }

    fun shipping_class(shipping_class: String?): Builder {
      this.shipping_class = shipping_class
      return this
    }

    fun recipient(recipient: FulfillmentRecipient?): Builder {
      this.recipient = recipient
      return this
    }

    fun is_curbside_pickup(is_curbside_pickup: Boolean?): Builder {
      this.is_curbside_pickup = is_curbside_pickup
      return this
    }

    fun curbside_details(curbside_details: String?): Builder {
      this.curbside_details = curbside_details
      return this
    }

    fun is_dine_in_delivery(is_dine_in_delivery: Boolean?): Builder {
      this.is_dine_in_delivery = is_dine_in_delivery
      return this
    }

    fun table_id(table_id: String?): Builder {
      this.table_id = table_id
      return this
    }

    fun items(items: List<ItemTicketInfo>): Builder {
      // Throws for a list that contains a null element, before storing it. Assigning the field
      // directly does not run this check.
      checkElementsNotNull(items)
      this.items = items
      return this
    }

    fun delivery_details(delivery_details: DeliveryDetails?): Builder {
      this.delivery_details = delivery_details
      return this
    }

    // unknownFields is made from the bytes given to addUnknownFields, for example those copied in
    // by newBuilder.
    override fun build(): FulfillmentTicketInfo = FulfillmentTicketInfo(
      fulfillment_uid = fulfillment_uid,
      type = type,
      fulfillment_time = fulfillment_time,
      fulfillment_window_ends_at = fulfillment_window_ends_at,
      note = note,
      shipping_class = shipping_class,
      recipient = recipient,
      is_curbside_pickup = is_curbside_pickup,
      curbside_details = curbside_details,
      is_dine_in_delivery = is_dine_in_delivery,
      table_id = table_id,
      items = items,
      delivery_details = delivery_details,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FulfillmentTicketInfo> =
        object : ProtoAdapter<FulfillmentTicketInfo>(
      FieldEncoding.LENGTH_DELIMITED,
      FulfillmentTicketInfo::class,
      "type.googleapis.com/squareup.ordersprinting.FulfillmentTicketInfo",
      PROTO_2,
      null,
      "squareup/ordersprinting/orders-printing.proto"
    ) {
      // Null fields add 0, and items adds a tag and length prefix for each element. For note "hi":
      // 1 tag byte + 1 length byte + 2 data bytes = 4.
      override fun encodedSize(`value`: FulfillmentTicketInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.fulfillment_uid)
        size += FulfillmentType.ADAPTER.encodedSizeWithTag(2, value.type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.fulfillment_time)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.fulfillment_window_ends_at)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.note)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.shipping_class)
        size += FulfillmentRecipient.ADAPTER.encodedSizeWithTag(7, value.recipient)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_curbside_pickup)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.curbside_details)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.is_dine_in_delivery)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.table_id)
        size += ItemTicketInfo.ADAPTER.asRepeated().encodedSizeWithTag(12, value.items)
        size += DeliveryDetails.ADAPTER.encodedSizeWithTag(13, value.delivery_details)
        return size
      }

      // Known fields are written in tag order and the unknown bytes last. After decoding and
      // re-encoding, unknown tags end up behind all known ones, even if they came first on the
      // wire.
      override fun encode(writer: ProtoWriter, `value`: FulfillmentTicketInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.fulfillment_uid)
        FulfillmentType.ADAPTER.encodeWithTag(writer, 2, value.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.fulfillment_time)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.fulfillment_window_ends_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.note)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.shipping_class)
        FulfillmentRecipient.ADAPTER.encodeWithTag(writer, 7, value.recipient)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_curbside_pickup)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.curbside_details)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.is_dine_in_delivery)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.table_id)
        ItemTicketInfo.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.items)
        DeliveryDetails.ADAPTER.encodeWithTag(writer, 13, value.delivery_details)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter writes from the back, so writing the unknown bytes first and tag 1 last
      // gives the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: FulfillmentTicketInfo) {
        writer.writeBytes(value.unknownFields)
        DeliveryDetails.ADAPTER.encodeWithTag(writer, 13, value.delivery_details)
        ItemTicketInfo.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.items)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.table_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.is_dine_in_delivery)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.curbside_details)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_curbside_pickup)
        FulfillmentRecipient.ADAPTER.encodeWithTag(writer, 7, value.recipient)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.shipping_class)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.note)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.fulfillment_window_ends_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.fulfillment_time)
        FulfillmentType.ADAPTER.encodeWithTag(writer, 2, value.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.fulfillment_uid)
      }

      override fun decode(reader: ProtoReader): FulfillmentTicketInfo {
        // Each local starts at null, meaning absent. A later occurrence of the same singular tag
        // overwrites it, so the last value wins.
        var fulfillment_uid: String? = null
        var type: FulfillmentType? = null
        var fulfillment_time: String? = null
        var fulfillment_window_ends_at: String? = null
        var note: String? = null
        var shipping_class: String? = null
        var recipient: FulfillmentRecipient? = null
        var is_curbside_pickup: Boolean? = null
        var curbside_details: String? = null
        var is_dine_in_delivery: Boolean? = null
        var table_id: String? = null
        // Kept mutable while decoding; the constructor stores it through immutableCopyOf.
        val items = mutableListOf<ItemTicketInfo>()
        var delivery_details: DeliveryDetails? = null
        // forEachTag returns the bytes of every tag that the block passes to readUnknownField or
        // addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          if (reader.peekFieldEncoding() == FieldEncoding.LENGTH_DELIMITED) {
            when (tag) {
              2, 8, 10 -> {
                reader.readUnknownField(tag)
                // Leaves this tag's lambda only, skipping the when below. The loop then moves on
                // to the next tag.
                return@forEachTag Unit
              }
            }
          }
          when (tag) {
            1 -> fulfillment_uid = ProtoAdapter.STRING.decode(reader)
            2 -> try {
              type = FulfillmentType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number with no matching constant is put back as a varint unknown field, so
              // it survives re-encoding. Meanwhile type keeps its earlier value, or null if there
              // was none.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> fulfillment_time = ProtoAdapter.STRING.decode(reader)
            4 -> fulfillment_window_ends_at = ProtoAdapter.STRING.decode(reader)
            5 -> note = ProtoAdapter.STRING.decode(reader)
            6 -> shipping_class = ProtoAdapter.STRING.decode(reader)
            // The recipient read so far is passed in, so a repeated tag 7 is combined with it
            // rather than starting fresh. Tag 13 below works the same way.
            7 -> recipient = decodeMessageOrMerge(FulfillmentRecipient.ADAPTER, reader, recipient)
            8 -> is_curbside_pickup = ProtoAdapter.BOOL.decode(reader)
            9 -> curbside_details = ProtoAdapter.STRING.decode(reader)
            10 -> is_dine_in_delivery = ProtoAdapter.BOOL.decode(reader)
            11 -> table_id = ProtoAdapter.STRING.decode(reader)
            // Each tag-12 occurrence appends one element, in wire order.
            12 -> items.add(ItemTicketInfo.ADAPTER.decode(reader))
            13 -> delivery_details = decodeMessageOrMerge(DeliveryDetails.ADAPTER, reader, delivery_details)
            else -> reader.readUnknownField(tag)
          }
        }
        return FulfillmentTicketInfo(
          fulfillment_uid = fulfillment_uid,
          type = type,
          fulfillment_time = fulfillment_time,
          fulfillment_window_ends_at = fulfillment_window_ends_at,
          note = note,
          shipping_class = shipping_class,
          recipient = recipient,
          is_curbside_pickup = is_curbside_pickup,
          curbside_details = curbside_details,
          is_dine_in_delivery = is_dine_in_delivery,
          table_id = table_id,
          items = items,
          delivery_details = delivery_details,
          unknownFields = unknownFields
        )
      }

      // Nested messages, including each item, are redacted by their own adapters. The strings and
      // bools at this level are kept unchanged, and the unknown bytes are dropped.
      override fun redact(`value`: FulfillmentTicketInfo): FulfillmentTicketInfo = value.copy(
        recipient = value.recipient?.let(FulfillmentRecipient.ADAPTER::redact),
        items = value.items.redactElements(ItemTicketInfo.ADAPTER),
        delivery_details = value.delivery_details?.let(DeliveryDetails.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Declared after ADAPTER, which it reads; companion properties initialize in the order they
     * are written.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<FulfillmentTicketInfo> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Hidden from Java. Usage such as build { note = "x" } sets builder fields inside the lambda
     * and then calls build.
     */
    @JvmSynthetic
    inline fun build(body: Builder.() -> Unit): FulfillmentTicketInfo = Builder().apply(body).build()
  }

  // A nested message with an optional bool at tag 1 and an optional string at tag 2. It follows
  // the same builder, adapter and redaction pattern as the outer class.
  class DeliveryDetails(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 0,
    )
    @JvmField
    val is_no_contact_delivery: Boolean? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1,
    )
    @JvmField
    val dropoff_notes: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<DeliveryDetails, DeliveryDetails.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.is_no_contact_delivery = is_no_contact_delivery
      builder.dropoff_notes = dropoff_notes
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DeliveryDetails) return false
      // Unknown bytes count, so a decoded value carrying extra tags differs from a built one with
      // the same two fields.
      if (unknownFields != other.unknownFields) return false
      if (is_no_contact_delivery != other.is_no_contact_delivery) return false
      if (dropoff_notes != other.dropoff_notes) return false
      return true
    }

    override fun hashCode(): Int {
      // Shares the base class cache, where 0 means unset, then folds in the two fields by
      // multiplying by 37.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (is_no_contact_delivery?.hashCode() ?: 0)
        result = result * 37 + (dropoff_notes?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (is_no_contact_delivery != null) result += """is_no_contact_delivery=$is_no_contact_delivery"""
      // dropoff_notes is sanitized. With both fields null the result is DeliveryDetails{}.
      if (dropoff_notes != null) result += """dropoff_notes=${sanitize(dropoff_notes)}"""
      return result.joinToString(prefix = "DeliveryDetails{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep their current values; passing null clears a field.
     */
    fun copy(
      is_no_contact_delivery: Boolean? = this.is_no_contact_delivery,
      dropoff_notes: String? = this.dropoff_notes,
      unknownFields: ByteString = this.unknownFields,
    ): DeliveryDetails = DeliveryDetails(is_no_contact_delivery, dropoff_notes, unknownFields)

    class Builder : Message.Builder<DeliveryDetails, Builder>() {
      @JvmField
      var is_no_contact_delivery: Boolean? = null

      @JvmField
      var dropoff_notes: String? = null

      fun is_no_contact_delivery(is_no_contact_delivery: Boolean?): Builder {
        this.is_no_contact_delivery = is_no_contact_delivery
        return this
      }

      fun dropoff_notes(dropoff_notes: String?): Builder {
        this.dropoff_notes = dropoff_notes
        return this
      }

      override fun build(): DeliveryDetails = DeliveryDetails(
        is_no_contact_delivery = is_no_contact_delivery,
        dropoff_notes = dropoff_notes,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<DeliveryDetails> = object : ProtoAdapter<DeliveryDetails>(
        FieldEncoding.LENGTH_DELIMITED,
        DeliveryDetails::class,
        "type.googleapis.com/squareup.ordersprinting.FulfillmentTicketInfo.DeliveryDetails",
        PROTO_2,
        null,
        "squareup/ordersprinting/orders-printing.proto"
      ) {
        // For is_no_contact_delivery = true and no notes: 1 tag byte + 1 value byte = 2.
        override fun encodedSize(`value`: DeliveryDetails): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_no_contact_delivery)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.dropoff_notes)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: DeliveryDetails) {
          // Known fields are written in tag order, with the unknown bytes at the end.
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_no_contact_delivery)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.dropoff_notes)
          writer.writeBytes(value.unknownFields)
        }

        // Runs in reverse because ReverseProtoWriter fills from the back, which yields the same
        // bytes as the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: DeliveryDetails) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.dropoff_notes)
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_no_contact_delivery)
        }

        override fun decode(reader: ProtoReader): DeliveryDetails {
          var is_no_contact_delivery: Boolean? = null
          var dropoff_notes: String? = null
          val unknownFields = reader.forEachTag { tag ->
            if (reader.peekFieldEncoding() == FieldEncoding.LENGTH_DELIMITED) {
              when (tag) {
                1 -> {
                  reader.readUnknownField(tag)
                  return@forEachTag Unit
                }
              }
            }
            when (tag) {
              // A repeated tag 1 or tag 2 overwrites the earlier value.
              1 -> is_no_contact_delivery = ProtoAdapter.BOOL.decode(reader)
              2 -> dropoff_notes = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return DeliveryDetails(
            is_no_contact_delivery = is_no_contact_delivery,
            dropoff_notes = dropoff_notes,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are dropped; dropoff_notes and the flag are kept as they are.
        override fun redact(`value`: DeliveryDetails): DeliveryDetails = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Follows ADAPTER because it reads it during initialization.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<DeliveryDetails> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * Hidden from Java; the lambda sets builder fields and the result of build is returned.
       */
      @JvmSynthetic
      inline fun build(body: Builder.() -> Unit): DeliveryDetails = Builder().apply(body).build()
    }
  }
}
