/*
 * Defines immutable Wire protocol-buffer messages for a modifier-option line item in a bill, with
 * Android Parcelable support. The top-level message holds an id pair, backing details, money
 * amounts, feature details and a customer-visibility flag. FeatureDetails in turn nests Quantities
 * and a repeated list of ConversationalMode. Each message is built either through its constructor
 * or `copy`, or through a mutable Builder that `build()` freezes. Each message's companion ADAPTER
 * converts it to and from the wire format, measures its encoded size and redacts it, and CREATOR
 * reuses that adapter for Parcel transport. Tags the decoder does not recognise are kept as
 * unknown-field bytes, so re-encoding a decoded message writes them back out.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.squareup.protos.client.bills

import android.os.Parcelable
import com.squareup.api.items.ItemModifierOption
import com.squareup.protos.client.IdPair
import com.squareup.protos.common.Money
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.decodeMessageOrMerge
import com.squareup.wire.`internal`.immutableCopyOf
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
import kotlin.jvm.JvmStatic
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * Top-level message. All five fields are nullable and default to null, and a null field is written
 * as nothing on the wire. `unknownFields` holds the bytes of tags this adapter did not recognise
 * when a value was decoded, so they survive a decode-then-encode round trip.
 */
public class ModifierOptionLineItem(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.IdPair#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  public val modifier_option_line_item_id_pair: IdPair? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.client.bills.ModifierOptionLineItem${'$'}BackingDetails#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  public val write_only_backing_details: BackingDetails? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.client.bills.ModifierOptionLineItem${'$'}Amounts#ADAPTER",
    schemaIndex = 2,
  )
  @JvmField
  public val amounts: Amounts? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.client.bills.ModifierOptionLineItem${'$'}FeatureDetails#ADAPTER",
    schemaIndex = 3,
  )
  @JvmField
  public val feature_details: FeatureDetails? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 4,
  )
  @JvmField
  public val hide_from_customer: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ModifierOptionLineItem, ModifierOptionLineItem.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown-field bytes into a fresh Builder, so that
   * `newBuilder().build()` gives a value equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.modifier_option_line_item_id_pair = modifier_option_line_item_id_pair
    builder.write_only_backing_details = write_only_backing_details
    builder.amounts = amounts
    builder.feature_details = feature_details
    builder.hide_from_customer = hide_from_customer
    // Without this, a value rebuilt from its builder would lose unrecognised tags and would no
    // longer equal the original.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages are equal only when their unknown-field bytes match and each of the five fields
   * matches by `==`. Nested messages therefore compare through their own `equals`.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ModifierOptionLineItem) return false
    // Unknown bytes are part of identity. Two messages with identical known fields but different
    // unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (modifier_option_line_item_id_pair != other.modifier_option_line_item_id_pair) return false
    if (write_only_backing_details != other.write_only_backing_details) return false
    if (amounts != other.amounts) return false
    if (feature_details != other.feature_details) return false
    if (hide_from_customer != other.hide_from_customer) return false
    return true
  }

  /**
   * The hash is computed lazily and cached in the base Message's `hashCode` slot. This works
   * because every field is a `val`, so the value cannot change once computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means "not yet computed". If the real hash happens to be 0, it is simply recomputed on
    // every call, which still gives the right answer.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, or 0 for a
      // null field. For example, an unknown-bytes hash of 1 followed by a null id pair gives
      // 1*37+0 = 37 before the next field is folded in.
      result = result * 37 + (modifier_option_line_item_id_pair?.hashCode() ?: 0)
      result = result * 37 + (write_only_backing_details?.hashCode() ?: 0)
      result = result * 37 + (amounts?.hashCode() ?: 0)
      result = result * 37 + (feature_details?.hashCode() ?: 0)
      result = result * 37 + (hide_from_customer?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only the non-null fields, so a message with just `amounts` set prints as
   * `ModifierOptionLineItem{amounts=...}`, and an empty one prints as `ModifierOptionLineItem{}`.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (modifier_option_line_item_id_pair != null) result += """modifier_option_line_item_id_pair=$modifier_option_line_item_id_pair"""
    if (write_only_backing_details != null) result += """write_only_backing_details=$write_only_backing_details"""
    if (amounts != null) result += """amounts=$amounts"""
    if (feature_details != null) result += """feature_details=$feature_details"""
    if (hide_from_customer != null) result += """hide_from_customer=$hide_from_customer"""
    return result.joinToString(prefix = "ModifierOptionLineItem{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's current value. Passing null explicitly clears a
   * field, and the unknown bytes are carried over unless replaced.
   */
  public fun copy(
    modifier_option_line_item_id_pair: IdPair? = this.modifier_option_line_item_id_pair,
    write_only_backing_details: BackingDetails? = this.write_only_backing_details,
    amounts: Amounts? = this.amounts,
    feature_details: FeatureDetails? = this.feature_details,
    hide_from_customer: Boolean? = this.hide_from_customer,
    unknownFields: ByteString = this.unknownFields,
  ): ModifierOptionLineItem = ModifierOptionLineItem(modifier_option_line_item_id_pair, write_only_backing_details, amounts, feature_details, hide_from_customer, unknownFields)

  /**
   * A mutable accumulator with one public field and one chaining setter per message field. Nothing
   * is validated until `build()` passes the values to the constructor.
   */
  public class Builder : Message.Builder<ModifierOptionLineItem, Builder>() {
    @JvmField
    public var modifier_option_line_item_id_pair: IdPair? = null

    @JvmField
    public var write_only_backing_details: BackingDetails? = null

    @JvmField
    public var amounts: Amounts? = null

    @JvmField
    public var feature_details: FeatureDetails? = null

    @JvmField
    public var hide_from_customer: Boolean? = null

    public fun modifier_option_line_item_id_pair(modifier_option_line_item_id_pair: IdPair?): Builder {
      this.modifier_option_line_item_id_pair = modifier_option_line_item_id_pair
      return this
    }

    public fun write_only_backing_details(write_only_backing_details: BackingDetails?): Builder {
      this.write_only_backing_details = write_only_backing_details
      return this
    }

    public fun amounts(amounts: Amounts?): Builder {
      this.amounts = amounts
      return this
    }

    public fun feature_details(feature_details: FeatureDetails?): Builder {
      this.feature_details = feature_details
      return this
    }

    public fun hide_from_customer(hide_from_customer: Boolean?): Builder {
      this.hide_from_customer = hide_from_customer
      return this
    }

    // `buildUnknownFields()` gathers whatever was added through `addUnknownFields`. This is how
    // bytes copied in by `newBuilder` reach the new message.
    override fun build(): ModifierOptionLineItem = ModifierOptionLineItem(
      modifier_option_line_item_id_pair = modifier_option_line_item_id_pair,
      write_only_backing_details = write_only_backing_details,
      amounts = amounts,
      feature_details = feature_details,
      hide_from_customer = hide_from_customer,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * The single codec for this message type, declared as length-delimited so it can be nested
     * inside other messages. The type URL and the proto path passed here only identify the schema;
     * they play no part in encoding the fields.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ModifierOptionLineItem> =
        object : ProtoAdapter<ModifierOptionLineItem>(
      FieldEncoding.LENGTH_DELIMITED,
      ModifierOptionLineItem::class,
      "type.googleapis.com/squareup.client.bills.ModifierOptionLineItem",
      PROTO_2,
      null,
      "squareup/client/bills/cart.proto"
    ) {
      // Sums the unknown bytes plus each field's tagged size, and a null field adds 0. For
      // example, with only `hide_from_customer = true` set and no unknown bytes, tag 5 with varint
      // encoding takes a one-byte key ((5 << 3) | 0 = 40), plus one byte for the value, for 2
      // bytes in all.
      override fun encodedSize(`value`: ModifierOptionLineItem): Int {
        var size = value.unknownFields.size
        size += IdPair.ADAPTER.encodedSizeWithTag(1, value.modifier_option_line_item_id_pair)
        size += BackingDetails.ADAPTER.encodedSizeWithTag(2, value.write_only_backing_details)
        size += Amounts.ADAPTER.encodedSizeWithTag(3, value.amounts)
        size += FeatureDetails.ADAPTER.encodedSizeWithTag(4, value.feature_details)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.hide_from_customer)
        return size
      }

      // The forward writer emits the fields in ascending tag order 1 to 5. Each `encodeWithTag`
      // call skips a null value entirely.
      override fun encode(writer: ProtoWriter, `value`: ModifierOptionLineItem) {
        IdPair.ADAPTER.encodeWithTag(writer, 1, value.modifier_option_line_item_id_pair)
        BackingDetails.ADAPTER.encodeWithTag(writer, 2, value.write_only_backing_details)
        Amounts.ADAPTER.encodeWithTag(writer, 3, value.amounts)
        FeatureDetails.ADAPTER.encodeWithTag(writer, 4, value.feature_details)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.hide_from_customer)
        // Unknown bytes go last, after the known tags, in the same order that `encodedSize`
        // counted them.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards. Writing unknown bytes first
      // and then tags 5 down to 1 therefore produces the same byte layout as the forward `encode`.
      override fun encode(writer: ReverseProtoWriter, `value`: ModifierOptionLineItem) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.hide_from_customer)
        FeatureDetails.ADAPTER.encodeWithTag(writer, 4, value.feature_details)
        Amounts.ADAPTER.encodeWithTag(writer, 3, value.amounts)
        BackingDetails.ADAPTER.encodeWithTag(writer, 2, value.write_only_backing_details)
        IdPair.ADAPTER.encodeWithTag(writer, 1, value.modifier_option_line_item_id_pair)
      }

      // Starts every field at null and overwrites it as each tag is met. Fields missing from the
      // input stay null, and the bytes of any unrecognised tag become `unknownFields`.
      override fun decode(reader: ProtoReader): ModifierOptionLineItem {
        var modifier_option_line_item_id_pair: IdPair? = null
        var write_only_backing_details: BackingDetails? = null
        var amounts: Amounts? = null
        var feature_details: FeatureDetails? = null
        var hide_from_customer: Boolean? = null
        // `forEachTag` loops over every field in the current message and returns the unknown-field
        // bytes collected through `readUnknownField`.
        val unknownFields = reader.forEachTag { tag ->
          if (reader.peekFieldEncoding() == FieldEncoding.LENGTH_DELIMITED) {
            when (tag) {
              5 -> {
                reader.readUnknownField(tag)
                return@forEachTag Unit
              }
            }
          }
          when (tag) {
            // If the same message tag appears more than once, `decodeMessageOrMerge` merges the
            // new occurrence into the value already read rather than simply replacing it.
            1 -> modifier_option_line_item_id_pair = decodeMessageOrMerge(IdPair.ADAPTER, reader, modifier_option_line_item_id_pair)
            2 -> write_only_backing_details = decodeMessageOrMerge(BackingDetails.ADAPTER, reader, write_only_backing_details)
            3 -> amounts = decodeMessageOrMerge(Amounts.ADAPTER, reader, amounts)
            4 -> feature_details = decodeMessageOrMerge(FeatureDetails.ADAPTER, reader, feature_details)
            // For a repeated scalar tag, each occurrence overwrites the previous one, so the last
            // value on the wire wins.
            5 -> hide_from_customer = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Built through the public constructor, so decoded values go through exactly the same path
        // as values made by hand.
        return ModifierOptionLineItem(
          modifier_option_line_item_id_pair = modifier_option_line_item_id_pair,
          write_only_backing_details = write_only_backing_details,
          amounts = amounts,
          feature_details = feature_details,
          hide_from_customer = hide_from_customer,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested message through its own adapter and drops all unknown bytes.
      // `hide_from_customer` is not listed here, so `copy` keeps it unchanged.
      override fun redact(`value`: ModifierOptionLineItem): ModifierOptionLineItem = value.copy(
        modifier_option_line_item_id_pair = value.modifier_option_line_item_id_pair?.let(IdPair.ADAPTER::redact),
        write_only_backing_details = value.write_only_backing_details?.let(BackingDetails.ADAPTER::redact),
        amounts = value.amounts?.let(Amounts.ADAPTER::redact),
        feature_details = value.feature_details?.let(FeatureDetails.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Parcelable creator is built from ADAPTER, so parcelling round-trips through the same
     * wire encoding that `encode` and `decode` use.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ModifierOptionLineItem> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): ModifierOptionLineItem = Builder().apply(body).build()
  }

  /**
   * Wraps a single optional ItemModifierOption under tag 1. Its builder, equality, hashing and
   * adapter follow the same pattern as the outer message.
   */
  public class BackingDetails(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.api.items.ItemModifierOption#ADAPTER",
      schemaIndex = 0,
    )
    @JvmField
    public val backing_modifier_option: ItemModifierOption? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<BackingDetails, BackingDetails.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.backing_modifier_option = backing_modifier_option
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BackingDetails) return false
      if (unknownFields != other.unknownFields) return false
      if (backing_modifier_option != other.backing_modifier_option) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (backing_modifier_option?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (backing_modifier_option != null) result += """backing_modifier_option=$backing_modifier_option"""
      return result.joinToString(prefix = "BackingDetails{", separator = ", ", postfix = "}")
    }

    /**
     * Leaving out either argument keeps the current value, and passing `backing_modifier_option =
     * null` clears it.
     */
    public fun copy(backing_modifier_option: ItemModifierOption? = this.backing_modifier_option, unknownFields: ByteString = this.unknownFields): BackingDetails = BackingDetails(backing_modifier_option, unknownFields)

    public class Builder : Message.Builder<BackingDetails, Builder>() {
      @JvmField
      public var backing_modifier_option: ItemModifierOption? = null

      public fun backing_modifier_option(backing_modifier_option: ItemModifierOption?): Builder {
        this.backing_modifier_option = backing_modifier_option
        return this
      }

      override fun build(): BackingDetails = BackingDetails(
        backing_modifier_option = backing_modifier_option,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<BackingDetails> = object : ProtoAdapter<BackingDetails>(
        FieldEncoding.LENGTH_DELIMITED,
        BackingDetails::class,
        "type.googleapis.com/squareup.client.bills.ModifierOptionLineItem.BackingDetails",
        PROTO_2,
        null,
        "squareup/client/bills/cart.proto"
      ) {
        override fun encodedSize(`value`: BackingDetails): Int {
          var size = value.unknownFields.size
          size += ItemModifierOption.ADAPTER.encodedSizeWithTag(1, value.backing_modifier_option)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: BackingDetails) {
          ItemModifierOption.ADAPTER.encodeWithTag(writer, 1, value.backing_modifier_option)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: BackingDetails) {
          writer.writeBytes(value.unknownFields)
          ItemModifierOption.ADAPTER.encodeWithTag(writer, 1, value.backing_modifier_option)
        }

        // Tag 1 uses merge semantics, so repeated occurrences combine. Every other tag is kept as
        // unknown bytes.
        override fun decode(reader: ProtoReader): BackingDetails {
          var backing_modifier_option: ItemModifierOption? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> backing_modifier_option = decodeMessageOrMerge(ItemModifierOption.ADAPTER, reader, backing_modifier_option)
              else -> reader.readUnknownField(tag)
            }
          }
          return BackingDetails(
            backing_modifier_option = backing_modifier_option,
            unknownFields = unknownFields
          )
        }

        // Redaction goes through the ItemModifierOption adapter when the field is set. A null
        // field stays null, because `?.let` skips the call.
        override fun redact(`value`: BackingDetails): BackingDetails = value.copy(
          backing_modifier_option = value.backing_modifier_option?.let(ItemModifierOption.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<BackingDetails> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): BackingDetails = Builder().apply(body).build()
    }
  }

  /**
   * Holds two independent Money values under tags 1 and 2. Nothing in this class derives one from
   * the other, so callers must fill each one themselves.
   */
  public class Amounts(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.protos.common.Money#ADAPTER",
      schemaIndex = 0,
    )
    @JvmField
    public val modifier_option_money: Money? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.protos.common.Money#ADAPTER",
      schemaIndex = 1,
    )
    @JvmField
    public val modifier_option_times_quantity_money: Money? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Amounts, Amounts.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.modifier_option_money = modifier_option_money
      builder.modifier_option_times_quantity_money = modifier_option_times_quantity_money
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Amounts) return false
      if (unknownFields != other.unknownFields) return false
      if (modifier_option_money != other.modifier_option_money) return false
      if (modifier_option_times_quantity_money != other.modifier_option_times_quantity_money) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (modifier_option_money?.hashCode() ?: 0)
        result = result * 37 + (modifier_option_times_quantity_money?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (modifier_option_money != null) result += """modifier_option_money=$modifier_option_money"""
      if (modifier_option_times_quantity_money != null) result += """modifier_option_times_quantity_money=$modifier_option_times_quantity_money"""
      return result.joinToString(prefix = "Amounts{", separator = ", ", postfix = "}")
    }

    public fun copy(
      modifier_option_money: Money? = this.modifier_option_money,
      modifier_option_times_quantity_money: Money? = this.modifier_option_times_quantity_money,
      unknownFields: ByteString = this.unknownFields,
    ): Amounts = Amounts(modifier_option_money, modifier_option_times_quantity_money, unknownFields)

    public class Builder : Message.Builder<Amounts, Builder>() {
      @JvmField
      public var modifier_option_money: Money? = null

      @JvmField
      public var modifier_option_times_quantity_money: Money? = null

      public fun modifier_option_money(modifier_option_money: Money?): Builder {
        this.modifier_option_money = modifier_option_money
        return this
      }

      public fun modifier_option_times_quantity_money(modifier_option_times_quantity_money: Money?): Builder {
        this.modifier_option_times_quantity_money = modifier_option_times_quantity_money
        return this
      }

      override fun build(): Amounts = Amounts(
        modifier_option_money = modifier_option_money,
        modifier_option_times_quantity_money = modifier_option_times_quantity_money,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Amounts> = object : ProtoAdapter<Amounts>(
        FieldEncoding.LENGTH_DELIMITED,
        Amounts::class,
        "type.googleapis.com/squareup.client.bills.ModifierOptionLineItem.Amounts",
        PROTO_2,
        null,
        "squareup/client/bills/cart.proto"
      ) {
        override fun encodedSize(`value`: Amounts): Int {
          var size = value.unknownFields.size
          size += Money.ADAPTER.encodedSizeWithTag(1, value.modifier_option_money)
          size += Money.ADAPTER.encodedSizeWithTag(2, value.modifier_option_times_quantity_money)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Amounts) {
          Money.ADAPTER.encodeWithTag(writer, 1, value.modifier_option_money)
          Money.ADAPTER.encodeWithTag(writer, 2, value.modifier_option_times_quantity_money)
          writer.writeBytes(value.unknownFields)
        }

        // Written in reverse, tag 2 then tag 1, because ReverseProtoWriter prepends. The final
        // bytes still read tag 1 first.
        override fun encode(writer: ReverseProtoWriter, `value`: Amounts) {
          writer.writeBytes(value.unknownFields)
          Money.ADAPTER.encodeWithTag(writer, 2, value.modifier_option_times_quantity_money)
          Money.ADAPTER.encodeWithTag(writer, 1, value.modifier_option_money)
        }

        // Both Money fields use merge semantics for repeated tags. A Money value sent only under
        // tag 2 leaves `modifier_option_money` null.
        override fun decode(reader: ProtoReader): Amounts {
          var modifier_option_money: Money? = null
          var modifier_option_times_quantity_money: Money? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> modifier_option_money = decodeMessageOrMerge(Money.ADAPTER, reader, modifier_option_money)
              2 -> modifier_option_times_quantity_money = decodeMessageOrMerge(Money.ADAPTER, reader, modifier_option_times_quantity_money)
              else -> reader.readUnknownField(tag)
            }
          }
          return Amounts(
            modifier_option_money = modifier_option_money,
            modifier_option_times_quantity_money = modifier_option_times_quantity_money,
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: Amounts): Amounts = value.copy(
          modifier_option_money = value.modifier_option_money?.let(Money.ADAPTER::redact),
          modifier_option_times_quantity_money = value.modifier_option_times_quantity_money?.let(Money.ADAPTER::redact),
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
   * Optional Quantities plus a repeated list of ConversationalMode. The list parameter is not a
   * stored property; the class body keeps a separate copy of it.
   */
  public class FeatureDetails(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bills.ModifierOptionLineItem${'$'}FeatureDetails${'$'}Quantities#ADAPTER",
      schemaIndex = 0,
    )
    @JvmField
    public val quantities: Quantities? = null,
    conversational_mode: List<ConversationalMode> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<FeatureDetails, FeatureDetails.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bills.ModifierOptionLineItem${'$'}FeatureDetails${'$'}ConversationalMode#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 1,
    )
    /**
     * `immutableCopyOf` stores a read-only copy, so mutating the caller's list afterwards, such as
     * the mutable list built in `decode`, cannot change this message. The name argument is used to
     * label errors raised while copying.
     */
    @JvmField
    public val conversational_mode: List<ConversationalMode> =
        immutableCopyOf("conversational_mode", conversational_mode)

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.quantities = quantities
      builder.conversational_mode = conversational_mode
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is FeatureDetails) return false
      if (unknownFields != other.unknownFields) return false
      if (quantities != other.quantities) return false
      if (conversational_mode != other.conversational_mode) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (quantities?.hashCode() ?: 0)
        // The list is never null, so its own `hashCode` is used directly. Because of that, an
        // empty list still adds its list hash, not 0.
        result = result * 37 + conversational_mode.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (quantities != null) result += """quantities=$quantities"""
      // An empty list is omitted just as a null field is, so `FeatureDetails()` prints as
      // `FeatureDetails{}`.
      if (conversational_mode.isNotEmpty()) result += """conversational_mode=$conversational_mode"""
      return result.joinToString(prefix = "FeatureDetails{", separator = ", ", postfix = "}")
    }

    public fun copy(
      quantities: Quantities? = this.quantities,
      conversational_mode: List<ConversationalMode> = this.conversational_mode,
      unknownFields: ByteString = this.unknownFields,
    ): FeatureDetails = FeatureDetails(quantities, conversational_mode, unknownFields)

    public class Builder : Message.Builder<FeatureDetails, Builder>() {
      @JvmField
      public var quantities: Quantities? = null

      @JvmField
      public var conversational_mode: List<ConversationalMode> = emptyList()

      public fun quantities(quantities: Quantities?): Builder {
        this.quantities = quantities
        return this
      }

      // Rejects a list that contains null elements before storing it. The constructor would
      // otherwise copy such a list without complaint.
      public fun conversational_mode(conversational_mode: List<ConversationalMode>): Builder {
        checkElementsNotNull(conversational_mode)
        this.conversational_mode = conversational_mode
        return this
      }

      override fun build(): FeatureDetails = FeatureDetails(
        quantities = quantities,
        conversational_mode = conversational_mode,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<FeatureDetails> = object : ProtoAdapter<FeatureDetails>(
        FieldEncoding.LENGTH_DELIMITED,
        FeatureDetails::class,
        "type.googleapis.com/squareup.client.bills.ModifierOptionLineItem.FeatureDetails",
        PROTO_2,
        null,
        "squareup/client/bills/cart.proto"
      ) {
        override fun encodedSize(`value`: FeatureDetails): Int {
          var size = value.unknownFields.size
          size += Quantities.ADAPTER.encodedSizeWithTag(1, value.quantities)
          // `asRepeated()` wraps the element adapter so that each list element is sized as its own
          // tag-2 entry. An empty list contributes 0 bytes.
          size += ConversationalMode.ADAPTER.asRepeated().encodedSizeWithTag(2, value.conversational_mode)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: FeatureDetails) {
          Quantities.ADAPTER.encodeWithTag(writer, 1, value.quantities)
          ConversationalMode.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.conversational_mode)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: FeatureDetails) {
          writer.writeBytes(value.unknownFields)
          ConversationalMode.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.conversational_mode)
          Quantities.ADAPTER.encodeWithTag(writer, 1, value.quantities)
        }

        override fun decode(reader: ProtoReader): FeatureDetails {
          var quantities: Quantities? = null
          // Elements are gathered in a mutable list in wire order. The constructor then takes its
          // immutable copy.
          val conversational_mode = mutableListOf<ConversationalMode>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> quantities = decodeMessageOrMerge(Quantities.ADAPTER, reader, quantities)
              // Every tag-2 occurrence appends one element, so three tag-2 entries on the wire
              // produce a three-element list in the same order.
              2 -> conversational_mode.add(ConversationalMode.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return FeatureDetails(
            quantities = quantities,
            conversational_mode = conversational_mode,
            unknownFields = unknownFields
          )
        }

        // `redactElements` redacts each list element through ConversationalMode.ADAPTER, keeping
        // the list's length and order.
        override fun redact(`value`: FeatureDetails): FeatureDetails = value.copy(
          quantities = value.quantities?.let(Quantities.ADAPTER::redact),
          conversational_mode = value.conversational_mode.redactElements(ConversationalMode.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<FeatureDetails> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): FeatureDetails = Builder().apply(body).build()
    }

    /**
     * Carries one optional string quantity under tag 1. The value is kept as text and is not
     * parsed as a number anywhere in this class.
     */
    public class Quantities(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
      )
      @JvmField
      public val modifier_quantity: String? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Quantities, Quantities.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.modifier_quantity = modifier_quantity
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Quantities) return false
        if (unknownFields != other.unknownFields) return false
        if (modifier_quantity != other.modifier_quantity) return false
        return true
      }

      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (modifier_quantity?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        // The string is passed through Wire's `sanitize` helper before interpolation, unlike the
        // message-typed fields elsewhere, which print through their own `toString`.
        if (modifier_quantity != null) result += """modifier_quantity=${sanitize(modifier_quantity)}"""
        return result.joinToString(prefix = "Quantities{", separator = ", ", postfix = "}")
      }

      public fun copy(modifier_quantity: String? = this.modifier_quantity, unknownFields: ByteString = this.unknownFields): Quantities = Quantities(modifier_quantity, unknownFields)

      public class Builder : Message.Builder<Quantities, Builder>() {
        @JvmField
        public var modifier_quantity: String? = null

        public fun modifier_quantity(modifier_quantity: String?): Builder {
          this.modifier_quantity = modifier_quantity
          return this
        }

        override fun build(): Quantities = Quantities(
          modifier_quantity = modifier_quantity,
          unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Quantities> = object : ProtoAdapter<Quantities>(
          FieldEncoding.LENGTH_DELIMITED,
          Quantities::class,
          "type.googleapis.com/squareup.client.bills.ModifierOptionLineItem.FeatureDetails.Quantities",
          PROTO_2,
          null,
          "squareup/client/bills/cart.proto"
        ) {
          override fun encodedSize(`value`: Quantities): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.modifier_quantity)
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: Quantities) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.modifier_quantity)
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: Quantities) {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.modifier_quantity)
          }

          override fun decode(reader: ProtoReader): Quantities {
            var modifier_quantity: String? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> modifier_quantity = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Quantities(
              modifier_quantity = modifier_quantity,
              unknownFields = unknownFields
            )
          }

          // Only the unknown bytes are cleared. `modifier_quantity` is not marked as redacted in
          // its WireField, so `copy` keeps it.
          override fun redact(`value`: Quantities): Quantities = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<Quantities> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        @JvmSynthetic
        public inline fun build(body: Builder.() -> Unit): Quantities = Builder().apply(body).build()
      }
    }

    /**
     * Wraps a single optional Type enum under tag 1. It decodes enum numbers that Type does not
     * define without failing.
     */
    public class ConversationalMode(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.bills.ModifierOptionLineItem${'$'}FeatureDetails${'$'}ConversationalMode${'$'}Type#ADAPTER",
        schemaIndex = 0,
      )
      @JvmField
      public val type: Type? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<ConversationalMode, ConversationalMode.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.type = type
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ConversationalMode) return false
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        return true
      }

      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (type?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        if (type != null) result += """type=$type"""
        return result.joinToString(prefix = "ConversationalMode{", separator = ", ", postfix = "}")
      }

      public fun copy(type: Type? = this.type, unknownFields: ByteString = this.unknownFields): ConversationalMode = ConversationalMode(type, unknownFields)

      public class Builder : Message.Builder<ConversationalMode, Builder>() {
        @JvmField
        public var type: Type? = null

        public fun type(type: Type?): Builder {
          this.type = type
          return this
        }

        override fun build(): ConversationalMode = ConversationalMode(
          type = type,
          unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ConversationalMode> =
            object : ProtoAdapter<ConversationalMode>(
          FieldEncoding.LENGTH_DELIMITED,
          ConversationalMode::class,
          "type.googleapis.com/squareup.client.bills.ModifierOptionLineItem.FeatureDetails.ConversationalMode",
          PROTO_2,
          null,
          "squareup/client/bills/cart.proto"
        ) {
          override fun encodedSize(`value`: ConversationalMode): Int {
            var size = value.unknownFields.size
            size += Type.ADAPTER.encodedSizeWithTag(1, value.type)
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: ConversationalMode) {
            Type.ADAPTER.encodeWithTag(writer, 1, value.type)
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: ConversationalMode) {
            writer.writeBytes(value.unknownFields)
            Type.ADAPTER.encodeWithTag(writer, 1, value.type)
          }

          override fun decode(reader: ProtoReader): ConversationalMode {
            var type: Type? = null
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
                // Type.ADAPTER throws EnumConstantNotFoundException when `fromValue` returns null
                // for the number read.
                1 -> try {
                  type = Type.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  // Such a number is kept as an unknown varint under tag 1, and `type` stays null.
                  // For example, reading 9 leaves `type == null`, yet re-encoding writes tag 1
                  // with value 9 back out from the unknown bytes.
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                else -> reader.readUnknownField(tag)
              }
            }
            return ConversationalMode(
              type = type,
              unknownFields = unknownFields
            )
          }

          override fun redact(`value`: ConversationalMode): ConversationalMode = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<ConversationalMode> =
            AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        @JvmSynthetic
        public inline fun build(body: Builder.() -> Unit): ConversationalMode = Builder().apply(body).build()
      }

      /**
       * Each constant's `value` is the number written on the wire. Only 0 through 6 are defined
       * here.
       */
      public enum class Type(
        override val `value`: Int,
      ) : WireEnum {
        UNKNOWN(0),
        ADD(1),
        EXTRA(2),
        SIDE(3),
        SUB(4),
        NO(5),
        ALLERGY(6),
        ;

        public companion object {
          /**
           * EnumAdapter maps numbers to constants through `fromValue`. UNKNOWN is passed as the
           * adapter's identity value.
           */
          @JvmField
          public val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(
            Type::class,
            PROTO_2,
            Type.UNKNOWN
          ) {
            override fun fromValue(`value`: Int): Type? = Type.fromValue(`value`)
          }

          @JvmStatic
          public fun fromValue(`value`: Int): Type? = when (`value`) {
            0 -> UNKNOWN
            1 -> ADD
            2 -> EXTRA
            3 -> SIDE
            4 -> SUB
            5 -> NO
            6 -> ALLERGY
            else -> null
          }
        }
      }
    }
  }
}
