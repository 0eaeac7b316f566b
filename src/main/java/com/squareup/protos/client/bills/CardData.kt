@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.squareup.protos.client.bills

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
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

public class CardData(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CardData, CardData.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardData) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "CardData{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): CardData = CardData(unknownFields)

  public class Builder : Message.Builder<CardData, Builder>() {
    override fun build(): CardData = CardData(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CardData> = object : ProtoAdapter<CardData>(
      FieldEncoding.LENGTH_DELIMITED,
      CardData::class,
      "type.googleapis.com/squareup.client.bills.CardData",
      PROTO_2,
      null,
      "squareup/client/bills/cart.proto"
    ) {
      override fun encodedSize(`value`: CardData): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, `value`: CardData) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: CardData) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CardData {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return CardData(
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: CardData): CardData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<CardData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): CardData = Builder().apply(body).build()
  }

  public class KeyedCard(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<KeyedCard, KeyedCard.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is KeyedCard) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "KeyedCard{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): KeyedCard = KeyedCard(unknownFields)

    public class Builder : Message.Builder<KeyedCard, Builder>() {
      override fun build(): KeyedCard = KeyedCard(
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<KeyedCard> = object : ProtoAdapter<KeyedCard>(
        FieldEncoding.LENGTH_DELIMITED,
        KeyedCard::class,
        "type.googleapis.com/squareup.client.bills.CardData.KeyedCard",
        PROTO_2,
        null,
        "squareup/client/bills/cart.proto"
      ) {
        override fun encodedSize(`value`: KeyedCard): Int = value.unknownFields.size

        override fun encode(writer: ProtoWriter, `value`: KeyedCard) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: KeyedCard) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): KeyedCard {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return KeyedCard(
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: KeyedCard): KeyedCard = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<KeyedCard> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): KeyedCard = Builder().apply(body).build()
    }

    public class Expiry(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
      )
      @JvmField
      public val month: String? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
      )
      @JvmField
      public val year: String? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Expiry, Expiry.Builder>(ADAPTER, unknownFields) {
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
        if (unknownFields != other.unknownFields) return false
        if (month != other.month) return false
        if (year != other.year) return false
        return true
      }

      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (month?.hashCode() ?: 0)
          result = result * 37 + (year?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        if (month != null) result += """month=${sanitize(month)}"""
        if (year != null) result += """year=${sanitize(year)}"""
        return result.joinToString(prefix = "Expiry{", separator = ", ", postfix = "}")
      }

      public fun copy(
        month: String? = this.month,
        year: String? = this.year,
        unknownFields: ByteString = this.unknownFields,
      ): Expiry = Expiry(month, year, unknownFields)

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
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.year)
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.month)
          }

          override fun decode(reader: ProtoReader): Expiry {
            var month: String? = null
            var year: String? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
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

          override fun redact(`value`: Expiry): Expiry = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<Expiry> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        @JvmSynthetic
        public inline fun build(body: Builder.() -> Unit): Expiry = Builder().apply(body).build()
      }
    }
  }
}
