/*
 * Models one line of a bill as an immutable proto2 message tree. Itemization holds an id pair,
 * quantity and note as strings, and nests BackingDetails (an Item, an ItemVariation and the
 * options available), DisplayDetails (names and a price), Configuration (selected modifier options
 * and combo groups), FeatureDetails and Amounts. Each message class pairs a Builder with a
 * companion ADAPTER. Encoding writes fields in tag order and appends unknown bytes; decoding sends
 * each tag to its field and keeps the rest as unknown; redact rebuilds a copy with nested messages
 * redacted and unknown bytes dropped. Several small classes use a reflective adapter from
 * ProtoAdapter.newMessageAdapter, and Event and EmployeeAttribution are nested here without being
 * fields of Itemization.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.squareup.protos.client.bills

import android.os.Parcelable
import com.squareup.protos.client.IdPair
import com.squareup.api.items.Item
import com.squareup.api.items.ItemModifierList
import com.squareup.api.items.ItemModifierOption
import com.squareup.api.items.ItemVariation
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
import kotlin.jvm.JvmStatic
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * Every field is optional. quantity is a string, so parsing it and deciding its format is left to
 * callers. write_only_deleted is a nullable Boolean, so null (tag absent) is distinct from an
 * explicit false.
 */
public class Itemization(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.IdPair#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  public val itemization_id_pair: IdPair? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  @JvmField
  public val quantity: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  @JvmField
  public val custom_note: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.client.bills.Itemization${'$'}BackingDetails#ADAPTER",
    schemaIndex = 3,
  )
  @JvmField
  public val write_only_backing_details: BackingDetails? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.client.bills.Itemization${'$'}DisplayDetails#ADAPTER",
    schemaIndex = 4,
  )
  @JvmField
  public val read_only_display_details: DisplayDetails? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.protos.client.bills.Itemization${'$'}Configuration#ADAPTER",
    schemaIndex = 5,
  )
  @JvmField
  public val configuration: Configuration? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.protos.client.bills.Itemization${'$'}FeatureDetails#ADAPTER",
    schemaIndex = 6,
  )
  @JvmField
  public val feature_details: FeatureDetails? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 7,
  )
  @JvmField
  public val write_only_deleted: Boolean? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.protos.client.bills.Itemization${'$'}Amounts#ADAPTER",
  )
  @JvmField
  public val amounts: Amounts? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Itemization, Itemization.Builder>(ADAPTER, unknownFields) {
  // Moves all nine fields and the unknown bytes into a Builder, so newBuilder().build() yields a
  // message equal to this one. The field list must stay in step with Builder and with copy.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.itemization_id_pair = itemization_id_pair
    builder.quantity = quantity
    builder.custom_note = custom_note
    builder.write_only_backing_details = write_only_backing_details
    builder.read_only_display_details = read_only_display_details
    builder.configuration = configuration
    builder.feature_details = feature_details
    builder.write_only_deleted = write_only_deleted
    builder.amounts = amounts
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Field-by-field equality that includes unknownFields. Nested messages are compared with their
  // own equals, so two itemizations are equal only if their whole nested trees match.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Itemization) return false
    if (unknownFields != other.unknownFields) return false
    if (itemization_id_pair != other.itemization_id_pair) return false
    if (quantity != other.quantity) return false
    if (custom_note != other.custom_note) return false
    if (write_only_backing_details != other.write_only_backing_details) return false
    if (read_only_display_details != other.read_only_display_details) return false
    if (configuration != other.configuration) return false
    if (feature_details != other.feature_details) return false
    if (write_only_deleted != other.write_only_deleted) return false
    if (amounts != other.amounts) return false
    return true
  }

  // Folds the nine fields in tag order with multiplier 37, starting from the unknownFields hash u,
  // with Int overflow wrapping. The result is cached in the base class unless it is 0. With only
  // quantity set (hash q), the value is (37²u + q)·37⁷, because each of the seven later null
  // fields multiplies by 37 and adds 0.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (itemization_id_pair?.hashCode() ?: 0)
      result = result * 37 + (quantity?.hashCode() ?: 0)
      result = result * 37 + (custom_note?.hashCode() ?: 0)
      result = result * 37 + (write_only_backing_details?.hashCode() ?: 0)
      result = result * 37 + (read_only_display_details?.hashCode() ?: 0)
      result = result * 37 + (configuration?.hashCode() ?: 0)
      result = result * 37 + (feature_details?.hashCode() ?: 0)
      result = result * 37 + (write_only_deleted?.hashCode() ?: 0)
      result = result * 37 + (amounts?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // String fields go through sanitize, which escapes characters that would confuse the comma- and
  // brace-delimited output. Unset fields are skipped, so an empty itemization prints
  // Itemization{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (itemization_id_pair != null) result += """itemization_id_pair=$itemization_id_pair"""
    if (quantity != null) result += """quantity=${sanitize(quantity)}"""
    if (custom_note != null) result += """custom_note=${sanitize(custom_note)}"""
    if (write_only_backing_details != null) result += """write_only_backing_details=$write_only_backing_details"""
    if (read_only_display_details != null) result += """read_only_display_details=$read_only_display_details"""
    if (configuration != null) result += """configuration=$configuration"""
    if (feature_details != null) result += """feature_details=$feature_details"""
    if (write_only_deleted != null) result += """write_only_deleted=$write_only_deleted"""
    if (amounts != null) result += """amounts=$amounts"""
    return result.joinToString(prefix = "Itemization{", separator = ", ", postfix = "}")
  }

  // Returns a new itemization with the named fields replaced and the rest kept, unknown bytes
  // included. redact depends on this to keep the scalar fields while swapping the nested ones.
  public fun copy(
    itemization_id_pair: IdPair? = this.itemization_id_pair,
    quantity: String? = this.quantity,
    custom_note: String? = this.custom_note,
    write_only_backing_details: BackingDetails? = this.write_only_backing_details,
    read_only_display_details: DisplayDetails? = this.read_only_display_details,
    configuration: Configuration? = this.configuration,
    feature_details: FeatureDetails? = this.feature_details,
    write_only_deleted: Boolean? = this.write_only_deleted,
    amounts: Amounts? = this.amounts,
    unknownFields: ByteString = this.unknownFields,
  ): Itemization = Itemization(itemization_id_pair, quantity, custom_note, write_only_backing_details, read_only_display_details, configuration, feature_details, write_only_deleted, amounts, unknownFields)

  // Mutable counterpart of Itemization with one chainable setter per field. No field is required,
  // so build() never throws.
  public class Builder : Message.Builder<Itemization, Builder>() {
    @JvmField
    public var itemization_id_pair: IdPair? = null

    @JvmField
    public var quantity: String? = null

    @JvmField
    public var custom_note: String? = null

    @JvmField
    public var write_only_backing_details: BackingDetails? = null

    @JvmField
    public var read_only_display_details: DisplayDetails? = null

    @JvmField
    public var configuration: Configuration? = null

    @JvmField
    public var feature_details: FeatureDetails? = null

    @JvmField
    public var write_only_deleted: Boolean? = null
    @JvmField
    public var amounts: Amounts? = null

    public fun itemization_id_pair(itemization_id_pair: IdPair?): Builder {
      this.itemization_id_pair = itemization_id_pair
      return this
    }

    public fun quantity(quantity: String?): Builder {
      this.quantity = quantity
      return this
    }

    public fun custom_note(custom_note: String?): Builder {
      this.custom_note = custom_note
      return this
    }

    public fun write_only_backing_details(write_only_backing_details: BackingDetails?): Builder {
      this.write_only_backing_details = write_only_backing_details
      return this
    }

    public fun read_only_display_details(read_only_display_details: DisplayDetails?): Builder {
      this.read_only_display_details = read_only_display_details
      return this
    }

    public fun configuration(configuration: Configuration?): Builder {
      this.configuration = configuration
      return this
    }

    public fun feature_details(feature_details: FeatureDetails?): Builder {
      this.feature_details = feature_details
      return this
    }

    public fun write_only_deleted(write_only_deleted: Boolean?): Builder {
      this.write_only_deleted = write_only_deleted
      return this
    }

    public fun amounts(amounts: Amounts?): Builder {
      this.amounts = amounts
      return this
    }

    // Passes each staged field through unchanged. buildUnknownFields() supplies the unknown bytes
    // gathered by addUnknownFields, empty if none were added.
    override fun build(): Itemization = Itemization(
      itemization_id_pair = itemization_id_pair,
      quantity = quantity,
      custom_note = custom_note,
      write_only_backing_details = write_only_backing_details,
      read_only_display_details = read_only_display_details,
      configuration = configuration,
      feature_details = feature_details,
      write_only_deleted = write_only_deleted,
      amounts = amounts,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * The named default for tag 8. Neither the constructor nor decode applies it, so an absent
     * flag reads as null, and a caller that wants false must substitute this constant itself.
     */
    public const val DEFAULT_WRITE_ONLY_DELETED: Boolean = false

    /**
     * Hand-written adapter for the top-level message. Each nested field is delegated to that
     * type's ADAPTER, so the tag numbers used below must agree with the WireField annotations on
     * the constructor.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Itemization> = object : ProtoAdapter<Itemization>(
      FieldEncoding.LENGTH_DELIMITED,
      Itemization::class,
      "type.googleapis.com/squareup.client.bills.Itemization",
      PROTO_2,
      null,
      "squareup/client/bills/cart.proto"
    ) {
      // Sums the unknown bytes and every field's tagged size, with null fields adding 0. Example:
      // quantity "2" costs 1 key byte, 1 length byte and 1 payload byte, 3 in all;
      // write_only_deleted = true costs 1 key byte and 1 varint byte, 2 in all.
      override fun encodedSize(`value`: Itemization): Int {
        var size = value.unknownFields.size
        size += IdPair.ADAPTER.encodedSizeWithTag(1, value.itemization_id_pair)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.quantity)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.custom_note)
        size += BackingDetails.ADAPTER.encodedSizeWithTag(4, value.write_only_backing_details)
        size += DisplayDetails.ADAPTER.encodedSizeWithTag(5, value.read_only_display_details)
        size += Configuration.ADAPTER.encodedSizeWithTag(6, value.configuration)
        size += FeatureDetails.ADAPTER.encodedSizeWithTag(7, value.feature_details)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.write_only_deleted)
        size += Amounts.ADAPTER.encodedSizeWithTag(9, value.amounts)
        return size
      }

      // Writes tags 1 through 9 in ascending order, then the unknown bytes, so fields this class
      // does not know end up after all known ones.
      override fun encode(writer: ProtoWriter, `value`: Itemization) {
        IdPair.ADAPTER.encodeWithTag(writer, 1, value.itemization_id_pair)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.quantity)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.custom_note)
        BackingDetails.ADAPTER.encodeWithTag(writer, 4, value.write_only_backing_details)
        DisplayDetails.ADAPTER.encodeWithTag(writer, 5, value.read_only_display_details)
        Configuration.ADAPTER.encodeWithTag(writer, 6, value.configuration)
        FeatureDetails.ADAPTER.encodeWithTag(writer, 7, value.feature_details)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.write_only_deleted)
        Amounts.ADAPTER.encodeWithTag(writer, 9, value.amounts)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the back, so this writes unknown bytes first and
      // then tags 9 down to 1. The result has the same layout as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: Itemization) {
        writer.writeBytes(value.unknownFields)
        Amounts.ADAPTER.encodeWithTag(writer, 9, value.amounts)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.write_only_deleted)
        FeatureDetails.ADAPTER.encodeWithTag(writer, 7, value.feature_details)
        Configuration.ADAPTER.encodeWithTag(writer, 6, value.configuration)
        DisplayDetails.ADAPTER.encodeWithTag(writer, 5, value.read_only_display_details)
        BackingDetails.ADAPTER.encodeWithTag(writer, 4, value.write_only_backing_details)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.custom_note)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.quantity)
        IdPair.ADAPTER.encodeWithTag(writer, 1, value.itemization_id_pair)
      }

      // Every field starts null and only the tags present are assigned. Tags 1 and 4 to 7 merge a
      // repeat through decodeMessageOrMerge. The string tags, the bool tag and tag 9 keep the last
      // value seen.
      override fun decode(reader: ProtoReader): Itemization {
        var itemization_id_pair: IdPair? = null
        var quantity: String? = null
        var custom_note: String? = null
        var write_only_backing_details: BackingDetails? = null
        var read_only_display_details: DisplayDetails? = null
        var configuration: Configuration? = null
        var feature_details: FeatureDetails? = null
        var write_only_deleted: Boolean? = null
        var amounts: Amounts? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> itemization_id_pair = decodeMessageOrMerge(IdPair.ADAPTER, reader, itemization_id_pair)
            2 -> quantity = ProtoAdapter.STRING.decode(reader)
            3 -> custom_note = ProtoAdapter.STRING.decode(reader)
            4 -> write_only_backing_details = decodeMessageOrMerge(BackingDetails.ADAPTER, reader, write_only_backing_details)
            5 -> read_only_display_details = decodeMessageOrMerge(DisplayDetails.ADAPTER, reader, read_only_display_details)
            6 -> configuration = decodeMessageOrMerge(Configuration.ADAPTER, reader, configuration)
            7 -> feature_details = decodeMessageOrMerge(FeatureDetails.ADAPTER, reader, feature_details)
            8 -> write_only_deleted = ProtoAdapter.BOOL.decode(reader)
            // Decodes a fresh Amounts for each occurrence and assigns it, so a second tag 9
            // replaces the first rather than merging into it.
            9 -> amounts = Amounts.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Itemization(
          itemization_id_pair = itemization_id_pair,
          quantity = quantity,
          custom_note = custom_note,
          write_only_backing_details = write_only_backing_details,
          read_only_display_details = read_only_display_details,
          configuration = configuration,
          feature_details = feature_details,
          write_only_deleted = write_only_deleted,
          amounts = amounts,
          unknownFields = unknownFields
        )
      }

      // Redacts every nested message field and clears the unknown bytes. quantity, custom_note and
      // write_only_deleted are carried over unchanged by copy.
      override fun redact(`value`: Itemization): Itemization = value.copy(
        itemization_id_pair = value.itemization_id_pair?.let(IdPair.ADAPTER::redact),
        write_only_backing_details = value.write_only_backing_details?.let(BackingDetails.ADAPTER::redact),
        read_only_display_details = value.read_only_display_details?.let(DisplayDetails.ADAPTER::redact),
        configuration = value.configuration?.let(Configuration.ADAPTER::redact),
        feature_details = value.feature_details?.let(FeatureDetails.ADAPTER::redact),
        amounts = value.amounts?.let(Amounts.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel support built on ADAPTER, so parceling an itemization writes its full nested
     * encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<Itemization> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin DSL entry point, hidden from Java: runs body against a new Builder and returns
     * build().
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): Itemization = Builder().apply(body).build()
  }

  /** The amounts of an itemization: what its combo adjusts its price by. */
  public class Amounts(
    @field:WireField(tag = 1, adapter = "com.squareup.protos.common.Money#ADAPTER")
    @JvmField
    public val combo_price_adjustment_money: Money? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Amounts, Amounts.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the single money field and the unknown bytes into a new Builder.
     */
    override fun newBuilder(): Builder = Builder().also {
      it.combo_price_adjustment_money = combo_price_adjustment_money
      it.addUnknownFields(unknownFields)
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Amounts) return false
      if (unknownFields != other.unknownFields) return false
      if (combo_price_adjustment_money != other.combo_price_adjustment_money) return false
      return true
    }

    /**
     * u*37 plus the money's hash (0 when unset), cached in the base class unless it comes out 0.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (combo_price_adjustment_money?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    public class Builder : Message.Builder<Amounts, Builder>() {
      @JvmField
      public var combo_price_adjustment_money: Money? = null

      public fun combo_price_adjustment_money(combo_price_adjustment_money: Money?): Builder = apply { this.combo_price_adjustment_money = combo_price_adjustment_money }

      /**
       * Builds from the staged money value and the gathered unknown bytes. Nothing is required.
       */
      override fun build(): Amounts = Amounts(combo_price_adjustment_money, buildUnknownFields())
    }

    public companion object {
      /**
       * ProtoAdapter.newMessageAdapter builds a reflective adapter from the class and its
       * WireField annotations rather than hand-written encode and decode. The tag and adapter
       * named in the annotation on combo_price_adjustment_money therefore decide how it is
       * encoded.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Amounts> =
        ProtoAdapter.newMessageAdapter(Amounts::class.java, "type.googleapis.com/squareup.client.bills.Itemization.Amounts", PROTO_2)

      @JvmField
      public val CREATOR: Parcelable.Creator<Amounts> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /** Something that happened to an itemization: its type, and the open ticket it happened on. */
  public class Event(
    @field:WireField(tag = 1, adapter = "com.squareup.protos.client.bills.Itemization${'$'}Event${'$'}EventType#ADAPTER")
    @JvmField
    public val event_type: EventType? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    public val ticket_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Event, Event.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the event type, the ticket id and the unknown bytes into a new Builder.
     */
    override fun newBuilder(): Builder = Builder().also {
      it.event_type = event_type
      it.ticket_id = ticket_id
      it.addUnknownFields(unknownFields)
    }

    /** The kinds of itemization events. */
    public enum class EventType(override val `value`: Int) : WireEnum {
      /** The itemization was split into two, each with part of its quantity. */
      SPLIT(1),
      ;

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<EventType> = object : EnumAdapter<EventType>(EventType::class, PROTO_2, null) {
          // Delegates to fromValue. A null there makes decoding throw
          // EnumConstantNotFoundException for that number.
          override fun fromValue(`value`: Int): EventType? = EventType.fromValue(`value`)
        }

        /**
         * Scans every constant for a matching wire number, so any number without one, 0 included,
         * yields null.
         */
        @JvmStatic
        public fun fromValue(`value`: Int): EventType? = values().firstOrNull { it.value == `value` }
      }
    }

    public class Builder : Message.Builder<Event, Builder>() {
      @JvmField
      public var event_type: EventType? = null

      public fun event_type(event_type: EventType?): Builder = apply { this.event_type = event_type }

      @JvmField
      public var ticket_id: String? = null

      public fun ticket_id(ticket_id: String?): Builder = apply { this.ticket_id = ticket_id }

      /**
       * Positional constructor call: event type first, then ticket id, then the gathered unknown
       * bytes.
       */
      override fun build(): Event = Event(event_type, ticket_id, buildUnknownFields())
    }

    public companion object {
      /**
       * Reflective adapter built from Event's WireField annotations: tag 1 is the EventType enum
       * and tag 2 the ticket id string.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Event> =
        ProtoAdapter.newMessageAdapter(Event::class.java, "type.googleapis.com/squareup.client.bills.Itemization.Event", PROTO_2)

      @JvmField
      public val CREATOR: Parcelable.Creator<Event> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  // Carries an optional course id pair under tag 1. Seating and its Destination are nested types,
  // not fields of this message.
  public class FeatureDetails(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER",
    )
    @JvmField
    public val course_id_pair: IdPair? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<FeatureDetails, FeatureDetails.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.course_id_pair = course_id_pair
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is FeatureDetails) return false
      if (unknownFields != other.unknownFields) return false
      if (course_id_pair != other.course_id_pair) return false
      return true
    }

    /**
     * Cached fold u*37 plus the course id pair's hash, or plus 0 when it is null.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (course_id_pair?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (course_id_pair != null) result += """course_id_pair=$course_id_pair"""
      return result.joinToString(prefix = "FeatureDetails{", separator = ", ", postfix = "}")
    }

    public fun copy(
      course_id_pair: IdPair? = this.course_id_pair,
      unknownFields: ByteString = this.unknownFields,
    ): FeatureDetails = FeatureDetails(course_id_pair, unknownFields)

    public class Builder : Message.Builder<FeatureDetails, Builder>() {
      @JvmField
      public var course_id_pair: IdPair? = null

      public fun course_id_pair(course_id_pair: IdPair?): Builder {
        this.course_id_pair = course_id_pair
        return this
      }

      override fun build(): FeatureDetails = FeatureDetails(
        course_id_pair = course_id_pair,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<FeatureDetails> = object : ProtoAdapter<FeatureDetails>(
        FieldEncoding.LENGTH_DELIMITED,
        FeatureDetails::class,
        "type.googleapis.com/squareup.client.bills.Itemization.FeatureDetails",
        PROTO_2,
        null,
        "squareup/client/bills/cart.proto"
      ) {
        // Unknown bytes plus the tagged size of the course id pair, which is 0 when the pair is
        // null.
        override fun encodedSize(`value`: FeatureDetails): Int {
          var size = value.unknownFields.size
          size += IdPair.ADAPTER.encodedSizeWithTag(1, value.course_id_pair)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: FeatureDetails) {
          IdPair.ADAPTER.encodeWithTag(writer, 1, value.course_id_pair)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order: unknown bytes first, then tag 1, so the finished bytes match the forward
        // encoder.
        override fun encode(writer: ReverseProtoWriter, `value`: FeatureDetails) {
          writer.writeBytes(value.unknownFields)
          IdPair.ADAPTER.encodeWithTag(writer, 1, value.course_id_pair)
        }

        // A repeated tag 1 is merged into the pair already read. Every other tag is kept in
        // unknownFields.
        override fun decode(reader: ProtoReader): FeatureDetails {
          var course_id_pair: IdPair? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> course_id_pair = decodeMessageOrMerge(IdPair.ADAPTER, reader, course_id_pair)
              else -> reader.readUnknownField(tag)
            }
          }
          return FeatureDetails(
            course_id_pair = course_id_pair,
            unknownFields = unknownFields
          )
        }

        // Redacts the course id pair through IdPair's adapter and drops the unknown bytes.
        override fun redact(`value`: FeatureDetails): FeatureDetails = value.copy(
          course_id_pair = value.course_id_pair?.let(IdPair.ADAPTER::redact),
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
     * A message with no declared fields. Every tag it receives is kept in unknownFields, so its
     * equality, hash, size and encoding depend on those bytes alone.
     */
    public class Seating(
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Seating, Seating.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Seating) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      /**
       * Not cached, unlike the other messages. With no fields, the unknown bytes' hash is the
       * whole hash.
       */
      override fun hashCode(): Int = unknownFields.hashCode()

      /**
       * Always prints Seating{}, even when unknown bytes are present.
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
          "type.googleapis.com/squareup.client.bills.Itemization.FeatureDetails.Seating",
          PROTO_2,
          null,
          "squareup/client/bills/cart.proto"
        ) {
          // The size is exactly the length of the unknown bytes, 0 for an empty Seating.
          override fun encodedSize(`value`: Seating): Int = value.unknownFields.size

          override fun encode(writer: ProtoWriter, `value`: Seating) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: Seating) {
            writer.writeBytes(value.unknownFields)
          }

          override fun decode(reader: ProtoReader): Seating {
            // Sends every tag to readUnknownField, so all input bytes end up in unknownFields and
            // are re-emitted unchanged.
            val unknownFields = reader.forEachTag(reader::readUnknownField)
            return Seating(
              unknownFields = unknownFields
            )
          }

          // Dropping the unknown bytes leaves nothing, so a redacted Seating always encodes to
          // zero bytes.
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
       * Whom an itemization is for: some seats of the table, or the whole table.
       */
      public class Destination(
        seat_id_pair: List<IdPair> = emptyList(),
        @field:WireField(
          tag = 2,
          adapter = "com.squareup.protos.client.bills.Itemization${'$'}FeatureDetails${'$'}Seating${'$'}Destination${'$'}Type#ADAPTER",
          label = WireField.Label.REQUIRED,
          schemaIndex = 1,
        )
        @JvmField
        public val type: Type,
        @field:WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          schemaIndex = 2,
        )
        @JvmField
        public val created_at: String? = null,
        unknownFields: ByteString = ByteString.EMPTY,
      ) : AndroidMessage<Destination, Destination.Builder>(ADAPTER, unknownFields) {
        /**
         * Repeated tag 1, held as a List. An empty list means no seats, writes nothing and is left
         * out of toString.
         */
        @field:WireField(
          tag = 1,
          adapter = "com.squareup.protos.client.IdPair#ADAPTER",
          label = WireField.Label.REPEATED,
          schemaIndex = 0,
        )
        @JvmField
        public val seat_id_pair: List<IdPair> = immutableCopyOf("seat_id_pair", seat_id_pair)

        /**
         * Copies the seat list, the type and created_at into a Builder. type is non-null here, so
         * the resulting builder can be built without setting anything.
         */
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.seat_id_pair = seat_id_pair
          builder.type = type
          builder.created_at = created_at
          builder.addUnknownFields(unknownFields)
          return builder
        }

        /**
         * Lists are compared element by element in order, so the same seats in a different order
         * are unequal.
         */
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is Destination) return false
          if (unknownFields != other.unknownFields) return false
          if (seat_id_pair != other.seat_id_pair) return false
          if (type != other.type) return false
          if (created_at != other.created_at) return false
          return true
        }

        /**
         * seat_id_pair and type can never be null, so they are hashed directly; only created_at
         * uses the null-as-0 rule. The result is cached unless it is 0.
         */
        override fun hashCode(): Int {
          var result = super.hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + seat_id_pair.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + (created_at?.hashCode() ?: 0)
            super.hashCode = result
          }
          return result
        }

        /**
         * type is always printed because it is required, the seat list only when it is non-empty,
         * and created_at only when set, escaped by sanitize.
         */
        override fun toString(): String {
          val result = mutableListOf<String>()
          if (seat_id_pair.isNotEmpty()) result += """seat_id_pair=$seat_id_pair"""
          result += """type=$type"""
          if (created_at != null) result += """created_at=${sanitize(created_at)}"""
          return result.joinToString(prefix = "Destination{", separator = ", ", postfix = "}")
        }

        /**
         * type defaults to the current value and takes a non-null Type, so a copy can never lose
         * its required type.
         */
        public fun copy(
          seat_id_pair: List<IdPair> = this.seat_id_pair,
          type: Type = this.type,
          created_at: String? = this.created_at,
          unknownFields: ByteString = this.unknownFields,
        ): Destination = Destination(seat_id_pair, type, created_at, unknownFields)

        /**
         * type is nullable in the builder so a builder can exist before the type is chosen;
         * build() enforces that it is set.
         */
        public class Builder : Message.Builder<Destination, Builder>() {
          @JvmField
          public var seat_id_pair: List<IdPair> = emptyList()

          @JvmField
          public var type: Type? = null

          @JvmField
          public var created_at: String? = null

          // checkElementsNotNull fails on a list containing a null element before the list is
          // stored, so a bad list fails here rather than at build or encode time.
          public fun seat_id_pair(seat_id_pair: List<IdPair>): Builder {
            checkElementsNotNull(seat_id_pair)
            this.seat_id_pair = seat_id_pair
            return this
          }

          public fun type(type: Type): Builder {
            this.type = type
            return this
          }

          public fun created_at(created_at: String?): Builder {
            this.created_at = created_at
            return this
          }

          // Throws the exception from missingRequiredFields when type was never set, so a
          // Destination cannot be built without a type.
          override fun build(): Destination = Destination(
            seat_id_pair = seat_id_pair,
            type = type ?: throw missingRequiredFields(type, "type"),
            created_at = created_at,
            unknownFields = buildUnknownFields()
          )
        }

        public companion object {
          @JvmField
          public val ADAPTER: ProtoAdapter<Destination> = object : ProtoAdapter<Destination>(
            FieldEncoding.LENGTH_DELIMITED,
            Destination::class,
            "type.googleapis.com/squareup.client.bills.Itemization.FeatureDetails.Seating.Destination",
            PROTO_2,
            null,
            "squareup/client/bills/cart.proto"
          ) {
            // asRepeated() writes one tag-1 entry per IdPair, so every seat pays its own key byte
            // and length prefix. type is always counted, since it cannot be null.
            override fun encodedSize(`value`: Destination): Int {
              var size = value.unknownFields.size
              size += IdPair.ADAPTER.asRepeated().encodedSizeWithTag(1, value.seat_id_pair)
              size += Type.ADAPTER.encodedSizeWithTag(2, value.type)
              size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.created_at)
              return size
            }

            // The repeated seats come first, then the required type, then created_at when it is
            // set, then the unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: Destination) {
              IdPair.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.seat_id_pair)
              Type.ADAPTER.encodeWithTag(writer, 2, value.type)
              ProtoAdapter.STRING.encodeWithTag(writer, 3, value.created_at)
              writer.writeBytes(value.unknownFields)
            }

            // Reverse order: unknown bytes, created_at, type, then the seat list last, which gives
            // the same tag order as the forward encoder in the finished bytes.
            override fun encode(writer: ReverseProtoWriter, `value`: Destination) {
              writer.writeBytes(value.unknownFields)
              ProtoAdapter.STRING.encodeWithTag(writer, 3, value.created_at)
              Type.ADAPTER.encodeWithTag(writer, 2, value.type)
              IdPair.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.seat_id_pair)
            }

            // Seats are collected into a mutable list that is passed to the constructor. type
            // starts null so a missing tag 2 can be detected after the loop.
            override fun decode(reader: ProtoReader): Destination {
              val seat_id_pair = mutableListOf<IdPair>()
              var type: Type? = null
              var created_at: String? = null
              val unknownFields = reader.forEachTag { tag ->
                if (reader.peekFieldEncoding() == FieldEncoding.LENGTH_DELIMITED) {
                  when (tag) {
                    2 -> {
                      reader.readUnknownField(tag)
                      return@forEachTag Unit
                    }
                  }
                }
                when (tag) {
                  // Each tag-1 occurrence appends one IdPair, so the seats keep their wire order.
                  1 -> seat_id_pair.add(IdPair.ADAPTER.decode(reader))
                  // An unrecognised Type number is kept as an unknown varint and leaves type null.
                  // Example: if the only tag 2 carries number 3, the bytes are kept but decode
                  // then throws missingRequiredFields, because no valid type was seen.
                  2 -> try {
                    type = Type.ADAPTER.decode(reader)
                  } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  3 -> created_at = ProtoAdapter.STRING.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              // The required check happens after all tags are read, so a later valid tag 2 can
              // still satisfy it after an earlier unknown number.
              return Destination(
                seat_id_pair = seat_id_pair,
                type = type ?: throw missingRequiredFields(type, "type"),
                created_at = created_at,
                unknownFields = unknownFields
              )
            }

            // redactElements applies IdPair's redact to every seat. The required type and
            // created_at are kept, and the unknown bytes are cleared.
            override fun redact(`value`: Destination): Destination = value.copy(
              seat_id_pair = value.seat_id_pair.redactElements(IdPair.ADAPTER),
              unknownFields = ByteString.EMPTY
            )
          }

          @JvmField
          public val CREATOR: Parcelable.Creator<Destination> = AndroidMessage.newCreator(ADAPTER)

          private const val serialVersionUID: Long = 0L

          @JvmSynthetic
          public inline fun build(body: Builder.() -> Unit): Destination = Builder().apply(body).build()
        }

        /**
         * Wire numbers 0, 1 and 2. Unlike ApplicationMethod, 0 here is a real constant, UNKNOWN.
         */
        public enum class Type(
          override val `value`: Int,
        ) : WireEnum {
          UNKNOWN(0),
          SEAT(1),
          TABLE_SHARE(2),
          ;

          public companion object {
            /**
             * Enum adapter for Destination.Type. It takes UNKNOWN as its third argument, where the
             * other enum adapters in these files pass null.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(
              Type::class,
              PROTO_2,
              Type.UNKNOWN
            ) {
              override fun fromValue(`value`: Int): Type? = Type.fromValue(`value`)
            }

            /**
             * Any number outside 0 to 2 maps to null, which sends decoding into the catch in
             * Destination's decode.
             */
            @JvmStatic
            public fun fromValue(`value`: Int): Type? = when (`value`) {
              0 -> UNKNOWN
              1 -> SEAT
              2 -> TABLE_SHARE
              else -> null
            }
          }
        }
      }
    }
  }

  // Wraps one optional Employee under tag 1. It is nested in Itemization but is not one of its
  // fields.
  public class EmployeeAttribution(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bills.Itemization${'$'}EmployeeAttribution${'$'}Employee#ADAPTER",
      schemaIndex = 0,
    )
    @JvmField
    public val employee: Employee? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<EmployeeAttribution, EmployeeAttribution.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.employee = employee
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is EmployeeAttribution) return false
      if (unknownFields != other.unknownFields) return false
      if (employee != other.employee) return false
      return true
    }

    /**
     * Cached fold u*37 plus the employee's hash, or 0 when it is null.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (employee?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (employee != null) result += """employee=$employee"""
      return result.joinToString(prefix = "EmployeeAttribution{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new attribution with the employee and/or unknown bytes replaced and the rest kept.
     */
    public fun copy(employee: Employee? = this.employee, unknownFields: ByteString = this.unknownFields): EmployeeAttribution = EmployeeAttribution(employee, unknownFields)

    public class Builder : Message.Builder<EmployeeAttribution, Builder>() {
      @JvmField
      public var employee: Employee? = null

      public fun employee(employee: Employee?): Builder {
        this.employee = employee
        return this
      }

      override fun build(): EmployeeAttribution = EmployeeAttribution(
        employee = employee,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<EmployeeAttribution> =
          object : ProtoAdapter<EmployeeAttribution>(
        FieldEncoding.LENGTH_DELIMITED,
        EmployeeAttribution::class,
        "type.googleapis.com/squareup.client.bills.Itemization.EmployeeAttribution",
        PROTO_2,
        null,
        "squareup/client/bills/cart.proto"
      ) {
        // Unknown bytes plus the employee's tagged size, 0 when no employee is set.
        override fun encodedSize(`value`: EmployeeAttribution): Int {
          var size = value.unknownFields.size
          size += Employee.ADAPTER.encodedSizeWithTag(1, value.employee)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: EmployeeAttribution) {
          Employee.ADAPTER.encodeWithTag(writer, 1, value.employee)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: EmployeeAttribution) {
          writer.writeBytes(value.unknownFields)
          Employee.ADAPTER.encodeWithTag(writer, 1, value.employee)
        }

        // A repeated tag 1 is merged into the employee already read through decodeMessageOrMerge.
        override fun decode(reader: ProtoReader): EmployeeAttribution {
          var employee: Employee? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> employee = decodeMessageOrMerge(Employee.ADAPTER, reader, employee)
              else -> reader.readUnknownField(tag)
            }
          }
          return EmployeeAttribution(
            employee = employee,
            unknownFields = unknownFields
          )
        }

        // Redacts the employee through its adapter and drops the unknown bytes.
        override fun redact(`value`: EmployeeAttribution): EmployeeAttribution = value.copy(
          employee = value.employee?.let(Employee.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<EmployeeAttribution> =
          AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): EmployeeAttribution = Builder().apply(body).build()
    }

    /**
     * Holds one optional token string under tag 1.
     */
    public class Employee(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
      )
      @JvmField
      public val employee_token: String? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Employee, Employee.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.employee_token = employee_token
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Employee) return false
        if (unknownFields != other.unknownFields) return false
        if (employee_token != other.employee_token) return false
        return true
      }

      /**
       * Cached fold u*37 plus the token's String hash, or 0 when unset.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (employee_token?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        // The token is escaped by sanitize before printing and left out when null.
        if (employee_token != null) result += """employee_token=${sanitize(employee_token)}"""
        return result.joinToString(prefix = "Employee{", separator = ", ", postfix = "}")
      }

      public fun copy(employee_token: String? = this.employee_token, unknownFields: ByteString = this.unknownFields): Employee = Employee(employee_token, unknownFields)

      public class Builder : Message.Builder<Employee, Builder>() {
        @JvmField
        public var employee_token: String? = null

        public fun employee_token(employee_token: String?): Builder {
          this.employee_token = employee_token
          return this
        }

        override fun build(): Employee = Employee(
          employee_token = employee_token,
          unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Employee> = object : ProtoAdapter<Employee>(
          FieldEncoding.LENGTH_DELIMITED,
          Employee::class,
          "type.googleapis.com/squareup.client.bills.Itemization.EmployeeAttribution.Employee",
          PROTO_2,
          null,
          "squareup/client/bills/cart.proto"
        ) {
          override fun encodedSize(`value`: Employee): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.employee_token)
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: Employee) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.employee_token)
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: Employee) {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.employee_token)
          }

          // A repeated tag 1 keeps the last token seen.
          override fun decode(reader: ProtoReader): Employee {
            var employee_token: String? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> employee_token = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Employee(
              employee_token = employee_token,
              unknownFields = unknownFields
            )
          }

          // The token is a plain string, so redact keeps it unchanged and only clears the unknown
          // bytes.
          override fun redact(`value`: Employee): Employee = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<Employee> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        @JvmSynthetic
        public inline fun build(body: Builder.() -> Unit): Employee = Builder().apply(body).build()
      }
    }
  }

  // Three optional parts under tags 1 to 3: an Item, an ItemVariation and an AvailableOptions list
  // holder. Itemization writes it under tag 4.
  public class BackingDetails(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.api.items.Item#ADAPTER",
      schemaIndex = 0,
    )
    @JvmField
    public val item: Item? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.api.items.ItemVariation#ADAPTER",
      schemaIndex = 1,
    )
    @JvmField
    public val item_variation: ItemVariation? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.bills.Itemization${'$'}BackingDetails${'$'}AvailableOptions#ADAPTER",
      schemaIndex = 2,
    )
    @JvmField
    public val available_options: AvailableOptions? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<BackingDetails, BackingDetails.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.item = item
      builder.item_variation = item_variation
      builder.available_options = available_options
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BackingDetails) return false
      if (unknownFields != other.unknownFields) return false
      if (item != other.item) return false
      if (item_variation != other.item_variation) return false
      if (available_options != other.available_options) return false
      return true
    }

    /**
     * Cached fold over item, item_variation and available_options in tag order, starting from the
     * unknownFields hash.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (item?.hashCode() ?: 0)
        result = result * 37 + (item_variation?.hashCode() ?: 0)
        result = result * 37 + (available_options?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (item != null) result += """item=$item"""
      if (item_variation != null) result += """item_variation=$item_variation"""
      if (available_options != null) result += """available_options=$available_options"""
      return result.joinToString(prefix = "BackingDetails{", separator = ", ", postfix = "}")
    }

    public fun copy(
      item: Item? = this.item,
      item_variation: ItemVariation? = this.item_variation,
      available_options: AvailableOptions? = this.available_options,
      unknownFields: ByteString = this.unknownFields,
    ): BackingDetails = BackingDetails(item, item_variation, available_options, unknownFields)

    public class Builder : Message.Builder<BackingDetails, Builder>() {
      @JvmField
      public var item: Item? = null

      @JvmField
      public var item_variation: ItemVariation? = null

      @JvmField
      public var available_options: AvailableOptions? = null

      public fun item(item: Item?): Builder {
        this.item = item
        return this
      }

      public fun item_variation(item_variation: ItemVariation?): Builder {
        this.item_variation = item_variation
        return this
      }

      public fun available_options(available_options: AvailableOptions?): Builder {
        this.available_options = available_options
        return this
      }

      override fun build(): BackingDetails = BackingDetails(
        item = item,
        item_variation = item_variation,
        available_options = available_options,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<BackingDetails> = object : ProtoAdapter<BackingDetails>(
        FieldEncoding.LENGTH_DELIMITED,
        BackingDetails::class,
        "type.googleapis.com/squareup.client.bills.Itemization.BackingDetails",
        PROTO_2,
        null,
        "squareup/client/bills/cart.proto"
      ) {
        // Unknown bytes plus the three tagged sizes, each delegated to that type's adapter and 0
        // when the field is null.
        override fun encodedSize(`value`: BackingDetails): Int {
          var size = value.unknownFields.size
          size += Item.ADAPTER.encodedSizeWithTag(1, value.item)
          size += ItemVariation.ADAPTER.encodedSizeWithTag(2, value.item_variation)
          size += AvailableOptions.ADAPTER.encodedSizeWithTag(3, value.available_options)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: BackingDetails) {
          Item.ADAPTER.encodeWithTag(writer, 1, value.item)
          ItemVariation.ADAPTER.encodeWithTag(writer, 2, value.item_variation)
          AvailableOptions.ADAPTER.encodeWithTag(writer, 3, value.available_options)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order, tag 3 down to 1 after the unknown bytes, giving the forward layout in the
        // finished buffer.
        override fun encode(writer: ReverseProtoWriter, `value`: BackingDetails) {
          writer.writeBytes(value.unknownFields)
          AvailableOptions.ADAPTER.encodeWithTag(writer, 3, value.available_options)
          ItemVariation.ADAPTER.encodeWithTag(writer, 2, value.item_variation)
          Item.ADAPTER.encodeWithTag(writer, 1, value.item)
        }

        // All three tags are message fields, so each merges a repeat through decodeMessageOrMerge.
        // Any other tag is kept as unknown.
        override fun decode(reader: ProtoReader): BackingDetails {
          var item: Item? = null
          var item_variation: ItemVariation? = null
          var available_options: AvailableOptions? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> item = decodeMessageOrMerge(Item.ADAPTER, reader, item)
              2 -> item_variation = decodeMessageOrMerge(ItemVariation.ADAPTER, reader, item_variation)
              3 -> available_options = decodeMessageOrMerge(AvailableOptions.ADAPTER, reader, available_options)
              else -> reader.readUnknownField(tag)
            }
          }
          return BackingDetails(
            item = item,
            item_variation = item_variation,
            available_options = available_options,
            unknownFields = unknownFields
          )
        }

        // Every field is a message, so each is redacted through its own adapter and only the
        // unknown bytes are dropped.
        override fun redact(`value`: BackingDetails): BackingDetails = value.copy(
          item = value.item?.let(Item.ADAPTER::redact),
          item_variation = value.item_variation?.let(ItemVariation.ADAPTER::redact),
          available_options = value.available_options?.let(AvailableOptions.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<BackingDetails> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): BackingDetails = Builder().apply(body).build()
    }

    /**
     * Two repeated lists: item variations under tag 1 and modifier lists under tag 2. Both default
     * to empty, and empty lists are written as nothing.
     */
    public class AvailableOptions(
      item_variation: List<ItemVariation> = emptyList(),
      modifier_list: List<ModifierList> = emptyList(),
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<AvailableOptions, AvailableOptions.Builder>(ADAPTER, unknownFields) {
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.api.items.ItemVariation#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
      )
      /**
       * Exposes the tag-1 list as a property initialised from the constructor argument. The name
       * is passed so immutableCopyOf can identify the field.
       */
      @JvmField
      public val item_variation: List<ItemVariation> = immutableCopyOf("item_variation", item_variation)

      @field:WireField(
        tag = 2,
        adapter = "com.squareup.protos.client.bills.Itemization${'$'}BackingDetails${'$'}AvailableOptions${'$'}ModifierList#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
      )
      /**
       * Exposes the tag-2 list the same way, initialised from the modifier_list constructor
       * argument.
       */
      @JvmField
      public val modifier_list: List<ModifierList> = immutableCopyOf("modifier_list", modifier_list)

      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.item_variation = item_variation
        builder.modifier_list = modifier_list
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AvailableOptions) return false
        if (unknownFields != other.unknownFields) return false
        if (item_variation != other.item_variation) return false
        if (modifier_list != other.modifier_list) return false
        return true
      }

      /**
       * Lists hash by the List contract, so an empty list contributes 1. With both lists empty the
       * value is (u*37+1)*37+1. The result is cached unless it is 0.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + item_variation.hashCode()
          result = result * 37 + modifier_list.hashCode()
          super.hashCode = result
        }
        return result
      }

      /**
       * Each list is printed only when it is non-empty, so with both empty this prints
       * AvailableOptions{}.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (item_variation.isNotEmpty()) result += """item_variation=$item_variation"""
        if (modifier_list.isNotEmpty()) result += """modifier_list=$modifier_list"""
        return result.joinToString(prefix = "AvailableOptions{", separator = ", ", postfix = "}")
      }

      public fun copy(
        item_variation: List<ItemVariation> = this.item_variation,
        modifier_list: List<ModifierList> = this.modifier_list,
        unknownFields: ByteString = this.unknownFields,
      ): AvailableOptions = AvailableOptions(item_variation, modifier_list, unknownFields)

      public class Builder : Message.Builder<AvailableOptions, Builder>() {
        @JvmField
        public var item_variation: List<ItemVariation> = emptyList()

        @JvmField
        public var modifier_list: List<ModifierList> = emptyList()

        // checkElementsNotNull rejects a list with a null element before it is stored. The
        // modifier_list setter below does the same.
        public fun item_variation(item_variation: List<ItemVariation>): Builder {
          checkElementsNotNull(item_variation)
          this.item_variation = item_variation
          return this
        }

        public fun modifier_list(modifier_list: List<ModifierList>): Builder {
          checkElementsNotNull(modifier_list)
          this.modifier_list = modifier_list
          return this
        }

        override fun build(): AvailableOptions = AvailableOptions(
          item_variation = item_variation,
          modifier_list = modifier_list,
          unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<AvailableOptions> = object : ProtoAdapter<AvailableOptions>(
          FieldEncoding.LENGTH_DELIMITED,
          AvailableOptions::class,
          "type.googleapis.com/squareup.client.bills.Itemization.BackingDetails.AvailableOptions",
          PROTO_2,
          null,
          "squareup/client/bills/cart.proto"
        ) {
          // Each element pays its own key byte and length prefix. Example: two variations of 20
          // and 30 bytes cost (1+1+20)+(1+1+30) = 54.
          override fun encodedSize(`value`: AvailableOptions): Int {
            var size = value.unknownFields.size
            size += ItemVariation.ADAPTER.asRepeated().encodedSizeWithTag(1, value.item_variation)
            size += ModifierList.ADAPTER.asRepeated().encodedSizeWithTag(2, value.modifier_list)
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: AvailableOptions) {
            ItemVariation.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.item_variation)
            ModifierList.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.modifier_list)
            writer.writeBytes(value.unknownFields)
          }

          // Reverse order writes the modifier lists before the variations, so the finished bytes
          // hold tag 1 entries first.
          override fun encode(writer: ReverseProtoWriter, `value`: AvailableOptions) {
            writer.writeBytes(value.unknownFields)
            ModifierList.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.modifier_list)
            ItemVariation.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.item_variation)
          }

          // Each occurrence appends one element in wire order, and repeated elements are never
          // merged with each other.
          override fun decode(reader: ProtoReader): AvailableOptions {
            val item_variation = mutableListOf<ItemVariation>()
            val modifier_list = mutableListOf<ModifierList>()
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> item_variation.add(ItemVariation.ADAPTER.decode(reader))
                2 -> modifier_list.add(ModifierList.ADAPTER.decode(reader))
                else -> reader.readUnknownField(tag)
              }
            }
            return AvailableOptions(
              item_variation = item_variation,
              modifier_list = modifier_list,
              unknownFields = unknownFields
            )
          }

          // redactElements redacts every element of both lists through that element type's
          // adapter, and the unknown bytes are cleared.
          override fun redact(`value`: AvailableOptions): AvailableOptions = value.copy(
            item_variation = value.item_variation.redactElements(ItemVariation.ADAPTER),
            modifier_list = value.modifier_list.redactElements(ModifierList.ADAPTER),
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<AvailableOptions> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        @JvmSynthetic
        public inline fun build(body: Builder.() -> Unit): AvailableOptions = Builder().apply(body).build()
      }

      /** A modifier list of the item, with its options. */
      public class ModifierList(
        @field:WireField(
          tag = 1,
          adapter = "com.squareup.api.items.ItemModifierList#ADAPTER",
          schemaIndex = 0,
        )
        @JvmField
        public val modifier_list: ItemModifierList? = null,
        modifier_option: List<ItemModifierOption> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY,
      ) : AndroidMessage<ModifierList, ModifierList.Builder>(ADAPTER, unknownFields) {
        /**
         * Repeated tag 2 of ItemModifierOption entries, exposed as a List property initialised
         * from the constructor argument.
         */
        @field:WireField(
          tag = 2,
          adapter = "com.squareup.api.items.ItemModifierOption#ADAPTER",
          label = WireField.Label.REPEATED,
          schemaIndex = 1,
        )
        @JvmField
        public val modifier_option: List<ItemModifierOption> = immutableCopyOf("modifier_option", modifier_option)

        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.modifier_list = modifier_list
          builder.modifier_option = modifier_option
          builder.addUnknownFields(unknownFields)
          return builder
        }

        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is ModifierList) return false
          if (unknownFields != other.unknownFields) return false
          if (modifier_list != other.modifier_list) return false
          if (modifier_option != other.modifier_option) return false
          return true
        }

        /**
         * Mixes a nullable message, which counts as 0 when unset, with a list, which counts as 1
         * when empty, so a ModifierList with nothing set hashes to (u*37)*37+1.
         */
        override fun hashCode(): Int {
          var result = super.hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (modifier_list?.hashCode() ?: 0)
            result = result * 37 + modifier_option.hashCode()
            super.hashCode = result
          }
          return result
        }

        /**
         * The modifier list is printed when set, the options only when there is at least one.
         */
        override fun toString(): String {
          val result = mutableListOf<String>()
          if (modifier_list != null) result += """modifier_list=$modifier_list"""
          if (modifier_option.isNotEmpty()) result += """modifier_option=$modifier_option"""
          return result.joinToString(prefix = "ModifierList{", separator = ", ", postfix = "}")
        }

        public fun copy(
          modifier_list: ItemModifierList? = this.modifier_list,
          modifier_option: List<ItemModifierOption> = this.modifier_option,
          unknownFields: ByteString = this.unknownFields,
        ): ModifierList = ModifierList(modifier_list, modifier_option, unknownFields)

        public class Builder : Message.Builder<ModifierList, Builder>() {
          @JvmField
          public var modifier_list: ItemModifierList? = null

          @JvmField
          public var modifier_option: List<ItemModifierOption> = emptyList()

          public fun modifier_list(modifier_list: ItemModifierList?): Builder {
            this.modifier_list = modifier_list
            return this
          }

          // checkElementsNotNull rejects a null element in the options list before it is stored.
          public fun modifier_option(modifier_option: List<ItemModifierOption>): Builder {
            checkElementsNotNull(modifier_option)
            this.modifier_option = modifier_option
            return this
          }

          override fun build(): ModifierList = ModifierList(
            modifier_list = modifier_list,
            modifier_option = modifier_option,
            unknownFields = buildUnknownFields()
          )
        }

        public companion object {
          @JvmField
          public val ADAPTER: ProtoAdapter<ModifierList> = object : ProtoAdapter<ModifierList>(
            FieldEncoding.LENGTH_DELIMITED,
            ModifierList::class,
            "type.googleapis.com/squareup.client.bills.Itemization.BackingDetails.AvailableOptions.ModifierList",
            PROTO_2,
            null,
            "squareup/client/bills/cart.proto"
          ) {
            // Unknown bytes plus the tagged size of the modifier list and one tagged entry per
            // option.
            override fun encodedSize(`value`: ModifierList): Int {
              var size = value.unknownFields.size
              size += ItemModifierList.ADAPTER.encodedSizeWithTag(1, value.modifier_list)
              size += ItemModifierOption.ADAPTER.asRepeated().encodedSizeWithTag(2, value.modifier_option)
              return size
            }

            override fun encode(writer: ProtoWriter, `value`: ModifierList) {
              ItemModifierList.ADAPTER.encodeWithTag(writer, 1, value.modifier_list)
              ItemModifierOption.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.modifier_option)
              writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: ModifierList) {
              writer.writeBytes(value.unknownFields)
              ItemModifierOption.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.modifier_option)
              ItemModifierList.ADAPTER.encodeWithTag(writer, 1, value.modifier_list)
            }

            // Tag 1 merges a repeat into the modifier list already read, while tag 2 appends one
            // option per occurrence.
            override fun decode(reader: ProtoReader): ModifierList {
              var modifier_list: ItemModifierList? = null
              val modifier_option = mutableListOf<ItemModifierOption>()
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> modifier_list = decodeMessageOrMerge(ItemModifierList.ADAPTER, reader, modifier_list)
                  2 -> modifier_option.add(ItemModifierOption.ADAPTER.decode(reader))
                  else -> reader.readUnknownField(tag)
                }
              }
              return ModifierList(
                modifier_list = modifier_list,
                modifier_option = modifier_option,
                unknownFields = unknownFields
              )
            }

            // Redacts the modifier list, every option and the unknown bytes. The list itself is
            // kept even when redaction empties it.
            override fun redact(`value`: ModifierList): ModifierList = value.copy(
              modifier_list = value.modifier_list?.let(ItemModifierList.ADAPTER::redact),
              modifier_option = value.modifier_option.redactElements(ItemModifierOption.ADAPTER),
              unknownFields = ByteString.EMPTY
            )
          }

          /**
           * Parcel support built on ADAPTER, like the other message classes.
           */
          @JvmField
          public val CREATOR: Parcelable.Creator<ModifierList> = AndroidMessage.newCreator(ADAPTER)

          private const val serialVersionUID: Long = 0L
        }
      }
    }
  }


  // Two optional strings and one optional Money under tags 1 to 3. Itemization writes it under tag
  // 5.
  public class DisplayDetails(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0,
    )
    @JvmField
    public val name: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1,
    )
    @JvmField
    public val variation_name: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.protos.common.Money#ADAPTER",
      schemaIndex = 2,
    )
    @JvmField
    public val item_variation_price_money: Money? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<DisplayDetails, DisplayDetails.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.name = name
      builder.variation_name = variation_name
      builder.item_variation_price_money = item_variation_price_money
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DisplayDetails) return false
      if (unknownFields != other.unknownFields) return false
      if (name != other.name) return false
      if (variation_name != other.variation_name) return false
      if (item_variation_price_money != other.item_variation_price_money) return false
      return true
    }

    /**
     * Cached fold over name, variation_name and item_variation_price_money in tag order, with null
     * counting as 0.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (name?.hashCode() ?: 0)
        result = result * 37 + (variation_name?.hashCode() ?: 0)
        result = result * 37 + (item_variation_price_money?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Both names are escaped by sanitize before printing, and unset fields are skipped.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (name != null) result += """name=${sanitize(name)}"""
      if (variation_name != null) result += """variation_name=${sanitize(variation_name)}"""
      if (item_variation_price_money != null) result += """item_variation_price_money=$item_variation_price_money"""
      return result.joinToString(prefix = "DisplayDetails{", separator = ", ", postfix = "}")
    }

    public fun copy(
      name: String? = this.name,
      variation_name: String? = this.variation_name,
      item_variation_price_money: Money? = this.item_variation_price_money,
      unknownFields: ByteString = this.unknownFields,
    ): DisplayDetails = DisplayDetails(name, variation_name, item_variation_price_money, unknownFields)

    public class Builder : Message.Builder<DisplayDetails, Builder>() {
      @JvmField
      public var name: String? = null

      @JvmField
      public var variation_name: String? = null

      @JvmField
      public var item_variation_price_money: Money? = null

      public fun name(name: String?): Builder {
        this.name = name
        return this
      }

      public fun variation_name(variation_name: String?): Builder {
        this.variation_name = variation_name
        return this
      }

      public fun item_variation_price_money(item_variation_price_money: Money?): Builder {
        this.item_variation_price_money = item_variation_price_money
        return this
      }

      override fun build(): DisplayDetails = DisplayDetails(
        name = name,
        variation_name = variation_name,
        item_variation_price_money = item_variation_price_money,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<DisplayDetails> = object : ProtoAdapter<DisplayDetails>(
        FieldEncoding.LENGTH_DELIMITED,
        DisplayDetails::class,
        "type.googleapis.com/squareup.client.bills.Itemization.DisplayDetails",
        PROTO_2,
        null,
        "squareup/client/bills/cart.proto"
      ) {
        // Example: name "Tea" costs 1 key byte, 1 length byte and 3 payload bytes, 5 in all. The
        // price adds its key, its length prefix and Money's encoded size.
        override fun encodedSize(`value`: DisplayDetails): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.variation_name)
          size += Money.ADAPTER.encodedSizeWithTag(3, value.item_variation_price_money)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: DisplayDetails) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.variation_name)
          Money.ADAPTER.encodeWithTag(writer, 3, value.item_variation_price_money)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: DisplayDetails) {
          writer.writeBytes(value.unknownFields)
          Money.ADAPTER.encodeWithTag(writer, 3, value.item_variation_price_money)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.variation_name)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        }

        // The string tags keep the last value seen, while the price tag merges a repeat through
        // decodeMessageOrMerge.
        override fun decode(reader: ProtoReader): DisplayDetails {
          var name: String? = null
          var variation_name: String? = null
          var item_variation_price_money: Money? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> name = ProtoAdapter.STRING.decode(reader)
              2 -> variation_name = ProtoAdapter.STRING.decode(reader)
              3 -> item_variation_price_money = decodeMessageOrMerge(Money.ADAPTER, reader, item_variation_price_money)
              else -> reader.readUnknownField(tag)
            }
          }
          return DisplayDetails(
            name = name,
            variation_name = variation_name,
            item_variation_price_money = item_variation_price_money,
            unknownFields = unknownFields
          )
        }

        // Only the price goes through a redacting adapter. Both names are kept as they are and the
        // unknown bytes are dropped.
        override fun redact(`value`: DisplayDetails): DisplayDetails = value.copy(
          item_variation_price_money = value.item_variation_price_money?.let(Money.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<DisplayDetails> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): DisplayDetails = Builder().apply(body).build()
    }
  }


  // Holds one optional SelectedOptions under tag 1. Itemization writes it under tag 6.
  public class Configuration(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bills.Itemization${'$'}Configuration${'$'}SelectedOptions#ADAPTER",
      schemaIndex = 0,
    )
    @JvmField
    public val selected_options: SelectedOptions? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Configuration, Configuration.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.selected_options = selected_options
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Configuration) return false
      if (unknownFields != other.unknownFields) return false
      if (selected_options != other.selected_options) return false
      return true
    }

    /**
     * Cached fold u*37 plus the selected options' hash, or plus 0 when unset.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (selected_options?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (selected_options != null) result += """selected_options=$selected_options"""
      return result.joinToString(prefix = "Configuration{", separator = ", ", postfix = "}")
    }

    public fun copy(
      selected_options: SelectedOptions? = this.selected_options,
      unknownFields: ByteString = this.unknownFields,
    ): Configuration = Configuration(selected_options, unknownFields)

    public class Builder : Message.Builder<Configuration, Builder>() {
      @JvmField
      public var selected_options: SelectedOptions? = null

      public fun selected_options(selected_options: SelectedOptions?): Builder {
        this.selected_options = selected_options
        return this
      }

      override fun build(): Configuration = Configuration(
        selected_options = selected_options,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Configuration> = object : ProtoAdapter<Configuration>(
        FieldEncoding.LENGTH_DELIMITED,
        Configuration::class,
        "type.googleapis.com/squareup.client.bills.Itemization.Configuration",
        PROTO_2,
        null,
        "squareup/client/bills/cart.proto"
      ) {
        override fun encodedSize(`value`: Configuration): Int {
          var size = value.unknownFields.size
          size += SelectedOptions.ADAPTER.encodedSizeWithTag(1, value.selected_options)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Configuration) {
          SelectedOptions.ADAPTER.encodeWithTag(writer, 1, value.selected_options)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Configuration) {
          writer.writeBytes(value.unknownFields)
          SelectedOptions.ADAPTER.encodeWithTag(writer, 1, value.selected_options)
        }

        // A repeated tag 1 is merged into the SelectedOptions already read, which appends the
        // later message's list elements to the earlier ones.
        override fun decode(reader: ProtoReader): Configuration {
          var selected_options: SelectedOptions? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> selected_options = decodeMessageOrMerge(SelectedOptions.ADAPTER, reader, selected_options)
              else -> reader.readUnknownField(tag)
            }
          }
          return Configuration(
            selected_options = selected_options,
            unknownFields = unknownFields
          )
        }

        // Redacts the selected options through their adapter and drops the unknown bytes.
        override fun redact(`value`: Configuration): Configuration = value.copy(
          selected_options = value.selected_options?.let(SelectedOptions.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Configuration> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): Configuration = Builder().apply(body).build()
    }

    /**
     * Two repeated lists: modifier option line items under tag 1 and combo group selections under
     * tag 2. Both default to empty.
     */
    public class SelectedOptions(
      modifier_option: List<ModifierOptionLineItem> = emptyList(),
      group: List<GroupSelectedOptions> = emptyList(),
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<SelectedOptions, SelectedOptions.Builder>(ADAPTER, unknownFields) {
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.bills.ModifierOptionLineItem#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
      )
      @JvmField
      public val modifier_option: List<ModifierOptionLineItem> = immutableCopyOf("modifier_option", modifier_option)

      @field:WireField(
        tag = 2,
        adapter = "com.squareup.protos.client.bills.Itemization${'$'}Configuration${'$'}SelectedOptions${'$'}GroupSelectedOptions#ADAPTER",
        label = WireField.Label.REPEATED,
      )
      @JvmField
      public val group: List<GroupSelectedOptions> = immutableCopyOf("group", group)

      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.modifier_option = modifier_option
        builder.group = group
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SelectedOptions) return false
        if (unknownFields != other.unknownFields) return false
        if (modifier_option != other.modifier_option) return false
        if (group != other.group) return false
        return true
      }

      /**
       * Both lists hash by the List contract, so with both empty the value is (u*37+1)*37+1. The
       * result is cached unless it is 0.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + modifier_option.hashCode()
          result = result * 37 + group.hashCode()
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        if (modifier_option.isNotEmpty()) result += """modifier_option=$modifier_option"""
        if (group.isNotEmpty()) result += """group=$group"""
        return result.joinToString(prefix = "SelectedOptions{", separator = ", ", postfix = "}")
      }

      public fun copy(
        modifier_option: List<ModifierOptionLineItem> = this.modifier_option,
        group: List<GroupSelectedOptions> = this.group,
        unknownFields: ByteString = this.unknownFields,
      ): SelectedOptions = SelectedOptions(modifier_option, group, unknownFields)

      public class Builder : Message.Builder<SelectedOptions, Builder>() {
        @JvmField
        public var modifier_option: List<ModifierOptionLineItem> = emptyList()
        @JvmField
        public var group: List<GroupSelectedOptions> = emptyList()

        // checkElementsNotNull rejects a list containing null before it is stored. The group
        // setter below does the same for its list.
        public fun modifier_option(modifier_option: List<ModifierOptionLineItem>): Builder {
          checkElementsNotNull(modifier_option)
          this.modifier_option = modifier_option
          return this
        }

        public fun group(group: List<GroupSelectedOptions>): Builder {
          checkElementsNotNull(group)
          this.group = group
          return this
        }

        override fun build(): SelectedOptions = SelectedOptions(
          modifier_option = modifier_option,
          group = group,
          unknownFields = buildUnknownFields()
        )
      }

      /** The options selected for a group (a combo) that the itemization is part of: its type, the group's client id and how it is configured. */
      public class GroupSelectedOptions(
        @field:WireField(tag = 1, adapter = "com.squareup.protos.client.bills.ItemizationGroup${'$'}Type#ADAPTER")
        @JvmField
        public val type: ItemizationGroup.Type? = null,
        @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        public val group_client_id: String? = null,
        @field:WireField(tag = 3, adapter = "com.squareup.protos.client.bills.Itemization${'$'}Configuration${'$'}SelectedOptions${'$'}GroupConfiguration#ADAPTER")
        @JvmField
        public val configuration: GroupConfiguration? = null,
        unknownFields: ByteString = ByteString.EMPTY,
      ) : AndroidMessage<GroupSelectedOptions, GroupSelectedOptions.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies the group type, the client id, the configuration and the unknown bytes into a new
         * Builder.
         */
        override fun newBuilder(): Builder = Builder().also {
          it.type = type
          it.group_client_id = group_client_id
          it.configuration = configuration
          it.addUnknownFields(unknownFields)
        }

        public class Builder : Message.Builder<GroupSelectedOptions, Builder>() {
          @JvmField
          public var type: ItemizationGroup.Type? = null

          public fun type(type: ItemizationGroup.Type?): Builder = apply { this.type = type }

          @JvmField
          public var group_client_id: String? = null

          public fun group_client_id(group_client_id: String?): Builder = apply { this.group_client_id = group_client_id }

          @JvmField
          public var configuration: GroupConfiguration? = null

          public fun configuration(configuration: GroupConfiguration?): Builder = apply { this.configuration = configuration }

          /**
           * Positional constructor call in tag order, with the gathered unknown bytes last.
           */
          override fun build(): GroupSelectedOptions = GroupSelectedOptions(type, group_client_id, configuration, buildUnknownFields())
        }

        public companion object {
          /**
           * Reflective adapter built from GroupSelectedOptions' WireField annotations: an
           * ItemizationGroup.Type enum under tag 1, a string under tag 2 and a GroupConfiguration
           * under tag 3.
           */
          @JvmField
          public val ADAPTER: ProtoAdapter<GroupSelectedOptions> =
            ProtoAdapter.newMessageAdapter(GroupSelectedOptions::class.java, "type.googleapis.com/squareup.client.bills.Itemization.Configuration.SelectedOptions.GroupSelectedOptions", PROTO_2)

          @JvmField
          public val CREATOR: Parcelable.Creator<GroupSelectedOptions> = AndroidMessage.newCreator(ADAPTER)
        }
      }

      /** How a group is configured: a combo's configuration. */
      public class GroupConfiguration(
        @field:WireField(tag = 1, adapter = "com.squareup.protos.client.bills.Itemization${'$'}Configuration${'$'}SelectedOptions${'$'}ComboConfiguration#ADAPTER")
        @JvmField
        public val combo_configuration: ComboConfiguration? = null,
        unknownFields: ByteString = ByteString.EMPTY,
      ) : AndroidMessage<GroupConfiguration, GroupConfiguration.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies the combo configuration and the unknown bytes into a new Builder.
         */
        override fun newBuilder(): Builder = Builder().also {
          it.combo_configuration = combo_configuration
          it.addUnknownFields(unknownFields)
        }

        public class Builder : Message.Builder<GroupConfiguration, Builder>() {
          @JvmField
          public var combo_configuration: ComboConfiguration? = null

          public fun combo_configuration(combo_configuration: ComboConfiguration?): Builder = apply { this.combo_configuration = combo_configuration }

          override fun build(): GroupConfiguration = GroupConfiguration(combo_configuration, buildUnknownFields())
        }

        public companion object {
          /**
           * Reflective adapter built from GroupConfiguration's single WireField annotation, a
           * ComboConfiguration under tag 1.
           */
          @JvmField
          public val ADAPTER: ProtoAdapter<GroupConfiguration> =
            ProtoAdapter.newMessageAdapter(GroupConfiguration::class.java, "type.googleapis.com/squareup.client.bills.Itemization.Configuration.SelectedOptions.GroupConfiguration", PROTO_2)

          @JvmField
          public val CREATOR: Parcelable.Creator<GroupConfiguration> = AndroidMessage.newCreator(ADAPTER)
        }
      }

      /** How a combo is configured: the combo choice applied. */
      public class ComboConfiguration(
        @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        public val applied_combo_choice_id: String? = null,
        unknownFields: ByteString = ByteString.EMPTY,
      ) : AndroidMessage<ComboConfiguration, ComboConfiguration.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies the applied combo choice id and the unknown bytes into a new Builder.
         */
        override fun newBuilder(): Builder = Builder().also {
          it.applied_combo_choice_id = applied_combo_choice_id
          it.addUnknownFields(unknownFields)
        }

        public class Builder : Message.Builder<ComboConfiguration, Builder>() {
          @JvmField
          public var applied_combo_choice_id: String? = null

          public fun applied_combo_choice_id(applied_combo_choice_id: String?): Builder = apply { this.applied_combo_choice_id = applied_combo_choice_id }

          override fun build(): ComboConfiguration = ComboConfiguration(applied_combo_choice_id, buildUnknownFields())
        }

        public companion object {
          /**
           * Reflective adapter built from ComboConfiguration's single WireField annotation, a
           * string under tag 1.
           */
          @JvmField
          public val ADAPTER: ProtoAdapter<ComboConfiguration> =
            ProtoAdapter.newMessageAdapter(ComboConfiguration::class.java, "type.googleapis.com/squareup.client.bills.Itemization.Configuration.SelectedOptions.ComboConfiguration", PROTO_2)

          @JvmField
          public val CREATOR: Parcelable.Creator<ComboConfiguration> = AndroidMessage.newCreator(ADAPTER)
        }
      }


      public companion object {
        /**
         * Hand-written adapter for SelectedOptions. It delegates each element to
         * ModifierOptionLineItem's adapter or to the reflective GroupSelectedOptions adapter.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<SelectedOptions> = object : ProtoAdapter<SelectedOptions>(
          FieldEncoding.LENGTH_DELIMITED,
          SelectedOptions::class,
          "type.googleapis.com/squareup.client.bills.Itemization.Configuration.SelectedOptions",
          PROTO_2,
          null,
          "squareup/client/bills/cart.proto"
        ) {
          // Every list element pays its own key byte and length prefix. Empty lists add 0, so an
          // empty SelectedOptions is just its unknown bytes.
          override fun encodedSize(`value`: SelectedOptions): Int {
            var size = value.unknownFields.size
            size += ModifierOptionLineItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.modifier_option)
            size += GroupSelectedOptions.ADAPTER.asRepeated().encodedSizeWithTag(2, value.group)
            return size
          }

          // Writes every modifier option under tag 1, then every group under tag 2, then the
          // unknown bytes.
          override fun encode(writer: ProtoWriter, `value`: SelectedOptions) {
            ModifierOptionLineItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.modifier_option)
            GroupSelectedOptions.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.group)
            writer.writeBytes(value.unknownFields)
          }

          // Reverse order writes the groups before the modifier options, so in the finished bytes
          // the tag 1 entries come first.
          override fun encode(writer: ReverseProtoWriter, `value`: SelectedOptions) {
            writer.writeBytes(value.unknownFields)
            GroupSelectedOptions.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.group)
            ModifierOptionLineItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.modifier_option)
          }

          // Each tag-1 or tag-2 occurrence appends one element in wire order. Other tags are kept
          // as unknown.
          override fun decode(reader: ProtoReader): SelectedOptions {
            val modifier_option = mutableListOf<ModifierOptionLineItem>()
            val group = mutableListOf<GroupSelectedOptions>()
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> modifier_option.add(ModifierOptionLineItem.ADAPTER.decode(reader))
                2 -> group.add(GroupSelectedOptions.ADAPTER.decode(reader))
                else -> reader.readUnknownField(tag)
              }
            }
            return SelectedOptions(
              modifier_option = modifier_option,
              group = group,
              unknownFields = unknownFields
            )
          }

          // Redacts every element of both lists through its adapter and clears the unknown bytes.
          override fun redact(`value`: SelectedOptions): SelectedOptions = value.copy(
            modifier_option = value.modifier_option.redactElements(ModifierOptionLineItem.ADAPTER),
            group = value.group.redactElements(GroupSelectedOptions.ADAPTER),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Parcel support built on ADAPTER, so a parceled SelectedOptions carries both lists in
         * encoded form.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<SelectedOptions> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        /**
         * Kotlin-only DSL: runs body on a new Builder and builds it. The list setters' null checks
         * apply only when called as methods, not when the fields are assigned directly.
         */
        @JvmSynthetic
        public inline fun build(body: Builder.() -> Unit): SelectedOptions = Builder().apply(body).build()
      }
    }
  }
}
