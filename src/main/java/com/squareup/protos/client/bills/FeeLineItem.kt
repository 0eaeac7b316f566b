/*
 * Holds one fee applied to a line item as an immutable proto2 message with three parts: an id
 * pair, a nested Amounts message of three money values, and an ApplicationMethod enum. Values are
 * made through Builder, copy or the build DSL. The companion ADAPTER turns them into bytes and
 * reads them back, and it keeps any tag it does not recognise in unknownFields so that tag
 * survives a decode and re-encode. Amounts follows the same pattern one level down, and
 * FeeLineItem's adapter hands tag 2 to the Amounts adapter. CREATOR is built on ADAPTER, so
 * parceling a FeeLineItem writes the same bytes as its wire encoding.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.squareup.protos.client.bills

import android.os.Parcelable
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
import kotlin.jvm.JvmStatic
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * Every field is optional and defaults to null. A null field is left out of the encoding, so on
 * the wire null and absent mean the same thing. unknownFields holds the encoded bytes of tags this
 * class does not declare, and both encoders write them back unchanged.
 */
public class FeeLineItem(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.IdPair#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  public val fee_line_item_id_pair: IdPair? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.client.bills.FeeLineItem${'$'}Amounts#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  public val amounts: Amounts? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.client.bills.FeeLineItem${'$'}ApplicationMethod#ADAPTER",
    schemaIndex = 2,
  )
  @JvmField
  public val application_method: ApplicationMethod? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FeeLineItem, FeeLineItem.Builder>(ADAPTER, unknownFields) {
  /**
   * Hands every field reference and the unknown bytes to a fresh Builder. Calling build() on it
   * unchanged therefore yields a message equal to this one, which is how callers change one field
   * and keep the rest.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.fee_line_item_id_pair = fee_line_item_id_pair
    builder.amounts = amounts
    builder.application_method = application_method
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared first, then each field in tag order. Two fees that differ only in
   * bytes this class cannot read are therefore unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FeeLineItem) return false
    if (unknownFields != other.unknownFields) return false
    if (fee_line_item_id_pair != other.fee_line_item_id_pair) return false
    if (amounts != other.amounts) return false
    if (application_method != other.application_method) return false
    return true
  }

  /**
   * The hash is cached in the base class's hashCode slot, where 0 means not yet computed. It folds
   * as ((u*37+i)*37+a)*37+m, where u is the unknownFields hash and a null field counts as 0. Int
   * overflow simply wraps. If the fold happens to come out 0, it is recomputed on every call.
   * Caching is sound because every field is an immutable val.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (fee_line_item_id_pair?.hashCode() ?: 0)
      result = result * 37 + (amounts?.hashCode() ?: 0)
      result = result * 37 + (application_method?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed. A fee with nothing set prints FeeLineItem{}, and one with
   * only amounts set prints FeeLineItem{amounts=Amounts{...}}. Unknown bytes are never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (fee_line_item_id_pair != null) result += """fee_line_item_id_pair=$fee_line_item_id_pair"""
    if (amounts != null) result += """amounts=$amounts"""
    if (application_method != null) result += """application_method=$application_method"""
    return result.joinToString(prefix = "FeeLineItem{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new message with the named arguments replaced and everything else kept, including
   * unknownFields. redact uses it to swap in redacted nested values.
   */
  public fun copy(
    fee_line_item_id_pair: IdPair? = this.fee_line_item_id_pair,
    amounts: Amounts? = this.amounts,
    application_method: ApplicationMethod? = this.application_method,
    unknownFields: ByteString = this.unknownFields,
  ): FeeLineItem = FeeLineItem(fee_line_item_id_pair, amounts, application_method, unknownFields)

  /**
   * A mutable staging area whose setters return the builder so calls can be chained. No field is
   * required, so build() has nothing to check and never throws.
   */
  public class Builder : Message.Builder<FeeLineItem, Builder>() {
    @JvmField
    public var fee_line_item_id_pair: IdPair? = null

    @JvmField
    public var amounts: Amounts? = null

    @JvmField
    public var application_method: ApplicationMethod? = null

    public fun fee_line_item_id_pair(fee_line_item_id_pair: IdPair?): Builder {
      this.fee_line_item_id_pair = fee_line_item_id_pair
      return this
    }

    public fun amounts(amounts: Amounts?): Builder {
      this.amounts = amounts
      return this
    }

    public fun application_method(application_method: ApplicationMethod?): Builder {
      this.application_method = application_method
      return this
    }

    // buildUnknownFields() gathers any unknown bytes added to the builder, for example by
    // newBuilder, so they carry over into the new message.
    override fun build(): FeeLineItem = FeeLineItem(
      fee_line_item_id_pair = fee_line_item_id_pair,
      amounts = amounts,
      application_method = application_method,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Encodes as a length-delimited proto2 message. Each field is written by its own type's
     * ADAPTER (IdPair, Amounts, ApplicationMethod), so changing a field's type means changing the
     * adapter named in its WireField annotation and in every method below.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<FeeLineItem> = object : ProtoAdapter<FeeLineItem>(
      FieldEncoding.LENGTH_DELIMITED,
      FeeLineItem::class,
      "type.googleapis.com/squareup.client.bills.FeeLineItem",
      PROTO_2,
      null,
      "squareup/client/bills/cart.proto"
    ) {
      // Adds the raw unknown bytes to each field's tagged size. encodedSizeWithTag returns 0 for a
      // null field. Example: tag 1 holding an IdPair that encodes to 10 bytes costs 1 key byte, 1
      // length byte and 10 payload bytes, 12 in all. The total must match what encode writes,
      // because length prefixes are taken from it.
      override fun encodedSize(`value`: FeeLineItem): Int {
        var size = value.unknownFields.size
        size += IdPair.ADAPTER.encodedSizeWithTag(1, value.fee_line_item_id_pair)
        size += Amounts.ADAPTER.encodedSizeWithTag(2, value.amounts)
        size += ApplicationMethod.ADAPTER.encodedSizeWithTag(3, value.application_method)
        return size
      }

      // Writes fields in ascending tag order and then appends the unknown bytes verbatim. Tags
      // from a newer schema are therefore re-emitted after the known ones.
      override fun encode(writer: ProtoWriter, `value`: FeeLineItem) {
        IdPair.ADAPTER.encodeWithTag(writer, 1, value.fee_line_item_id_pair)
        Amounts.ADAPTER.encodeWithTag(writer, 2, value.amounts)
        ApplicationMethod.ADAPTER.encodeWithTag(writer, 3, value.application_method)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards, so the steps run in the
      // opposite order: unknown bytes first, then tag 3 down to tag 1. The finished bytes read tag
      // 1, 2, 3, then the unknown bytes, the same layout the forward encoder produces.
      override fun encode(writer: ReverseProtoWriter, `value`: FeeLineItem) {
        writer.writeBytes(value.unknownFields)
        ApplicationMethod.ADAPTER.encodeWithTag(writer, 3, value.application_method)
        Amounts.ADAPTER.encodeWithTag(writer, 2, value.amounts)
        IdPair.ADAPTER.encodeWithTag(writer, 1, value.fee_line_item_id_pair)
      }

      // Reads tags until the message ends. forEachTag returns the bytes of every tag sent to
      // readUnknownField or addUnknownField, and those become the new message's unknownFields. A
      // field absent from the input stays null.
      override fun decode(reader: ProtoReader): FeeLineItem {
        var fee_line_item_id_pair: IdPair? = null
        var amounts: Amounts? = null
        var application_method: ApplicationMethod? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // decodeMessageOrMerge merges a second occurrence of tag 1 into the IdPair already
            // read instead of replacing it. This follows the protobuf rule that a singular message
            // field seen twice is merged. Tag 2 below is handled the same way.
            1 -> fee_line_item_id_pair = decodeMessageOrMerge(IdPair.ADAPTER, reader, fee_line_item_id_pair)
            2 -> amounts = decodeMessageOrMerge(Amounts.ADAPTER, reader, amounts)
            // Any number without an ApplicationMethod constant (anything but 1) throws
            // EnumConstantNotFoundException. The catch keeps the raw number as an unknown varint
            // under tag 3, so application_method stays null but re-encoding still emits the
            // number.
            3 -> try {
              application_method = ApplicationMethod.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return FeeLineItem(
          fee_line_item_id_pair = fee_line_item_id_pair,
          amounts = amounts,
          application_method = application_method,
          unknownFields = unknownFields
        )
      }

      // Builds a copy fit for logs. The nested id pair and amounts go through their own adapters'
      // redact, the enum is kept as is, and unknownFields are dropped because their content cannot
      // be inspected.
      override fun redact(`value`: FeeLineItem): FeeLineItem = value.copy(
        fee_line_item_id_pair = value.fee_line_item_id_pair?.let(IdPair.ADAPTER::redact),
        amounts = value.amounts?.let(Amounts.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel support built on ADAPTER, so a parceled FeeLineItem is written as its encoded bytes
     * and read back with decode.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<FeeLineItem> = AndroidMessage.newCreator(ADAPTER)

    /**
     * An explicit serial version keeps the serialized form from depending on a version number
     * computed from the class shape.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only builder DSL: runs body on a fresh Builder and builds it, as in FeeLineItem.build
     * { amounts = a }. JvmSynthetic hides it from Java callers, who use Builder directly.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): FeeLineItem = Builder().apply(body).build()
  }

  /**
   * Three optional Money values under tags 1 to 3: applied_to_money, after_application_total_money
   * and applied_money. Nothing here ties them together, so any arithmetic relation between them is
   * up to whoever fills them in.
   */
  public class Amounts(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.protos.common.Money#ADAPTER",
      schemaIndex = 0,
    )
    @JvmField
    public val applied_to_money: Money? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.protos.common.Money#ADAPTER",
      schemaIndex = 1,
    )
    @JvmField
    public val after_application_total_money: Money? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.protos.common.Money#ADAPTER",
      schemaIndex = 2,
    )
    @JvmField
    public val applied_money: Money? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Amounts, Amounts.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.applied_to_money = applied_to_money
      builder.after_application_total_money = after_application_total_money
      builder.applied_money = applied_money
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Amounts) return false
      if (unknownFields != other.unknownFields) return false
      if (applied_to_money != other.applied_to_money) return false
      if (after_application_total_money != other.after_application_total_money) return false
      if (applied_money != other.applied_money) return false
      return true
    }

    /**
     * Same cached 37-multiplier fold as FeeLineItem, starting from the unknownFields hash and
     * taking the three money fields in tag order, with null counting as 0.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (applied_to_money?.hashCode() ?: 0)
        result = result * 37 + (after_application_total_money?.hashCode() ?: 0)
        result = result * 37 + (applied_money?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (applied_to_money != null) result += """applied_to_money=$applied_to_money"""
      if (after_application_total_money != null) result += """after_application_total_money=$after_application_total_money"""
      if (applied_money != null) result += """applied_money=$applied_money"""
      return result.joinToString(prefix = "Amounts{", separator = ", ", postfix = "}")
    }

    public fun copy(
      applied_to_money: Money? = this.applied_to_money,
      after_application_total_money: Money? = this.after_application_total_money,
      applied_money: Money? = this.applied_money,
      unknownFields: ByteString = this.unknownFields,
    ): Amounts = Amounts(applied_to_money, after_application_total_money, applied_money, unknownFields)

    public class Builder : Message.Builder<Amounts, Builder>() {
      @JvmField
      public var applied_to_money: Money? = null

      @JvmField
      public var after_application_total_money: Money? = null

      @JvmField
      public var applied_money: Money? = null

      public fun applied_to_money(applied_to_money: Money?): Builder {
        this.applied_to_money = applied_to_money
        return this
      }

      public fun after_application_total_money(after_application_total_money: Money?): Builder {
        this.after_application_total_money = after_application_total_money
        return this
      }

      public fun applied_money(applied_money: Money?): Builder {
        this.applied_money = applied_money
        return this
      }

      override fun build(): Amounts = Amounts(
        applied_to_money = applied_to_money,
        after_application_total_money = after_application_total_money,
        applied_money = applied_money,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Amounts> = object : ProtoAdapter<Amounts>(
        FieldEncoding.LENGTH_DELIMITED,
        Amounts::class,
        "type.googleapis.com/squareup.client.bills.FeeLineItem.Amounts",
        PROTO_2,
        null,
        "squareup/client/bills/cart.proto"
      ) {
        // Each non-null Money adds its key byte, its length prefix and its encoded size, and an
        // unset field adds nothing. With all three null, the size is just the unknown bytes.
        override fun encodedSize(`value`: Amounts): Int {
          var size = value.unknownFields.size
          size += Money.ADAPTER.encodedSizeWithTag(1, value.applied_to_money)
          size += Money.ADAPTER.encodedSizeWithTag(2, value.after_application_total_money)
          size += Money.ADAPTER.encodedSizeWithTag(3, value.applied_money)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Amounts) {
          Money.ADAPTER.encodeWithTag(writer, 1, value.applied_to_money)
          Money.ADAPTER.encodeWithTag(writer, 2, value.after_application_total_money)
          Money.ADAPTER.encodeWithTag(writer, 3, value.applied_money)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse-order twin of the encoder above: unknown bytes first, then tags 3, 2, 1, so the
        // final byte layout matches the forward encoder.
        override fun encode(writer: ReverseProtoWriter, `value`: Amounts) {
          writer.writeBytes(value.unknownFields)
          Money.ADAPTER.encodeWithTag(writer, 3, value.applied_money)
          Money.ADAPTER.encodeWithTag(writer, 2, value.after_application_total_money)
          Money.ADAPTER.encodeWithTag(writer, 1, value.applied_to_money)
        }

        // All three tags go through decodeMessageOrMerge, so a repeated money tag is merged into
        // the earlier value rather than replacing it. Any other tag is kept as unknown.
        override fun decode(reader: ProtoReader): Amounts {
          var applied_to_money: Money? = null
          var after_application_total_money: Money? = null
          var applied_money: Money? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> applied_to_money = decodeMessageOrMerge(Money.ADAPTER, reader, applied_to_money)
              2 -> after_application_total_money = decodeMessageOrMerge(Money.ADAPTER, reader, after_application_total_money)
              3 -> applied_money = decodeMessageOrMerge(Money.ADAPTER, reader, applied_money)
              else -> reader.readUnknownField(tag)
            }
          }
          return Amounts(
            applied_to_money = applied_to_money,
            after_application_total_money = after_application_total_money,
            applied_money = applied_money,
            unknownFields = unknownFields
          )
        }

        // Every money field is redacted through Money's adapter and the unknown bytes are cleared.
        // Amounts has no scalar fields, so nothing passes through unredacted.
        override fun redact(`value`: Amounts): Amounts = value.copy(
          applied_to_money = value.applied_to_money?.let(Money.ADAPTER::redact),
          after_application_total_money = value.after_application_total_money?.let(Money.ADAPTER::redact),
          applied_money = value.applied_money?.let(Money.ADAPTER::redact),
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

  /** How the fee came onto its line item. */
  public enum class ApplicationMethod(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * The only constant, wire number 1.
     */
    MANUAL(1),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ApplicationMethod> = object : EnumAdapter<ApplicationMethod>(
        ApplicationMethod::class,
        PROTO_2,
        null
      ) {
        // The adapter maps wire numbers through fromValue. A null result there is what makes
        // decoding throw EnumConstantNotFoundException, which FeeLineItem's decode catches.
        override fun fromValue(`value`: Int): ApplicationMethod? = ApplicationMethod.fromValue(`value`)
      }

      /**
       * Returns null for any number other than 1, including 0, so a 0 read from the wire is not a
       * valid constant and ends up as an unknown field.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): ApplicationMethod? = when (`value`) {
        1 -> MANUAL
        else -> null
      }
    }
  }
}
