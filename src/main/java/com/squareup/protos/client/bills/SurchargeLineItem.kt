/*
 * Defines a protobuf message for a surcharge line item and its nested PricingEngineState message,
 * each with a Wire adapter, builder, copy helper and Android Parcelable creator. Values are
 * immutable. The constructor passes each repeated list through immutableCopyOf, newBuilder moves
 * every field into a mutable Builder, and build makes a new instance. The adapter writes tags 1 to
 * 5 in order and then the unknown bytes. It decodes them back, handing the two nested single
 * messages to decodeMessageOrMerge. It redacts by redacting nested messages and dropping unknown
 * bytes. The nested message follows the same pattern for a single repeated string list.
 */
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

/**
 * Every field is optional: a missing scalar or message field stays null, and a missing fee list is
 * empty rather than null.
 */
public class SurchargeLineItem(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.IdPair#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  public val surcharge_line_item_id_pair: IdPair? = null,
  fee: List<FeeLineItem> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 2,
  )
  @JvmField
  public val write_only_deleted: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
  )
  @JvmField
  public val quantity: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.client.bills.SurchargeLineItem${'$'}PricingEngineState#ADAPTER",
    schemaIndex = 4,
  )
  @JvmField
  public val pricing_engine_state: PricingEngineState? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SurchargeLineItem, SurchargeLineItem.Builder>(ADAPTER, unknownFields) {
  /**
   * The repeated fee field is declared in the body so the constructor argument can be run through
   * immutableCopyOf before it is stored.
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
   * Lists are handed to the Builder as they are stored, along with the unknown bytes, so calling
   * build on an untouched Builder gives an equal instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.surcharge_line_item_id_pair = surcharge_line_item_id_pair
    builder.fee = fee
    builder.write_only_deleted = write_only_deleted
    builder.quantity = quantity
    builder.pricing_engine_state = pricing_engine_state
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared first, then each field in tag order; fee uses List equality, so
   * element order matters.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SurchargeLineItem) return false
    if (unknownFields != other.unknownFields) return false
    if (surcharge_line_item_id_pair != other.surcharge_line_item_id_pair) return false
    if (fee != other.fee) return false
    if (write_only_deleted != other.write_only_deleted) return false
    if (quantity != other.quantity) return false
    if (pricing_engine_state != other.pricing_engine_state) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, with 0 meaning not yet computed. Each step multiplies
   * by 37 and adds the next field's hash, with null counting as 0, so field order affects the
   * result.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (surcharge_line_item_id_pair?.hashCode() ?: 0)
      result = result * 37 + fee.hashCode()
      result = result * 37 + (write_only_deleted?.hashCode() ?: 0)
      result = result * 37 + (quantity?.hashCode() ?: 0)
      result = result * 37 + (pricing_engine_state?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only set fields are listed: with just quantity "2" set, the result is
   * SurchargeLineItem{quantity=2}. The quantity string goes through sanitize before printing.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (surcharge_line_item_id_pair != null) result += """surcharge_line_item_id_pair=$surcharge_line_item_id_pair"""
    if (fee.isNotEmpty()) result += """fee=$fee"""
    if (write_only_deleted != null) result += """write_only_deleted=$write_only_deleted"""
    if (quantity != null) result += """quantity=${sanitize(quantity)}"""
    if (pricing_engine_state != null) result += """pricing_engine_state=$pricing_engine_state"""
    return result.joinToString(prefix = "SurchargeLineItem{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, and the new instance goes through the
   * constructor again, so fee still passes through immutableCopyOf.
   */
  public fun copy(
    surcharge_line_item_id_pair: IdPair? = this.surcharge_line_item_id_pair,
    fee: List<FeeLineItem> = this.fee,
    write_only_deleted: Boolean? = this.write_only_deleted,
    quantity: String? = this.quantity,
    pricing_engine_state: PricingEngineState? = this.pricing_engine_state,
    unknownFields: ByteString = this.unknownFields,
  ): SurchargeLineItem = SurchargeLineItem(surcharge_line_item_id_pair, fee, write_only_deleted, quantity, pricing_engine_state, unknownFields)

  public class Builder : Message.Builder<SurchargeLineItem, Builder>() {
    @JvmField
    public var surcharge_line_item_id_pair: IdPair? = null

    @JvmField
    public var fee: List<FeeLineItem> = emptyList()

    @JvmField
    public var write_only_deleted: Boolean? = null

    @JvmField
    public var quantity: String? = null

    @JvmField
    public var pricing_engine_state: PricingEngineState? = null

    public fun surcharge_line_item_id_pair(surcharge_line_item_id_pair: IdPair?): Builder {
      this.surcharge_line_item_id_pair = surcharge_line_item_id_pair
      return this
    }

    // Assigning the public field directly skips this checkElementsNotNull call; the constructor's
    // immutableCopyOf still runs when build is called.
    public fun fee(fee: List<FeeLineItem>): Builder {
      checkElementsNotNull(fee)
      this.fee = fee
      return this
    }

    public fun write_only_deleted(write_only_deleted: Boolean?): Builder {
      this.write_only_deleted = write_only_deleted
      return this
    }

    public fun quantity(quantity: String?): Builder {
      this.quantity = quantity
      return this
    }

    public fun pricing_engine_state(pricing_engine_state: PricingEngineState?): Builder {
      this.pricing_engine_state = pricing_engine_state
      return this
    }

    // Unknown bytes come from buildUnknownFields, so those added through addUnknownFields in
    // newBuilder carry into the new instance.
    override fun build(): SurchargeLineItem = SurchargeLineItem(
      surcharge_line_item_id_pair = surcharge_line_item_id_pair,
      fee = fee,
      write_only_deleted = write_only_deleted,
      quantity = quantity,
      pricing_engine_state = pricing_engine_state,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Not applied anywhere in this file: when tag 3 is absent, write_only_deleted stays null, so
     * readers must map null to this default themselves.
     */
    public const val DEFAULT_WRITE_ONLY_DELETED: Boolean = false

    @JvmField
    public val ADAPTER: ProtoAdapter<SurchargeLineItem> = object : ProtoAdapter<SurchargeLineItem>(
      FieldEncoding.LENGTH_DELIMITED,
      SurchargeLineItem::class,
      "type.googleapis.com/squareup.client.bills.SurchargeLineItem",
      PROTO_2,
      null,
      "squareup/client/bills/cart.proto"
    ) {
      // Each null field and an empty fee list add 0. Each fee is written as its own tag 2 entry,
      // so two fees of 5 bytes each add 2 × (1 key + 1 length + 5) = 14.
      override fun encodedSize(`value`: SurchargeLineItem): Int {
        var size = value.unknownFields.size
        size += IdPair.ADAPTER.encodedSizeWithTag(1, value.surcharge_line_item_id_pair)
        size += FeeLineItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.fee)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.write_only_deleted)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.quantity)
        size += PricingEngineState.ADAPTER.encodedSizeWithTag(5, value.pricing_engine_state)
        return size
      }

      // Writes tags 1 to 5 in ascending order, then the unknown bytes; null fields write nothing.
      override fun encode(writer: ProtoWriter, `value`: SurchargeLineItem) {
        IdPair.ADAPTER.encodeWithTag(writer, 1, value.surcharge_line_item_id_pair)
        FeeLineItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.fee)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.write_only_deleted)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.quantity)
        PricingEngineState.ADAPTER.encodeWithTag(writer, 5, value.pricing_engine_state)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds its output from the end backward, so calls run in the opposite
      // order to the forward encode and yield the same byte layout.
      override fun encode(writer: ReverseProtoWriter, `value`: SurchargeLineItem) {
        writer.writeBytes(value.unknownFields)
        PricingEngineState.ADAPTER.encodeWithTag(writer, 5, value.pricing_engine_state)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.quantity)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.write_only_deleted)
        FeeLineItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.fee)
        IdPair.ADAPTER.encodeWithTag(writer, 1, value.surcharge_line_item_id_pair)
      }

      override fun decode(reader: ProtoReader): SurchargeLineItem {
        var surcharge_line_item_id_pair: IdPair? = null
        // Fresh mutable list for collecting fees; the constructor then stores it through
        // immutableCopyOf.
        val fee = mutableListOf<FeeLineItem>()
        var write_only_deleted: Boolean? = null
        var quantity: String? = null
        var pricing_engine_state: PricingEngineState? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // decodeMessageOrMerge receives the value decoded so far, so a repeated tag 1 can
            // combine with it, unlike tags 3 and 4, where the last occurrence simply overwrites.
            1 -> surcharge_line_item_id_pair = decodeMessageOrMerge(IdPair.ADAPTER, reader, surcharge_line_item_id_pair)
            // Each tag 2 entry appends one fee, keeping wire order.
            2 -> fee.add(FeeLineItem.ADAPTER.decode(reader))
            3 -> write_only_deleted = ProtoAdapter.BOOL.decode(reader)
            4 -> quantity = ProtoAdapter.STRING.decode(reader)
            5 -> pricing_engine_state = decodeMessageOrMerge(PricingEngineState.ADAPTER, reader, pricing_engine_state)
            else -> reader.readUnknownField(tag)
          }
        }
        return SurchargeLineItem(
          surcharge_line_item_id_pair = surcharge_line_item_id_pair,
          fee = fee,
          write_only_deleted = write_only_deleted,
          quantity = quantity,
          pricing_engine_state = pricing_engine_state,
          unknownFields = unknownFields
        )
      }

      // Nested messages and every fee are redacted through their own adapters, and unknown bytes
      // are dropped; write_only_deleted and quantity are copied unchanged.
      override fun redact(`value`: SurchargeLineItem): SurchargeLineItem = value.copy(
        surcharge_line_item_id_pair = value.surcharge_line_item_id_pair?.let(IdPair.ADAPTER::redact),
        fee = value.fee.redactElements(FeeLineItem.ADAPTER),
        pricing_engine_state = value.pricing_engine_state?.let(PricingEngineState.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<SurchargeLineItem> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): SurchargeLineItem = Builder().apply(body).build()
  }

  /**
   * Nested message whose only declared field is a repeated list of tax id strings. It is stored in
   * pricing_engine_state and follows the same builder, copy and adapter pattern as the outer
   * message.
   */
  public class PricingEngineState(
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
     * Passed through immutableCopyOf like fee; when absent, it is an empty list.
     */
    @JvmField
    public val blocklisted_tax_ids: List<String> =
        immutableCopyOf("blocklisted_tax_ids", blocklisted_tax_ids)

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.blocklisted_tax_ids = blocklisted_tax_ids
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PricingEngineState) return false
      if (unknownFields != other.unknownFields) return false
      if (blocklisted_tax_ids != other.blocklisted_tax_ids) return false
      return true
    }

    /**
     * Same cached scheme as the outer class: the unknown-byte hash, times 37, plus the list hash.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + blocklisted_tax_ids.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (blocklisted_tax_ids.isNotEmpty()) result += """blocklisted_tax_ids=${sanitize(blocklisted_tax_ids)}"""
      return result.joinToString(prefix = "PricingEngineState{", separator = ", ", postfix = "}")
    }

    public fun copy(
      blocklisted_tax_ids: List<String> = this.blocklisted_tax_ids,
      unknownFields: ByteString = this.unknownFields,
    ): PricingEngineState = PricingEngineState(blocklisted_tax_ids, unknownFields)

    public class Builder : Message.Builder<PricingEngineState, Builder>() {
      @JvmField
      public var blocklisted_tax_ids: List<String> = emptyList()

      // Assigning the public field directly bypasses checkElementsNotNull; build still passes the
      // list through the constructor.
      public fun blocklisted_tax_ids(blocklisted_tax_ids: List<String>): Builder {
        checkElementsNotNull(blocklisted_tax_ids)
        this.blocklisted_tax_ids = blocklisted_tax_ids
        return this
      }

      override fun build(): PricingEngineState = PricingEngineState(
        blocklisted_tax_ids = blocklisted_tax_ids,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<PricingEngineState> =
          object : ProtoAdapter<PricingEngineState>(
        FieldEncoding.LENGTH_DELIMITED,
        PricingEngineState::class,
        "type.googleapis.com/squareup.client.bills.SurchargeLineItem.PricingEngineState",
        PROTO_2,
        null,
        "squareup/client/bills/cart.proto"
      ) {
        // Strings are written as one tag 1 entry each, so the ids "a" and "bc" add (1 + 1 + 1) +
        // (1 + 1 + 2) = 7 bytes.
        override fun encodedSize(`value`: PricingEngineState): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.blocklisted_tax_ids)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: PricingEngineState) {
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.blocklisted_tax_ids)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes first, then the list, mirroring the forward encode in reverse.
        override fun encode(writer: ReverseProtoWriter, `value`: PricingEngineState) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.blocklisted_tax_ids)
        }

        override fun decode(reader: ProtoReader): PricingEngineState {
          val blocklisted_tax_ids = mutableListOf<String>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Each occurrence of tag 1 appends one id, so duplicates are kept in wire order.
              1 -> blocklisted_tax_ids.add(ProtoAdapter.STRING.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return PricingEngineState(
            blocklisted_tax_ids = blocklisted_tax_ids,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are cleared; the tax id list is kept as it is.
        override fun redact(`value`: PricingEngineState): PricingEngineState = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<PricingEngineState> =
          AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): PricingEngineState = Builder().apply(body).build()
    }
  }
}
