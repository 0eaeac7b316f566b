/*
 * Defines a protobuf message for a dining-option line of a bill cart. Its three optional proto2
 * fields are an id pair, an application scope enum, and backing details that wrap a DiningOption.
 * Instances are immutable, and changes go through copy() or newBuilder() and Builder, which carry
 * any unknown fields along. The companion ADAPTER sizes, writes forward or in reverse, decodes and
 * redacts instances, and CREATOR moves them through Android parcels as that adapter's bytes. The
 * nested BackingDetails, stored at tag 3, repeats this shape for its single field.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.squareup.protos.client.bills

import android.os.Parcelable
import com.squareup.api.items.DiningOption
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
 * Each field is null when absent, and unknownFields holds the bytes of tags this class does not
 * know, so they can be written back unchanged.
 */
public class DiningOptionLineItem(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.IdPair#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  public val dining_option_line_item_id_pair: IdPair? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.client.bills.ApplicationScope#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  public val application_scope: ApplicationScope? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.client.bills.DiningOptionLineItem${'$'}BackingDetails#ADAPTER",
    schemaIndex = 2,
  )
  @JvmField
  public val backing_details: BackingDetails? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DiningOptionLineItem, DiningOptionLineItem.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown fields into a fresh Builder, so calling build() on an
   * untouched builder yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.dining_option_line_item_id_pair = dining_option_line_item_id_pair
    builder.application_scope = application_scope
    builder.backing_details = backing_details
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DiningOptionLineItem) return false
    // Unknown fields take part in equality, so two items with the same known fields but different
    // unread tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (dining_option_line_item_id_pair != other.dining_option_line_item_id_pair) return false
    if (application_scope != other.application_scope) return false
    if (backing_details != other.backing_details) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, where 0 means not yet computed, so a hash that really
    // works out to 0 is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field folds in with factor 37, and a null field counts as 0. For example, with only
      // backing_details set, the result is ((u*37+0)*37+0)*37+b, where u is the unknown-field hash
      // and b is the details hash.
      result = result * 37 + (dining_option_line_item_id_pair?.hashCode() ?: 0)
      result = result * 37 + (application_scope?.hashCode() ?: 0)
      result = result * 37 + (backing_details?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so an item with only application_scope set prints as
   * DiningOptionLineItem{application_scope=...} and an empty item prints as
   * DiningOptionLineItem{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (dining_option_line_item_id_pair != null) result += """dining_option_line_item_id_pair=$dining_option_line_item_id_pair"""
    if (application_scope != null) result += """application_scope=$application_scope"""
    if (backing_details != null) result += """backing_details=$backing_details"""
    return result.joinToString(prefix = "DiningOptionLineItem{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(application_scope = null) clears just
   * that field and keeps the unknown fields.
   */
  public fun copy(
    dining_option_line_item_id_pair: IdPair? = this.dining_option_line_item_id_pair,
    application_scope: ApplicationScope? = this.application_scope,
    backing_details: BackingDetails? = this.backing_details,
    unknownFields: ByteString = this.unknownFields,
  ): DiningOptionLineItem = DiningOptionLineItem(dining_option_line_item_id_pair, application_scope, backing_details, unknownFields)

  /**
   * Mutable counterpart for assembling an item step by step. Fields can be set directly or through
   * the chaining setters, which return this builder.
   */
  public class Builder : Message.Builder<DiningOptionLineItem, Builder>() {
    @JvmField
    public var dining_option_line_item_id_pair: IdPair? = null

    @JvmField
    public var application_scope: ApplicationScope? = null

    @JvmField
    public var backing_details: BackingDetails? = null

    public fun dining_option_line_item_id_pair(dining_option_line_item_id_pair: IdPair?): Builder {
      this.dining_option_line_item_id_pair = dining_option_line_item_id_pair
      return this
    }

    public fun application_scope(application_scope: ApplicationScope?): Builder {
      this.application_scope = application_scope
      return this
    }

    public fun backing_details(backing_details: BackingDetails?): Builder {
      this.backing_details = backing_details
      return this
    }

    // Unknown fields come from whatever was added to the builder, such as those copied in by
    // newBuilder().
    override fun build(): DiningOptionLineItem = DiningOptionLineItem(
      dining_option_line_item_id_pair = dining_option_line_item_id_pair,
      application_scope = application_scope,
      backing_details = backing_details,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Codec for this message, following proto2 rules. Its type URL is the name used when the
     * message is packed into a google.protobuf.Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<DiningOptionLineItem> =
        object : ProtoAdapter<DiningOptionLineItem>(
      FieldEncoding.LENGTH_DELIMITED,
      DiningOptionLineItem::class,
      "type.googleapis.com/squareup.client.bills.DiningOptionLineItem",
      PROTO_2,
      null,
      "squareup/client/bills/cart.proto"
    ) {
      // Sums the tagged size of each field plus the raw unknown bytes, and a null field adds 0. A
      // present message field costs a tag byte, a length varint and its body, e.g. 1 + 1 + 10 = 12
      // bytes for a 10-byte IdPair.
      override fun encodedSize(`value`: DiningOptionLineItem): Int {
        var size = value.unknownFields.size
        size += IdPair.ADAPTER.encodedSizeWithTag(1, value.dining_option_line_item_id_pair)
        size += ApplicationScope.ADAPTER.encodedSizeWithTag(2, value.application_scope)
        size += BackingDetails.ADAPTER.encodedSizeWithTag(3, value.backing_details)
        return size
      }

      // Writes the fields in tag order 1, 2, 3, skipping nulls, and appends the unknown fields
      // last.
      override fun encode(writer: ProtoWriter, `value`: DiningOptionLineItem) {
        IdPair.ADAPTER.encodeWithTag(writer, 1, value.dining_option_line_item_id_pair)
        ApplicationScope.ADAPTER.encodeWithTag(writer, 2, value.application_scope)
        BackingDetails.ADAPTER.encodeWithTag(writer, 3, value.backing_details)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run backwards to give the
      // same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: DiningOptionLineItem) {
        writer.writeBytes(value.unknownFields)
        BackingDetails.ADAPTER.encodeWithTag(writer, 3, value.backing_details)
        ApplicationScope.ADAPTER.encodeWithTag(writer, 2, value.application_scope)
        IdPair.ADAPTER.encodeWithTag(writer, 1, value.dining_option_line_item_id_pair)
      }

      override fun decode(reader: ProtoReader): DiningOptionLineItem {
        var dining_option_line_item_id_pair: IdPair? = null
        var application_scope: ApplicationScope? = null
        var backing_details: BackingDetails? = null
        // forEachTag visits every tag in the input and returns the bytes of the tags handed to
        // readUnknownField or addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each later message is merged into the value read so
            // far rather than replacing it.
            1 -> dining_option_line_item_id_pair = decodeMessageOrMerge(IdPair.ADAPTER, reader, dining_option_line_item_id_pair)
            // An enum number this class does not know leaves application_scope null and is kept as
            // a varint unknown field for tag 2. For example, a value of 7 is written back as field
            // 2 = 7 after the known fields.
            2 -> try {
              application_scope = ApplicationScope.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> backing_details = decodeMessageOrMerge(BackingDetails.ADAPTER, reader, backing_details)
            else -> reader.readUnknownField(tag)
          }
        }
        return DiningOptionLineItem(
          dining_option_line_item_id_pair = dining_option_line_item_id_pair,
          application_scope = application_scope,
          backing_details = backing_details,
          unknownFields = unknownFields
        )
      }

      // Clears the unknown fields and redacts both nested messages through their own adapters,
      // while application_scope is kept as it is.
      override fun redact(`value`: DiningOptionLineItem): DiningOptionLineItem = value.copy(
        dining_option_line_item_id_pair = value.dining_option_line_item_id_pair?.let(IdPair.ADAPTER::redact),
        backing_details = value.backing_details?.let(BackingDetails.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<DiningOptionLineItem> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only builder DSL that runs body on a new Builder and builds it; JvmSynthetic hides it
     * from Java callers.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): DiningOptionLineItem = Builder().apply(body).build()
  }

  /**
   * Nested message wrapping an optional DiningOption at tag 1, carried by the outer item at tag 3.
   * It follows the same equality, cached hashing, copy and adapter rules as the outer class.
   */
  public class BackingDetails(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.api.items.DiningOption#ADAPTER",
      schemaIndex = 0,
    )
    @JvmField
    public val dining_option: DiningOption? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<BackingDetails, BackingDetails.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.dining_option = dining_option
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BackingDetails) return false
      if (unknownFields != other.unknownFields) return false
      if (dining_option != other.dining_option) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (dining_option?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (dining_option != null) result += """dining_option=$dining_option"""
      return result.joinToString(prefix = "BackingDetails{", separator = ", ", postfix = "}")
    }

    public fun copy(dining_option: DiningOption? = this.dining_option, unknownFields: ByteString = this.unknownFields): BackingDetails = BackingDetails(dining_option, unknownFields)

    public class Builder : Message.Builder<BackingDetails, Builder>() {
      @JvmField
      public var dining_option: DiningOption? = null

      public fun dining_option(dining_option: DiningOption?): Builder {
        this.dining_option = dining_option
        return this
      }

      override fun build(): BackingDetails = BackingDetails(
        dining_option = dining_option,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<BackingDetails> = object : ProtoAdapter<BackingDetails>(
        FieldEncoding.LENGTH_DELIMITED,
        BackingDetails::class,
        "type.googleapis.com/squareup.client.bills.DiningOptionLineItem.BackingDetails",
        PROTO_2,
        null,
        "squareup/client/bills/cart.proto"
      ) {
        // Size is the unknown bytes plus the tagged dining_option, or just the unknown bytes when
        // dining_option is null.
        override fun encodedSize(`value`: BackingDetails): Int {
          var size = value.unknownFields.size
          size += DiningOption.ADAPTER.encodedSizeWithTag(1, value.dining_option)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: BackingDetails) {
          DiningOption.ADAPTER.encodeWithTag(writer, 1, value.dining_option)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown fields go in first because the reverse writer ends up placing them after
        // dining_option in the final bytes.
        override fun encode(writer: ReverseProtoWriter, `value`: BackingDetails) {
          writer.writeBytes(value.unknownFields)
          DiningOption.ADAPTER.encodeWithTag(writer, 1, value.dining_option)
        }

        override fun decode(reader: ProtoReader): BackingDetails {
          var dining_option: DiningOption? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Repeated tag 1 occurrences merge into one DiningOption, and any other tag is
              // stored as an unknown field.
              1 -> dining_option = decodeMessageOrMerge(DiningOption.ADAPTER, reader, dining_option)
              else -> reader.readUnknownField(tag)
            }
          }
          return BackingDetails(
            dining_option = dining_option,
            unknownFields = unknownFields
          )
        }

        // Redacts the wrapped DiningOption through its own adapter and drops the unknown fields.
        override fun redact(`value`: BackingDetails): BackingDetails = value.copy(
          dining_option = value.dining_option?.let(DiningOption.ADAPTER::redact),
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
}
