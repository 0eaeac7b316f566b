/*
 * Wire proto2 message with an enum, reader_type, at tag 1 and nine optional nested messages at
 * tags 2 to 10. Seven of those nine each wrap a single bytes field. Each message class here is an
 * immutable Parcelable with copy, newBuilder, a Builder and a companion ADAPTER; the outer adapter
 * calls each nested adapter for that card's tag. Decoding keeps unrecognized tags, and reader_type
 * numbers that have no constant, as unknown fields so that they encode back. Redact walks down
 * into every nested card and empties the unknown fields at each level.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.squareup.protos.client.bills

import android.os.Parcelable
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
 * All ten fields are optional and independent. Nothing here ties reader_type to which card field
 * is set, or stops several card fields from being set together; each set field is encoded under
 * its own tag.
 */
public class CardData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.bills.CardData${'$'}ReaderType#ADAPTER",
  )
  @JvmField
  public val reader_type: ReaderType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.client.bills.CardData${'$'}KeyedCard#ADAPTER",
  )
  @JvmField
  public val keyed_card: KeyedCard? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.client.bills.CardData${'$'}EncryptedKeyedCard#ADAPTER",
  )
  @JvmField
  public val encrypted_keyed_card: EncryptedKeyedCard? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.client.bills.CardData${'$'}UnencryptedCard#ADAPTER",
  )
  @JvmField
  public val unencrypted_card: UnencryptedCard? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.client.bills.CardData${'$'}R4Card#ADAPTER",
  )
  @JvmField
  public val r4_card: R4Card? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.protos.client.bills.CardData${'$'}R6Card#ADAPTER",
  )
  @JvmField
  public val r6_card: R6Card? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.protos.client.bills.CardData${'$'}A10Card#ADAPTER",
  )
  @JvmField
  public val a10_card: A10Card? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.protos.client.bills.CardData${'$'}T2Card#ADAPTER",
  )
  @JvmField
  public val t2_card: T2Card? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.protos.client.bills.CardData${'$'}X2Card#ADAPTER",
  )
  @JvmField
  public val x2_card: X2Card? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.protos.client.bills.CardData${'$'}O1Card#ADAPTER",
  )
  @JvmField
  public val o1_card: O1Card? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CardData, CardData.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.reader_type = reader_type
    builder.keyed_card = keyed_card
    builder.encrypted_keyed_card = encrypted_keyed_card
    builder.unencrypted_card = unencrypted_card
    builder.r4_card = r4_card
    builder.r6_card = r6_card
    builder.a10_card = a10_card
    builder.t2_card = t2_card
    builder.x2_card = x2_card
    builder.o1_card = o1_card
    // The unknown fields go along so that a copy built from this builder still encodes them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardData) return false
    // Unknown bytes are compared before the named fields; nested cards compare by their own
    // equals, which also includes their unknown fields.
    if (unknownFields != other.unknownFields) return false
    if (reader_type != other.reader_type) return false
    if (keyed_card != other.keyed_card) return false
    if (encrypted_keyed_card != other.encrypted_keyed_card) return false
    if (unencrypted_card != other.unencrypted_card) return false
    if (r4_card != other.r4_card) return false
    if (r6_card != other.r6_card) return false
    if (a10_card != other.a10_card) return false
    if (t2_card != other.t2_card) return false
    if (x2_card != other.x2_card) return false
    if (o1_card != other.o1_card) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the inherited field; 0 means not yet computed, so a hash that folds to 0 is redone
    // on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, or 0 for null, wrapping on int
      // overflow. With only reader_type set, the result is h*37^10 + r*37^9, for unknown-field
      // hash h and reader_type hash r.
      result = result * 37 + (reader_type?.hashCode() ?: 0)
      result = result * 37 + (keyed_card?.hashCode() ?: 0)
      result = result * 37 + (encrypted_keyed_card?.hashCode() ?: 0)
      result = result * 37 + (unencrypted_card?.hashCode() ?: 0)
      result = result * 37 + (r4_card?.hashCode() ?: 0)
      result = result * 37 + (r6_card?.hashCode() ?: 0)
      result = result * 37 + (a10_card?.hashCode() ?: 0)
      result = result * 37 + (t2_card?.hashCode() ?: 0)
      result = result * 37 + (x2_card?.hashCode() ?: 0)
      result = result * 37 + (o1_card?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only set fields are listed, in tag order; the enum shows its constant name, and nested cards
    // print through their own toString.
    if (reader_type != null) result += """reader_type=$reader_type"""
    if (keyed_card != null) result += """keyed_card=$keyed_card"""
    if (encrypted_keyed_card != null) result += """encrypted_keyed_card=$encrypted_keyed_card"""
    if (unencrypted_card != null) result += """unencrypted_card=$unencrypted_card"""
    if (r4_card != null) result += """r4_card=$r4_card"""
    if (r6_card != null) result += """r6_card=$r6_card"""
    if (a10_card != null) result += """a10_card=$a10_card"""
    if (t2_card != null) result += """t2_card=$t2_card"""
    if (x2_card != null) result += """x2_card=$x2_card"""
    if (o1_card != null) result += """o1_card=$o1_card"""
    // With nothing set the result is CardData{}; with only reader_type R4 set it is
    // CardData{reader_type=R4}.
    return result.joinToString(prefix = "CardData{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps the current value: copy(r4_card = null) clears that one card and
  // leaves the rest, unknown fields included.
  public fun copy(
    reader_type: ReaderType? = this.reader_type,
    keyed_card: KeyedCard? = this.keyed_card,
    encrypted_keyed_card: EncryptedKeyedCard? = this.encrypted_keyed_card,
    unencrypted_card: UnencryptedCard? = this.unencrypted_card,
    r4_card: R4Card? = this.r4_card,
    r6_card: R6Card? = this.r6_card,
    a10_card: A10Card? = this.a10_card,
    t2_card: T2Card? = this.t2_card,
    x2_card: X2Card? = this.x2_card,
    o1_card: O1Card? = this.o1_card,
    unknownFields: ByteString = this.unknownFields,
  ): CardData = CardData(reader_type, keyed_card, encrypted_keyed_card, unencrypted_card, r4_card, r6_card, a10_card, t2_card, x2_card, o1_card, unknownFields)

  // Mutable counterpart. Its fields are public JvmFields, so Java can set them directly, and each
  // setter returns the builder for chaining; nothing is checked before build.
  public class Builder : Message.Builder<CardData, Builder>() {
    @JvmField
    public var reader_type: ReaderType? = null

    @JvmField
    public var keyed_card: KeyedCard? = null

    @JvmField
    public var encrypted_keyed_card: EncryptedKeyedCard? = null

    @JvmField
    public var unencrypted_card: UnencryptedCard? = null

    @JvmField
    public var r4_card: R4Card? = null

    @JvmField
    public var r6_card: R6Card? = null

    @JvmField
    public var a10_card: A10Card? = null

    @JvmField
    public var t2_card: T2Card? = null

    @JvmField
    public var x2_card: X2Card? = null

    @JvmField
    public var o1_card: O1Card? = null

    // Setting any field to null here just leaves it out of the built message.
    public fun reader_type(reader_type: ReaderType?): Builder {
      this.reader_type = reader_type
      return this
    }

    public fun keyed_card(keyed_card: KeyedCard?): Builder {
      this.keyed_card = keyed_card
      return this
    }

    public fun encrypted_keyed_card(encrypted_keyed_card: EncryptedKeyedCard?): Builder {
      this.encrypted_keyed_card = encrypted_keyed_card
      return this
    }

    public fun unencrypted_card(unencrypted_card: UnencryptedCard?): Builder {
      this.unencrypted_card = unencrypted_card
      return this
    }

    public fun r4_card(r4_card: R4Card?): Builder {
      this.r4_card = r4_card
      return this
    }

    public fun r6_card(r6_card: R6Card?): Builder {
      this.r6_card = r6_card
      return this
    }

    public fun a10_card(a10_card: A10Card?): Builder {
      this.a10_card = a10_card
      return this
    }

    public fun t2_card(t2_card: T2Card?): Builder {
      this.t2_card = t2_card
      return this
    }

    public fun x2_card(x2_card: X2Card?): Builder {
      this.x2_card = x2_card
      return this
    }

    public fun o1_card(o1_card: O1Card?): Builder {
      this.o1_card = o1_card
      return this
    }

    // buildUnknownFields hands over whatever unknown fields were added to this builder, through
    // newBuilder or directly.
    override fun build(): CardData = CardData(
      reader_type = reader_type,
      keyed_card = keyed_card,
      encrypted_keyed_card = encrypted_keyed_card,
      unencrypted_card = unencrypted_card,
      r4_card = r4_card,
      r6_card = r6_card,
      a10_card = a10_card,
      t2_card = t2_card,
      x2_card = x2_card,
      o1_card = o1_card,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Length-delimited adapter registered under CardData's type URL, with cart.proto as its
     * source; every nested card type has its own adapter of the same kind, and this one delegates
     * to them.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CardData> = object : ProtoAdapter<CardData>(
      FieldEncoding.LENGTH_DELIMITED,
      CardData::class,
      "type.googleapis.com/squareup.client.bills.CardData",
      PROTO_2,
      null,
      "squareup/client/bills/cart.proto"
    ) {
      override fun encodedSize(`value`: CardData): Int {
        // Starts from the unknown-field byte count and adds each field's tagged size; a null field
        // adds 0, so an empty CardData measures 0.
        var size = value.unknownFields.size
        size += ReaderType.ADAPTER.encodedSizeWithTag(1, value.reader_type)
        size += KeyedCard.ADAPTER.encodedSizeWithTag(2, value.keyed_card)
        size += EncryptedKeyedCard.ADAPTER.encodedSizeWithTag(3, value.encrypted_keyed_card)
        size += UnencryptedCard.ADAPTER.encodedSizeWithTag(4, value.unencrypted_card)
        size += R4Card.ADAPTER.encodedSizeWithTag(5, value.r4_card)
        size += R6Card.ADAPTER.encodedSizeWithTag(6, value.r6_card)
        size += A10Card.ADAPTER.encodedSizeWithTag(7, value.a10_card)
        size += T2Card.ADAPTER.encodedSizeWithTag(8, value.t2_card)
        size += X2Card.ADAPTER.encodedSizeWithTag(9, value.x2_card)
        size += O1Card.ADAPTER.encodedSizeWithTag(10, value.o1_card)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CardData) {
        // Forward order: tags 1 to 10, then the unknown fields; null fields write nothing.
        ReaderType.ADAPTER.encodeWithTag(writer, 1, value.reader_type)
        KeyedCard.ADAPTER.encodeWithTag(writer, 2, value.keyed_card)
        EncryptedKeyedCard.ADAPTER.encodeWithTag(writer, 3, value.encrypted_keyed_card)
        UnencryptedCard.ADAPTER.encodeWithTag(writer, 4, value.unencrypted_card)
        R4Card.ADAPTER.encodeWithTag(writer, 5, value.r4_card)
        R6Card.ADAPTER.encodeWithTag(writer, 6, value.r6_card)
        A10Card.ADAPTER.encodeWithTag(writer, 7, value.a10_card)
        T2Card.ADAPTER.encodeWithTag(writer, 8, value.t2_card)
        X2Card.ADAPTER.encodeWithTag(writer, 9, value.x2_card)
        O1Card.ADAPTER.encodeWithTag(writer, 10, value.o1_card)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: CardData) {
        // The reverse writer fills from the end, so writing the unknown fields first and then tags
        // 10 down to 1 gives the same bytes as the forward encode.
        writer.writeBytes(value.unknownFields)
        O1Card.ADAPTER.encodeWithTag(writer, 10, value.o1_card)
        X2Card.ADAPTER.encodeWithTag(writer, 9, value.x2_card)
        T2Card.ADAPTER.encodeWithTag(writer, 8, value.t2_card)
        A10Card.ADAPTER.encodeWithTag(writer, 7, value.a10_card)
        R6Card.ADAPTER.encodeWithTag(writer, 6, value.r6_card)
        R4Card.ADAPTER.encodeWithTag(writer, 5, value.r4_card)
        UnencryptedCard.ADAPTER.encodeWithTag(writer, 4, value.unencrypted_card)
        EncryptedKeyedCard.ADAPTER.encodeWithTag(writer, 3, value.encrypted_keyed_card)
        KeyedCard.ADAPTER.encodeWithTag(writer, 2, value.keyed_card)
        ReaderType.ADAPTER.encodeWithTag(writer, 1, value.reader_type)
      }

      override fun decode(reader: ProtoReader): CardData {
        // Locals start null and stay null for any tag the input lacks.
        var reader_type: ReaderType? = null
        var keyed_card: KeyedCard? = null
        var encrypted_keyed_card: EncryptedKeyedCard? = null
        var unencrypted_card: UnencryptedCard? = null
        var r4_card: R4Card? = null
        var r6_card: R6Card? = null
        var a10_card: A10Card? = null
        var t2_card: T2Card? = null
        var x2_card: X2Card? = null
        var o1_card: O1Card? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number with no ReaderType constant makes the enum adapter throw. The catch keeps
            // the number as a varint unknown field under tag 1, so it is not lost. Worked case:
            // tag 1 with value 9 leaves reader_type null, and 9 is written back under tag 1 after
            // the known fields.
            1 -> try {
              reader_type = ReaderType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // decodeMessageOrMerge is passed the card read so far, so a second tag 2 in the same
            // input is merged into the first one instead of replacing it; the same holds for tags
            // 3 to 10.
            2 -> keyed_card = decodeMessageOrMerge(KeyedCard.ADAPTER, reader, keyed_card)
            3 -> encrypted_keyed_card = decodeMessageOrMerge(EncryptedKeyedCard.ADAPTER, reader, encrypted_keyed_card)
            4 -> unencrypted_card = decodeMessageOrMerge(UnencryptedCard.ADAPTER, reader, unencrypted_card)
            5 -> r4_card = decodeMessageOrMerge(R4Card.ADAPTER, reader, r4_card)
            6 -> r6_card = decodeMessageOrMerge(R6Card.ADAPTER, reader, r6_card)
            7 -> a10_card = decodeMessageOrMerge(A10Card.ADAPTER, reader, a10_card)
            8 -> t2_card = decodeMessageOrMerge(T2Card.ADAPTER, reader, t2_card)
            9 -> x2_card = decodeMessageOrMerge(X2Card.ADAPTER, reader, x2_card)
            10 -> o1_card = decodeMessageOrMerge(O1Card.ADAPTER, reader, o1_card)
            else -> reader.readUnknownField(tag)
          }
        }
        return CardData(
          reader_type = reader_type,
          keyed_card = keyed_card,
          encrypted_keyed_card = encrypted_keyed_card,
          unencrypted_card = unencrypted_card,
          r4_card = r4_card,
          r6_card = r6_card,
          a10_card = a10_card,
          t2_card = t2_card,
          x2_card = x2_card,
          o1_card = o1_card,
          unknownFields = unknownFields
        )
      }

      // reader_type is copied as it is; each set card goes through its own adapter's redact, and
      // the outer unknown fields are emptied.
      override fun redact(`value`: CardData): CardData = value.copy(
        keyed_card = value.keyed_card?.let(KeyedCard.ADAPTER::redact),
        encrypted_keyed_card = value.encrypted_keyed_card?.let(EncryptedKeyedCard.ADAPTER::redact),
        unencrypted_card = value.unencrypted_card?.let(UnencryptedCard.ADAPTER::redact),
        r4_card = value.r4_card?.let(R4Card.ADAPTER::redact),
        r6_card = value.r6_card?.let(R6Card.ADAPTER::redact),
        a10_card = value.a10_card?.let(A10Card.ADAPTER::redact),
        t2_card = value.t2_card?.let(T2Card.ADAPTER::redact),
        x2_card = value.x2_card?.let(X2Card.ADAPTER::redact),
        o1_card = value.o1_card?.let(O1Card.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling writes and reads the wire bytes through ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CardData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only builder block, hidden from Java: CardData.build { r4_card = card } gives a
     * CardData with only that card set.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): CardData = Builder().apply(body).build()
  }

  // Nested message at tag 2 of CardData. It holds an Expiry message at tag 1, the card number as
  // raw bytes at tag 2, and two strings, cvv and postal_code, at tags 3 and 4; all four are
  // optional.
  public class KeyedCard(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bills.CardData${'$'}KeyedCard${'$'}Expiry#ADAPTER",
    )
    @JvmField
    public val expiry: Expiry? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    )
    @JvmField
    public val raw_card_number_utf8: ByteString? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val cvv: String? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val postal_code: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<KeyedCard, KeyedCard.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.expiry = expiry
      builder.raw_card_number_utf8 = raw_card_number_utf8
      builder.cvv = cvv
      builder.postal_code = postal_code
      // Keeps the unknown fields so that a rebuilt KeyedCard still writes them.
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is KeyedCard) return false
      // Bytes compare by content through ByteString's equals; expiry compares by its own equals.
      if (unknownFields != other.unknownFields) return false
      if (expiry != other.expiry) return false
      if (raw_card_number_utf8 != other.raw_card_number_utf8) return false
      if (cvv != other.cvv) return false
      if (postal_code != other.postal_code) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Folded with 37 after the unknown-field hash, as in the outer message; a result of 0 is
        // recomputed on each call.
        result = result * 37 + (expiry?.hashCode() ?: 0)
        result = result * 37 + (raw_card_number_utf8?.hashCode() ?: 0)
        result = result * 37 + (cvv?.hashCode() ?: 0)
        result = result * 37 + (postal_code?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (expiry != null) result += """expiry=$expiry"""
      if (raw_card_number_utf8 != null) result += """raw_card_number_utf8=$raw_card_number_utf8"""
      if (cvv != null) result += """cvv=${sanitize(cvv)}"""
      if (postal_code != null) result += """postal_code=${sanitize(postal_code)}"""
      return result.joinToString(prefix = "KeyedCard{", separator = ", ", postfix = "}")
    }

    /**
     * copy(expiry = null) drops only the expiry; the other fields and the unknown bytes stay.
     */
    public fun copy(
      expiry: Expiry? = this.expiry,
      raw_card_number_utf8: ByteString? = this.raw_card_number_utf8,
      cvv: String? = this.cvv,
      postal_code: String? = this.postal_code,
      unknownFields: ByteString = this.unknownFields,
    ): KeyedCard = KeyedCard(expiry, raw_card_number_utf8, cvv, postal_code, unknownFields)

    /**
     * Builder with one public field and one chaining setter per wire field; build passes them to
     * the constructor unchanged.
     */
    public class Builder : Message.Builder<KeyedCard, Builder>() {
      @JvmField
      public var expiry: Expiry? = null

      @JvmField
      public var raw_card_number_utf8: ByteString? = null

      @JvmField
      public var cvv: String? = null

      @JvmField
      public var postal_code: String? = null

      public fun expiry(expiry: Expiry?): Builder {
        this.expiry = expiry
        return this
      }

      public fun raw_card_number_utf8(raw_card_number_utf8: ByteString?): Builder {
        this.raw_card_number_utf8 = raw_card_number_utf8
        return this
      }

      public fun cvv(cvv: String?): Builder {
        this.cvv = cvv
        return this
      }

      public fun postal_code(postal_code: String?): Builder {
        this.postal_code = postal_code
        return this
      }

      override fun build(): KeyedCard = KeyedCard(
        expiry = expiry,
        raw_card_number_utf8 = raw_card_number_utf8,
        cvv = cvv,
        postal_code = postal_code,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      /**
       * Adapter under KeyedCard's own type URL; CardData's adapter calls it for tag 2.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<KeyedCard> = object : ProtoAdapter<KeyedCard>(
        FieldEncoding.LENGTH_DELIMITED,
        KeyedCard::class,
        "type.googleapis.com/squareup.client.bills.CardData.KeyedCard",
        PROTO_2,
        null,
        "squareup/client/bills/cart.proto"
      ) {
        override fun encodedSize(`value`: KeyedCard): Int {
          // A null expiry or string adds nothing; the number bytes count their length plus the tag
          // and the length prefix.
          var size = value.unknownFields.size
          size += Expiry.ADAPTER.encodedSizeWithTag(1, value.expiry)
          size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.raw_card_number_utf8)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.cvv)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.postal_code)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: KeyedCard) {
          Expiry.ADAPTER.encodeWithTag(writer, 1, value.expiry)
          ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.raw_card_number_utf8)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cvv)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.postal_code)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: KeyedCard) {
          // Unknown fields first, then tags 4 down to 1, because the reverse writer prepends; the
          // result equals the forward encode.
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.postal_code)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cvv)
          ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.raw_card_number_utf8)
          Expiry.ADAPTER.encodeWithTag(writer, 1, value.expiry)
        }

        override fun decode(reader: ProtoReader): KeyedCard {
          var expiry: Expiry? = null
          var raw_card_number_utf8: ByteString? = null
          var cvv: String? = null
          var postal_code: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A repeated expiry tag merges into the expiry already read; repeated scalar tags
              // keep their last value.
              1 -> expiry = decodeMessageOrMerge(Expiry.ADAPTER, reader, expiry)
              2 -> raw_card_number_utf8 = ProtoAdapter.BYTES.decode(reader)
              3 -> cvv = ProtoAdapter.STRING.decode(reader)
              4 -> postal_code = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return KeyedCard(
            expiry = expiry,
            raw_card_number_utf8 = raw_card_number_utf8,
            cvv = cvv,
            postal_code = postal_code,
            unknownFields = unknownFields
          )
        }

        // Recurses into expiry, whose own redact empties its unknown fields, and empties this
        // message's unknown fields too.
        override fun redact(`value`: KeyedCard): KeyedCard = value.copy(
          expiry = value.expiry?.let(Expiry.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcels as its wire encoding through ADAPTER.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<KeyedCard> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * KeyedCard.build { postal_code = p } is shorthand for Builder().postal_code(p).build(), and
       * is available from Kotlin only.
       */
      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): KeyedCard = Builder().apply(body).build()
    }

    /**
     * Month and year as separate optional strings at tags 1 and 2; both are carried as given, with
     * no range or format check here.
     */
    public class Expiry(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
      )
      @JvmField
      public val month: String? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
      )
      @JvmField
      public val year: String? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Expiry, Expiry.Builder>(ADAPTER, unknownFields) {
      /**
       * The returned builder holds the same month, year and unknown fields, so building it
       * unchanged gives an equal Expiry.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.month = month
        builder.year = year
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Expiry) return false
        // The unknown bytes, then the month, then the year must all match.
        if (unknownFields != other.unknownFields) return false
        if (month != other.month) return false
        if (year != other.year) return false
        return true
      }

      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          // For unknown-field hash h, month hash m and year hash y, the result is (h*37+m)*37+y,
          // computed once and cached unless it is 0.
          result = result * 37 + (month?.hashCode() ?: 0)
          result = result * 37 + (year?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        // Each set part is sanitized and an unset part is left out, so Expiry(month = m) prints
        // Expiry{month=m}.
        if (month != null) result += """month=${sanitize(month)}"""
        if (year != null) result += """year=${sanitize(year)}"""
        return result.joinToString(prefix = "Expiry{", separator = ", ", postfix = "}")
      }

      public fun copy(
        month: String? = this.month,
        year: String? = this.year,
        unknownFields: ByteString = this.unknownFields,
      ): Expiry = Expiry(month, year, unknownFields)

      /**
       * Mutable counterpart with public month and year fields and chaining setters.
       */
      public class Builder : Message.Builder<Expiry, Builder>() {
        @JvmField
        public var month: String? = null

        @JvmField
        public var year: String? = null

        public fun month(month: String?): Builder {
          this.month = month
          return this
        }

        public fun year(year: String?): Builder {
          this.year = year
          return this
        }

        override fun build(): Expiry = Expiry(
          month = month,
          year = year,
          unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        /**
         * Adapter for the Expiry type URL; KeyedCard's adapter calls it for its tag 1.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Expiry> = object : ProtoAdapter<Expiry>(
          FieldEncoding.LENGTH_DELIMITED,
          Expiry::class,
          "type.googleapis.com/squareup.client.bills.CardData.KeyedCard.Expiry",
          PROTO_2,
          null,
          "squareup/client/bills/cart.proto"
        ) {
          override fun encodedSize(`value`: Expiry): Int {
            var size = value.unknownFields.size
            // Two optional strings plus the unknown bytes; an absent part adds 0.
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.month)
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.year)
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: Expiry) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.month)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.year)
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: Expiry) {
            writer.writeBytes(value.unknownFields)
            // Year goes before month because the reverse writer prepends; the final bytes still
            // list month first.
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.year)
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.month)
          }

          override fun decode(reader: ProtoReader): Expiry {
            var month: String? = null
            var year: String? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // A repeated month or year tag overwrites the value read before it.
                1 -> month = ProtoAdapter.STRING.decode(reader)
                2 -> year = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Expiry(
              month = month,
              year = year,
              unknownFields = unknownFields
            )
          }

          // Month and year are kept; only the unknown fields go.
          override fun redact(`value`: Expiry): Expiry = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Parcels through ADAPTER, as the wire bytes.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<Expiry> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        /**
         * Kotlin-only block builder, hidden from Java by JvmSynthetic.
         */
        @JvmSynthetic
        public inline fun build(body: Builder.() -> Unit): Expiry = Builder().apply(body).build()
      }
    }
  }

  // Nested message at tag 3 of CardData, wrapping one optional bytes field,
  // encrypted_keyed_card_data, at tag 1. The content is opaque here and is copied, compared and
  // encoded only as bytes.
  public class EncryptedKeyedCard(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    )
    @JvmField
    public val encrypted_keyed_card_data: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<EncryptedKeyedCard, EncryptedKeyedCard.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.encrypted_keyed_card_data = encrypted_keyed_card_data
      // The unknown fields travel with the builder so that build writes them back.
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is EncryptedKeyedCard) return false
      if (unknownFields != other.unknownFields) return false
      // The data bytes are compared by content, and the unknown fields must match as well.
      if (encrypted_keyed_card_data != other.encrypted_keyed_card_data) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // With no data set, the hash is just the unknown-field hash times 37.
        result = result * 37 + (encrypted_keyed_card_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The bytes print through ByteString's own toString, not through sanitize.
      if (encrypted_keyed_card_data != null) result += """encrypted_keyed_card_data=$encrypted_keyed_card_data"""
      return result.joinToString(prefix = "EncryptedKeyedCard{", separator = ", ", postfix = "}")
    }

    public fun copy(
      encrypted_keyed_card_data: ByteString? = this.encrypted_keyed_card_data,
      unknownFields: ByteString = this.unknownFields,
    ): EncryptedKeyedCard = EncryptedKeyedCard(encrypted_keyed_card_data, unknownFields)

    /**
     * Builder with one public bytes field and a chaining setter.
     */
    public class Builder : Message.Builder<EncryptedKeyedCard, Builder>() {
      @JvmField
      public var encrypted_keyed_card_data: ByteString? = null

      public fun encrypted_keyed_card_data(encrypted_keyed_card_data: ByteString?): Builder {
        this.encrypted_keyed_card_data = encrypted_keyed_card_data
        return this
      }

      override fun build(): EncryptedKeyedCard = EncryptedKeyedCard(
        encrypted_keyed_card_data = encrypted_keyed_card_data,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      /**
       * Adapter under this card's type URL; CardData's adapter calls it for tag 3.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<EncryptedKeyedCard> = object : ProtoAdapter<EncryptedKeyedCard>(
        FieldEncoding.LENGTH_DELIMITED,
        EncryptedKeyedCard::class,
        "type.googleapis.com/squareup.client.bills.CardData.EncryptedKeyedCard",
        PROTO_2,
        null,
        "squareup/client/bills/cart.proto"
      ) {
        override fun encodedSize(`value`: EncryptedKeyedCard): Int {
          var size = value.unknownFields.size
          // The tag, the length prefix and the data length when set; 0 when null.
          size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.encrypted_keyed_card_data)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: EncryptedKeyedCard) {
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_keyed_card_data)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: EncryptedKeyedCard) {
          writer.writeBytes(value.unknownFields)
          // Unknown fields go in first, so once the reverse writer is done they follow tag 1, as
          // in the forward encode.
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_keyed_card_data)
        }

        override fun decode(reader: ProtoReader): EncryptedKeyedCard {
          var encrypted_keyed_card_data: ByteString? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A second tag 1 replaces the data read first.
              1 -> encrypted_keyed_card_data = ProtoAdapter.BYTES.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return EncryptedKeyedCard(
            encrypted_keyed_card_data = encrypted_keyed_card_data,
            unknownFields = unknownFields
          )
        }

        // The data itself is kept; redaction only empties the unknown fields.
        override fun redact(`value`: EncryptedKeyedCard): EncryptedKeyedCard = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<EncryptedKeyedCard> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * Kotlin block builder, not visible from Java.
       */
      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): EncryptedKeyedCard = Builder().apply(body).build()
    }
  }

  // Nested message at tag 4 of CardData, wrapping one optional string, track_data, at tag 1;
  // nothing here parses it.
  public class UnencryptedCard(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val track_data: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<UnencryptedCard, UnencryptedCard.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies track_data and the unknown fields into a fresh builder, so building it unchanged
     * gives an equal message.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.track_data = track_data
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is UnencryptedCard) return false
      if (unknownFields != other.unknownFields) return false
      // The same track_data and the same unknown bytes make two cards equal.
      if (track_data != other.track_data) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // The hash is u*37 + t, for unknown-field hash u and track_data hash t (0 if null), cached
        // after the first nonzero result.
        result = result * 37 + (track_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // As a string, track_data goes through sanitize; an unset card prints UnencryptedCard{}.
      if (track_data != null) result += """track_data=${sanitize(track_data)}"""
      return result.joinToString(prefix = "UnencryptedCard{", separator = ", ", postfix = "}")
    }

    public fun copy(
      track_data: String? = this.track_data,
      unknownFields: ByteString = this.unknownFields,
    ): UnencryptedCard = UnencryptedCard(track_data, unknownFields)

    /**
     * Builder with one public string field and a chaining setter.
     */
    public class Builder : Message.Builder<UnencryptedCard, Builder>() {
      @JvmField
      public var track_data: String? = null

      public fun track_data(track_data: String?): Builder {
        this.track_data = track_data
        return this
      }

      override fun build(): UnencryptedCard = UnencryptedCard(
        track_data = track_data,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      /**
       * Adapter under this card's type URL; CardData's adapter calls it for tag 4.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<UnencryptedCard> = object : ProtoAdapter<UnencryptedCard>(
        FieldEncoding.LENGTH_DELIMITED,
        UnencryptedCard::class,
        "type.googleapis.com/squareup.client.bills.CardData.UnencryptedCard",
        PROTO_2,
        null,
        "squareup/client/bills/cart.proto"
      ) {
        override fun encodedSize(`value`: UnencryptedCard): Int {
          var size = value.unknownFields.size
          // The string counts its UTF-8 length plus the tag and the length prefix; null adds 0.
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.track_data)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: UnencryptedCard) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.track_data)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: UnencryptedCard) {
          // Reverse order: the unknown fields, then tag 1, so the output ends with the unknown
          // fields.
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.track_data)
        }

        override fun decode(reader: ProtoReader): UnencryptedCard {
          var track_data: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // The last tag 1 in the input wins.
              1 -> track_data = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return UnencryptedCard(
            track_data = track_data,
            unknownFields = unknownFields
          )
        }

        // Only the unknown fields are removed; track_data is kept.
        override fun redact(`value`: UnencryptedCard): UnencryptedCard = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<UnencryptedCard> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * Kotlin-only shorthand for Builder().apply(body).build().
       */
      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): UnencryptedCard = Builder().apply(body).build()
    }
  }

  // Nested message at tag 5 of CardData, wrapping one optional bytes field, encrypted_reader_data,
  // at tag 1, handled only as opaque bytes. A10Card and O1Card have the same layout but are
  // separate classes, so equals between any two of them is always false.
  public class R4Card(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    )
    @JvmField
    public val encrypted_reader_data: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<R4Card, R4Card.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.encrypted_reader_data = encrypted_reader_data
      // Keeping the unknown fields here is what lets a rebuilt R4Card encode them again.
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is R4Card) return false
      if (unknownFields != other.unknownFields) return false
      // Bytes compare by content, so two R4Cards built from equal byte arrays are equal.
      if (encrypted_reader_data != other.encrypted_reader_data) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // u*37 + d, where d is the bytes' hash or 0; a total of 0 is not kept and is recomputed.
        result = result * 37 + (encrypted_reader_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Prints the bytes with ByteString's toString; R4Card() prints R4Card{}.
      if (encrypted_reader_data != null) result += """encrypted_reader_data=$encrypted_reader_data"""
      return result.joinToString(prefix = "R4Card{", separator = ", ", postfix = "}")
    }

    /**
     * copy(encrypted_reader_data = null) clears the data and keeps the unknown fields.
     */
    public fun copy(
      encrypted_reader_data: ByteString? = this.encrypted_reader_data,
      unknownFields: ByteString = this.unknownFields,
    ): R4Card = R4Card(encrypted_reader_data, unknownFields)

    /**
     * Builder with one public bytes field and a chaining setter.
     */
    public class Builder : Message.Builder<R4Card, Builder>() {
      @JvmField
      public var encrypted_reader_data: ByteString? = null

      public fun encrypted_reader_data(encrypted_reader_data: ByteString?): Builder {
        this.encrypted_reader_data = encrypted_reader_data
        return this
      }

      override fun build(): R4Card = R4Card(
        encrypted_reader_data = encrypted_reader_data,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      /**
       * Adapter under R4Card's type URL; CardData's adapter calls it for tag 5.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<R4Card> = object : ProtoAdapter<R4Card>(
        FieldEncoding.LENGTH_DELIMITED,
        R4Card::class,
        "type.googleapis.com/squareup.client.bills.CardData.R4Card",
        PROTO_2,
        null,
        "squareup/client/bills/cart.proto"
      ) {
        override fun encodedSize(`value`: R4Card): Int {
          var size = value.unknownFields.size
          // The size of tag 1 with its length prefix and bytes when set, plus the unknown bytes.
          size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.encrypted_reader_data)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: R4Card) {
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_reader_data)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: R4Card) {
          // With a prepending writer, writing the unknown fields first puts them after tag 1 in
          // the final bytes.
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_reader_data)
        }

        override fun decode(reader: ProtoReader): R4Card {
          var encrypted_reader_data: ByteString? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // The bytes are read whole; a repeated tag 1 replaces them.
              1 -> encrypted_reader_data = ProtoAdapter.BYTES.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return R4Card(
            encrypted_reader_data = encrypted_reader_data,
            unknownFields = unknownFields
          )
        }

        // Only the unknown fields are cleared.
        override fun redact(`value`: R4Card): R4Card = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * The parcel form is the ADAPTER encoding.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<R4Card> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): R4Card = Builder().apply(body).build()
    }
  }

  // Nested message at tag 6 of CardData, holding one optional bytes field, encrypted_swipe_data,
  // at tag 1, treated as opaque. T2Card and X2Card have the same shape but are distinct types,
  // each under its own CardData tag.
  public class R6Card(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    )
    @JvmField
    public val encrypted_swipe_data: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<R6Card, R6Card.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.encrypted_swipe_data = encrypted_swipe_data
      // Building the returned builder unchanged gives an equal R6Card, unknown fields included.
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is R6Card) return false
      if (unknownFields != other.unknownFields) return false
      // Equal when the swipe bytes match by content and the unknown bytes match.
      if (encrypted_swipe_data != other.encrypted_swipe_data) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Folds the bytes' hash onto the unknown-field hash with 37; cached unless the result is
        // 0.
        result = result * 37 + (encrypted_swipe_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // ByteString's toString renders the bytes; nothing is listed when the field is unset.
      if (encrypted_swipe_data != null) result += """encrypted_swipe_data=$encrypted_swipe_data"""
      return result.joinToString(prefix = "R6Card{", separator = ", ", postfix = "}")
    }

    public fun copy(
      encrypted_swipe_data: ByteString? = this.encrypted_swipe_data,
      unknownFields: ByteString = this.unknownFields,
    ): R6Card = R6Card(encrypted_swipe_data, unknownFields)

    /**
     * Builder with one public bytes field and a chaining setter.
     */
    public class Builder : Message.Builder<R6Card, Builder>() {
      @JvmField
      public var encrypted_swipe_data: ByteString? = null

      public fun encrypted_swipe_data(encrypted_swipe_data: ByteString?): Builder {
        this.encrypted_swipe_data = encrypted_swipe_data
        return this
      }

      override fun build(): R6Card = R6Card(
        encrypted_swipe_data = encrypted_swipe_data,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      /**
       * Adapter under R6Card's type URL; CardData's adapter calls it for tag 6.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<R6Card> = object : ProtoAdapter<R6Card>(
        FieldEncoding.LENGTH_DELIMITED,
        R6Card::class,
        "type.googleapis.com/squareup.client.bills.CardData.R6Card",
        PROTO_2,
        null,
        "squareup/client/bills/cart.proto"
      ) {
        override fun encodedSize(`value`: R6Card): Int {
          var size = value.unknownFields.size
          // Null data adds 0; set data adds the tag, the length and the bytes.
          size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.encrypted_swipe_data)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: R6Card) {
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_swipe_data)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: R6Card) {
          // The unknown fields go before tag 1 because the reverse writer prepends.
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_swipe_data)
        }

        override fun decode(reader: ProtoReader): R6Card {
          var encrypted_swipe_data: ByteString? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // The last tag 1 wins; other tags become unknown fields.
              1 -> encrypted_swipe_data = ProtoAdapter.BYTES.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return R6Card(
            encrypted_swipe_data = encrypted_swipe_data,
            unknownFields = unknownFields
          )
        }

        // The swipe data is kept; the unknown fields are emptied.
        override fun redact(`value`: R6Card): R6Card = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<R6Card> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * Parcels as the ADAPTER encoding.
       */
      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): R6Card = Builder().apply(body).build()
    }
  }

  // Nested message at tag 7 of CardData, shaped like R4Card: one opaque bytes field,
  // encrypted_reader_data, at tag 1.
  public class A10Card(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    )
    @JvmField
    public val encrypted_reader_data: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<A10Card, A10Card.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.encrypted_reader_data = encrypted_reader_data
      // The unknown fields move into the builder along with the data.
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is A10Card) return false
      if (unknownFields != other.unknownFields) return false
      // Compared by the content of the data and of the unknown bytes.
      if (encrypted_reader_data != other.encrypted_reader_data) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // The hash is u*37 + d; an unset field contributes 0, which leaves u*37.
        result = result * 37 + (encrypted_reader_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Unset data prints A10Card{}.
      if (encrypted_reader_data != null) result += """encrypted_reader_data=$encrypted_reader_data"""
      return result.joinToString(prefix = "A10Card{", separator = ", ", postfix = "}")
    }

    /**
     * copy keeps the unknown fields unless it is given new ones.
     */
    public fun copy(
      encrypted_reader_data: ByteString? = this.encrypted_reader_data,
      unknownFields: ByteString = this.unknownFields,
    ): A10Card = A10Card(encrypted_reader_data, unknownFields)

    /**
     * Builder with one public bytes field and a chaining setter.
     */
    public class Builder : Message.Builder<A10Card, Builder>() {
      @JvmField
      public var encrypted_reader_data: ByteString? = null

      public fun encrypted_reader_data(encrypted_reader_data: ByteString?): Builder {
        this.encrypted_reader_data = encrypted_reader_data
        return this
      }

      override fun build(): A10Card = A10Card(
        encrypted_reader_data = encrypted_reader_data,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      /**
       * Adapter under A10Card's type URL; CardData's adapter calls it for tag 7.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<A10Card> = object : ProtoAdapter<A10Card>(
        FieldEncoding.LENGTH_DELIMITED,
        A10Card::class,
        "type.googleapis.com/squareup.client.bills.CardData.A10Card",
        PROTO_2,
        null,
        "squareup/client/bills/cart.proto"
      ) {
        override fun encodedSize(`value`: A10Card): Int {
          var size = value.unknownFields.size
          // 0 for unset data, so an empty A10Card measures just its unknown bytes.
          size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.encrypted_reader_data)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: A10Card) {
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_reader_data)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: A10Card) {
          // Reverse writer: the unknown fields go in first so that they end up last.
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_reader_data)
        }

        override fun decode(reader: ProtoReader): A10Card {
          var encrypted_reader_data: ByteString? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A repeated tag 1 overwrites the earlier data.
              1 -> encrypted_reader_data = ProtoAdapter.BYTES.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return A10Card(
            encrypted_reader_data = encrypted_reader_data,
            unknownFields = unknownFields
          )
        }

        // Redaction empties the unknown fields and keeps the data.
        override fun redact(`value`: A10Card): A10Card = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcels through ADAPTER.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<A10Card> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): A10Card = Builder().apply(body).build()
    }
  }

  // Nested message at tag 8 of CardData: one opaque bytes field, encrypted_swipe_data, at tag 1,
  // laid out like R6Card and X2Card.
  public class T2Card(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    )
    @JvmField
    public val encrypted_swipe_data: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<T2Card, T2Card.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.encrypted_swipe_data = encrypted_swipe_data
      // Carrying the unknown fields keeps them through a newBuilder().build() round trip.
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is T2Card) return false
      if (unknownFields != other.unknownFields) return false
      // The data bytes and the unknown bytes must both match by content.
      if (encrypted_swipe_data != other.encrypted_swipe_data) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Computed once into the inherited cache; a result of 0 is recomputed.
        result = result * 37 + (encrypted_swipe_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Set data is shown through ByteString's toString.
      if (encrypted_swipe_data != null) result += """encrypted_swipe_data=$encrypted_swipe_data"""
      return result.joinToString(prefix = "T2Card{", separator = ", ", postfix = "}")
    }

    /**
     * With no arguments, copy gives an equal T2Card.
     */
    public fun copy(
      encrypted_swipe_data: ByteString? = this.encrypted_swipe_data,
      unknownFields: ByteString = this.unknownFields,
    ): T2Card = T2Card(encrypted_swipe_data, unknownFields)

    /**
     * Builder with one public bytes field and a chaining setter.
     */
    public class Builder : Message.Builder<T2Card, Builder>() {
      @JvmField
      public var encrypted_swipe_data: ByteString? = null

      public fun encrypted_swipe_data(encrypted_swipe_data: ByteString?): Builder {
        this.encrypted_swipe_data = encrypted_swipe_data
        return this
      }

      override fun build(): T2Card = T2Card(
        encrypted_swipe_data = encrypted_swipe_data,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      /**
       * Adapter under T2Card's type URL; CardData's adapter calls it for tag 8.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<T2Card> = object : ProtoAdapter<T2Card>(
        FieldEncoding.LENGTH_DELIMITED,
        T2Card::class,
        "type.googleapis.com/squareup.client.bills.CardData.T2Card",
        PROTO_2,
        null,
        "squareup/client/bills/cart.proto"
      ) {
        override fun encodedSize(`value`: T2Card): Int {
          var size = value.unknownFields.size
          // Unset data adds 0 to the size.
          size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.encrypted_swipe_data)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: T2Card) {
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_swipe_data)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: T2Card) {
          // Prepend order, so the final bytes have tag 1 before the unknown fields.
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_swipe_data)
        }

        override fun decode(reader: ProtoReader): T2Card {
          var encrypted_swipe_data: ByteString? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A later tag 1 replaces an earlier one.
              1 -> encrypted_swipe_data = ProtoAdapter.BYTES.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return T2Card(
            encrypted_swipe_data = encrypted_swipe_data,
            unknownFields = unknownFields
          )
        }

        // Keeps the data and drops the unknown fields.
        override fun redact(`value`: T2Card): T2Card = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<T2Card> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * Kotlin-only block builder.
       */
      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): T2Card = Builder().apply(body).build()
    }
  }

  // Nested message at tag 9 of CardData: one opaque bytes field, encrypted_swipe_data, at tag 1.
  public class X2Card(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    )
    @JvmField
    public val encrypted_swipe_data: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<X2Card, X2Card.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.encrypted_swipe_data = encrypted_swipe_data
      // The builder starts with this card's data and unknown fields.
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is X2Card) return false
      if (unknownFields != other.unknownFields) return false
      // Compares the content of the data and of the unknown bytes; a T2Card with the same bytes is
      // still unequal, because the type check fails first.
      if (encrypted_swipe_data != other.encrypted_swipe_data) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // u*37 plus the data's hash, or plus 0 when unset; cached unless 0.
        result = result * 37 + (encrypted_swipe_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // An unset card prints X2Card{}.
      if (encrypted_swipe_data != null) result += """encrypted_swipe_data=$encrypted_swipe_data"""
      return result.joinToString(prefix = "X2Card{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy() with no arguments gives an equal
     * X2Card.
     */
    public fun copy(
      encrypted_swipe_data: ByteString? = this.encrypted_swipe_data,
      unknownFields: ByteString = this.unknownFields,
    ): X2Card = X2Card(encrypted_swipe_data, unknownFields)

    /**
     * Builder with one public bytes field and a chaining setter.
     */
    public class Builder : Message.Builder<X2Card, Builder>() {
      @JvmField
      public var encrypted_swipe_data: ByteString? = null

      public fun encrypted_swipe_data(encrypted_swipe_data: ByteString?): Builder {
        this.encrypted_swipe_data = encrypted_swipe_data
        return this
      }

      override fun build(): X2Card = X2Card(
        encrypted_swipe_data = encrypted_swipe_data,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      /**
       * Adapter under X2Card's type URL; CardData's adapter calls it for tag 9.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<X2Card> = object : ProtoAdapter<X2Card>(
        FieldEncoding.LENGTH_DELIMITED,
        X2Card::class,
        "type.googleapis.com/squareup.client.bills.CardData.X2Card",
        PROTO_2,
        null,
        "squareup/client/bills/cart.proto"
      ) {
        override fun encodedSize(`value`: X2Card): Int {
          var size = value.unknownFields.size
          // The unknown bytes, plus the tag, the length and the data when set.
          size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.encrypted_swipe_data)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: X2Card) {
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_swipe_data)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: X2Card) {
          // The unknown fields are written first into the prepending writer.
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_swipe_data)
        }

        override fun decode(reader: ProtoReader): X2Card {
          var encrypted_swipe_data: ByteString? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Tag 1 is read as bytes; a repeat replaces it.
              1 -> encrypted_swipe_data = ProtoAdapter.BYTES.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return X2Card(
            encrypted_swipe_data = encrypted_swipe_data,
            unknownFields = unknownFields
          )
        }

        // Only the unknown fields go.
        override fun redact(`value`: X2Card): X2Card = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcels as the wire encoding.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<X2Card> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): X2Card = Builder().apply(body).build()
    }
  }

  // Nested message at tag 10 of CardData, the last tag: one opaque bytes field,
  // encrypted_reader_data, at tag 1, the same shape as R4Card and A10Card.
  public class O1Card(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    )
    @JvmField
    public val encrypted_reader_data: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<O1Card, O1Card.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.encrypted_reader_data = encrypted_reader_data
      // The unknown fields are copied into the builder with the data.
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is O1Card) return false
      if (unknownFields != other.unknownFields) return false
      // The data and the unknown bytes must match by content.
      if (encrypted_reader_data != other.encrypted_reader_data) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // For unknown-field hash u and data hash d, the result is u*37 + d, cached unless it is 0.
        result = result * 37 + (encrypted_reader_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Only a set field is printed, so O1Card() gives O1Card{}.
      if (encrypted_reader_data != null) result += """encrypted_reader_data=$encrypted_reader_data"""
      return result.joinToString(prefix = "O1Card{", separator = ", ", postfix = "}")
    }

    /**
     * copy(encrypted_reader_data = b) swaps the data and keeps the unknown fields.
     */
    public fun copy(
      encrypted_reader_data: ByteString? = this.encrypted_reader_data,
      unknownFields: ByteString = this.unknownFields,
    ): O1Card = O1Card(encrypted_reader_data, unknownFields)

    /**
     * Builder with one public bytes field and a chaining setter.
     */
    public class Builder : Message.Builder<O1Card, Builder>() {
      @JvmField
      public var encrypted_reader_data: ByteString? = null

      public fun encrypted_reader_data(encrypted_reader_data: ByteString?): Builder {
        this.encrypted_reader_data = encrypted_reader_data
        return this
      }

      override fun build(): O1Card = O1Card(
        encrypted_reader_data = encrypted_reader_data,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      /**
       * Adapter under O1Card's type URL; CardData's adapter calls it for tag 10.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<O1Card> = object : ProtoAdapter<O1Card>(
        FieldEncoding.LENGTH_DELIMITED,
        O1Card::class,
        "type.googleapis.com/squareup.client.bills.CardData.O1Card",
        PROTO_2,
        null,
        "squareup/client/bills/cart.proto"
      ) {
        override fun encodedSize(`value`: O1Card): Int {
          var size = value.unknownFields.size
          // Unset data contributes 0 bytes.
          size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.encrypted_reader_data)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: O1Card) {
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_reader_data)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: O1Card) {
          // The unknown fields go into the reverse writer first so that they land after tag 1.
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_reader_data)
        }

        override fun decode(reader: ProtoReader): O1Card {
          var encrypted_reader_data: ByteString? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // The last tag 1 read wins.
              1 -> encrypted_reader_data = ProtoAdapter.BYTES.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return O1Card(
            encrypted_reader_data = encrypted_reader_data,
            unknownFields = unknownFields
          )
        }

        // Keeps the data and drops the unknown fields.
        override fun redact(`value`: O1Card): O1Card = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<O1Card> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * Kotlin-only block builder, hidden from Java by JvmSynthetic.
       */
      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): O1Card = Builder().apply(body).build()
    }
  }

  // Wire enum numbered 1 to 8 in declaration order; it has no constant for 0, and its adapter is
  // built with no identity value.
  public enum class ReaderType(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * Each constant's number is what goes on the wire as a varint under CardData's tag 1.
     */
    UNENCRYPTED(1),
    ENCRYPTED_KEYED(2),
    R4(3),
    R6(4),
    A10(5),
    T2(6),
    X2(7),
    O1(8),
    ;

    public companion object {
      /**
       * Decoding maps a number through fromValue. A null result makes the adapter throw
       * EnumConstantNotFoundException, which CardData's decode catches so that the number is kept
       * as an unknown field.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ReaderType> = object : EnumAdapter<ReaderType>(
        ReaderType::class,
        PROTO_2,
        null
      ) {
        override fun fromValue(`value`: Int): ReaderType? = ReaderType.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): ReaderType? = when (`value`) {
        1 -> UNENCRYPTED
        2 -> ENCRYPTED_KEYED
        3 -> R4
        4 -> R6
        5 -> A10
        6 -> T2
        7 -> X2
        8 -> O1
        else -> null
      }
    }
  }
}
