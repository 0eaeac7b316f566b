/*
 * Models a cart as immutable proto2 messages for the Wire library: Cart at the top, nested groups
 * below it, and for each type a mutable Builder, a companion ADAPTER for the protobuf wire format
 * and a CREATOR for Android parcels. An ADAPTER's decode walks one message's tags, hands each
 * known tag to the matching nested adapter, keeps every other tag's raw bytes as unknownFields,
 * then calls the constructor. Encoding writes known fields in tag order and then those kept bytes,
 * and encodedSize must equal exactly what encode writes. Several nested types declare no fields
 * and only carry their unknown bytes.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.squareup.protos.client.bills

import android.os.Parcelable
import com.squareup.protos.client.IdPair
import com.squareup.protos.omg.order_extensions.pos.LifecycleEvent
import com.squareup.protos.common.Money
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
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import kotlin.Any
import kotlin.Boolean
import kotlin.Int
import kotlin.Long
import kotlin.String
import kotlin.Suppress
import kotlin.Unit
import kotlin.collections.List
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * Top-level cart message. Each optional field is null when its tag was absent from the input. In
 * each annotation, tag is the number written on the wire and schemaIndex is the field's position
 * in the schema. return_line_items (tag 5) is taken here as a plain parameter and stored by the
 * class body, which is why tag 6 follows amount_details directly in this list. Changing a tag
 * number changes the bytes, so data written under the old number would decode into another field
 * or into unknownFields.
 */
