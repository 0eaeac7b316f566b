/*
 * Defines Wire protocol-buffer message types CardTender and its nested Card. Neither declares any
 * known fields, so each instance holds only the raw bytes of fields it did not recognize. Each
 * ADAPTER decodes by sending every tag to readUnknownField and encodes by writing those bytes back
 * unchanged, so a decode-then-encode round trip keeps them. Builders gather unknown fields,
 * build() turns them into a new message, and newBuilder starts a builder from an existing message.
 * The nested enums map wire integers to constants through fromValue, which returns null for any
 * unlisted number.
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
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import kotlin.jvm.JvmSynthetic
import okio.ByteString

public class CardTender(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CardTender, CardTender.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies this message's unknown fields into a new builder, so calling build() on it right away
   * gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardTender) return false
    // With no declared fields, equality depends only on the unknown-field bytes, so two messages
    // whose bytes match are equal.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and zero means nothing is cached yet; if the bytes really
    // hash to 0, the hash is recomputed on each call, which gives the same answer.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Nothing is ever added to the list, so the result is always "CardTender{}" and the
    // unknown-field bytes never show up in the text.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "CardTender{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new instance rather than changing this one; with no arguments the copy keeps the
   * same unknown-field bytes.
   */
  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): CardTender = CardTender(unknownFields)

  public class Builder : Message.Builder<CardTender, Builder>() {
    override fun build(): CardTender = CardTender(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CardTender> = object : ProtoAdapter<CardTender>(
      FieldEncoding.LENGTH_DELIMITED,
      CardTender::class,
      "type.googleapis.com/squareup.client.bills.CardTender",
      PROTO_2,
      null,
      "squareup/client/bills/tender.proto"
    ) {
      override fun encodedSize(`value`: CardTender): Int {
        // The size is just the unknown-field byte count, for example 7 stored bytes give 7; it has
        // to match what encode writes, because the length prefix of an enclosing message is built
        // from this value.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CardTender) {
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer gets the same single block of bytes, so both encode paths produce
      // identical output.
      override fun encode(writer: ReverseProtoWriter, `value`: CardTender) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CardTender {
        // forEachTag reads tags until the message ends; every tag reaches the else branch,
        // readUnknownField keeps its bytes, and forEachTag returns everything it kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return CardTender(
          unknownFields = unknownFields
        )
      }

      // Removes all unknown fields because their contents cannot be inspected, so every redacted
      // value is an empty message.
      override fun redact(`value`: CardTender): CardTender = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<CardTender> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): CardTender = Builder().apply(body).build()
  }

  /**
   * Follows the same unknown-fields-only design as CardTender, with its own adapter, its own type
   * URL and its own nested enums.
   */
  public class Card(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Card, Card.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Card) return false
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

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "Card{", separator = ", ", postfix = "}")
    }

    public fun copy(
      unknownFields: ByteString = this.unknownFields,
    ): Card = Card(unknownFields)

    public class Builder : Message.Builder<Card, Builder>() {
      override fun build(): Card = Card(
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Card> = object : ProtoAdapter<Card>(
        FieldEncoding.LENGTH_DELIMITED,
        Card::class,
        "type.googleapis.com/squareup.client.bills.CardTender.Card",
        PROTO_2,
        null,
        "squareup/client/bills/tender.proto"
      ) {
        override fun encodedSize(`value`: Card): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Card) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Card) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): Card {
          // Every tag is kept as an unknown field, exactly as in CardTender's decode.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return Card(
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: Card): Card = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Card> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): Card = Builder().apply(body).build()
    }

    /**
     * Each constant carries its protobuf wire number in value, and encoding writes that number.
     */
    public enum class EntryMethod(
      override val `value`: Int,
    ) : WireEnum {
      KEYED(1),
      SWIPED(2),
      ;

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<EntryMethod> = object : EnumAdapter<EntryMethod>(
          EntryMethod::class,
          PROTO_2,
          null
        ) {
          override fun fromValue(`value`: Int): EntryMethod? = EntryMethod.fromValue(`value`)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): EntryMethod? = when (`value`) {
          1 -> KEYED
          2 -> SWIPED
          else -> null
        }
      }
    }

    public enum class ChipCardFallbackIndicator(
      override val `value`: Int,
    ) : WireEnum {
      ;

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ChipCardFallbackIndicator> = object : EnumAdapter<ChipCardFallbackIndicator>(
          ChipCardFallbackIndicator::class,
          PROTO_2,
          null
        ) {
          override fun fromValue(`value`: Int): ChipCardFallbackIndicator? = ChipCardFallbackIndicator.fromValue(`value`)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): ChipCardFallbackIndicator? = when (`value`) {
          else -> null
        }
      }
    }

    public enum class FelicaBrand(
      override val `value`: Int,
    ) : WireEnum {
      FELICA_ID(1),
      FELICA_TRANSPORTATION(2),
      FELICA_QP(3),
      ;

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<FelicaBrand> = object : EnumAdapter<FelicaBrand>(
          FelicaBrand::class,
          PROTO_2,
          null
        ) {
          override fun fromValue(`value`: Int): FelicaBrand? = FelicaBrand.fromValue(`value`)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): FelicaBrand? = when (`value`) {
          1 -> FELICA_ID
          2 -> FELICA_TRANSPORTATION
          3 -> FELICA_QP
          else -> null
        }
      }
    }
  }
}
