/*
 * Defines a proto2 message for the Wire library with two optional fields: an ISO8601Date at tag 4
 * and a note string at tag 10. It also holds an enum and a nested LoyaltyDetails message, which
 * declares no fields but has an enum of its own. Instances are immutable: a Builder collects
 * values and build() turns them into a message, while newBuilder() and copy() go the other way.
 * Each message's companion ADAPTER does the binary work, and its encodedSize, two encode paths and
 * decode must agree on the same tags. Tags the code does not know are kept as unknownFields and
 * written back unchanged, and CREATOR reuses ADAPTER for Android Parcels.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.squareup.protos.client.bills

import android.os.Parcelable
import com.squareup.protos.client.ISO8601Date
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
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * Both fields default to null, meaning absent on the wire. unknownFields holds the raw bytes of
 * any other tags read by decode, so a decode-then-encode round trip keeps them.
 */
public class Tender(
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER",
  )
  @JvmField
  public val tendered_at: ISO8601Date? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val create_payment_note: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Tender, Tender.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown bytes into a fresh Builder, so calling build() on it at
   * once yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.tendered_at = tendered_at
    builder.create_payment_note = create_payment_note
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equal only when both fields and the unknown bytes match, so a message decoded with an extra
   * unknown tag differs from one built without it, even when the fields are the same.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Tender) return false
    if (unknownFields != other.unknownFields) return false
    if (tendered_at != other.tendered_at) return false
    if (create_payment_note != other.create_payment_note) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode slot, with 0 meaning not yet computed, so a combined
   * hash that really is 0 is worked out again on each call. Each field folds in as result * 37 +
   * its hash, with 0 for null: starting from 5, a null date gives 185.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (tendered_at?.hashCode() ?: 0)
      result = result * 37 + (create_payment_note?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, so an empty message prints Tender{}. The note passes through
   * sanitize before it is added.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (tendered_at != null) result += """tendered_at=$tendered_at"""
    if (create_payment_note != null) result += """create_payment_note=${sanitize(create_payment_note)}"""
    return result.joinToString(prefix = "Tender{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value. For example, copy(create_payment_note =
   * null) drops the note but keeps the date and the unknown bytes.
   */
  public fun copy(
    tendered_at: ISO8601Date? = this.tendered_at,
    create_payment_note: String? = this.create_payment_note,
    unknownFields: ByteString = this.unknownFields,
  ): Tender = Tender(tendered_at, create_payment_note, unknownFields)

  /**
   * The setters return the builder so calls chain. Unknown bytes added through addUnknownFields
   * are gathered by buildUnknownFields in build().
   */
  public class Builder : Message.Builder<Tender, Builder>() {
    @JvmField
    public var tendered_at: ISO8601Date? = null

    @JvmField
    public var create_payment_note: String? = null

    public fun tendered_at(tendered_at: ISO8601Date?): Builder {
      this.tendered_at = tendered_at
      return this
    }

    public fun create_payment_note(create_payment_note: String?): Builder {
      this.create_payment_note = create_payment_note
      return this
    }

    override fun build(): Tender = Tender(
      tendered_at = tendered_at,
      create_payment_note = create_payment_note,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Tender> = object : ProtoAdapter<Tender>(
      FieldEncoding.LENGTH_DELIMITED,
      Tender::class,
      "type.googleapis.com/squareup.client.bills.Tender",
      PROTO_2,
      null,
      "squareup/client/bills/tender.proto"
    ) {
      // Must count exactly what encode writes. A null field adds nothing, so an empty message with
      // no unknown bytes has size 0.
      override fun encodedSize(`value`: Tender): Int {
        var size = value.unknownFields.size
        size += ISO8601Date.ADAPTER.encodedSizeWithTag(4, value.tendered_at)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.create_payment_note)
        return size
      }

      // Writes tag 4, then tag 10, then the unknown bytes as they were read. encodeWithTag skips
      // absent fields.
      override fun encode(writer: ProtoWriter, `value`: Tender) {
        ISO8601Date.ADAPTER.encodeWithTag(writer, 4, value.tendered_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.create_payment_note)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its output from the end, so the calls run opposite to the
      // forward encode to give the same byte order.
      override fun encode(writer: ReverseProtoWriter, `value`: Tender) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.create_payment_note)
        ISO8601Date.ADAPTER.encodeWithTag(writer, 4, value.tendered_at)
      }

      // forEachTag visits every tag in the message and returns the bytes of the tags handed to
      // readUnknownField.
      override fun decode(reader: ProtoReader): Tender {
        var tendered_at: ISO8601Date? = null
        var create_payment_note: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag 4 is merged into the date already read instead of replacing it, whereas
            // a repeated tag 10 keeps only the last string.
            4 -> tendered_at = decodeMessageOrMerge(ISO8601Date.ADAPTER, reader, tendered_at)
            10 -> create_payment_note = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Tender(
          tendered_at = tendered_at,
          create_payment_note = create_payment_note,
          unknownFields = unknownFields
        )
      }

      // Redacts the date through its own adapter and drops the unknown bytes, but leaves the note
      // as it is.
      override fun redact(`value`: Tender): Tender = value.copy(
        tendered_at = value.tendered_at?.let(ISO8601Date.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Tender> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Lets Kotlin callers write Tender.build { tendered_at = d } instead of chaining Builder
     * calls.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): Tender = Builder().apply(body).build()
  }

  /**
   * Wire numbers are 1, 2 and 4; the number 3 has no constant.
   */
  public enum class Type(
    override val `value`: Int,
  ) : WireEnum {
    CARD(1),
    CASH(2),
    OTHER(4),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(
        Type::class,
        PROTO_2,
        null
      ) {
        override fun fromValue(`value`: Int): Type? = Type.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): Type? = when (`value`) {
        1 -> CARD
        2 -> CASH
        4 -> OTHER
        else -> null
      }
    }
  }

  /**
   * Declares no fields, so everything it decodes lands in unknownFields, and two instances are
   * equal exactly when those bytes match.
   */
  public class LoyaltyDetails(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<LoyaltyDetails, LoyaltyDetails.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is LoyaltyDetails) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Always prints LoyaltyDetails{}, even when unknown bytes are present, because there is no
     * field to list.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "LoyaltyDetails{", separator = ", ", postfix = "}")
    }

    public fun copy(
      unknownFields: ByteString = this.unknownFields,
    ): LoyaltyDetails = LoyaltyDetails(unknownFields)

    public class Builder : Message.Builder<LoyaltyDetails, Builder>() {
      override fun build(): LoyaltyDetails = LoyaltyDetails(
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<LoyaltyDetails> = object : ProtoAdapter<LoyaltyDetails>(
        FieldEncoding.LENGTH_DELIMITED,
        LoyaltyDetails::class,
        "type.googleapis.com/squareup.client.bills.Tender.LoyaltyDetails",
        PROTO_2,
        null,
        "squareup/client/bills/tender.proto"
      ) {
        override fun encodedSize(`value`: LoyaltyDetails): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: LoyaltyDetails) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: LoyaltyDetails) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag falls to readUnknownField, so all it reads is kept as unknown bytes for encode
        // to write back.
        override fun decode(reader: ProtoReader): LoyaltyDetails {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return LoyaltyDetails(
            unknownFields = unknownFields
          )
        }

        // Dropping the unknown bytes leaves nothing, so a redacted LoyaltyDetails has an encoded
        // size of 0.
        override fun redact(`value`: LoyaltyDetails): LoyaltyDetails = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<LoyaltyDetails> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): LoyaltyDetails = Builder().apply(body).build()
    }

    public enum class ReasonForNoStars(
      override val `value`: Int,
    ) : WireEnum {
      OFFLINE_MODE(1),
      CLIENT_DISABLED_LOYALTY(2),
      RETURNED_FROM_RECEIPT_SCREEN(3),
      ;

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ReasonForNoStars> = object : EnumAdapter<ReasonForNoStars>(
          ReasonForNoStars::class,
          PROTO_2,
          null
        ) {
          override fun fromValue(`value`: Int): ReasonForNoStars? = ReasonForNoStars.fromValue(`value`)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): ReasonForNoStars? = when (`value`) {
          1 -> OFFLINE_MODE
          2 -> CLIENT_DISABLED_LOYALTY
          3 -> RETURNED_FROM_RECEIPT_SCREEN
          else -> null
        }
      }
    }
  }
}