public class Cart(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.bills.Cart${'$'}FeatureDetails#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  public val feature_details: FeatureDetails? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.client.bills.Cart${'$'}LineItems#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  public val line_items: LineItems? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.client.bills.Cart${'$'}Amounts#ADAPTER",
    schemaIndex = 2,
  )
  @JvmField
  public val amounts: Amounts? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.client.bills.Cart${'$'}AmountDetails#ADAPTER",
    schemaIndex = 3,
  )
  @JvmField
  public val amount_details: AmountDetails? = null,
  return_line_items: List<ReturnLineItem> = emptyList(),
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5,
  )
  @JvmField
  public val read_only_custom_note: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 6,
  )
  @JvmField
  public val created_by_unit_token: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Cart, Cart.Builder>(ADAPTER, unknownFields) {
  /**
   * Stored field for tag 5. REPEATED means each tag-5 record on the wire adds one element, in
   * arrival order. An empty list, never null, stands for no returned items, so toString tests
   * isNotEmpty and the encoders write nothing for it.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.client.bills.ReturnLineItem#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 4,
  )
  @JvmField
  public val return_line_items: List<ReturnLineItem> = immutableCopyOf("return_line_items", return_line_items)

  /**
   * Starts a Builder that holds this cart's current values, including its unknown bytes, so a
   * caller can change a few fields and build a new Cart while this one stays unchanged. The list
   * goes over as the same reference, and a later Builder setter replaces that reference rather
   * than editing the list.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.feature_details = feature_details
    builder.line_items = line_items
    builder.amounts = amounts
    builder.amount_details = amount_details
    builder.return_line_items = return_line_items
    builder.read_only_custom_note = read_only_custom_note
    builder.created_by_unit_token = created_by_unit_token
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Value equality, field by field. unknownFields is compared first, so two carts with identical
   * known fields still differ when one kept extra bytes from decoding and the other did not.
   * Nested messages and lists use their own equals, which applies the same rule further down the
   * tree.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Cart) return false
    if (unknownFields != other.unknownFields) return false
    if (feature_details != other.feature_details) return false
    if (line_items != other.line_items) return false
    if (amounts != other.amounts) return false
    if (amount_details != other.amount_details) return false
    if (return_line_items != other.return_line_items) return false
    if (read_only_custom_note != other.read_only_custom_note) return false
    if (created_by_unit_token != other.created_by_unit_token) return false
    return true
  }

  /**
   * The hash is computed once and cached in the base class's hashCode slot, where 0 means not yet
   * computed. Each step multiplies the running value by 37 and adds the next field's hash, and a
   * null field adds 0, so the order of the steps matters. A computed result that happens to be 0
   * looks like an empty cache and is worked out again on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (feature_details?.hashCode() ?: 0)
      result = result * 37 + (line_items?.hashCode() ?: 0)
      result = result * 37 + (amounts?.hashCode() ?: 0)
      result = result * 37 + (amount_details?.hashCode() ?: 0)
      result = result * 37 + return_line_items.hashCode()
      result = result * 37 + (read_only_custom_note?.hashCode() ?: 0)
      result = result * 37 + (created_by_unit_token?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only the fields that are set: null fields and empty lists are left out, so a cart with
   * nothing set prints Cart{}. String values pass through sanitize before they go into the text,
   * while nested messages print through their own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (feature_details != null) result += """feature_details=$feature_details"""
    if (line_items != null) result += """line_items=$line_items"""
    if (amounts != null) result += """amounts=$amounts"""
    if (amount_details != null) result += """amount_details=$amount_details"""
    if (return_line_items.isNotEmpty()) result += """return_line_items=$return_line_items"""
    if (read_only_custom_note != null) result += """read_only_custom_note=${sanitize(read_only_custom_note)}"""
    if (created_by_unit_token != null) result += """created_by_unit_token=${sanitize(created_by_unit_token)}"""
    return result.joinToString(prefix = "Cart{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new Cart in which the named arguments replace this cart's values and everything else
   * is kept, unknown bytes included. The list argument goes through the constructor again, like
   * any other construction. For example, copy(amounts = null) yields the same cart without tag 3.
   */
  public fun copy(
    feature_details: FeatureDetails? = this.feature_details,
    line_items: LineItems? = this.line_items,
    amounts: Amounts? = this.amounts,
    amount_details: AmountDetails? = this.amount_details,
    return_line_items: List<ReturnLineItem> = this.return_line_items,
    read_only_custom_note: String? = this.read_only_custom_note,
    created_by_unit_token: String? = this.created_by_unit_token,
    unknownFields: ByteString = this.unknownFields,
  ): Cart = Cart(feature_details, line_items, amounts, amount_details, return_line_items, read_only_custom_note, created_by_unit_token, unknownFields)

  /**
   * Mutable counterpart of Cart. Its public fields can be assigned directly, and each setter
   * stores its argument and returns the same Builder so that calls can be chained. No Cart field
   * is required, so build() accepts any combination of values, including none at all.
   */
  public class Builder : Message.Builder<Cart, Builder>() {
    @JvmField
    public var feature_details: FeatureDetails? = null

    @JvmField
    public var line_items: LineItems? = null

    @JvmField
    public var amounts: Amounts? = null

    @JvmField
    public var amount_details: AmountDetails? = null

    @JvmField
    public var return_line_items: List<ReturnLineItem> = emptyList()

    @JvmField
    public var read_only_custom_note: String? = null

    @JvmField
    public var created_by_unit_token: String? = null

    public fun feature_details(feature_details: FeatureDetails?): Builder {
      this.feature_details = feature_details
      return this
    }

    public fun line_items(line_items: LineItems?): Builder {
      this.line_items = line_items
      return this
    }

    public fun amounts(amounts: Amounts?): Builder {
      this.amounts = amounts
      return this
    }

    public fun amount_details(amount_details: AmountDetails?): Builder {
      this.amount_details = amount_details
      return this
    }

    // Unlike the single-value setters, this list setter first runs checkElementsNotNull on its
    // argument, so a list that holds a null element is refused here instead of being stored.
    public fun return_line_items(return_line_items: List<ReturnLineItem>): Builder {
      checkElementsNotNull(return_line_items)
      this.return_line_items = return_line_items
      return this
    }

    public fun read_only_custom_note(read_only_custom_note: String?): Builder {
      this.read_only_custom_note = read_only_custom_note
      return this
    }

    public fun created_by_unit_token(created_by_unit_token: String?): Builder {
      this.created_by_unit_token = created_by_unit_token
      return this
    }

    // Builds an immutable Cart from the current field values. buildUnknownFields turns whatever
    // was passed to addUnknownFields, for instance by newBuilder, into the new message's
    // unknownFields bytes. The builder can still be changed and built again afterwards.
    override fun build(): Cart = Cart(
      feature_details = feature_details,
      line_items = line_items,
      amounts = amounts,
      amount_details = amount_details,
      return_line_items = return_line_items,
      read_only_custom_note = read_only_custom_note,
      created_by_unit_token = created_by_unit_token,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * The single adapter for Cart. LENGTH_DELIMITED means that a Cart nested inside another
     * message is written as a length-prefixed block of bytes. The type URL names the message when
     * it is packed into an Any, PROTO_2 selects proto2 rules, the null argument is the identity
     * value, and the last argument names the schema file.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Cart> = object : ProtoAdapter<Cart>(
      FieldEncoding.LENGTH_DELIMITED,
      Cart::class,
      "type.googleapis.com/squareup.client.bills.Cart",
      PROTO_2,
      null,
      "squareup/client/bills/cart.proto"
    ) {
      // Counts the bytes that encode will write: the kept unknown bytes plus each field's key,
      // length and payload, where a null field or an empty list adds 0. For example, with only
      // amounts set and Amounts encoding to 10 bytes, the key for tag 3 takes one byte (3 × 8 + 2
      // = 26) and the length 10 takes one more, so the total is 12 plus any unknown bytes. The
      // length prefix of a nested Cart comes from this number, so it must match encode exactly.
      override fun encodedSize(`value`: Cart): Int {
        var size = value.unknownFields.size
        size += FeatureDetails.ADAPTER.encodedSizeWithTag(1, value.feature_details)
        size += LineItems.ADAPTER.encodedSizeWithTag(2, value.line_items)
        size += Amounts.ADAPTER.encodedSizeWithTag(3, value.amounts)
        size += AmountDetails.ADAPTER.encodedSizeWithTag(4, value.amount_details)
        size += ReturnLineItem.ADAPTER.asRepeated().encodedSizeWithTag(5, value.return_line_items)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.read_only_custom_note)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.created_by_unit_token)
        return size
      }

      // Forward encoding writes the fields in ascending tag order and then copies the kept unknown
      // bytes unchanged to the end. A field added to Cart has to be added here, to the reverse
      // encoder, to encodedSize and to decode at the same time, or a round trip will drop or
      // corrupt it.
      override fun encode(writer: ProtoWriter, `value`: Cart) {
        FeatureDetails.ADAPTER.encodeWithTag(writer, 1, value.feature_details)
        LineItems.ADAPTER.encodeWithTag(writer, 2, value.line_items)
        Amounts.ADAPTER.encodeWithTag(writer, 3, value.amounts)
        AmountDetails.ADAPTER.encodeWithTag(writer, 4, value.amount_details)
        ReturnLineItem.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.return_line_items)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.read_only_custom_note)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.created_by_unit_token)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the back, so these calls run in the opposite
      // order to the forward encoder: unknown bytes first, then tag 7, and tag 1 last. The
      // finished bytes therefore match the forward encoder's output, with tag 1 at the front and
      // the unknown bytes at the end.
      override fun encode(writer: ReverseProtoWriter, `value`: Cart) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.created_by_unit_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.read_only_custom_note)
        ReturnLineItem.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.return_line_items)
        AmountDetails.ADAPTER.encodeWithTag(writer, 4, value.amount_details)
        Amounts.ADAPTER.encodeWithTag(writer, 3, value.amounts)
        LineItems.ADAPTER.encodeWithTag(writer, 2, value.line_items)
        FeatureDetails.ADAPTER.encodeWithTag(writer, 1, value.feature_details)
      }

      // Builds a Cart from the bytes of one message. Each local starts as null or as an empty
      // list, and an absent tag leaves it that way, so an empty input yields a Cart with nothing
      // set. Records may arrive in any order and any number of times; the branches below decide
      // how repeats are combined.
      override fun decode(reader: ProtoReader): Cart {
        var feature_details: FeatureDetails? = null
        var line_items: LineItems? = null
        var amounts: Amounts? = null
        var amount_details: AmountDetails? = null
        val return_line_items = mutableListOf<ReturnLineItem>()
        var read_only_custom_note: String? = null
        var created_by_unit_token: String? = null
        // forEachTag calls the lambda once for each field key until the message ends. It then
        // returns, as a ByteString, the bytes of every field that was handed to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // decodeMessageOrMerge receives the value decoded so far, so a second tag-1 record is
            // merged into the earlier FeatureDetails, following protobuf's rule for singular
            // embedded messages. The string tags 6 and 7 below work differently: a later record
            // simply overwrites the earlier one.
            1 -> feature_details = decodeMessageOrMerge(FeatureDetails.ADAPTER, reader, feature_details)
            2 -> line_items = decodeMessageOrMerge(LineItems.ADAPTER, reader, line_items)
            3 -> amounts = decodeMessageOrMerge(Amounts.ADAPTER, reader, amounts)
            4 -> amount_details = decodeMessageOrMerge(AmountDetails.ADAPTER, reader, amount_details)
            // Each tag-5 record is decoded on its own and appended, so three records yield a list
            // of three in wire order, and nothing removes duplicates.
            5 -> return_line_items.add(ReturnLineItem.ADAPTER.decode(reader))
            // A plain assignment, so when tag 6 appears twice the later string wins.
            6 -> read_only_custom_note = ProtoAdapter.STRING.decode(reader)
            7 -> created_by_unit_token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists go to the constructor, which stores them through immutableCopyOf. The
        // collected unknown bytes become unknownFields, so encoding the result again writes them
        // back.
        return Cart(
          feature_details = feature_details,
          line_items = line_items,
          amounts = amounts,
          amount_details = amount_details,
          return_line_items = return_line_items,
          read_only_custom_note = read_only_custom_note,
          created_by_unit_token = created_by_unit_token,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which every nested message and every list element has gone through its
      // own adapter's redact, and unknownFields is emptied. read_only_custom_note and
      // created_by_unit_token keep their values, because neither field's annotation marks it as
      // redacted.
      override fun redact(`value`: Cart): Cart = value.copy(
        feature_details = value.feature_details?.let(FeatureDetails.ADAPTER::redact),
        line_items = value.line_items?.let(LineItems.ADAPTER::redact),
        amounts = value.amounts?.let(Amounts.ADAPTER::redact),
        amount_details = value.amount_details?.let(AmountDetails.ADAPTER::redact),
        return_line_items = value.return_line_items.redactElements(ReturnLineItem.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets a Cart travel inside an Android Parcel. AndroidMessage.newCreator rebuilds the Cart on
     * the receiving side through ADAPTER, so a parcel carries the same encoded bytes as the wire
     * format, unknown fields included.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<Cart> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Version number for Java serialization of Cart. Changing it makes instances serialized
     * earlier fail to deserialize.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Builder shortcut for Kotlin callers: Cart.build { amounts = a } runs the block on a fresh
     * Builder and returns the result of build(). JvmSynthetic hides it from Java callers, who use
     * Builder directly.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): Cart = Builder().apply(body).build()
  }

  /**
   * Optional sections of a cart. Tags 1 to 12 each hold one nested message, and tag 13 holds a
   * list that the class body stores. Any section may be null independently of the others, and
   * nothing here requires that some section, or only one, be set. The adapter strings name each
   * nested class by its binary name, with $ separating the levels of nesting.
   */
  public class FeatureDetails(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bills.Cart${'$'}FeatureDetails${'$'}BuyerInfo#ADAPTER",
      schemaIndex = 0,
    )
    @JvmField
    public val buyer_info: BuyerInfo? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bills.Cart${'$'}FeatureDetails${'$'}KitchenPrinting#ADAPTER",
      schemaIndex = 1,
    )
    @JvmField
    public val kitchen_printing: KitchenPrinting? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.bills.Cart${'$'}FeatureDetails${'$'}PricingEngineState#ADAPTER",
      schemaIndex = 2,
    )
    @JvmField
    public val pricing_engine_state: PricingEngineState? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.bills.Cart${'$'}FeatureDetails${'$'}OrderDetails#ADAPTER",
      schemaIndex = 3,
    )
    @JvmField
    public val order_details: OrderDetails? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.bills.Cart${'$'}FeatureDetails${'$'}BuyerNotificationDetails#ADAPTER",
      schemaIndex = 4,
    )
    @JvmField
    public val buyer_notification_details: BuyerNotificationDetails? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.bills.Cart${'$'}FeatureDetails${'$'}OpenTicket#ADAPTER",
      schemaIndex = 5,
    )
    @JvmField
    public val open_ticket: OpenTicket? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.protos.client.bills.Cart${'$'}FeatureDetails${'$'}Invoice#ADAPTER",
      schemaIndex = 6,
    )
    @JvmField
    public val invoice: Invoice? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.protos.client.bills.Cart${'$'}FeatureDetails${'$'}AppointmentsDetails#ADAPTER",
      schemaIndex = 7,
    )
    @JvmField
    public val appointments_details: AppointmentsDetails? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.squareup.protos.client.bills.Cart${'$'}FeatureDetails${'$'}CoursingOptions#ADAPTER",
      schemaIndex = 8,
    )
    @JvmField
    public val coursing_options: CoursingOptions? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.squareup.protos.client.bills.Cart${'$'}FeatureDetails${'$'}Seating#ADAPTER",
      schemaIndex = 9,
    )
    @JvmField
    public val seating: Seating? = null,
    @field:WireField(
      tag = 11,
      adapter = "com.squareup.protos.client.bills.Cart${'$'}FeatureDetails${'$'}ReopenDetails#ADAPTER",
      schemaIndex = 10,
    )
    @JvmField
    public val reopen_details: ReopenDetails? = null,
    @field:WireField(
      tag = 12,
      adapter = "com.squareup.protos.client.bills.Cart${'$'}FeatureDetails${'$'}AuthAndDelayedCapture#ADAPTER",
      schemaIndex = 11,
    )
    @JvmField
    public val auth_and_delayed_capture: AuthAndDelayedCapture? = null,
    lifecycle_event: List<LifecycleEvent> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<FeatureDetails, FeatureDetails.Builder>(ADAPTER, unknownFields) {
    // Tag 13 is repeated, and its element type LifecycleEvent comes from another package. Each
    // tag-13 record on the wire becomes one list element, in arrival order.
    @field:WireField(
      tag = 13,
      adapter = "com.squareup.protos.omg.order_extensions.pos.LifecycleEvent#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 12,
    )
    @JvmField
    public val lifecycle_event: List<LifecycleEvent> =
        immutableCopyOf("lifecycle_event", lifecycle_event)

    // Copies all thirteen fields and the unknown bytes into a fresh Builder; this message itself
    // is not changed.
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.buyer_info = buyer_info
      builder.kitchen_printing = kitchen_printing
      builder.pricing_engine_state = pricing_engine_state
      builder.order_details = order_details
      builder.buyer_notification_details = buyer_notification_details
      builder.open_ticket = open_ticket
      builder.invoice = invoice
      builder.appointments_details = appointments_details
      builder.coursing_options = coursing_options
      builder.seating = seating
      builder.reopen_details = reopen_details
      builder.auth_and_delayed_capture = auth_and_delayed_capture
      builder.lifecycle_event = lifecycle_event
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // Follows the same rule as Cart: the unknown bytes are compared first, then each of the
    // thirteen fields in tag order, and the first difference returns false.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is FeatureDetails) return false
      if (unknownFields != other.unknownFields) return false
      if (buyer_info != other.buyer_info) return false
      if (kitchen_printing != other.kitchen_printing) return false
      if (pricing_engine_state != other.pricing_engine_state) return false
      if (order_details != other.order_details) return false
      if (buyer_notification_details != other.buyer_notification_details) return false
      if (open_ticket != other.open_ticket) return false
      if (invoice != other.invoice) return false
      if (appointments_details != other.appointments_details) return false
      if (coursing_options != other.coursing_options) return false
      if (seating != other.seating) return false
      if (reopen_details != other.reopen_details) return false
      if (auth_and_delayed_capture != other.auth_and_delayed_capture) return false
      if (lifecycle_event != other.lifecycle_event) return false
      return true
    }

    // The hash is cached the same way Cart's is. Thirteen multiply-by-37 steps follow the hash of
    // the unknown bytes, with each null section adding 0. Because the steps are ordered, swapping
    // the values of two sections changes the result.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (buyer_info?.hashCode() ?: 0)
        result = result * 37 + (kitchen_printing?.hashCode() ?: 0)
        result = result * 37 + (pricing_engine_state?.hashCode() ?: 0)
        result = result * 37 + (order_details?.hashCode() ?: 0)
        result = result * 37 + (buyer_notification_details?.hashCode() ?: 0)
        result = result * 37 + (open_ticket?.hashCode() ?: 0)
        result = result * 37 + (invoice?.hashCode() ?: 0)
        result = result * 37 + (appointments_details?.hashCode() ?: 0)
        result = result * 37 + (coursing_options?.hashCode() ?: 0)
        result = result * 37 + (seating?.hashCode() ?: 0)
        result = result * 37 + (reopen_details?.hashCode() ?: 0)
        result = result * 37 + (auth_and_delayed_capture?.hashCode() ?: 0)
        result = result * 37 + lifecycle_event.hashCode()
        super.hashCode = result
      }
      return result
    }

    // Prints only the sections that are set, each through its own toString, for example
    // FeatureDetails{kitchen_printing=KitchenPrinting{...}}. lifecycle_event is left out when the
    // list is empty.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (buyer_info != null) result += """buyer_info=$buyer_info"""
      if (kitchen_printing != null) result += """kitchen_printing=$kitchen_printing"""
      if (pricing_engine_state != null) result += """pricing_engine_state=$pricing_engine_state"""
      if (order_details != null) result += """order_details=$order_details"""
      if (buyer_notification_details != null) result += """buyer_notification_details=$buyer_notification_details"""
      if (open_ticket != null) result += """open_ticket=$open_ticket"""
      if (invoice != null) result += """invoice=$invoice"""
      if (appointments_details != null) result += """appointments_details=$appointments_details"""
      if (coursing_options != null) result += """coursing_options=$coursing_options"""
      if (seating != null) result += """seating=$seating"""
      if (reopen_details != null) result += """reopen_details=$reopen_details"""
      if (auth_and_delayed_capture != null) result += """auth_and_delayed_capture=$auth_and_delayed_capture"""
      if (lifecycle_event.isNotEmpty()) result += """lifecycle_event=$lifecycle_event"""
      return result.joinToString(prefix = "FeatureDetails{", separator = ", ", postfix = "}")
    }

    // Copy with named arguments. For example, copy(invoice = null) removes tag 7 and keeps every
    // other section and the unknown bytes.
    public fun copy(
      buyer_info: BuyerInfo? = this.buyer_info,
      kitchen_printing: KitchenPrinting? = this.kitchen_printing,
      pricing_engine_state: PricingEngineState? = this.pricing_engine_state,
      order_details: OrderDetails? = this.order_details,
      buyer_notification_details: BuyerNotificationDetails? = this.buyer_notification_details,
      open_ticket: OpenTicket? = this.open_ticket,
      invoice: Invoice? = this.invoice,
      appointments_details: AppointmentsDetails? = this.appointments_details,
      coursing_options: CoursingOptions? = this.coursing_options,
      seating: Seating? = this.seating,
      reopen_details: ReopenDetails? = this.reopen_details,
      auth_and_delayed_capture: AuthAndDelayedCapture? = this.auth_and_delayed_capture,
      lifecycle_event: List<LifecycleEvent> = this.lifecycle_event,
      unknownFields: ByteString = this.unknownFields,
    ): FeatureDetails = FeatureDetails(buyer_info, kitchen_printing, pricing_engine_state, order_details, buyer_notification_details, open_ticket, invoice, appointments_details, coursing_options, seating, reopen_details, auth_and_delayed_capture, lifecycle_event, unknownFields)

    // Mutable form of FeatureDetails, with one chainable setter per section. Every section is
    // optional, so build() never rejects missing values.
    public class Builder : Message.Builder<FeatureDetails, Builder>() {
      @JvmField
      public var buyer_info: BuyerInfo? = null

      @JvmField
      public var kitchen_printing: KitchenPrinting? = null

      @JvmField
      public var pricing_engine_state: PricingEngineState? = null

      @JvmField
      public var order_details: OrderDetails? = null

      @JvmField
      public var buyer_notification_details: BuyerNotificationDetails? = null

      @JvmField
      public var open_ticket: OpenTicket? = null

      @JvmField
      public var invoice: Invoice? = null

      @JvmField
      public var appointments_details: AppointmentsDetails? = null

      @JvmField
      public var coursing_options: CoursingOptions? = null

      @JvmField
      public var seating: Seating? = null

      @JvmField
      public var reopen_details: ReopenDetails? = null

      @JvmField
      public var auth_and_delayed_capture: AuthAndDelayedCapture? = null

      @JvmField
      public var lifecycle_event: List<LifecycleEvent> = emptyList()

      public fun buyer_info(buyer_info: BuyerInfo?): Builder {
        this.buyer_info = buyer_info
        return this
      }

      public fun kitchen_printing(kitchen_printing: KitchenPrinting?): Builder {
        this.kitchen_printing = kitchen_printing
        return this
      }

      public fun pricing_engine_state(pricing_engine_state: PricingEngineState?): Builder {
        this.pricing_engine_state = pricing_engine_state
        return this
      }

      public fun order_details(order_details: OrderDetails?): Builder {
        this.order_details = order_details
        return this
      }

      public fun buyer_notification_details(buyer_notification_details: BuyerNotificationDetails?): Builder {
        this.buyer_notification_details = buyer_notification_details
        return this
      }

      public fun open_ticket(open_ticket: OpenTicket?): Builder {
        this.open_ticket = open_ticket
        return this
      }

      public fun invoice(invoice: Invoice?): Builder {
        this.invoice = invoice
        return this
      }

      public fun appointments_details(appointments_details: AppointmentsDetails?): Builder {
        this.appointments_details = appointments_details
        return this
      }

      public fun coursing_options(coursing_options: CoursingOptions?): Builder {
        this.coursing_options = coursing_options
        return this
      }

      public fun seating(seating: Seating?): Builder {
        this.seating = seating
        return this
      }

      public fun reopen_details(reopen_details: ReopenDetails?): Builder {
        this.reopen_details = reopen_details
        return this
      }

      public fun auth_and_delayed_capture(auth_and_delayed_capture: AuthAndDelayedCapture?): Builder {
        this.auth_and_delayed_capture = auth_and_delayed_capture
        return this
      }

      // The only list setter here. It refuses a list that holds a null element before storing it.
      public fun lifecycle_event(lifecycle_event: List<LifecycleEvent>): Builder {
        checkElementsNotNull(lifecycle_event)
        this.lifecycle_event = lifecycle_event
        return this
      }

      // Creates the message from the current values and turns the accumulated unknown bytes into
      // unknownFields.
      override fun build(): FeatureDetails = FeatureDetails(
        buyer_info = buyer_info,
        kitchen_printing = kitchen_printing,
        pricing_engine_state = pricing_engine_state,
        order_details = order_details,
        buyer_notification_details = buyer_notification_details,
        open_ticket = open_ticket,
        invoice = invoice,
        appointments_details = appointments_details,
        coursing_options = coursing_options,
        seating = seating,
        reopen_details = reopen_details,
        auth_and_delayed_capture = auth_and_delayed_capture,
        lifecycle_event = lifecycle_event,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      /**
       * Adapter that lays out FeatureDetails as a length-delimited nested message. It uses the
       * same schema file name as Cart's adapter.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<FeatureDetails> = object : ProtoAdapter<FeatureDetails>(
        FieldEncoding.LENGTH_DELIMITED,
        FeatureDetails::class,
        "type.googleapis.com/squareup.client.bills.Cart.FeatureDetails",
        PROTO_2,
        null,
        "squareup/client/bills/cart.proto"
      ) {
        // Adds up each section's size together with its tag. Every tag here is below 16, so each
        // key takes one byte; for a tag-13 element the key is 13 × 8 + 2 = 106. For example, a
        // list of two LifecycleEvents of 4 bytes each adds 2 × (1 + 1 + 4) = 12 bytes.
        override fun encodedSize(`value`: FeatureDetails): Int {
          var size = value.unknownFields.size
          size += BuyerInfo.ADAPTER.encodedSizeWithTag(1, value.buyer_info)
          size += KitchenPrinting.ADAPTER.encodedSizeWithTag(2, value.kitchen_printing)
          size += PricingEngineState.ADAPTER.encodedSizeWithTag(3, value.pricing_engine_state)
          size += OrderDetails.ADAPTER.encodedSizeWithTag(4, value.order_details)
          size += BuyerNotificationDetails.ADAPTER.encodedSizeWithTag(5, value.buyer_notification_details)
          size += OpenTicket.ADAPTER.encodedSizeWithTag(6, value.open_ticket)
          size += Invoice.ADAPTER.encodedSizeWithTag(7, value.invoice)
          size += AppointmentsDetails.ADAPTER.encodedSizeWithTag(8, value.appointments_details)
          size += CoursingOptions.ADAPTER.encodedSizeWithTag(9, value.coursing_options)
          size += Seating.ADAPTER.encodedSizeWithTag(10, value.seating)
          size += ReopenDetails.ADAPTER.encodedSizeWithTag(11, value.reopen_details)
          size += AuthAndDelayedCapture.ADAPTER.encodedSizeWithTag(12, value.auth_and_delayed_capture)
          size += LifecycleEvent.ADAPTER.asRepeated().encodedSizeWithTag(13, value.lifecycle_event)
          return size
        }

        // Writes the sections in ascending tag order with the unknown bytes last. This order must
        // stay the exact mirror image of the reverse encoder below.
        override fun encode(writer: ProtoWriter, `value`: FeatureDetails) {
          BuyerInfo.ADAPTER.encodeWithTag(writer, 1, value.buyer_info)
          KitchenPrinting.ADAPTER.encodeWithTag(writer, 2, value.kitchen_printing)
          PricingEngineState.ADAPTER.encodeWithTag(writer, 3, value.pricing_engine_state)
          OrderDetails.ADAPTER.encodeWithTag(writer, 4, value.order_details)
          BuyerNotificationDetails.ADAPTER.encodeWithTag(writer, 5, value.buyer_notification_details)
          OpenTicket.ADAPTER.encodeWithTag(writer, 6, value.open_ticket)
          Invoice.ADAPTER.encodeWithTag(writer, 7, value.invoice)
          AppointmentsDetails.ADAPTER.encodeWithTag(writer, 8, value.appointments_details)
          CoursingOptions.ADAPTER.encodeWithTag(writer, 9, value.coursing_options)
          Seating.ADAPTER.encodeWithTag(writer, 10, value.seating)
          ReopenDetails.ADAPTER.encodeWithTag(writer, 11, value.reopen_details)
          AuthAndDelayedCapture.ADAPTER.encodeWithTag(writer, 12, value.auth_and_delayed_capture)
          LifecycleEvent.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.lifecycle_event)
          writer.writeBytes(value.unknownFields)
        }

        // Runs in reverse order for the back-to-front writer: unknown bytes first, then tag 13 and
        // on down to tag 1, which therefore ends up first in the output.
        override fun encode(writer: ReverseProtoWriter, `value`: FeatureDetails) {
          writer.writeBytes(value.unknownFields)
          LifecycleEvent.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.lifecycle_event)
          AuthAndDelayedCapture.ADAPTER.encodeWithTag(writer, 12, value.auth_and_delayed_capture)
          ReopenDetails.ADAPTER.encodeWithTag(writer, 11, value.reopen_details)
          Seating.ADAPTER.encodeWithTag(writer, 10, value.seating)
          CoursingOptions.ADAPTER.encodeWithTag(writer, 9, value.coursing_options)
          AppointmentsDetails.ADAPTER.encodeWithTag(writer, 8, value.appointments_details)
          Invoice.ADAPTER.encodeWithTag(writer, 7, value.invoice)
          OpenTicket.ADAPTER.encodeWithTag(writer, 6, value.open_ticket)
          BuyerNotificationDetails.ADAPTER.encodeWithTag(writer, 5, value.buyer_notification_details)
          OrderDetails.ADAPTER.encodeWithTag(writer, 4, value.order_details)
          PricingEngineState.ADAPTER.encodeWithTag(writer, 3, value.pricing_engine_state)
          KitchenPrinting.ADAPTER.encodeWithTag(writer, 2, value.kitchen_printing)
          BuyerInfo.ADAPTER.encodeWithTag(writer, 1, value.buyer_info)
        }

        // Reads the sections one record at a time. A singular section that appears twice is
        // merged, lifecycle events accumulate, and any tag other than 1 to 13 is kept as unknown
        // bytes.
        override fun decode(reader: ProtoReader): FeatureDetails {
          var buyer_info: BuyerInfo? = null
          var kitchen_printing: KitchenPrinting? = null
          var pricing_engine_state: PricingEngineState? = null
          var order_details: OrderDetails? = null
          var buyer_notification_details: BuyerNotificationDetails? = null
          var open_ticket: OpenTicket? = null
          var invoice: Invoice? = null
          var appointments_details: AppointmentsDetails? = null
          var coursing_options: CoursingOptions? = null
          var seating: Seating? = null
          var reopen_details: ReopenDetails? = null
          var auth_and_delayed_capture: AuthAndDelayedCapture? = null
          val lifecycle_event = mutableListOf<LifecycleEvent>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> buyer_info = decodeMessageOrMerge(BuyerInfo.ADAPTER, reader, buyer_info)
              2 -> kitchen_printing = decodeMessageOrMerge(KitchenPrinting.ADAPTER, reader, kitchen_printing)
              3 -> pricing_engine_state = decodeMessageOrMerge(PricingEngineState.ADAPTER, reader, pricing_engine_state)
              4 -> order_details = decodeMessageOrMerge(OrderDetails.ADAPTER, reader, order_details)
              5 -> buyer_notification_details = decodeMessageOrMerge(BuyerNotificationDetails.ADAPTER, reader, buyer_notification_details)
              6 -> open_ticket = decodeMessageOrMerge(OpenTicket.ADAPTER, reader, open_ticket)
              7 -> invoice = decodeMessageOrMerge(Invoice.ADAPTER, reader, invoice)
              8 -> appointments_details = decodeMessageOrMerge(AppointmentsDetails.ADAPTER, reader, appointments_details)
              9 -> coursing_options = decodeMessageOrMerge(CoursingOptions.ADAPTER, reader, coursing_options)
              10 -> seating = decodeMessageOrMerge(Seating.ADAPTER, reader, seating)
              11 -> reopen_details = decodeMessageOrMerge(ReopenDetails.ADAPTER, reader, reopen_details)
              12 -> auth_and_delayed_capture = decodeMessageOrMerge(AuthAndDelayedCapture.ADAPTER, reader, auth_and_delayed_capture)
              // Each tag-13 record is decoded by LifecycleEvent's adapter on its own and then
              // appended; list elements are never merged with each other.
              13 -> lifecycle_event.add(LifecycleEvent.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return FeatureDetails(
            buyer_info = buyer_info,
            kitchen_printing = kitchen_printing,
            pricing_engine_state = pricing_engine_state,
            order_details = order_details,
            buyer_notification_details = buyer_notification_details,
            open_ticket = open_ticket,
            invoice = invoice,
            appointments_details = appointments_details,
            coursing_options = coursing_options,
            seating = seating,
            reopen_details = reopen_details,
            auth_and_delayed_capture = auth_and_delayed_capture,
            lifecycle_event = lifecycle_event,
            unknownFields = unknownFields
          )
        }

        // Redacts each section that is set through its own adapter and each lifecycle event
        // through LifecycleEvent's adapter. Null sections stay null, and the unknown bytes are
        // cleared.
        override fun redact(`value`: FeatureDetails): FeatureDetails = value.copy(
          buyer_info = value.buyer_info?.let(BuyerInfo.ADAPTER::redact),
          kitchen_printing = value.kitchen_printing?.let(KitchenPrinting.ADAPTER::redact),
          pricing_engine_state = value.pricing_engine_state?.let(PricingEngineState.ADAPTER::redact),
          order_details = value.order_details?.let(OrderDetails.ADAPTER::redact),
          buyer_notification_details = value.buyer_notification_details?.let(BuyerNotificationDetails.ADAPTER::redact),
          open_ticket = value.open_ticket?.let(OpenTicket.ADAPTER::redact),
          invoice = value.invoice?.let(Invoice.ADAPTER::redact),
          appointments_details = value.appointments_details?.let(AppointmentsDetails.ADAPTER::redact),
          coursing_options = value.coursing_options?.let(CoursingOptions.ADAPTER::redact),
          seating = value.seating?.let(Seating.ADAPTER::redact),
          reopen_details = value.reopen_details?.let(ReopenDetails.ADAPTER::redact),
          auth_and_delayed_capture = value.auth_and_delayed_capture?.let(AuthAndDelayedCapture.ADAPTER::redact),
          lifecycle_event = value.lifecycle_event.redactElements(LifecycleEvent.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel support for FeatureDetails on its own, using the same encoded bytes that ADAPTER
       * writes.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<FeatureDetails> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * Shortcut for Kotlin callers, used as FeatureDetails.build { seating = s }.
       */
      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): FeatureDetails = Builder().apply(body).build()
    }

    // Buyer section: an optional customer_id string, optional display details, and two lists that
    // the class body stores, available_instrument_details (tag 3) and customer_groups (tag 4).
    // Every field is optional, so a BuyerInfo with nothing set is valid and encodes to its unknown
    // bytes alone.
    public class BuyerInfo(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
      )
      @JvmField
      public val customer_id: String? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.protos.client.bills.Cart${'$'}FeatureDetails${'$'}BuyerInfo${'$'}DisplayDetails#ADAPTER",
        schemaIndex = 1,
      )
      @JvmField
      public val display_details: DisplayDetails? = null,
      available_instrument_details: List<InstrumentDetails> = emptyList(),
      customer_groups: List<String> = emptyList(),
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<BuyerInfo, BuyerInfo.Builder>(ADAPTER, unknownFields) {
      /**
       * Tag 3 list. Each element is an InstrumentDetails message, and an empty list means no such
       * record was received.
       */
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.protos.client.bills.Cart${'$'}FeatureDetails${'$'}InstrumentDetails#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 2,
      )
      @JvmField
      public val available_instrument_details: List<InstrumentDetails> =
          immutableCopyOf("available_instrument_details", available_instrument_details)

      /**
       * Tag 4 list of strings. Protobuf never packs strings, so each group is written as its own
       * tag-4 record on the wire.
       */
      @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        schemaIndex = 3,
      )
      @JvmField
      public val customer_groups: List<String> = immutableCopyOf("customer_groups", customer_groups)

      /**
       * Copies the four fields and the unknown bytes into a new Builder; the lists are handed over
       * as references.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.customer_id = customer_id
        builder.display_details = display_details
        builder.available_instrument_details = available_instrument_details
        builder.customer_groups = customer_groups
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Two instances are equal only if their unknown bytes, customer_id, display details and both
       * lists match, and the lists must match element by element in the same order.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BuyerInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (customer_id != other.customer_id) return false
        if (display_details != other.display_details) return false
        if (available_instrument_details != other.available_instrument_details) return false
        if (customer_groups != other.customer_groups) return false
        return true
      }

      /**
       * The cached hash is (((u × 37 + c) × 37 + d) × 37 + a) × 37 + g, built from the hashes of
       * the unknown bytes, customer_id, display_details and the two lists. A null value counts as
       * 0, while an empty list still adds its own list hash.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (customer_id?.hashCode() ?: 0)
          result = result * 37 + (display_details?.hashCode() ?: 0)
          result = result * 37 + available_instrument_details.hashCode()
          result = result * 37 + customer_groups.hashCode()
          super.hashCode = result
        }
        return result
      }

      /**
       * customer_id and the customer_groups list pass through sanitize, while display_details and
       * the instrument entries print through their own toString. Null values and empty lists are
       * left out.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (customer_id != null) result += """customer_id=${sanitize(customer_id)}"""
        if (display_details != null) result += """display_details=$display_details"""
        if (available_instrument_details.isNotEmpty()) result += """available_instrument_details=$available_instrument_details"""
        if (customer_groups.isNotEmpty()) result += """customer_groups=${sanitize(customer_groups)}"""
        return result.joinToString(prefix = "BuyerInfo{", separator = ", ", postfix = "}")
      }

      /**
       * Named-argument copy. A list argument is stored again through the constructor.
       */
      public fun copy(
        customer_id: String? = this.customer_id,
        display_details: DisplayDetails? = this.display_details,
        available_instrument_details: List<InstrumentDetails> = this.available_instrument_details,
        customer_groups: List<String> = this.customer_groups,
        unknownFields: ByteString = this.unknownFields,
      ): BuyerInfo = BuyerInfo(customer_id, display_details, available_instrument_details, customer_groups, unknownFields)

      /**
       * Mutable form of BuyerInfo. Its two list fields start as empty lists, not null, which
       * matches the message's own defaults.
       */
      public class Builder : Message.Builder<BuyerInfo, Builder>() {
        @JvmField
        public var customer_id: String? = null

        @JvmField
        public var display_details: DisplayDetails? = null

        @JvmField
        public var available_instrument_details: List<InstrumentDetails> = emptyList()

        @JvmField
        public var customer_groups: List<String> = emptyList()

        public fun customer_id(customer_id: String?): Builder {
          this.customer_id = customer_id
          return this
        }

        public fun display_details(display_details: DisplayDetails?): Builder {
          this.display_details = display_details
          return this
        }

        // Refuses a list with a null InstrumentDetails element before storing it.
        public fun available_instrument_details(available_instrument_details: List<InstrumentDetails>): Builder {
          checkElementsNotNull(available_instrument_details)
          this.available_instrument_details = available_instrument_details
          return this
        }

        // Refuses a list with a null group string before storing it.
        public fun customer_groups(customer_groups: List<String>): Builder {
          checkElementsNotNull(customer_groups)
          this.customer_groups = customer_groups
          return this
        }

        // Creates the message from the current values. No field is required, so this call does not
        // throw for missing data.
        override fun build(): BuyerInfo = BuyerInfo(
          customer_id = customer_id,
          display_details = display_details,
          available_instrument_details = available_instrument_details,
          customer_groups = customer_groups,
          unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        /**
         * Adapter for BuyerInfo, written as a length-delimited message nested under
         * FeatureDetails' tag 1.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<BuyerInfo> = object : ProtoAdapter<BuyerInfo>(
          FieldEncoding.LENGTH_DELIMITED,
          BuyerInfo::class,
          "type.googleapis.com/squareup.client.bills.Cart.FeatureDetails.BuyerInfo",
          PROTO_2,
          null,
          "squareup/client/bills/cart.proto"
        ) {
          // For example, with a customer_id of 3 ASCII bytes and two groups of 2 bytes each, tag 1
          // costs 1 + 1 + 3 = 5 and tag 4 costs 2 × (1 + 1 + 2) = 8, so the total is 13 plus any
          // unknown bytes.
          override fun encodedSize(`value`: BuyerInfo): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.customer_id)
            size += DisplayDetails.ADAPTER.encodedSizeWithTag(2, value.display_details)
            size += InstrumentDetails.ADAPTER.asRepeated().encodedSizeWithTag(3, value.available_instrument_details)
            // asRepeated wraps the string adapter so that each list element is sized as its own
            // tag-4 record.
            size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.customer_groups)
            return size
          }

          // Writes the fields in tag order 1 to 4 and then the kept unknown bytes.
          override fun encode(writer: ProtoWriter, `value`: BuyerInfo) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.customer_id)
            DisplayDetails.ADAPTER.encodeWithTag(writer, 2, value.display_details)
            InstrumentDetails.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.available_instrument_details)
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.customer_groups)
            writer.writeBytes(value.unknownFields)
          }

          // Mirror of the forward encoder, so the bytes come out identical once the back-to-front
          // writer finishes.
          override fun encode(writer: ReverseProtoWriter, `value`: BuyerInfo) {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.customer_groups)
            InstrumentDetails.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.available_instrument_details)
            DisplayDetails.ADAPTER.encodeWithTag(writer, 2, value.display_details)
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.customer_id)
          }

          // A display_details record that repeats is merged. customer_id takes the last value
          // received, and the two lists collect every record in order.
          override fun decode(reader: ProtoReader): BuyerInfo {
            var customer_id: String? = null
            var display_details: DisplayDetails? = null
            val available_instrument_details = mutableListOf<InstrumentDetails>()
            val customer_groups = mutableListOf<String>()
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> customer_id = ProtoAdapter.STRING.decode(reader)
                2 -> display_details = decodeMessageOrMerge(DisplayDetails.ADAPTER, reader, display_details)
                3 -> available_instrument_details.add(InstrumentDetails.ADAPTER.decode(reader))
                // Each tag-4 record appends one string, so a group that is sent twice appears
                // twice in the list.
                4 -> customer_groups.add(ProtoAdapter.STRING.decode(reader))
                else -> reader.readUnknownField(tag)
              }
            }
            return BuyerInfo(
              customer_id = customer_id,
              display_details = display_details,
              available_instrument_details = available_instrument_details,
              customer_groups = customer_groups,
              unknownFields = unknownFields
            )
          }

          // Redacts only the nested messages, display_details and each instrument. customer_id and
          // customer_groups keep their values, and the unknown bytes are cleared.
          override fun redact(`value`: BuyerInfo): BuyerInfo = value.copy(
            display_details = value.display_details?.let(DisplayDetails.ADAPTER::redact),
            available_instrument_details = value.available_instrument_details.redactElements(InstrumentDetails.ADAPTER),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Parcel support that goes through ADAPTER's bytes.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<BuyerInfo> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        @JvmSynthetic
        public inline fun build(body: Builder.() -> Unit): BuyerInfo = Builder().apply(body).build()
      }

      /**
       * Buyer text fields: five optional strings under tags 1 to 5. Because every field is a
       * string, nothing here is merged, and a repeated tag simply replaces the earlier value when
       * decoding.
       */
      public class DisplayDetails(
        @field:WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          schemaIndex = 0,
        )
        @JvmField
        public val display_name: String? = null,
        @field:WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          schemaIndex = 1,
        )
        @JvmField
        public val email: String? = null,
        @field:WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          schemaIndex = 2,
        )
        @JvmField
        public val phone_number: String? = null,
        @field:WireField(
          tag = 4,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          schemaIndex = 3,
        )
        @JvmField
        public val phone_token: String? = null,
        @field:WireField(
          tag = 5,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          schemaIndex = 4,
        )
        @JvmField
        public val loyalty_account_phone_token: String? = null,
        unknownFields: ByteString = ByteString.EMPTY,
      ) : AndroidMessage<DisplayDetails, DisplayDetails.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies the five strings and the unknown bytes into a fresh Builder.
         */
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.display_name = display_name
          builder.email = email
          builder.phone_number = phone_number
          builder.phone_token = phone_token
          builder.loyalty_account_phone_token = loyalty_account_phone_token
          builder.addUnknownFields(unknownFields)
          return builder
        }

        /**
         * Compares the unknown bytes and then the five strings in tag order; a null value and an
         * empty string count as different.
         */
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is DisplayDetails) return false
          if (unknownFields != other.unknownFields) return false
          if (display_name != other.display_name) return false
          if (email != other.email) return false
          if (phone_number != other.phone_number) return false
          if (phone_token != other.phone_token) return false
          if (loyalty_account_phone_token != other.loyalty_account_phone_token) return false
          return true
        }

        /**
         * Cached hash over the unknown bytes and the five strings, with each null string adding 0
         * after the multiply by 37.
         */
        override fun hashCode(): Int {
          var result = super.hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (display_name?.hashCode() ?: 0)
            result = result * 37 + (email?.hashCode() ?: 0)
            result = result * 37 + (phone_number?.hashCode() ?: 0)
            result = result * 37 + (phone_token?.hashCode() ?: 0)
            result = result * 37 + (loyalty_account_phone_token?.hashCode() ?: 0)
            super.hashCode = result
          }
          return result
        }

        /**
         * All five values pass through sanitize. An empty string is still printed, because only
         * null values are skipped.
         */
        override fun toString(): String {
          val result = mutableListOf<String>()
          if (display_name != null) result += """display_name=${sanitize(display_name)}"""
          if (email != null) result += """email=${sanitize(email)}"""
          if (phone_number != null) result += """phone_number=${sanitize(phone_number)}"""
          if (phone_token != null) result += """phone_token=${sanitize(phone_token)}"""
          if (loyalty_account_phone_token != null) result += """loyalty_account_phone_token=${sanitize(loyalty_account_phone_token)}"""
          return result.joinToString(prefix = "DisplayDetails{", separator = ", ", postfix = "}")
        }

        /**
         * Named-argument copy. For example, copy(email = null) removes tag 2 and keeps everything
         * else.
         */
        public fun copy(
          display_name: String? = this.display_name,
          email: String? = this.email,
          phone_number: String? = this.phone_number,
          phone_token: String? = this.phone_token,
          loyalty_account_phone_token: String? = this.loyalty_account_phone_token,
          unknownFields: ByteString = this.unknownFields,
        ): DisplayDetails = DisplayDetails(display_name, email, phone_number, phone_token, loyalty_account_phone_token, unknownFields)

        /**
         * Mutable form with one chainable setter per string. All five are optional, so build()
         * never throws for missing data.
         */
        public class Builder : Message.Builder<DisplayDetails, Builder>() {
          @JvmField
          public var display_name: String? = null

          @JvmField
          public var email: String? = null

          @JvmField
          public var phone_number: String? = null

          @JvmField
          public var phone_token: String? = null

          @JvmField
          public var loyalty_account_phone_token: String? = null

          public fun display_name(display_name: String?): Builder {
            this.display_name = display_name
            return this
          }

          public fun email(email: String?): Builder {
            this.email = email
            return this
          }

          public fun phone_number(phone_number: String?): Builder {
            this.phone_number = phone_number
            return this
          }

          public fun phone_token(phone_token: String?): Builder {
            this.phone_token = phone_token
            return this
          }

          public fun loyalty_account_phone_token(loyalty_account_phone_token: String?): Builder {
            this.loyalty_account_phone_token = loyalty_account_phone_token
            return this
          }

          override fun build(): DisplayDetails = DisplayDetails(
            display_name = display_name,
            email = email,
            phone_number = phone_number,
            phone_token = phone_token,
            loyalty_account_phone_token = loyalty_account_phone_token,
            unknownFields = buildUnknownFields()
          )
        }

        public companion object {
          /**
           * Adapter for the buyer's DisplayDetails. Its type URL includes BuyerInfo, which keeps
           * it apart from the DisplayDetails type nested in InstrumentDetails.
           */
          @JvmField
          public val ADAPTER: ProtoAdapter<DisplayDetails> = object : ProtoAdapter<DisplayDetails>(
            FieldEncoding.LENGTH_DELIMITED,
            DisplayDetails::class,
            "type.googleapis.com/squareup.client.bills.Cart.FeatureDetails.BuyerInfo.DisplayDetails",
            PROTO_2,
            null,
            "squareup/client/bills/cart.proto"
          ) {
            // A null field adds nothing, but an empty string still costs 2 bytes, one key byte and
            // a zero length, because only null is skipped.
            override fun encodedSize(`value`: DisplayDetails): Int {
              var size = value.unknownFields.size
              size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.display_name)
              size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.email)
              size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.phone_number)
              size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.phone_token)
              size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.loyalty_account_phone_token)
              return size
            }

            // Writes the strings in tag order and then the kept unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: DisplayDetails) {
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.display_name)
              ProtoAdapter.STRING.encodeWithTag(writer, 2, value.email)
              ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phone_number)
              ProtoAdapter.STRING.encodeWithTag(writer, 4, value.phone_token)
              ProtoAdapter.STRING.encodeWithTag(writer, 5, value.loyalty_account_phone_token)
              writer.writeBytes(value.unknownFields)
            }

            // Reverse order for the back-to-front writer: tag 5 first and tag 1 last, which gives
            // the same final bytes.
            override fun encode(writer: ReverseProtoWriter, `value`: DisplayDetails) {
              writer.writeBytes(value.unknownFields)
              ProtoAdapter.STRING.encodeWithTag(writer, 5, value.loyalty_account_phone_token)
              ProtoAdapter.STRING.encodeWithTag(writer, 4, value.phone_token)
              ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phone_number)
              ProtoAdapter.STRING.encodeWithTag(writer, 2, value.email)
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.display_name)
            }

            // Any tag other than 1 to 5 is kept as unknown bytes, and a repeated string tag keeps
            // the last value.
            override fun decode(reader: ProtoReader): DisplayDetails {
              var display_name: String? = null
              var email: String? = null
              var phone_number: String? = null
              var phone_token: String? = null
              var loyalty_account_phone_token: String? = null
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> display_name = ProtoAdapter.STRING.decode(reader)
                  2 -> email = ProtoAdapter.STRING.decode(reader)
                  3 -> phone_number = ProtoAdapter.STRING.decode(reader)
                  4 -> phone_token = ProtoAdapter.STRING.decode(reader)
                  5 -> loyalty_account_phone_token = ProtoAdapter.STRING.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              return DisplayDetails(
                display_name = display_name,
                email = email,
                phone_number = phone_number,
                phone_token = phone_token,
                loyalty_account_phone_token = loyalty_account_phone_token,
                unknownFields = unknownFields
              )
            }

            // Drops only the unknown bytes. None of the five string annotations marks its field as
            // redacted, so the name, email and phone values come through redaction unchanged.
            override fun redact(`value`: DisplayDetails): DisplayDetails = value.copy(
              unknownFields = ByteString.EMPTY
            )
          }

          /**
           * Parcel support that goes through ADAPTER's bytes.
           */
          @JvmField
          public val CREATOR: Parcelable.Creator<DisplayDetails> =
              AndroidMessage.newCreator(ADAPTER)

          private const val serialVersionUID: Long = 0L

          /**
           * Shortcut for Kotlin callers, used as DisplayDetails.build { email = e }.
           */
          @JvmSynthetic
          public inline fun build(body: Builder.() -> Unit): DisplayDetails = Builder().apply(body).build()
        }
      }
    }

    // One instrument listed for the buyer: an optional token string and optional display details.
    // The DisplayDetails named here is the class nested inside InstrumentDetails, not BuyerInfo's
    // class of the same simple name. Inside this class the short name resolves to the inner one,
    // and the adapter path in the annotation spells out which one is meant.
    public class InstrumentDetails(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
      )
      @JvmField
      public val token: String? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.protos.client.bills.Cart${'$'}FeatureDetails${'$'}InstrumentDetails${'$'}DisplayDetails#ADAPTER",
        schemaIndex = 1,
      )
      @JvmField
      public val display_details: DisplayDetails? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<InstrumentDetails, InstrumentDetails.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies the token, the display details and the unknown bytes into a fresh Builder.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.token = token
        builder.display_details = display_details
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Compares the unknown bytes, then the token, then the display details.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InstrumentDetails) return false
        if (unknownFields != other.unknownFields) return false
        if (token != other.token) return false
        if (display_details != other.display_details) return false
        return true
      }

      /**
       * Cached hash. For example, with the unknown bytes hashing to 2, the token hashing to 3 and
       * no display details, the result is (2 × 37 + 3) × 37 + 0 = 2849.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (token?.hashCode() ?: 0)
          result = result * 37 + (display_details?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * The token passes through sanitize, and the display details print through their own
       * toString.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (token != null) result += """token=${sanitize(token)}"""
        if (display_details != null) result += """display_details=$display_details"""
        return result.joinToString(prefix = "InstrumentDetails{", separator = ", ", postfix = "}")
      }

      /**
       * Named-argument copy of the two fields and the unknown bytes.
       */
      public fun copy(
        token: String? = this.token,
        display_details: DisplayDetails? = this.display_details,
        unknownFields: ByteString = this.unknownFields,
      ): InstrumentDetails = InstrumentDetails(token, display_details, unknownFields)

      /**
       * Mutable form with two optional fields; build() never throws for missing data.
       */
      public class Builder : Message.Builder<InstrumentDetails, Builder>() {
        @JvmField
        public var token: String? = null

        @JvmField
        public var display_details: DisplayDetails? = null

        public fun token(token: String?): Builder {
          this.token = token
          return this
        }

        public fun display_details(display_details: DisplayDetails?): Builder {
          this.display_details = display_details
          return this
        }

        // Creates the message from the current values plus the accumulated unknown bytes.
        override fun build(): InstrumentDetails = InstrumentDetails(
          token = token,
          display_details = display_details,
          unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        /**
         * Adapter for InstrumentDetails, used for each element of BuyerInfo's tag-3 list.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<InstrumentDetails> =
            object : ProtoAdapter<InstrumentDetails>(
          FieldEncoding.LENGTH_DELIMITED,
          InstrumentDetails::class,
          "type.googleapis.com/squareup.client.bills.Cart.FeatureDetails.InstrumentDetails",
          PROTO_2,
          null,
          "squareup/client/bills/cart.proto"
        ) {
          // The unknown bytes plus the tagged sizes of the token and of the nested display
          // details; a null field adds 0.
          override fun encodedSize(`value`: InstrumentDetails): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
            size += DisplayDetails.ADAPTER.encodedSizeWithTag(2, value.display_details)
            return size
          }

          // Forward order: tag 1, tag 2, then the unknown bytes.
          override fun encode(writer: ProtoWriter, `value`: InstrumentDetails) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
            DisplayDetails.ADAPTER.encodeWithTag(writer, 2, value.display_details)
            writer.writeBytes(value.unknownFields)
          }

          // Reverse order for the back-to-front writer, which yields the same bytes as the forward
          // encoder.
          override fun encode(writer: ReverseProtoWriter, `value`: InstrumentDetails) {
            writer.writeBytes(value.unknownFields)
            DisplayDetails.ADAPTER.encodeWithTag(writer, 2, value.display_details)
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
          }

          // The token takes the last value received, and repeated display_details records are
          // merged.
          override fun decode(reader: ProtoReader): InstrumentDetails {
            var token: String? = null
            var display_details: DisplayDetails? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> token = ProtoAdapter.STRING.decode(reader)
                2 -> display_details = decodeMessageOrMerge(DisplayDetails.ADAPTER, reader, display_details)
                else -> reader.readUnknownField(tag)
              }
            }
            return InstrumentDetails(
              token = token,
              display_details = display_details,
              unknownFields = unknownFields
            )
          }

          // Keeps the token and redacts the display details through their own adapter, which in
          // turn redacts the expiry. The unknown bytes are cleared.
          override fun redact(`value`: InstrumentDetails): InstrumentDetails = value.copy(
            display_details = value.display_details?.let(DisplayDetails.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Parcel support that goes through ADAPTER's bytes.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<InstrumentDetails> =
            AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        @JvmSynthetic
        public inline fun build(body: Builder.() -> Unit): InstrumentDetails = Builder().apply(body).build()
      }

      /**
       * What can be shown about a card: cardholder_name, last_four and brand as strings, and
       * expiry as a CardData.KeyedCard.Expiry message that its own adapter encodes.
       */
      public class DisplayDetails(
        @field:WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          schemaIndex = 0,
        )
        @JvmField
        public val cardholder_name: String? = null,
        @field:WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          schemaIndex = 1,
        )
        @JvmField
        public val last_four: String? = null,
        @field:WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          schemaIndex = 2,
        )
        @JvmField
        public val brand: String? = null,
        @field:WireField(
          tag = 4,
          adapter = "com.squareup.protos.client.bills.CardData${'$'}KeyedCard${'$'}Expiry#ADAPTER",
          schemaIndex = 3,
        )
        @JvmField
        public val expiry: CardData.KeyedCard.Expiry? = null,
        unknownFields: ByteString = ByteString.EMPTY,
      ) : AndroidMessage<DisplayDetails, DisplayDetails.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies the four fields and the unknown bytes into a fresh Builder.
         */
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.cardholder_name = cardholder_name
          builder.last_four = last_four
          builder.brand = brand
          builder.expiry = expiry
          builder.addUnknownFields(unknownFields)
          return builder
        }

        /**
         * Compares the unknown bytes and then the four fields in tag order.
         */
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is DisplayDetails) return false
          if (unknownFields != other.unknownFields) return false
          if (cardholder_name != other.cardholder_name) return false
          if (last_four != other.last_four) return false
          if (brand != other.brand) return false
          if (expiry != other.expiry) return false
          return true
        }

        /**
         * Cached hash over the unknown bytes and the four fields; a null field adds 0 after each
         * multiply by 37.
         */
        override fun hashCode(): Int {
          var result = super.hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (cardholder_name?.hashCode() ?: 0)
            result = result * 37 + (last_four?.hashCode() ?: 0)
            result = result * 37 + (brand?.hashCode() ?: 0)
            result = result * 37 + (expiry?.hashCode() ?: 0)
            super.hashCode = result
          }
          return result
        }

        /**
         * The three strings are sanitized, and expiry prints through its own toString.
         */
        override fun toString(): String {
          val result = mutableListOf<String>()
          if (cardholder_name != null) result += """cardholder_name=${sanitize(cardholder_name)}"""
          if (last_four != null) result += """last_four=${sanitize(last_four)}"""
          if (brand != null) result += """brand=${sanitize(brand)}"""
          if (expiry != null) result += """expiry=$expiry"""
          return result.joinToString(prefix = "DisplayDetails{", separator = ", ", postfix = "}")
        }

        /**
         * Named-argument copy. For example, copy(expiry = null) removes tag 4.
         */
        public fun copy(
          cardholder_name: String? = this.cardholder_name,
          last_four: String? = this.last_four,
          brand: String? = this.brand,
          expiry: CardData.KeyedCard.Expiry? = this.expiry,
          unknownFields: ByteString = this.unknownFields,
        ): DisplayDetails = DisplayDetails(cardholder_name, last_four, brand, expiry, unknownFields)

        /**
         * Mutable form with four optional fields and chainable setters.
         */
        public class Builder : Message.Builder<DisplayDetails, Builder>() {
          @JvmField
          public var cardholder_name: String? = null

          @JvmField
          public var last_four: String? = null

          @JvmField
          public var brand: String? = null

          @JvmField
          public var expiry: CardData.KeyedCard.Expiry? = null

          public fun cardholder_name(cardholder_name: String?): Builder {
            this.cardholder_name = cardholder_name
            return this
          }

          public fun last_four(last_four: String?): Builder {
            this.last_four = last_four
            return this
          }

          public fun brand(brand: String?): Builder {
            this.brand = brand
            return this
          }

          public fun expiry(expiry: CardData.KeyedCard.Expiry?): Builder {
            this.expiry = expiry
            return this
          }

          // Creates the message from the current values plus the accumulated unknown bytes.
          override fun build(): DisplayDetails = DisplayDetails(
            cardholder_name = cardholder_name,
            last_four = last_four,
            brand = brand,
            expiry = expiry,
            unknownFields = buildUnknownFields()
          )
        }

        public companion object {
          /**
           * Adapter for the instrument's DisplayDetails. Its type URL includes InstrumentDetails,
           * which keeps it apart from the buyer's type of the same simple name.
           */
          @JvmField
          public val ADAPTER: ProtoAdapter<DisplayDetails> = object : ProtoAdapter<DisplayDetails>(
            FieldEncoding.LENGTH_DELIMITED,
            DisplayDetails::class,
            "type.googleapis.com/squareup.client.bills.Cart.FeatureDetails.InstrumentDetails.DisplayDetails",
            PROTO_2,
            null,
            "squareup/client/bills/cart.proto"
          ) {
            // Sums the three tagged strings and the tagged expiry message, plus the unknown bytes.
            override fun encodedSize(`value`: DisplayDetails): Int {
              var size = value.unknownFields.size
              size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.cardholder_name)
              size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.last_four)
              size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.brand)
              size += CardData.KeyedCard.Expiry.ADAPTER.encodedSizeWithTag(4, value.expiry)
              return size
            }

            // Forward order: tags 1 to 4, then the unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: DisplayDetails) {
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cardholder_name)
              ProtoAdapter.STRING.encodeWithTag(writer, 2, value.last_four)
              ProtoAdapter.STRING.encodeWithTag(writer, 3, value.brand)
              CardData.KeyedCard.Expiry.ADAPTER.encodeWithTag(writer, 4, value.expiry)
              writer.writeBytes(value.unknownFields)
            }

            // Mirror of the forward encoder for the back-to-front writer.
            override fun encode(writer: ReverseProtoWriter, `value`: DisplayDetails) {
              writer.writeBytes(value.unknownFields)
              CardData.KeyedCard.Expiry.ADAPTER.encodeWithTag(writer, 4, value.expiry)
              ProtoAdapter.STRING.encodeWithTag(writer, 3, value.brand)
              ProtoAdapter.STRING.encodeWithTag(writer, 2, value.last_four)
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cardholder_name)
            }

            // Records may come in any order, and anything other than tags 1 to 4 is kept as
            // unknown bytes.
            override fun decode(reader: ProtoReader): DisplayDetails {
              var cardholder_name: String? = null
              var last_four: String? = null
              var brand: String? = null
              var expiry: CardData.KeyedCard.Expiry? = null
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> cardholder_name = ProtoAdapter.STRING.decode(reader)
                  2 -> last_four = ProtoAdapter.STRING.decode(reader)
                  3 -> brand = ProtoAdapter.STRING.decode(reader)
                  // A second expiry record is merged into the first instead of replacing it,
                  // unlike the three string tags above.
                  4 -> expiry = decodeMessageOrMerge(CardData.KeyedCard.Expiry.ADAPTER, reader, expiry)
                  else -> reader.readUnknownField(tag)
                }
              }
              return DisplayDetails(
                cardholder_name = cardholder_name,
                last_four = last_four,
                brand = brand,
                expiry = expiry,
                unknownFields = unknownFields
              )
            }

            // Redacts expiry through its own adapter and drops the unknown bytes. The three
            // strings, cardholder_name included, are kept as they are.
            override fun redact(`value`: DisplayDetails): DisplayDetails = value.copy(
              expiry = value.expiry?.let(CardData.KeyedCard.Expiry.ADAPTER::redact),
              unknownFields = ByteString.EMPTY
            )
          }

          /**
           * Parcel support that goes through ADAPTER's bytes.
           */
          @JvmField
          public val CREATOR: Parcelable.Creator<DisplayDetails> =
              AndroidMessage.newCreator(ADAPTER)

          private const val serialVersionUID: Long = 0L

          @JvmSynthetic
          public inline fun build(body: Builder.() -> Unit): DisplayDetails = Builder().apply(body).build()
        }
      }
    }

    // Kitchen-printing section with a single optional name string under tag 1.
    public class KitchenPrinting(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
      )
      @JvmField
      public val name: String? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<KitchenPrinting, KitchenPrinting.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies the name and the unknown bytes into a fresh Builder.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.name = name
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Equal when both the unknown bytes and the name match.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is KitchenPrinting) return false
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        return true
      }

      /**
       * Cached hash. For example, with the unknown bytes hashing to 2 and the name hashing to 3,
       * the result is 2 × 37 + 3 = 77.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (name?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * Prints KitchenPrinting{name=...} when the name is set and KitchenPrinting{} otherwise.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (name != null) result += """name=${sanitize(name)}"""
        return result.joinToString(prefix = "KitchenPrinting{", separator = ", ", postfix = "}")
      }

      /**
       * Named-argument copy. copy(name = null) removes tag 1.
       */
      public fun copy(name: String? = this.name, unknownFields: ByteString = this.unknownFields): KitchenPrinting = KitchenPrinting(name, unknownFields)

      /**
       * Mutable form with the single optional name.
       */
      public class Builder : Message.Builder<KitchenPrinting, Builder>() {
        @JvmField
        public var name: String? = null

        public fun name(name: String?): Builder {
          this.name = name
          return this
        }

        override fun build(): KitchenPrinting = KitchenPrinting(
          name = name,
          unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        /**
         * Adapter for the kitchen-printing section.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<KitchenPrinting> = object : ProtoAdapter<KitchenPrinting>(
          FieldEncoding.LENGTH_DELIMITED,
          KitchenPrinting::class,
          "type.googleapis.com/squareup.client.bills.Cart.FeatureDetails.KitchenPrinting",
          PROTO_2,
          null,
          "squareup/client/bills/cart.proto"
        ) {
          // For example, a 6-byte ASCII name costs 1 + 1 + 6 = 8 bytes, and a null name costs 0.
          override fun encodedSize(`value`: KitchenPrinting): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
            return size
          }

          // Writes the name and then the unknown bytes.
          override fun encode(writer: ProtoWriter, `value`: KitchenPrinting) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
            writer.writeBytes(value.unknownFields)
          }

          // Writes in reverse order so that the final bytes match the forward encoder.
          override fun encode(writer: ReverseProtoWriter, `value`: KitchenPrinting) {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
          }

          // A repeated tag 1 keeps the last name, and every other tag is kept as unknown bytes.
          override fun decode(reader: ProtoReader): KitchenPrinting {
            var name: String? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> name = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return KitchenPrinting(
              name = name,
              unknownFields = unknownFields
            )
          }

          // Keeps the name and clears the unknown bytes.
          override fun redact(`value`: KitchenPrinting): KitchenPrinting = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Parcel support that goes through ADAPTER's bytes.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<KitchenPrinting> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        @JvmSynthetic
        public inline fun build(body: Builder.() -> Unit): KitchenPrinting = Builder().apply(body).build()
      }
    }

    // Pricing section holding two string lists, blacklisted_discount_ids under tag 1 and
    // blocklisted_tax_ids under tag 2. Both lists are constructor parameters stored by the class
    // body. Both keep wire order and may hold duplicates.
    public class PricingEngineState(
      blacklisted_discount_ids: List<String> = emptyList(),
      blocklisted_tax_ids: List<String> = emptyList(),
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<PricingEngineState, PricingEngineState.Builder>(ADAPTER, unknownFields) {
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
      )
      /**
       * Tag 1 list. Each element is its own record on the wire, and an empty list writes nothing.
       */
      @JvmField
      public val blacklisted_discount_ids: List<String> =
          immutableCopyOf("blacklisted_discount_ids", blacklisted_discount_ids)

      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
      )
      /**
       * Tag 2 list, handled exactly like tag 1 apart from its tag number.
       */
      @JvmField
      public val blocklisted_tax_ids: List<String> =
          immutableCopyOf("blocklisted_tax_ids", blocklisted_tax_ids)

      /**
       * Copies both lists and the unknown bytes into a fresh Builder.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.blacklisted_discount_ids = blacklisted_discount_ids
        builder.blocklisted_tax_ids = blocklisted_tax_ids
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Lists are compared element by element, so the same ids in another order make two instances
       * unequal.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PricingEngineState) return false
        if (unknownFields != other.unknownFields) return false
        if (blacklisted_discount_ids != other.blacklisted_discount_ids) return false
        if (blocklisted_tax_ids != other.blocklisted_tax_ids) return false
        return true
      }

      /**
       * Cached hash of the unknown bytes followed by the two list hashes.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + blacklisted_discount_ids.hashCode()
          result = result * 37 + blocklisted_tax_ids.hashCode()
          super.hashCode = result
        }
        return result
      }

      /**
       * Each list is sanitized as a whole and left out when empty, so an instance with no ids
       * prints PricingEngineState{}.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (blacklisted_discount_ids.isNotEmpty()) result += """blacklisted_discount_ids=${sanitize(blacklisted_discount_ids)}"""
        if (blocklisted_tax_ids.isNotEmpty()) result += """blocklisted_tax_ids=${sanitize(blocklisted_tax_ids)}"""
        return result.joinToString(prefix = "PricingEngineState{", separator = ", ", postfix = "}")
      }

      /**
       * Named-argument copy. For example, copy(blocklisted_tax_ids = emptyList()) drops every
       * tag-2 record.
       */
      public fun copy(
        blacklisted_discount_ids: List<String> = this.blacklisted_discount_ids,
        blocklisted_tax_ids: List<String> = this.blocklisted_tax_ids,
        unknownFields: ByteString = this.unknownFields,
      ): PricingEngineState = PricingEngineState(blacklisted_discount_ids, blocklisted_tax_ids, unknownFields)

      /**
       * Mutable form whose two list fields start empty.
       */
      public class Builder : Message.Builder<PricingEngineState, Builder>() {
        @JvmField
        public var blacklisted_discount_ids: List<String> = emptyList()

        @JvmField
        public var blocklisted_tax_ids: List<String> = emptyList()

        // Refuses a list with a null id before storing it.
        public fun blacklisted_discount_ids(blacklisted_discount_ids: List<String>): Builder {
          checkElementsNotNull(blacklisted_discount_ids)
          this.blacklisted_discount_ids = blacklisted_discount_ids
          return this
        }

        // Refuses a list with a null id before storing it.
        public fun blocklisted_tax_ids(blocklisted_tax_ids: List<String>): Builder {
          checkElementsNotNull(blocklisted_tax_ids)
          this.blocklisted_tax_ids = blocklisted_tax_ids
          return this
        }

        // Creates the message from both lists plus the accumulated unknown bytes.
        override fun build(): PricingEngineState = PricingEngineState(
          blacklisted_discount_ids = blacklisted_discount_ids,
          blocklisted_tax_ids = blocklisted_tax_ids,
          unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        /**
         * Adapter for the pricing section.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<PricingEngineState> =
            object : ProtoAdapter<PricingEngineState>(
          FieldEncoding.LENGTH_DELIMITED,
          PricingEngineState::class,
          "type.googleapis.com/squareup.client.bills.Cart.FeatureDetails.PricingEngineState",
          PROTO_2,
          null,
          "squareup/client/bills/cart.proto"
        ) {
          // For example, two discount ids of 3 bytes each and no tax ids give 2 × (1 + 1 + 3) = 10
          // bytes.
          override fun encodedSize(`value`: PricingEngineState): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.blacklisted_discount_ids)
            size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.blocklisted_tax_ids)
            return size
          }

          // Writes all tag-1 records, then all tag-2 records, then the unknown bytes.
          override fun encode(writer: ProtoWriter, `value`: PricingEngineState) {
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.blacklisted_discount_ids)
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.blocklisted_tax_ids)
            writer.writeBytes(value.unknownFields)
          }

          // Reverse order for the back-to-front writer; the final bytes still have every tag-1
          // record first.
          override fun encode(writer: ReverseProtoWriter, `value`: PricingEngineState) {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.blocklisted_tax_ids)
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.blacklisted_discount_ids)
          }

          // Collects every id record into the matching list. Records of the two tags may be
          // interleaved on the wire, and each list keeps its own arrival order.
          override fun decode(reader: ProtoReader): PricingEngineState {
            val blacklisted_discount_ids = mutableListOf<String>()
            val blocklisted_tax_ids = mutableListOf<String>()
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // One string per tag-1 record.
                1 -> blacklisted_discount_ids.add(ProtoAdapter.STRING.decode(reader))
                2 -> blocklisted_tax_ids.add(ProtoAdapter.STRING.decode(reader))
                else -> reader.readUnknownField(tag)
              }
            }
            return PricingEngineState(
              blacklisted_discount_ids = blacklisted_discount_ids,
              blocklisted_tax_ids = blocklisted_tax_ids,
              unknownFields = unknownFields
            )
          }

          // Keeps both id lists and clears only the unknown bytes.
          override fun redact(`value`: PricingEngineState): PricingEngineState = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Parcel support that goes through ADAPTER's bytes.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<PricingEngineState> =
            AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        @JvmSynthetic
        public inline fun build(body: Builder.() -> Unit): PricingEngineState = Builder().apply(body).build()
      }
    }

    // Open-ticket section: a ticket IdPair, an optional predefined ticket, a unit token, a list of
    // product strings that the class body stores (tag 4), a flag (tag 5) and reservation
    // information. created_by_first_table_touch is a nullable Boolean, so not sent, false and true
    // are three distinct states.
    public class OpenTicket(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.IdPair#ADAPTER",
        schemaIndex = 0,
      )
      @JvmField
      public val ticket_id_pair: IdPair? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.protos.client.bills.Cart${'$'}FeatureDetails${'$'}PredefinedTicket#ADAPTER",
        schemaIndex = 1,
      )
      @JvmField
      public val predefined_ticket: PredefinedTicket? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2,
      )
      @JvmField
      public val unit_token: String? = null,
      products_opened_on: List<String> = emptyList(),
      @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 4,
      )
      @JvmField
      public val created_by_first_table_touch: Boolean? = null,
      @field:WireField(
        tag = 6,
        adapter = "com.squareup.protos.client.bills.Cart${'$'}FeatureDetails${'$'}ReservationInformation#ADAPTER",
        schemaIndex = 5,
      )
      @JvmField
      public val reservation_information: ReservationInformation? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<OpenTicket, OpenTicket.Builder>(ADAPTER, unknownFields) {
      /**
       * Tag 4 list of strings, one record per element, empty when none were sent.
       */
      @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        schemaIndex = 3,
      )
      @JvmField
      public val products_opened_on: List<String> =
          immutableCopyOf("products_opened_on", products_opened_on)

      /**
       * Copies the six fields and the unknown bytes into a fresh Builder.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.ticket_id_pair = ticket_id_pair
        builder.predefined_ticket = predefined_ticket
        builder.unit_token = unit_token
        builder.products_opened_on = products_opened_on
        builder.created_by_first_table_touch = created_by_first_table_touch
        builder.reservation_information = reservation_information
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * A null flag and a false flag compare unequal, because null is not false.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OpenTicket) return false
        if (unknownFields != other.unknownFields) return false
        if (ticket_id_pair != other.ticket_id_pair) return false
        if (predefined_ticket != other.predefined_ticket) return false
        if (unit_token != other.unit_token) return false
        if (products_opened_on != other.products_opened_on) return false
        if (created_by_first_table_touch != other.created_by_first_table_touch) return false
        if (reservation_information != other.reservation_information) return false
        return true
      }

      /**
       * Cached hash. The flag adds its Boolean hash when set and 0 when null.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (ticket_id_pair?.hashCode() ?: 0)
          result = result * 37 + (predefined_ticket?.hashCode() ?: 0)
          result = result * 37 + (unit_token?.hashCode() ?: 0)
          result = result * 37 + products_opened_on.hashCode()
          result = result * 37 + (created_by_first_table_touch?.hashCode() ?: 0)
          result = result * 37 + (reservation_information?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * The flag prints as true or false without sanitize, the strings are sanitized, and nested
       * messages use their own toString.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (ticket_id_pair != null) result += """ticket_id_pair=$ticket_id_pair"""
        if (predefined_ticket != null) result += """predefined_ticket=$predefined_ticket"""
        if (unit_token != null) result += """unit_token=${sanitize(unit_token)}"""
        if (products_opened_on.isNotEmpty()) result += """products_opened_on=${sanitize(products_opened_on)}"""
        if (created_by_first_table_touch != null) result += """created_by_first_table_touch=$created_by_first_table_touch"""
        if (reservation_information != null) result += """reservation_information=$reservation_information"""
        return result.joinToString(prefix = "OpenTicket{", separator = ", ", postfix = "}")
      }

      /**
       * Named-argument copy. For example, copy(created_by_first_table_touch = null) removes tag 5
       * from the output.
       */
      public fun copy(
        ticket_id_pair: IdPair? = this.ticket_id_pair,
        predefined_ticket: PredefinedTicket? = this.predefined_ticket,
        unit_token: String? = this.unit_token,
        products_opened_on: List<String> = this.products_opened_on,
        created_by_first_table_touch: Boolean? = this.created_by_first_table_touch,
        reservation_information: ReservationInformation? = this.reservation_information,
        unknownFields: ByteString = this.unknownFields,
      ): OpenTicket = OpenTicket(ticket_id_pair, predefined_ticket, unit_token, products_opened_on, created_by_first_table_touch, reservation_information, unknownFields)

      /**
       * Mutable form whose six fields are all optional.
       */
      public class Builder : Message.Builder<OpenTicket, Builder>() {
        @JvmField
        public var ticket_id_pair: IdPair? = null

        @JvmField
        public var predefined_ticket: PredefinedTicket? = null

        @JvmField
        public var unit_token: String? = null

        @JvmField
        public var products_opened_on: List<String> = emptyList()

        @JvmField
        public var created_by_first_table_touch: Boolean? = null

        @JvmField
        public var reservation_information: ReservationInformation? = null

        public fun ticket_id_pair(ticket_id_pair: IdPair?): Builder {
          this.ticket_id_pair = ticket_id_pair
          return this
        }

        public fun predefined_ticket(predefined_ticket: PredefinedTicket?): Builder {
          this.predefined_ticket = predefined_ticket
          return this
        }

        public fun unit_token(unit_token: String?): Builder {
          this.unit_token = unit_token
          return this
        }

        // Refuses a list with a null product string before storing it.
        public fun products_opened_on(products_opened_on: List<String>): Builder {
          checkElementsNotNull(products_opened_on)
          this.products_opened_on = products_opened_on
          return this
        }

        public fun created_by_first_table_touch(created_by_first_table_touch: Boolean?): Builder {
          this.created_by_first_table_touch = created_by_first_table_touch
          return this
        }

        public fun reservation_information(reservation_information: ReservationInformation?): Builder {
          this.reservation_information = reservation_information
          return this
        }

        // Creates the message from the current values plus the accumulated unknown bytes.
        override fun build(): OpenTicket = OpenTicket(
          ticket_id_pair = ticket_id_pair,
          predefined_ticket = predefined_ticket,
          unit_token = unit_token,
          products_opened_on = products_opened_on,
          created_by_first_table_touch = created_by_first_table_touch,
          reservation_information = reservation_information,
          unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        /**
         * Adapter for the open-ticket section.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<OpenTicket> = object : ProtoAdapter<OpenTicket>(
          FieldEncoding.LENGTH_DELIMITED,
          OpenTicket::class,
          "type.googleapis.com/squareup.client.bills.Cart.FeatureDetails.OpenTicket",
          PROTO_2,
          null,
          "squareup/client/bills/cart.proto"
        ) {
          // A set flag always costs 2 bytes: the key 5 × 8 + 0 = 40 and a one-byte varint for true
          // or false. A null flag costs nothing.
          override fun encodedSize(`value`: OpenTicket): Int {
            var size = value.unknownFields.size
            size += IdPair.ADAPTER.encodedSizeWithTag(1, value.ticket_id_pair)
            size += PredefinedTicket.ADAPTER.encodedSizeWithTag(2, value.predefined_ticket)
            size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.unit_token)
            size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.products_opened_on)
            size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.created_by_first_table_touch)
            size += ReservationInformation.ADAPTER.encodedSizeWithTag(6, value.reservation_information)
            return size
          }

          // Writes tags 1 to 6 in order and then the unknown bytes.
          override fun encode(writer: ProtoWriter, `value`: OpenTicket) {
            IdPair.ADAPTER.encodeWithTag(writer, 1, value.ticket_id_pair)
            PredefinedTicket.ADAPTER.encodeWithTag(writer, 2, value.predefined_ticket)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.unit_token)
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.products_opened_on)
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.created_by_first_table_touch)
            ReservationInformation.ADAPTER.encodeWithTag(writer, 6, value.reservation_information)
            writer.writeBytes(value.unknownFields)
          }

          // Mirror order for the back-to-front writer.
          override fun encode(writer: ReverseProtoWriter, `value`: OpenTicket) {
            writer.writeBytes(value.unknownFields)
            ReservationInformation.ADAPTER.encodeWithTag(writer, 6, value.reservation_information)
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.created_by_first_table_touch)
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.products_opened_on)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.unit_token)
            PredefinedTicket.ADAPTER.encodeWithTag(writer, 2, value.predefined_ticket)
            IdPair.ADAPTER.encodeWithTag(writer, 1, value.ticket_id_pair)
          }

          // Nested messages merge when they repeat, strings and the flag keep the last value, and
          // products collect in order.
          override fun decode(reader: ProtoReader): OpenTicket {
            var ticket_id_pair: IdPair? = null
            var predefined_ticket: PredefinedTicket? = null
            var unit_token: String? = null
            val products_opened_on = mutableListOf<String>()
            var created_by_first_table_touch: Boolean? = null
            var reservation_information: ReservationInformation? = null
            val unknownFields = reader.forEachTag { tag ->
              if (reader.peekFieldEncoding() == FieldEncoding.LENGTH_DELIMITED) {
                // This check runs before normal dispatch. A tag-5 record that arrives with
                // length-delimited encoding is read as an unknown field and kept verbatim in
                // unknownFields, instead of being decoded as a bool.
                when (tag) {
                  5 -> {
                    reader.readUnknownField(tag)
                    // Returning here skips the dispatch below, so that record is not read a second
                    // time.
                    return@forEachTag Unit
                  }
                }
              }
              when (tag) {
                1 -> ticket_id_pair = decodeMessageOrMerge(IdPair.ADAPTER, reader, ticket_id_pair)
                2 -> predefined_ticket = decodeMessageOrMerge(PredefinedTicket.ADAPTER, reader, predefined_ticket)
                3 -> unit_token = ProtoAdapter.STRING.decode(reader)
                4 -> products_opened_on.add(ProtoAdapter.STRING.decode(reader))
                // Normal path for tag 5: a varint read as true or false.
                5 -> created_by_first_table_touch = ProtoAdapter.BOOL.decode(reader)
                6 -> reservation_information = decodeMessageOrMerge(ReservationInformation.ADAPTER, reader, reservation_information)
                else -> reader.readUnknownField(tag)
              }
            }
            return OpenTicket(
              ticket_id_pair = ticket_id_pair,
              predefined_ticket = predefined_ticket,
              unit_token = unit_token,
              products_opened_on = products_opened_on,
              created_by_first_table_touch = created_by_first_table_touch,
              reservation_information = reservation_information,
              unknownFields = unknownFields
            )
          }

          // Redacts the three nested messages and keeps unit_token, products_opened_on and the
          // flag as they are.
          override fun redact(`value`: OpenTicket): OpenTicket = value.copy(
            ticket_id_pair = value.ticket_id_pair?.let(IdPair.ADAPTER::redact),
            predefined_ticket = value.predefined_ticket?.let(PredefinedTicket.ADAPTER::redact),
            reservation_information = value.reservation_information?.let(ReservationInformation.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Parcel support that goes through ADAPTER's bytes.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<OpenTicket> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        @JvmSynthetic
        public inline fun build(body: Builder.() -> Unit): OpenTicket = Builder().apply(body).build()
      }
    }

    /**
     * Carried whole: only whether they are set is read here.
     */
    public class PredefinedTicket(
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<PredefinedTicket, PredefinedTicket.Builder>(ADAPTER, unknownFields) {
      /**
       * The builder starts with this ticket's raw bytes, so building it again yields an equal
       * ticket.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Equality comes down to the raw bytes alone. Two tickets whose fields were written in a
       * different order compare unequal, even if their content is the same.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PredefinedTicket) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      /**
       * The hash of the kept bytes, computed on every call and not cached.
       */
      override fun hashCode(): Int = unknownFields.hashCode()

      /**
       * Always prints PredefinedTicket{}, whatever bytes the ticket carries.
       */
      override fun toString(): String = "PredefinedTicket{}"

      /**
       * A copy may be given different raw bytes, and those bytes become the whole content of the
       * new ticket.
       */
      public fun copy(unknownFields: ByteString = this.unknownFields): PredefinedTicket = PredefinedTicket(unknownFields)

      public class Builder : Message.Builder<PredefinedTicket, Builder>() {
        override fun build(): PredefinedTicket = PredefinedTicket(
          unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<PredefinedTicket> =
            object : ProtoAdapter<PredefinedTicket>(
          FieldEncoding.LENGTH_DELIMITED,
          PredefinedTicket::class,
          "type.googleapis.com/squareup.client.bills.Cart.FeatureDetails.PredefinedTicket",
          PROTO_2,
          null,
          "squareup/client/bills/cart.proto"
        ) {
          // The encoded size is just the length of the kept bytes.
          override fun encodedSize(`value`: PredefinedTicket): Int = value.unknownFields.size

          // Writes the kept bytes as one block. With nothing else to write, the forward and
          // reverse encoders produce the same result.
          override fun encode(writer: ProtoWriter, `value`: PredefinedTicket) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: PredefinedTicket) {
            writer.writeBytes(value.unknownFields)
          }

          // Passing readUnknownField to forEachTag sends every tag into the kept bytes, so nothing
          // inside the body is interpreted.
          override fun decode(reader: ProtoReader): PredefinedTicket {
            val unknownFields = reader.forEachTag(reader::readUnknownField)
            return PredefinedTicket(
              unknownFields = unknownFields
            )
          }

          // Redaction empties the bytes, so a redacted ticket is still present but carries no
          // content.
          override fun redact(`value`: PredefinedTicket): PredefinedTicket = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<PredefinedTicket> =
            AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        @JvmSynthetic
        public inline fun build(body: Builder.() -> Unit): PredefinedTicket = Builder().apply(body).build()
      }
    }

    // Reservation section with no declared fields. A reservation record's content passes through
    // unknownFields byte for byte and is never interpreted here.
    public class ReservationInformation(
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<ReservationInformation, ReservationInformation.Builder>(ADAPTER, unknownFields) {
      /**
       * The builder starts with the reservation's raw bytes.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Equal only when the raw bytes match exactly.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReservationInformation) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      /**
       * Hash of the raw bytes, not cached.
       */
      override fun hashCode(): Int = unknownFields.hashCode()

      /**
       * Prints ReservationInformation{} whatever it holds.
       */
      override fun toString(): String = "ReservationInformation{}"

      public fun copy(unknownFields: ByteString = this.unknownFields): ReservationInformation = ReservationInformation(unknownFields)

      public class Builder : Message.Builder<ReservationInformation, Builder>() {
        override fun build(): ReservationInformation = ReservationInformation(
          unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ReservationInformation> =
            object : ProtoAdapter<ReservationInformation>(
          FieldEncoding.LENGTH_DELIMITED,
          ReservationInformation::class,
          "type.googleapis.com/squareup.client.bills.Cart.FeatureDetails.ReservationInformation",
          PROTO_2,
          null,
          "squareup/client/bills/cart.proto"
        ) {
          // Size equals the length of the raw bytes.
          override fun encodedSize(`value`: ReservationInformation): Int = value.unknownFields.size

          override fun encode(writer: ProtoWriter, `value`: ReservationInformation) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: ReservationInformation) {
            writer.writeBytes(value.unknownFields)
          }

          // Every tag is kept as raw bytes, so a record with an unexpected encoding still decodes.
          override fun decode(reader: ProtoReader): ReservationInformation {
            val unknownFields = reader.forEachTag(reader::readUnknownField)
            return ReservationInformation(
              unknownFields = unknownFields
            )
          }

          // A redacted reservation keeps no bytes at all.
          override fun redact(`value`: ReservationInformation): ReservationInformation = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<ReservationInformation> =
            AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        @JvmSynthetic
        public inline fun build(body: Builder.() -> Unit): ReservationInformation = Builder().apply(body).build()
      }
    }

    // Order section with no declared fields. Whatever the tag-4 record of FeatureDetails contains
    // is kept as raw bytes and written back unchanged.
    public class OrderDetails(
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<OrderDetails, OrderDetails.Builder>(ADAPTER, unknownFields) {
      /**
       * The builder starts with the order section's raw bytes.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Two order sections are equal only if their raw bytes are identical.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OrderDetails) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      /**
       * Uncached hash of the raw bytes.
       */
      override fun hashCode(): Int = unknownFields.hashCode()

      /**
       * Fixed text, OrderDetails{}, whatever bytes the section holds.
       */
      override fun toString(): String = "OrderDetails{}"

      public fun copy(unknownFields: ByteString = this.unknownFields): OrderDetails = OrderDetails(unknownFields)

      public class Builder : Message.Builder<OrderDetails, Builder>() {
        override fun build(): OrderDetails = OrderDetails(
          unknownFields = buildUnknownFields()
        )
      }

      /** How an order's fulfillment (pickup, delivery) is to be created; only its type is used here. */
      public class FulfillmentCreationDetails

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<OrderDetails> = object : ProtoAdapter<OrderDetails>(
          FieldEncoding.LENGTH_DELIMITED,
          OrderDetails::class,
          "type.googleapis.com/squareup.client.bills.Cart.FeatureDetails.OrderDetails",
          PROTO_2,
          null,
          "squareup/client/bills/cart.proto"
        ) {
          // Size equals the length of the raw bytes.
          override fun encodedSize(`value`: OrderDetails): Int = value.unknownFields.size

          override fun encode(writer: ProtoWriter, `value`: OrderDetails) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: OrderDetails) {
            writer.writeBytes(value.unknownFields)
          }

          // The whole body becomes unknownFields; no tag is decoded.
          override fun decode(reader: ProtoReader): OrderDetails {
            val unknownFields = reader.forEachTag(reader::readUnknownField)
            return OrderDetails(
              unknownFields = unknownFields
            )
          }

          // Redaction leaves an empty order section.
          override fun redact(`value`: OrderDetails): OrderDetails = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<OrderDetails> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        @JvmSynthetic
        public inline fun build(body: Builder.() -> Unit): OrderDetails = Builder().apply(body).build()
      }
    }

    // Buyer-notification section with no declared fields, carried as raw bytes.
    public class BuyerNotificationDetails(
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<BuyerNotificationDetails, BuyerNotificationDetails.Builder>(ADAPTER, unknownFields) {
      /**
       * Builder preloaded with the section's raw bytes.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Raw-byte equality only.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BuyerNotificationDetails) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      /**
       * Uncached hash of the raw bytes.
       */
      override fun hashCode(): Int = unknownFields.hashCode()

      /**
       * Always prints BuyerNotificationDetails{}.
       */
      override fun toString(): String = "BuyerNotificationDetails{}"

      public fun copy(unknownFields: ByteString = this.unknownFields): BuyerNotificationDetails = BuyerNotificationDetails(unknownFields)

      public class Builder : Message.Builder<BuyerNotificationDetails, Builder>() {
        override fun build(): BuyerNotificationDetails = BuyerNotificationDetails(
          unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<BuyerNotificationDetails> =
            object : ProtoAdapter<BuyerNotificationDetails>(
          FieldEncoding.LENGTH_DELIMITED,
          BuyerNotificationDetails::class,
          "type.googleapis.com/squareup.client.bills.Cart.FeatureDetails.BuyerNotificationDetails",
          PROTO_2,
          null,
          "squareup/client/bills/cart.proto"
        ) {
          // Size equals the length of the raw bytes.
          override fun encodedSize(`value`: BuyerNotificationDetails): Int = value.unknownFields.size

          override fun encode(writer: ProtoWriter, `value`: BuyerNotificationDetails) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: BuyerNotificationDetails) {
            writer.writeBytes(value.unknownFields)
          }

          // Every tag is stored unread in unknownFields.
          override fun decode(reader: ProtoReader): BuyerNotificationDetails {
            val unknownFields = reader.forEachTag(reader::readUnknownField)
            return BuyerNotificationDetails(
              unknownFields = unknownFields
            )
          }

          // Redaction clears the raw bytes.
          override fun redact(`value`: BuyerNotificationDetails): BuyerNotificationDetails = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<BuyerNotificationDetails> =
            AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        @JvmSynthetic
        public inline fun build(body: Builder.() -> Unit): BuyerNotificationDetails = Builder().apply(body).build()
      }
    }

    // Invoice section with no declared fields. Tag 7 of FeatureDetails decodes into this class
    // only to keep its bytes.
    public class Invoice(
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Invoice, Invoice.Builder>(ADAPTER, unknownFields) {
      /**
       * Builder preloaded with the invoice's raw bytes.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Equal only for identical raw bytes.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Invoice) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      /**
       * Uncached hash of the raw bytes.
       */
      override fun hashCode(): Int = unknownFields.hashCode()

      /**
       * Always prints Invoice{}.
       */
      override fun toString(): String = "Invoice{}"

      public fun copy(unknownFields: ByteString = this.unknownFields): Invoice = Invoice(unknownFields)

      public class Builder : Message.Builder<Invoice, Builder>() {
        override fun build(): Invoice = Invoice(
          unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Invoice> = object : ProtoAdapter<Invoice>(
          FieldEncoding.LENGTH_DELIMITED,
          Invoice::class,
          "type.googleapis.com/squareup.client.bills.Cart.FeatureDetails.Invoice",
          PROTO_2,
          null,
          "squareup/client/bills/cart.proto"
        ) {
          // Size equals the length of the raw bytes.
          override fun encodedSize(`value`: Invoice): Int = value.unknownFields.size

          override fun encode(writer: ProtoWriter, `value`: Invoice) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: Invoice) {
            writer.writeBytes(value.unknownFields)
          }

          // The whole invoice body is kept as raw bytes.
          override fun decode(reader: ProtoReader): Invoice {
            val unknownFields = reader.forEachTag(reader::readUnknownField)
            return Invoice(
              unknownFields = unknownFields
            )
          }

          // Redaction leaves an Invoice with no bytes.
          override fun redact(`value`: Invoice): Invoice = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<Invoice> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        @JvmSynthetic
        public inline fun build(body: Builder.() -> Unit): Invoice = Builder().apply(body).build()
      }
    }

    // Appointments section with one optional appointment_id string under tag 1.
    public class AppointmentsDetails(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
      )
      @JvmField
      public val appointment_id: String? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<AppointmentsDetails, AppointmentsDetails.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies the id and the unknown bytes into a fresh Builder.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.appointment_id = appointment_id
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Compares the unknown bytes and then the id.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AppointmentsDetails) return false
        if (unknownFields != other.unknownFields) return false
        if (appointment_id != other.appointment_id) return false
        return true
      }

      /**
       * Cached hash. For example, with the unknown bytes hashing to 2 and the id hashing to 5, the
       * result is 2 × 37 + 5 = 79.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (appointment_id?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * The id is sanitized, and the text is AppointmentsDetails{} when no id is set.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (appointment_id != null) result += """appointment_id=${sanitize(appointment_id)}"""
        return result.joinToString(prefix = "AppointmentsDetails{", separator = ", ", postfix = "}")
      }

      /**
       * Named-argument copy of the id and the unknown bytes.
       */
      public fun copy(
        appointment_id: String? = this.appointment_id,
        unknownFields: ByteString = this.unknownFields,
      ): AppointmentsDetails = AppointmentsDetails(appointment_id, unknownFields)

      /**
       * Mutable form with the single optional id.
       */
      public class Builder : Message.Builder<AppointmentsDetails, Builder>() {
        @JvmField
        public var appointment_id: String? = null

        public fun appointment_id(appointment_id: String?): Builder {
          this.appointment_id = appointment_id
          return this
        }

        override fun build(): AppointmentsDetails = AppointmentsDetails(
          appointment_id = appointment_id,
          unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        /**
         * Adapter for the appointments section.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<AppointmentsDetails> = object : ProtoAdapter<AppointmentsDetails>(
          FieldEncoding.LENGTH_DELIMITED,
          AppointmentsDetails::class,
          "type.googleapis.com/squareup.client.bills.Cart.FeatureDetails.AppointmentsDetails",
          PROTO_2,
          null,
          "squareup/client/bills/cart.proto"
        ) {
          // A set id costs its key byte, a length varint and its UTF-8 bytes; a null id costs
          // nothing.
          override fun encodedSize(`value`: AppointmentsDetails): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.appointment_id)
            return size
          }

          // Writes the id and then the unknown bytes.
          override fun encode(writer: ProtoWriter, `value`: AppointmentsDetails) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.appointment_id)
            writer.writeBytes(value.unknownFields)
          }

          // Reverse order for the back-to-front writer.
          override fun encode(writer: ReverseProtoWriter, `value`: AppointmentsDetails) {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.appointment_id)
          }

          // A repeated tag 1 keeps the last id, and every other tag is kept as unknown bytes.
          override fun decode(reader: ProtoReader): AppointmentsDetails {
            var appointment_id: String? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> appointment_id = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return AppointmentsDetails(
              appointment_id = appointment_id,
              unknownFields = unknownFields
            )
          }

          // Keeps appointment_id and clears the unknown bytes.
          override fun redact(`value`: AppointmentsDetails): AppointmentsDetails = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<AppointmentsDetails> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        @JvmSynthetic
        public inline fun build(body: Builder.() -> Unit): AppointmentsDetails = Builder().apply(body).build()
      }
    }


    // Coursing section with no declared fields. Tag 9 of FeatureDetails is carried here as raw
    // bytes.
    public class CoursingOptions(
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<CoursingOptions, CoursingOptions.Builder>(ADAPTER, unknownFields) {
      /**
       * Builder preloaded with the section's raw bytes.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Raw-byte equality only.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CoursingOptions) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      /**
       * Uncached hash of the raw bytes.
       */
      override fun hashCode(): Int = unknownFields.hashCode()

      /**
       * Always prints CoursingOptions{}.
       */
      override fun toString(): String = "CoursingOptions{}"

      public fun copy(unknownFields: ByteString = this.unknownFields): CoursingOptions = CoursingOptions(unknownFields)

      public class Builder : Message.Builder<CoursingOptions, Builder>() {
        override fun build(): CoursingOptions = CoursingOptions(
          unknownFields = buildUnknownFields()
        )
      }

      /** A course of the order, carried whole. */
      public class Course(
        unknownFields: ByteString = ByteString.EMPTY,
      ) : AndroidMessage<Course, Course.Builder>(ADAPTER, unknownFields) {
        /**
         * Returns a builder that already holds this course's raw bytes, so build() reproduces
         * them.
         */
        override fun newBuilder(): Builder = Builder().also { it.addUnknownFields(unknownFields) }

        /**
         * Mutable form of Course with no fields of its own, only accumulated unknown bytes.
         */
        public class Builder : Message.Builder<Course, Builder>() {
          override fun build(): Course = Course(buildUnknownFields())
        }

        public companion object {
          /**
           * Built by ProtoAdapter.newMessageAdapter from the class and a type URL, rather than
           * written out field by field like the other adapters in this tree.
           */
          @JvmField
          public val ADAPTER: ProtoAdapter<Course> = ProtoAdapter.newMessageAdapter(
            Course::class.java, "type.googleapis.com/squareup.client.bills.Cart.FeatureDetails.CoursingOptions.Course", PROTO_2
          )
        }
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<CoursingOptions> = object : ProtoAdapter<CoursingOptions>(
          FieldEncoding.LENGTH_DELIMITED,
          CoursingOptions::class,
          "type.googleapis.com/squareup.client.bills.Cart.FeatureDetails.CoursingOptions",
          PROTO_2,
          null,
          "squareup/client/bills/cart.proto"
        ) {
          // Size equals the length of the raw bytes.
          override fun encodedSize(`value`: CoursingOptions): Int = value.unknownFields.size

          override fun encode(writer: ProtoWriter, `value`: CoursingOptions) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: CoursingOptions) {
            writer.writeBytes(value.unknownFields)
          }

          // Every tag of a coursing record is stored unread.
          override fun decode(reader: ProtoReader): CoursingOptions {
            val unknownFields = reader.forEachTag(reader::readUnknownField)
            return CoursingOptions(
              unknownFields = unknownFields
            )
          }

          // Redaction empties the raw bytes.
          override fun redact(`value`: CoursingOptions): CoursingOptions = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<CoursingOptions> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        @JvmSynthetic
        public inline fun build(body: Builder.() -> Unit): CoursingOptions = Builder().apply(body).build()
      }
    }

    // Seating section with no declared fields of its own, carried as raw bytes. Its nested Seat
    // below is a separate message type with real fields.
    public class Seating(
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Seating, Seating.Builder>(ADAPTER, unknownFields) {
      /**
       * Builder preloaded with the section's raw bytes.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Raw-byte equality only.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Seating) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      /**
       * Uncached hash of the raw bytes.
       */
      override fun hashCode(): Int = unknownFields.hashCode()

      /**
       * Always prints Seating{}.
       */
      override fun toString(): String = "Seating{}"

      public fun copy(unknownFields: ByteString = this.unknownFields): Seating = Seating(unknownFields)

      public class Builder : Message.Builder<Seating, Builder>() {
        override fun build(): Seating = Seating(
          unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Seating> = object : ProtoAdapter<Seating>(
          FieldEncoding.LENGTH_DELIMITED,
          Seating::class,
          "type.googleapis.com/squareup.client.bills.Cart.FeatureDetails.Seating",
          PROTO_2,
          null,
          "squareup/client/bills/cart.proto"
        ) {
          // Size equals the length of the raw bytes.
          override fun encodedSize(`value`: Seating): Int = value.unknownFields.size

          override fun encode(writer: ProtoWriter, `value`: Seating) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: Seating) {
            writer.writeBytes(value.unknownFields)
          }

          // Every tag of a seating record is kept as raw bytes.
          override fun decode(reader: ProtoReader): Seating {
            val unknownFields = reader.forEachTag(reader::readUnknownField)
            return Seating(
              unknownFields = unknownFields
            )
          }

          // Redaction empties the raw bytes.
          override fun redact(`value`: Seating): Seating = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<Seating> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        @JvmSynthetic
        public inline fun build(body: Builder.() -> Unit): Seating = Builder().apply(body).build()
      }

      /**
       * A seat at the table that an order is for.
       */
      public class Seat(
        @field:WireField(
          tag = 1,
          adapter = "com.squareup.protos.client.IdPair#ADAPTER",
          label = WireField.Label.REQUIRED,
          schemaIndex = 0,
        )
        @JvmField
        public val seat_id_pair: IdPair,
        @field:WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#INT32",
          schemaIndex = 1,
        )
        @JvmField
        public val ordinal: Int? = null,
        unknownFields: ByteString = ByteString.EMPTY,
      ) : AndroidMessage<Seat, Seat.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies the required id, the ordinal and the unknown bytes into a fresh Builder.
         */
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.seat_id_pair = seat_id_pair
          builder.ordinal = ordinal
          builder.addUnknownFields(unknownFields)
          return builder
        }

        /**
         * Compares the unknown bytes, then the seat id, then the ordinal.
         */
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is Seat) return false
          if (unknownFields != other.unknownFields) return false
          if (seat_id_pair != other.seat_id_pair) return false
          if (ordinal != other.ordinal) return false
          return true
        }

        /**
         * seat_id_pair is never null, so its hash is added without a null check, while a null
         * ordinal adds 0.
         */
        override fun hashCode(): Int {
          var result = super.hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + seat_id_pair.hashCode()
            result = result * 37 + (ordinal?.hashCode() ?: 0)
            super.hashCode = result
          }
          return result
        }

        /**
         * seat_id_pair is always printed because it is always present; the ordinal appears only
         * when it is set.
         */
        override fun toString(): String {
          val result = mutableListOf<String>()
          result += """seat_id_pair=$seat_id_pair"""
          if (ordinal != null) result += """ordinal=$ordinal"""
          return result.joinToString(prefix = "Seat{", separator = ", ", postfix = "}")
        }

        /**
         * The seat_id_pair parameter is non-null, so a copy can never lose the required field.
         */
        public fun copy(
          seat_id_pair: IdPair = this.seat_id_pair,
          ordinal: Int? = this.ordinal,
          unknownFields: ByteString = this.unknownFields,
        ): Seat = Seat(seat_id_pair, ordinal, unknownFields)

        /**
         * seat_id_pair is nullable here even though Seat requires it, so a builder can be filled
         * in any order; the requirement is checked in build().
         */
        public class Builder : Message.Builder<Seat, Builder>() {
          @JvmField
          public var seat_id_pair: IdPair? = null

          @JvmField
          public var ordinal: Int? = null

          public fun seat_id_pair(seat_id_pair: IdPair?): Builder {
            this.seat_id_pair = seat_id_pair
            return this
          }

          public fun ordinal(ordinal: Int?): Builder {
            this.ordinal = ordinal
            return this
          }

          // Throws the exception that missingRequiredFields creates, naming seat_id_pair, when the
          // id was never set. The ordinal may stay null.
          override fun build(): Seat = Seat(
            seat_id_pair = seat_id_pair ?: throw missingRequiredFields(seat_id_pair, "seat_id_pair"),
            ordinal = ordinal,
            unknownFields = buildUnknownFields()
          )
        }

        public companion object {
          /**
           * Adapter for Seat. Unlike the others in this tree, its decode can fail when the
           * required id is missing.
           */
          @JvmField
          public val ADAPTER: ProtoAdapter<Seat> = object : ProtoAdapter<Seat>(
            FieldEncoding.LENGTH_DELIMITED,
            Seat::class,
            "type.googleapis.com/squareup.client.bills.Cart.FeatureDetails.Seating.Seat",
            PROTO_2,
            null,
            "squareup/client/bills/cart.proto"
          ) {
            // The seat id is always counted. An ordinal of 3 adds 2 bytes (key 16 and a one-byte
            // varint), while a negative ordinal adds 11, because int32 negatives are written as
            // ten-byte varints.
            override fun encodedSize(`value`: Seat): Int {
              var size = value.unknownFields.size
              size += IdPair.ADAPTER.encodedSizeWithTag(1, value.seat_id_pair)
              size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.ordinal)
              return size
            }

            // Writes the id, then the ordinal if set, then the unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: Seat) {
              IdPair.ADAPTER.encodeWithTag(writer, 1, value.seat_id_pair)
              ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ordinal)
              writer.writeBytes(value.unknownFields)
            }

            // Reverse order for the back-to-front writer.
            override fun encode(writer: ReverseProtoWriter, `value`: Seat) {
              writer.writeBytes(value.unknownFields)
              ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ordinal)
              IdPair.ADAPTER.encodeWithTag(writer, 1, value.seat_id_pair)
            }

            // seat_id_pair stays null until a tag-1 record arrives, and repeated tag-1 records are
            // merged.
            override fun decode(reader: ProtoReader): Seat {
              var seat_id_pair: IdPair? = null
              var ordinal: Int? = null
              val unknownFields = reader.forEachTag { tag ->
                if (reader.peekFieldEncoding() == FieldEncoding.LENGTH_DELIMITED) {
                  when (tag) {
                    // A tag-2 record with length-delimited encoding is kept verbatim as unknown
                    // bytes instead of being read as an int32.
                    2 -> {
                      reader.readUnknownField(tag)
                      // Returning here skips the dispatch below, so the record is not consumed
                      // twice.
                      return@forEachTag Unit
                    }
                  }
                }
                when (tag) {
                  1 -> seat_id_pair = decodeMessageOrMerge(IdPair.ADAPTER, reader, seat_id_pair)
                  2 -> ordinal = ProtoAdapter.INT32.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              // A Seat record without tag 1 throws here, instead of producing a Seat with a null
              // id.
              return Seat(
                seat_id_pair = seat_id_pair ?: throw missingRequiredFields(seat_id_pair, "seat_id_pair"),
                ordinal = ordinal,
                unknownFields = unknownFields
              )
            }

            // There is no null check because the required id is always present; it is redacted
            // through IdPair's adapter.
            override fun redact(`value`: Seat): Seat = value.copy(
              seat_id_pair = IdPair.ADAPTER.redact(value.seat_id_pair),
              unknownFields = ByteString.EMPTY
            )
          }

          @JvmField
          public val CREATOR: Parcelable.Creator<Seat> = AndroidMessage.newCreator(ADAPTER)

          private const val serialVersionUID: Long = 0L

          @JvmSynthetic
          public inline fun build(body: Builder.() -> Unit): Seat = Builder().apply(body).build()
        }
      }
    }

    // Reopen section with no declared fields, carried as raw bytes.
    public class ReopenDetails(
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<ReopenDetails, ReopenDetails.Builder>(ADAPTER, unknownFields) {
      /**
       * Builder preloaded with the section's raw bytes.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Raw-byte equality only.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReopenDetails) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      /**
       * Uncached hash of the raw bytes.
       */
      override fun hashCode(): Int = unknownFields.hashCode()

      /**
       * Always prints ReopenDetails{}.
       */
      override fun toString(): String = "ReopenDetails{}"

      public fun copy(unknownFields: ByteString = this.unknownFields): ReopenDetails = ReopenDetails(unknownFields)

      public class Builder : Message.Builder<ReopenDetails, Builder>() {
        override fun build(): ReopenDetails = ReopenDetails(
          unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ReopenDetails> = object : ProtoAdapter<ReopenDetails>(
          FieldEncoding.LENGTH_DELIMITED,
          ReopenDetails::class,
          "type.googleapis.com/squareup.client.bills.Cart.FeatureDetails.ReopenDetails",
          PROTO_2,
          null,
          "squareup/client/bills/cart.proto"
        ) {
          // Size equals the length of the raw bytes.
          override fun encodedSize(`value`: ReopenDetails): Int = value.unknownFields.size

          override fun encode(writer: ProtoWriter, `value`: ReopenDetails) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: ReopenDetails) {
            writer.writeBytes(value.unknownFields)
          }

          // Every tag of a reopen record is kept as raw bytes.
          override fun decode(reader: ProtoReader): ReopenDetails {
            val unknownFields = reader.forEachTag(reader::readUnknownField)
            return ReopenDetails(
              unknownFields = unknownFields
            )
          }

          // Redaction empties the raw bytes.
          override fun redact(`value`: ReopenDetails): ReopenDetails = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<ReopenDetails> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        @JvmSynthetic
        public inline fun build(body: Builder.() -> Unit): ReopenDetails = Builder().apply(body).build()
      }
    }

    // Auth-and-delayed-capture section with no declared fields, carried as raw bytes under
    // FeatureDetails' tag 12.
    public class AuthAndDelayedCapture(
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<AuthAndDelayedCapture, AuthAndDelayedCapture.Builder>(ADAPTER, unknownFields) {
      /**
       * Builder preloaded with the section's raw bytes.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Raw-byte equality only.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AuthAndDelayedCapture) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      /**
       * Uncached hash of the raw bytes.
       */
      override fun hashCode(): Int = unknownFields.hashCode()

      /**
       * Always prints AuthAndDelayedCapture{}.
       */
      override fun toString(): String = "AuthAndDelayedCapture{}"

      public fun copy(unknownFields: ByteString = this.unknownFields): AuthAndDelayedCapture = AuthAndDelayedCapture(unknownFields)

      public class Builder : Message.Builder<AuthAndDelayedCapture, Builder>() {
        override fun build(): AuthAndDelayedCapture = AuthAndDelayedCapture(
          unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<AuthAndDelayedCapture> =
            object : ProtoAdapter<AuthAndDelayedCapture>(
          FieldEncoding.LENGTH_DELIMITED,
          AuthAndDelayedCapture::class,
          "type.googleapis.com/squareup.client.bills.Cart.FeatureDetails.AuthAndDelayedCapture",
          PROTO_2,
          null,
          "squareup/client/bills/cart.proto"
        ) {
          // Size equals the length of the raw bytes.
          override fun encodedSize(`value`: AuthAndDelayedCapture): Int = value.unknownFields.size

          override fun encode(writer: ProtoWriter, `value`: AuthAndDelayedCapture) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: AuthAndDelayedCapture) {
            writer.writeBytes(value.unknownFields)
          }

          // Every tag is kept unread in unknownFields.
          override fun decode(reader: ProtoReader): AuthAndDelayedCapture {
            val unknownFields = reader.forEachTag(reader::readUnknownField)
            return AuthAndDelayedCapture(
              unknownFields = unknownFields
            )
          }

          // Redaction empties the raw bytes.
          override fun redact(`value`: AuthAndDelayedCapture): AuthAndDelayedCapture = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<AuthAndDelayedCapture> =
            AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        @JvmSynthetic
        public inline fun build(body: Builder.() -> Unit): AuthAndDelayedCapture = Builder().apply(body).build()
      }
    }
  }

  /** What a cart returns of an earlier sale: here, the groups (combos) of its returned itemizations. */
  public class ReturnLineItems(
    itemization_groups: List<ItemizationGroup> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ReturnLineItems, ReturnLineItems.Builder>(ADAPTER, unknownFields) {
    /**
     * Repeated tag 1 of ItemizationGroup messages. Each record becomes one group, in wire order.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bills.ItemizationGroup#ADAPTER",
      label = WireField.Label.REPEATED,
    )
    @JvmField
    public val itemization_groups: List<ItemizationGroup> = immutableCopyOf("itemization_groups", itemization_groups)

    /**
     * Copies the group list and the unknown bytes into a fresh Builder.
     */
    override fun newBuilder(): Builder = Builder().also {
      it.itemization_groups = itemization_groups
      it.addUnknownFields(unknownFields)
    }

    public class Builder : Message.Builder<ReturnLineItems, Builder>() {
      @JvmField
      public var itemization_groups: List<ItemizationGroup> = emptyList()

      /**
       * Refuses a list with a null group and returns the same builder through apply, for chaining.
       */
      public fun itemization_groups(itemization_groups: List<ItemizationGroup>): Builder = apply {
        checkElementsNotNull(itemization_groups)
        this.itemization_groups = itemization_groups
      }

      /**
       * Passes the groups and the accumulated unknown bytes to the constructor by position.
       */
      override fun build(): ReturnLineItems = ReturnLineItems(itemization_groups, buildUnknownFields())
    }

    public companion object {
      /**
       * Built by ProtoAdapter.newMessageAdapter from the class and a type URL, rather than written
       * out field by field like Cart's adapter.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ReturnLineItems> =
        ProtoAdapter.newMessageAdapter(ReturnLineItems::class.java, "type.googleapis.com/squareup.client.bills.Cart.ReturnLineItems", PROTO_2)

      /**
       * Parcel support that goes through this ADAPTER's bytes.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<ReturnLineItems> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * A cart's line items: itemizations, fees, discounts, surcharges, an optional rounding
   * adjustment, voided itemizations, an optional default dining option and itemization groups. The
   * six lists are constructor parameters that the class body stores, while the two single messages
   * are stored directly.
   */
  public class LineItems(
    itemization: List<Itemization> = emptyList(),
    fee: List<FeeLineItem> = emptyList(),
    discount: List<DiscountLineItem> = emptyList(),
    surcharge: List<SurchargeLineItem> = emptyList(),
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.bills.RoundingAdjustmentLineItem#ADAPTER",
      schemaIndex = 4,
    )
    @JvmField
    public val rounding_adjustment: RoundingAdjustmentLineItem? = null,
    void_itemization: List<Itemization> = emptyList(),
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.protos.client.bills.DiningOptionLineItem#ADAPTER",
      schemaIndex = 6,
    )
    @JvmField
    public val default_dining_option: DiningOptionLineItem? = null,
    itemization_groups: List<ItemizationGroup> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<LineItems, LineItems.Builder>(ADAPTER, unknownFields) {
    /**
     * Tag 1 and tag 6 share the Itemization type, and only the tag decides whether a record lands
     * in itemization or in void_itemization.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bills.Itemization#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 0,
    )
    @JvmField
    public val itemization: List<Itemization> = immutableCopyOf("itemization", itemization)

    /**
     * Tag 2 list of fee line items, one record per element.
     */
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bills.FeeLineItem#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 1,
    )
    @JvmField
    public val fee: List<FeeLineItem> = immutableCopyOf("fee", fee)

    /**
     * Tag 3 list of discount line items.
     */
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.bills.DiscountLineItem#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 2,
    )
    @JvmField
    public val discount: List<DiscountLineItem> = immutableCopyOf("discount", discount)

    /**
     * Tag 4 list of surcharge line items.
     */
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.bills.SurchargeLineItem#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 3,
    )
    @JvmField
    public val surcharge: List<SurchargeLineItem> = immutableCopyOf("surcharge", surcharge)

    /**
     * Tag 6 list: itemizations kept apart from the tag-1 list because of their tag number alone.
     */
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.bills.Itemization#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 5,
    )
    @JvmField
    public val void_itemization: List<Itemization> = immutableCopyOf("void_itemization", void_itemization)

    /**
     * Tag 8 list of itemization groups. Tag 7 before it is the single default dining option.
     */
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.protos.client.bills.ItemizationGroup#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 7,
    )
    @JvmField
    public val itemization_groups: List<ItemizationGroup> = immutableCopyOf("itemization_groups", itemization_groups)

    /**
     * Copies the eight fields and the unknown bytes into a fresh Builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.itemization = itemization
      builder.fee = fee
      builder.discount = discount
      builder.surcharge = surcharge
      builder.rounding_adjustment = rounding_adjustment
      builder.void_itemization = void_itemization
      builder.default_dining_option = default_dining_option
      builder.itemization_groups = itemization_groups
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * List order matters, so the same itemizations in another order make two LineItems unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is LineItems) return false
      if (unknownFields != other.unknownFields) return false
      if (itemization != other.itemization) return false
      if (fee != other.fee) return false
      if (discount != other.discount) return false
      if (surcharge != other.surcharge) return false
      if (rounding_adjustment != other.rounding_adjustment) return false
      if (void_itemization != other.void_itemization) return false
      if (default_dining_option != other.default_dining_option) return false
      if (itemization_groups != other.itemization_groups) return false
      return true
    }

    /**
     * Cached hash over the unknown bytes and the eight fields. The two single messages add 0 when
     * null, and every list adds its list hash even when it is empty.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + itemization.hashCode()
        result = result * 37 + fee.hashCode()
        result = result * 37 + discount.hashCode()
        result = result * 37 + surcharge.hashCode()
        result = result * 37 + (rounding_adjustment?.hashCode() ?: 0)
        result = result * 37 + void_itemization.hashCode()
        result = result * 37 + (default_dining_option?.hashCode() ?: 0)
        result = result * 37 + itemization_groups.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Only lists that are not empty and messages that are set are printed, so LineItems with
     * nothing set prints LineItems{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (itemization.isNotEmpty()) result += """itemization=$itemization"""
      if (fee.isNotEmpty()) result += """fee=$fee"""
      if (discount.isNotEmpty()) result += """discount=$discount"""
      if (surcharge.isNotEmpty()) result += """surcharge=$surcharge"""
      if (rounding_adjustment != null) result += """rounding_adjustment=$rounding_adjustment"""
      if (void_itemization.isNotEmpty()) result += """void_itemization=$void_itemization"""
      if (default_dining_option != null) result += """default_dining_option=$default_dining_option"""
      if (itemization_groups.isNotEmpty()) result += """itemization_groups=$itemization_groups"""
      return result.joinToString(prefix = "LineItems{", separator = ", ", postfix = "}")
    }

    /**
     * Named-argument copy. For example, copy(void_itemization = emptyList()) drops every tag-6
     * record and keeps the rest.
     */
    public fun copy(
      itemization: List<Itemization> = this.itemization,
      fee: List<FeeLineItem> = this.fee,
      discount: List<DiscountLineItem> = this.discount,
      surcharge: List<SurchargeLineItem> = this.surcharge,
      rounding_adjustment: RoundingAdjustmentLineItem? = this.rounding_adjustment,
      void_itemization: List<Itemization> = this.void_itemization,
      default_dining_option: DiningOptionLineItem? = this.default_dining_option,
      itemization_groups: List<ItemizationGroup> = this.itemization_groups,
      unknownFields: ByteString = this.unknownFields,
    ): LineItems = LineItems(itemization, fee, discount, surcharge, rounding_adjustment, void_itemization, default_dining_option, itemization_groups, unknownFields)

    /**
     * Mutable form whose six list fields start empty and whose two message fields start null.
     */
    public class Builder : Message.Builder<LineItems, Builder>() {
      @JvmField
      public var itemization: List<Itemization> = emptyList()

      @JvmField
      public var fee: List<FeeLineItem> = emptyList()

      @JvmField
      public var discount: List<DiscountLineItem> = emptyList()

      @JvmField
      public var surcharge: List<SurchargeLineItem> = emptyList()

      @JvmField
      public var rounding_adjustment: RoundingAdjustmentLineItem? = null

      @JvmField
      public var void_itemization: List<Itemization> = emptyList()

      @JvmField
      public var default_dining_option: DiningOptionLineItem? = null

      @JvmField
      public var itemization_groups: List<ItemizationGroup> = emptyList()

      // Each list setter refuses a list with a null element before storing it; this one covers tag
      // 1.
      public fun itemization(itemization: List<Itemization>): Builder {
        checkElementsNotNull(itemization)
        this.itemization = itemization
        return this
      }

      public fun fee(fee: List<FeeLineItem>): Builder {
        checkElementsNotNull(fee)
        this.fee = fee
        return this
      }

      public fun discount(discount: List<DiscountLineItem>): Builder {
        checkElementsNotNull(discount)
        this.discount = discount
        return this
      }

      public fun surcharge(surcharge: List<SurchargeLineItem>): Builder {
        checkElementsNotNull(surcharge)
        this.surcharge = surcharge
        return this
      }

      // A single-value setter, so there is no element check.
      public fun rounding_adjustment(rounding_adjustment: RoundingAdjustmentLineItem?): Builder {
        this.rounding_adjustment = rounding_adjustment
        return this
      }

      // Refuses a list with a null voided itemization.
      public fun void_itemization(void_itemization: List<Itemization>): Builder {
        checkElementsNotNull(void_itemization)
        this.void_itemization = void_itemization
        return this
      }

      public fun default_dining_option(default_dining_option: DiningOptionLineItem?): Builder {
        this.default_dining_option = default_dining_option
        return this
      }

      public fun itemization_groups(itemization_groups: List<ItemizationGroup>): Builder {
        checkElementsNotNull(itemization_groups)
        this.itemization_groups = itemization_groups
        return this
      }

      // Creates the message from the current values plus the accumulated unknown bytes.
      override fun build(): LineItems = LineItems(
        itemization = itemization,
        fee = fee,
        discount = discount,
        surcharge = surcharge,
        rounding_adjustment = rounding_adjustment,
        void_itemization = void_itemization,
        default_dining_option = default_dining_option,
        itemization_groups = itemization_groups,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      /**
       * Adapter for the line-item group under Cart's tag 2.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<LineItems> = object : ProtoAdapter<LineItems>(
        FieldEncoding.LENGTH_DELIMITED,
        LineItems::class,
        "type.googleapis.com/squareup.client.bills.Cart.LineItems",
        PROTO_2,
        null,
        "squareup/client/bills/cart.proto"
      ) {
        // Each element costs a key byte, a length varint and its body. For example, an itemization
        // of 20 bytes costs 1 + 1 + 20 = 22, while a 200-byte one needs a two-byte length and
        // costs 1 + 2 + 200 = 203.
        override fun encodedSize(`value`: LineItems): Int {
          var size = value.unknownFields.size
          size += Itemization.ADAPTER.asRepeated().encodedSizeWithTag(1, value.itemization)
          size += FeeLineItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.fee)
          size += DiscountLineItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.discount)
          size += SurchargeLineItem.ADAPTER.asRepeated().encodedSizeWithTag(4, value.surcharge)
          size += RoundingAdjustmentLineItem.ADAPTER.encodedSizeWithTag(5, value.rounding_adjustment)
          size += Itemization.ADAPTER.asRepeated().encodedSizeWithTag(6, value.void_itemization)
          size += DiningOptionLineItem.ADAPTER.encodedSizeWithTag(7, value.default_dining_option)
          size += ItemizationGroup.ADAPTER.asRepeated().encodedSizeWithTag(8, value.itemization_groups)
          return size
        }

        // Writes tags 1 to 8 in order, each list as consecutive records, and then the unknown
        // bytes.
        override fun encode(writer: ProtoWriter, `value`: LineItems) {
          Itemization.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.itemization)
          FeeLineItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.fee)
          DiscountLineItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.discount)
          SurchargeLineItem.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.surcharge)
          RoundingAdjustmentLineItem.ADAPTER.encodeWithTag(writer, 5, value.rounding_adjustment)
          Itemization.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.void_itemization)
          DiningOptionLineItem.ADAPTER.encodeWithTag(writer, 7, value.default_dining_option)
          ItemizationGroup.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.itemization_groups)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order for the back-to-front writer; the final bytes match the forward encoder's.
        override fun encode(writer: ReverseProtoWriter, `value`: LineItems) {
          writer.writeBytes(value.unknownFields)
          ItemizationGroup.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.itemization_groups)
          DiningOptionLineItem.ADAPTER.encodeWithTag(writer, 7, value.default_dining_option)
          Itemization.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.void_itemization)
          RoundingAdjustmentLineItem.ADAPTER.encodeWithTag(writer, 5, value.rounding_adjustment)
          SurchargeLineItem.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.surcharge)
          DiscountLineItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.discount)
          FeeLineItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.fee)
          Itemization.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.itemization)
        }

        // Lists collect their records in arrival order, and the two single messages merge when
        // they repeat.
        override fun decode(reader: ProtoReader): LineItems {
          val itemization = mutableListOf<Itemization>()
          val fee = mutableListOf<FeeLineItem>()
          val discount = mutableListOf<DiscountLineItem>()
          val surcharge = mutableListOf<SurchargeLineItem>()
          var rounding_adjustment: RoundingAdjustmentLineItem? = null
          val void_itemization = mutableListOf<Itemization>()
          var default_dining_option: DiningOptionLineItem? = null
          val itemization_groups = mutableListOf<ItemizationGroup>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Each itemization record is decoded on its own and appended.
              1 -> itemization.add(Itemization.ADAPTER.decode(reader))
              2 -> fee.add(FeeLineItem.ADAPTER.decode(reader))
              3 -> discount.add(DiscountLineItem.ADAPTER.decode(reader))
              4 -> surcharge.add(SurchargeLineItem.ADAPTER.decode(reader))
              5 -> rounding_adjustment = decodeMessageOrMerge(RoundingAdjustmentLineItem.ADAPTER, reader, rounding_adjustment)
              // The same Itemization adapter as tag 1, feeding the separate list.
              6 -> void_itemization.add(Itemization.ADAPTER.decode(reader))
              7 -> default_dining_option = decodeMessageOrMerge(DiningOptionLineItem.ADAPTER, reader, default_dining_option)
              8 -> itemization_groups.add(ItemizationGroup.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return LineItems(
            itemization = itemization,
            fee = fee,
            discount = discount,
            surcharge = surcharge,
            rounding_adjustment = rounding_adjustment,
            void_itemization = void_itemization,
            default_dining_option = default_dining_option,
            itemization_groups = itemization_groups,
            unknownFields = unknownFields
          )
        }

        // Redacts every element of every list and both single messages through their own adapters,
        // and clears the unknown bytes.
        override fun redact(`value`: LineItems): LineItems = value.copy(
          itemization = value.itemization.redactElements(Itemization.ADAPTER),
          fee = value.fee.redactElements(FeeLineItem.ADAPTER),
          discount = value.discount.redactElements(DiscountLineItem.ADAPTER),
          surcharge = value.surcharge.redactElements(SurchargeLineItem.ADAPTER),
          rounding_adjustment = value.rounding_adjustment?.let(RoundingAdjustmentLineItem.ADAPTER::redact),
          void_itemization = value.void_itemization.redactElements(Itemization.ADAPTER),
          default_dining_option = value.default_dining_option?.let(DiningOptionLineItem.ADAPTER::redact),
          itemization_groups = value.itemization_groups.redactElements(ItemizationGroup.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel support that goes through ADAPTER's bytes.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<LineItems> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): LineItems = Builder().apply(body).build()
    }
  }


  /**
   * Cart amounts. Only total_money is declared, a Money message under tag 1.
   */
  public class Amounts(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.protos.common.Money#ADAPTER",
      schemaIndex = 0,
    )
    @JvmField
    public val total_money: Money? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Amounts, Amounts.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies total_money and the unknown bytes into a fresh Builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.total_money = total_money
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares the unknown bytes and then total_money.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Amounts) return false
      if (unknownFields != other.unknownFields) return false
      if (total_money != other.total_money) return false
      return true
    }

    /**
     * Cached hash. For example, with the unknown bytes hashing to 2 and total_money hashing to 3,
     * the result is 2 × 37 + 3 = 77.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (total_money?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints total_money through Money's toString, or Amounts{} when it is not set.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (total_money != null) result += """total_money=$total_money"""
      return result.joinToString(prefix = "Amounts{", separator = ", ", postfix = "}")
    }

    /**
     * Named-argument copy of total_money and the unknown bytes.
     */
    public fun copy(
      total_money: Money? = this.total_money,
      unknownFields: ByteString = this.unknownFields,
    ): Amounts = Amounts(total_money, unknownFields)

    /**
     * Mutable form with the single optional total_money.
     */
    public class Builder : Message.Builder<Amounts, Builder>() {
      @JvmField
      public var total_money: Money? = null

      public fun total_money(total_money: Money?): Builder {
        this.total_money = total_money
        return this
      }

      override fun build(): Amounts = Amounts(
        total_money = total_money,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      /**
       * Adapter for the amounts group under Cart's tag 3.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Amounts> = object : ProtoAdapter<Amounts>(
        FieldEncoding.LENGTH_DELIMITED,
        Amounts::class,
        "type.googleapis.com/squareup.client.bills.Cart.Amounts",
        PROTO_2,
        null,
        "squareup/client/bills/cart.proto"
      ) {
        // The tagged size of total_money, or 0 when it is null, plus the unknown bytes.
        override fun encodedSize(`value`: Amounts): Int {
          var size = value.unknownFields.size
          size += Money.ADAPTER.encodedSizeWithTag(1, value.total_money)
          return size
        }

        // Writes total_money and then the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: Amounts) {
          Money.ADAPTER.encodeWithTag(writer, 1, value.total_money)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order for the back-to-front writer.
        override fun encode(writer: ReverseProtoWriter, `value`: Amounts) {
          writer.writeBytes(value.unknownFields)
          Money.ADAPTER.encodeWithTag(writer, 1, value.total_money)
        }

        // A second total_money record is merged into the first, and other tags are kept as unknown
        // bytes.
        override fun decode(reader: ProtoReader): Amounts {
          var total_money: Money? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> total_money = decodeMessageOrMerge(Money.ADAPTER, reader, total_money)
              else -> reader.readUnknownField(tag)
            }
          }
          return Amounts(
            total_money = total_money,
            unknownFields = unknownFields
          )
        }

        // Redacts total_money through Money's adapter and clears the unknown bytes.
        override fun redact(`value`: Amounts): Amounts = value.copy(
          total_money = value.total_money?.let(Money.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Amounts> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): Amounts = Builder().apply(body).build()
    }
  }


  /**
   * Amount-details group with no declared fields. Cart's tag-4 record is kept here as raw bytes.
   */
  public class AmountDetails(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<AmountDetails, AmountDetails.Builder>(ADAPTER, unknownFields) {
    /**
     * Builder preloaded with the group's raw bytes.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Raw-byte equality only.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is AmountDetails) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Unlike the other field-less types in this tree, the hash of the raw bytes is cached in the
     * base class slot, where 0 again means not yet computed.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * The list stays empty, so the text is always AmountDetails{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "AmountDetails{", separator = ", ", postfix = "}")
    }

    /**
     * A copy may be given different raw bytes, which become its whole content.
     */
    public fun copy(
      unknownFields: ByteString = this.unknownFields,
    ): AmountDetails = AmountDetails(unknownFields)

    public class Builder : Message.Builder<AmountDetails, Builder>() {
      override fun build(): AmountDetails = AmountDetails(
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<AmountDetails> = object : ProtoAdapter<AmountDetails>(
        FieldEncoding.LENGTH_DELIMITED,
        AmountDetails::class,
        "type.googleapis.com/squareup.client.bills.Cart.AmountDetails",
        PROTO_2,
        null,
        "squareup/client/bills/cart.proto"
      ) {
        // Size equals the length of the raw bytes.
        override fun encodedSize(`value`: AmountDetails): Int {
          var size = value.unknownFields.size
          return size
        }

        // Writes the raw bytes as one block; the reverse encoder below does the same.
        override fun encode(writer: ProtoWriter, `value`: AmountDetails) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: AmountDetails) {
          writer.writeBytes(value.unknownFields)
        }

        // The when has only an else branch, so every tag goes to readUnknownField and the whole
        // body is kept.
        override fun decode(reader: ProtoReader): AmountDetails {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return AmountDetails(
            unknownFields = unknownFields
          )
        }

        // Redaction empties the raw bytes.
        override fun redact(`value`: AmountDetails): AmountDetails = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<AmountDetails> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): AmountDetails = Builder().apply(body).build()
    }
  }
}
